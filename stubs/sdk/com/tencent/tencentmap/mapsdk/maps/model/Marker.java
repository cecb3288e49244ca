// Stand-in for the Tencent map SDK's Marker (the served SDK cannot run on a JVM): a marker placed
// on a TencentMap by addMarker. remove() takes it off the map's marker list
// (TencentMap.getMarkers(), which is what a test reads).
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private final String title;

    /** Made by TencentMap.addMarker; owner is the map's marker list. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.owner = owner;
        this.position = options.position;
        this.title = options.title;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        owner.remove(this);
    }
}
