/*
 * Connects a MineFragment to its layout's views. The constructor finds sixteen single views and
 * two ordered groups by resource id within the root view and assigns them to the fragment's
 * fields, and unbind clears every one of those fields again. The fragment reference held in
 * between marks whether the binding is still live, so unbind succeeds only once.
 */
package com.android.jingyun.insurance.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws with the quoted
    // field name. After construction, each field therefore holds a view of its declared type.
    target.mMsgBtn = Utils.findRequiredViewAsType(source, R.id.mine_msg_btn, "field 'mMsgBtn'", LinearLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mine_user_avatar, "field 'mAvatar'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'mUsername'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.mine_user_phone, "field 'mPhone'", TextView.class);
    target.mClosingDate = Utils.findRequiredViewAsType(source, R.id.mine_closing_date, "field 'mClosingDate'", TextView.class);
    target.mRemainingDay = Utils.findRequiredViewAsType(source, R.id.mine_remaining_day, "field 'mRemainingDay'", TextView.class);
    target.mMorePolicyLayout = Utils.findRequiredViewAsType(source, R.id.mine_more_policy_layout, "field 'mMorePolicyLayout'", LinearLayout.class);
    target.mOption1Container = Utils.findRequiredViewAsType(source, R.id.mine_option_1_container, "field 'mOption1Container'", LinearLayout.class);
    target.mOption2Container = Utils.findRequiredViewAsType(source, R.id.mine_option_2_container, "field 'mOption2Container'", LinearLayout.class);
    target.mOption3Container = Utils.findRequiredViewAsType(source, R.id.mine_option_3_container, "field 'mOption3Container'", LinearLayout.class);
    target.mPolicyLayout = Utils.findRequiredViewAsType(source, R.id.mine_policy_container, "field 'mPolicyLayout'", LinearLayout.class);
    target.mPolicyLabelTxt = Utils.findRequiredViewAsType(source, R.id.mine_policy_label_txt, "field 'mPolicyLabelTxt'", TextView.class);
    target.mOption7Container = Utils.findRequiredViewAsType(source, R.id.mine_option_7_container, "field 'mOption7Container'", LinearLayout.class);
    target.mMsgTxt = Utils.findRequiredViewAsType(source, R.id.mine_msg_txt, "field 'mMsgTxt'", TextView.class);
    target.mOrderContainer = Utils.findRequiredViewAsType(source, R.id.mine_order_container, "field 'mOrderContainer'", LinearLayout.class);
    // The field is declared as a plain View, so the untyped lookup is used and no type check
    // applies.
    target.mTopBg = Utils.findRequiredView(source, R.id.mine_top_bg, "field 'mTopBg'");
    // The five order entries are collected in the same order as the ids in the fragment's
    // BindViews list. Since each lookup is required, none is null and the list always holds five
    // views, which initOrderItems then walks by id.
    target.mOrderItems = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.mine_order_1, "field 'mOrderItems'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.mine_order_2, "field 'mOrderItems'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.mine_order_3, "field 'mOrderItems'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.mine_order_4, "field 'mOrderItems'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.mine_order_5, "field 'mOrderItems'", LinearLayout.class));
    // The same pattern applies to the eight option rows, giving a list of eight in id order for
    // initOptionItems to attach its handlers.
    target.mOptionItems = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.mine_option_1, "field 'mOptionItems'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.mine_option_2, "field 'mOptionItems'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.mine_option_3, "field 'mOptionItems'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.mine_option_4, "field 'mOptionItems'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.mine_option_5, "field 'mOptionItems'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.mine_option_6, "field 'mOptionItems'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.mine_option_7, "field 'mOptionItems'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.mine_option_8, "field 'mOptionItems'", RelativeLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Reading the field into a local and then clearing it makes any second call fail here before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment release its view references once its views are
    // destroyed.
    target.mMsgBtn = null;
    target.mAvatar = null;
    target.mUsername = null;
    target.mPhone = null;
    target.mClosingDate = null;
    target.mRemainingDay = null;
    target.mMorePolicyLayout = null;
    target.mOption1Container = null;
    target.mOption2Container = null;
    target.mOption3Container = null;
    target.mPolicyLayout = null;
    target.mPolicyLabelTxt = null;
    target.mOption7Container = null;
    target.mMsgTxt = null;
    target.mOrderContainer = null;
    target.mTopBg = null;
    // The two lists are dropped as whole references, not emptied, so any list the fragment copied
    // elsewhere keeps its views.
    target.mOrderItems = null;
    target.mOptionItems = null;
  }
}
