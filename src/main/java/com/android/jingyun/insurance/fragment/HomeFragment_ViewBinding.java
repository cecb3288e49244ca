/*
 * Connects a HomeFragment to the views of its inflated layout. The constructor looks up fourteen
 * views by resource id under the given root and stores each one in a field of the fragment. unbind
 * later sets those same fields back to null. The binder keeps a reference to the fragment between
 * the two calls, and unbind can succeed only once per binding.
 */
package com.android.jingyun.insurance.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null from construction until unbind, which uses null here to
   * detect a repeated call.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under source or it throws, using the quoted
    // field name in its message. A layout lacking any of these ids therefore fails at binding time
    // rather than at first use.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mBanner'", Banner.class);
    target.mMsgBtn = Utils.findRequiredViewAsType(source, R.id.home_msg_btn, "field 'mMsgBtn'", LinearLayout.class);
    target.mOption1 = Utils.findRequiredViewAsType(source, R.id.home_option_1, "field 'mOption1'", LinearLayout.class);
    target.mOption2 = Utils.findRequiredViewAsType(source, R.id.home_option_2, "field 'mOption2'", LinearLayout.class);
    target.mOption3 = Utils.findRequiredViewAsType(source, R.id.home_option_3, "field 'mOption3'", LinearLayout.class);
    target.mOption4 = Utils.findRequiredViewAsType(source, R.id.home_option_4, "field 'mOption4'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextSwitcher = Utils.findRequiredViewAsType(source, R.id.home_text_switcher, "field 'mTextSwitcher'", TextSwitcher.class);
    target.mAnnouncementLayout = Utils.findRequiredViewAsType(source, R.id.home_announcement_layout, "field 'mAnnouncementLayout'", LinearLayout.class);
    target.mMsgTxt = Utils.findRequiredViewAsType(source, R.id.home_msg_txt, "field 'mMsgTxt'", TextView.class);
    target.mHomeOptions1 = Utils.findRequiredViewAsType(source, R.id.home_options_1, "field 'mHomeOptions1'", LinearLayout.class);
    target.mHomeOptions2 = Utils.findRequiredViewAsType(source, R.id.home_options_2, "field 'mHomeOptions2'", LinearLayout.class);
    target.mRescueBtn = Utils.findRequiredViewAsType(source, R.id.home_rescue_btn, "field 'mRescueBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is read into a local before it is cleared, so the fields below can still be
    // reached after this.target becomes null.
    HomeFragment target = this.target;
    // A second unbind finds the reference already cleared and throws instead of silently nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once the views are gone.
    target.mBanner = null;
    target.mMsgBtn = null;
    target.mOption1 = null;
    target.mOption2 = null;
    target.mOption3 = null;
    target.mOption4 = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTextSwitcher = null;
    target.mAnnouncementLayout = null;
    target.mMsgTxt = null;
    target.mHomeOptions1 = null;
    target.mHomeOptions2 = null;
    target.mRescueBtn = null;
  }
}
