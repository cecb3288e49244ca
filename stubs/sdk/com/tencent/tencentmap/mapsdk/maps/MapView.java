// Stand-in for the Tencent map SDK's MapView (the served one loads a native map engine, which a
// JVM cannot): an empty FrameLayout that owns one TencentMap (markers, camera, click listeners;
// see TencentMap for what a test uses). It can be made in code or inflated from XML. The
// lifecycle calls the app forwards have nothing to do here.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return map;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
