/*
 * Hands a list of RescueBean entries to the view for showing as markers.
 */
package com.android.jingyun.insurance.view;

import com.android.jingyun.insurance.bean.RescueBean;

import java.util.List;

/**
 * 救援站
 */
public interface IRescueView extends IView {
    void showMarkers(List<RescueBean> rescue);
}
