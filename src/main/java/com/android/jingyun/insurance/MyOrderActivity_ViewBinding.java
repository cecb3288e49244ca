/*
 * Looks up each view field of MyOrderActivity by its id in a root view and stores it on the
 * activity, then sets them all back to null in unbind. Single views are assigned one by one; the
 * five-tab groups are built as lists in tab order, so index i in every list is tab i, which
 * MyOrderActivity relies on. Binding must happen before the activity reads these fields, and
 * unbind may run only once per instance.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class MyOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private MyOrderActivity target;

    /**
     * Uses the window's decor view as the root, so any id in the activity's content view can be
     * found.
     */
    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        this.target = target;

        // Each required lookup fails at once with an error naming the field if the id is missing
        // or the view is of another class, rather than leaving a null field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.my_order_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.my_order_back, "field 'mBack'", FontIconView.class);
        target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.my_order_search_layout, "field 'mSearchLayout'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.my_order_view_pager, "field 'mViewPager'", ViewPager2.class);
        // listFilteringNull builds the list in argument order, so the order of ids here fixes
        // which tab is index 0 through 4.
        target.mTabs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_1, "field 'mTabs'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_2, "field 'mTabs'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_3, "field 'mTabs'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_4, "field 'mTabs'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_5, "field 'mTabs'", RelativeLayout.class)
        );
        // Lines are bound as plain View, which is enough for the setVisibility calls changeTab
        // makes on them.
        target.mTabLines = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.my_order_tab_1_line, "field 'mTabLines'"),
                Utils.findRequiredView(source, R.id.my_order_tab_2_line, "field 'mTabLines'"),
                Utils.findRequiredView(source, R.id.my_order_tab_3_line, "field 'mTabLines'"),
                Utils.findRequiredView(source, R.id.my_order_tab_4_line, "field 'mTabLines'"),
                Utils.findRequiredView(source, R.id.my_order_tab_5_line, "field 'mTabLines'")
        );
        // Badge layouts, tab texts and badge texts follow the same tab 1 to 5 order, keeping all
        // five lists parallel.
        target.mTabDots = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_1_dot, "field 'mTabDots'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_2_dot, "field 'mTabDots'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_3_dot, "field 'mTabDots'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_4_dot, "field 'mTabDots'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_5_dot, "field 'mTabDots'", LinearLayout.class)
        );
        target.mTabTxts = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_1_txt, "field 'mTabTxts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_2_txt, "field 'mTabTxts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_3_txt, "field 'mTabTxts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_4_txt, "field 'mTabTxts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_5_txt, "field 'mTabTxts'", TextView.class)
        );
        target.mTabDotTxts = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_1_dot_txt, "field 'mTabDotTxts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_2_dot_txt, "field 'mTabDotTxts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_3_dot_txt, "field 'mTabDotTxts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_4_dot_txt, "field 'mTabDotTxts'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.my_order_tab_5_dot_txt, "field 'mTabDotTxts'", TextView.class)
        );
    }

    @Override
    public void unbind() {
        // Reading target into a local and clearing the field first makes a second unbind throw
        // instead of clearing twice.
        MyOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views, so any later use of
        // them sees null.
        target.mToolbar = null;
        target.mBack = null;
        target.mSearchLayout = null;
        target.mViewPager = null;
        target.mTabs = null;
        target.mTabLines = null;
        target.mTabDots = null;
        target.mTabTxts = null;
        target.mTabDotTxts = null;
    }
}
