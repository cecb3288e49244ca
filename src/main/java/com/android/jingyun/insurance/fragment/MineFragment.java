/*
 * Shows the signed-in user's profile screen and routes its taps to other screens, with a presenter
 * fetching data and calling back into the view methods here. onCreateView reads the stored audit
 * flag, adjusts the header for it, wires the order and option rows, and asks the presenter for
 * user info. showInfo then fills the header, requests the message count, notifies any load
 * listener and picks which option groups to show from the stored role. For role 3 it also asks for
 * the last order, which showOrder turns into a policy label, end date and remaining days. Logout
 * and account removal both end by clearing the stored credentials and returning to login.
 */
package com.android.jingyun.insurance.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.BindViews;

import com.android.jingyun.insurance.AboutActivity;
import com.android.jingyun.insurance.CarShopActivity;
import com.android.jingyun.insurance.LoginActivity;
import com.android.jingyun.insurance.MsgActivity;
import com.android.jingyun.insurance.MyEarningsActivity;
import com.android.jingyun.insurance.MyOrderActivity;
import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.RenewalActivity;
import com.android.jingyun.insurance.SettingActivity;
import com.android.jingyun.insurance.ShareActivity;
import com.android.jingyun.insurance.TeamActivity;
import com.android.jingyun.insurance.base.BaseFragment;
import com.android.jingyun.insurance.bean.ResponseBeginBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.bean.ResponseServiceBean;
import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.other.ActivityCollector;
import com.android.jingyun.insurance.presenter.MinePresenter;
import com.android.jingyun.insurance.utils.ConvertHttpUtil;
import com.android.jingyun.insurance.utils.DateUtil;
import com.android.jingyun.insurance.utils.GsonUtil;
import com.android.jingyun.insurance.utils.LogUtil;
import com.android.jingyun.insurance.utils.SPUtil;
import com.android.jingyun.insurance.view.IMineView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MineFragment extends BaseFragment<MinePresenter> implements IMineView {

  @BindView(R.id.mine_msg_btn)
  LinearLayout mMsgBtn;
  @BindView(R.id.mine_user_avatar)
  ImageView mAvatar;
  @BindView(R.id.mine_user_name)
  TextView mUsername;
  @BindView(R.id.mine_user_phone)
  TextView mPhone;
  @BindView(R.id.mine_closing_date)
  TextView mClosingDate;
  @BindView(R.id.mine_remaining_day)
  TextView mRemainingDay;
  @BindView(R.id.mine_more_policy_layout)
  LinearLayout mMorePolicyLayout;
  @BindView(R.id.mine_option_1_container)
  LinearLayout mOption1Container;
  @BindView(R.id.mine_option_2_container)
  LinearLayout mOption2Container;
  @BindView(R.id.mine_option_3_container)
  LinearLayout mOption3Container;
  @BindView(R.id.mine_policy_container)
  LinearLayout mPolicyLayout;
  @BindView(R.id.mine_policy_label_txt)
  TextView mPolicyLabelTxt;
  @BindView(R.id.mine_option_7_container)
  LinearLayout mOption7Container;
  @BindView(R.id.mine_msg_txt)
  TextView mMsgTxt;
  @BindView(R.id.mine_order_container)
  LinearLayout mOrderContainer;
  @BindView(R.id.mine_top_bg)
  View mTopBg;

  @BindViews({R.id.mine_order_1, R.id.mine_order_2, R.id.mine_order_3, R.id.mine_order_4, R.id.mine_order_5})
  List<LinearLayout> mOrderItems;
  @BindViews({R.id.mine_option_1, R.id.mine_option_2, R.id.mine_option_3, R.id.mine_option_4, R.id.mine_option_5, R.id.mine_option_6, R.id.mine_option_7, R.id.mine_option_8})
  List<RelativeLayout> mOptionItems;

  /**
   * Optional callback, run each time showInfo finishes applying user data; set through
   * setListener.
   */
  private OnLoadListener mListener;
  /**
   * Created on the first logout request and reused for later ones.
   */
  private AlertDialog mAlertDialog;
  /**
   * Read from stored preferences in onCreateView before user info is requested, and consulted
   * again by showInfo for role 3.
   */
  private boolean onAudit = false;

  @Override
  protected int provideContentViewId() {
    return R.layout.fragment_mine;
  }

  @Override
  protected MinePresenter createPresenter() {
    return new MinePresenter();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The bound view fields are used right below, so they must already be bound once super
    // returns.
    View rootView = super.onCreateView(inflater, container, savedInstanceState);

    // Defaults to false when nothing is stored; in that case the message button and order row stay
    // active.
    onAudit = (boolean) SPUtil.getData("onAudit", false);
    if (onAudit) {
      mMsgBtn.setVisibility(View.GONE);
      mOrderContainer.setVisibility(View.GONE);
      // In audit mode the message and order areas are hidden and the top background is shrunk to
      // 150 dp, converted to pixels with the device's display metrics; at a density of 2.0 that
      // gives 300 px.
      int topBgHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, getResources().getDisplayMetrics());
      // New RelativeLayout params replace the old ones, so full width and the computed height are
      // the only settings kept.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, topBgHeight);
      mTopBg.setLayoutParams(params);
    } else {
      mMsgBtn.setOnClickListener(v -> MsgActivity.start(getContext()));
      mOrderContainer.setVisibility(View.VISIBLE);
    }

    // Click handlers are attached once here; items hidden later by role or audit mode keep their
    // handlers.
    initOrderItems();
    initOptionItems();

    // Starts the data flow; the presenter answers through showInfo.
    mPresenter.getUserInfo();
    // Opens the order list at tab index 4, the same index as the fifth order item.
    mMorePolicyLayout.setOnClickListener(v -> MyOrderActivity.start(getContext(), 4));

    return rootView;
  }

  @Override
  public void showInfo(UserBean userBean) {
    String avatar = userBean.getAvatar();
    // An empty or null avatar shows the local placeholder; otherwise the stored path is first
    // converted by ConvertHttpUtil. Either image is cropped to a circle.
    Glide.with(this)
            .load(TextUtils.isEmpty(avatar) ? R.mipmap.pic_order_img : ConvertHttpUtil.convert(avatar))
            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
            .into(mAvatar);
    mUsername.setText(userBean.getUsername());
    mPhone.setText(formatPhone(userBean.getPhone()));

    // 获取新消息数量
    mPresenter.getMsgNumber();
    // The listener fires once the header is filled and the message count request has been sent,
    // not after the count arrives.
    if (mListener != null) {
      mListener.onLoad();
    }

    // A missing role counts as 3. Roles other than 3, 4 and 6 change no visibility and keep the
    // layout's defaults.
    int role = (int) SPUtil.getData("role", 3);
    // Role 3 hides options 1 to 3 and shows option 7 only outside audit mode. It is the only
    // branch that shows the policy card and requests the last order.
    if (role == 3) {
      mOption1Container.setVisibility(View.GONE);
      mOption2Container.setVisibility(View.GONE);
      mOption3Container.setVisibility(View.GONE);
      if (onAudit) {
        mOption7Container.setVisibility(View.GONE);
      } else {
        mOption7Container.setVisibility(View.VISIBLE);
      }
      mPolicyLayout.setVisibility(View.VISIBLE);
      mPresenter.getMyLastOrder();
    }
    else if (role == 4){
      // Role 4 shows options 1, 3 and 7; role 6 below swaps 3 for 2. Neither shows the policy
      // card.
      mOption1Container.setVisibility(View.VISIBLE);
      mOption2Container.setVisibility(View.GONE);
      mOption3Container.setVisibility(View.VISIBLE);
      mOption7Container.setVisibility(View.VISIBLE);
      mPolicyLayout.setVisibility(View.GONE);
    }
    else if (role == 6) {
      mOption1Container.setVisibility(View.VISIBLE);
      mOption2Container.setVisibility(View.VISIBLE);
      mOption3Container.setVisibility(View.GONE);
      mOption7Container.setVisibility(View.VISIBLE);
      mPolicyLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void showOrder(ResponseOrderBean order) {
    // A missing order or begin-time string hides the policy card and skips all parsing.
    if (order == null || TextUtils.isEmpty(order.getInsuranceBeginTime())){
      mPolicyLayout.setVisibility(View.GONE);
      return;
    }

    Gson gson = GsonUtil.getInstance();
    // The begin-time field is itself a JSON string holding one start date per insurance type.
    ResponseBeginBean responseBean = gson.fromJson(order.getInsuranceBeginTime(), ResponseBeginBean.class);
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
    try {
      long rawEnd;
      Date endDate;
      int remainingDay;

      // Types other than 0, 1 and 2 leave the card's texts as they were.
      switch (order.getInsuranceType()) {
        // 交强险
        case 1:
          mPolicyLabelTxt.setText("交\n强\n险");

          // The end date is the start plus 365 days. 365*24*60*60 is 31,536,000, which still fits
          // in an int, and the 1000L makes the product long: 31,536,000,000 ms.
          rawEnd = sdf.parse(responseBean.getBeginTime1()).getTime() + 365 * 24 * 60 * 60 * 1000L;
          endDate = new Date(rawEnd);
          mClosingDate.setText(sdf.format(endDate));
          remainingDay = DateUtil.getGapCount(new Date(), endDate);
          // A gap of zero or less shows as 0天, so an expired policy never shows a negative count.
          mRemainingDay.setText(remainingDay > 0 ? remainingDay + "天" : "0天");
          break;
        // 商业险
        case 0:
          mPolicyLabelTxt.setText("商\n业\n险");

          rawEnd = sdf.parse(responseBean.getBeginTime0()).getTime() + 365 * 24 * 60 * 60 * 1000L;
          endDate = new Date(rawEnd);
          mClosingDate.setText(sdf.format(endDate));
          remainingDay = DateUtil.getGapCount(new Date(), endDate);
          mRemainingDay.setText(remainingDay > 0 ? remainingDay + "天" : "0天");
          break;
        // 盗抢险
        case 2:
          mPolicyLabelTxt.setText("盗\n抢\n险");
          // The type token lets Gson build a list of ResponseServiceBean from the info JSON array.
          Type type = new TypeToken<ArrayList<ResponseServiceBean>>(){}.getType();
          ArrayList<ResponseServiceBean> serviceList = gson.fromJson(order.getInsuranceInfo(), type);
          // The duration comes from the first service entry and is counted in days. For example,
          // 30 days adds 30*86,400,000 = 2,592,000,000 ms, computed in long because of the 24L
          // factor.
          rawEnd = sdf.parse(responseBean.getBeginTime2()).getTime() + serviceList.get(0).getDuration() * 24L * 60L * 60L * 1000L;
          endDate = new Date(rawEnd);
          mClosingDate.setText(sdf.format(endDate));
          remainingDay = DateUtil.getGapCount(new Date(), endDate);
          mRemainingDay.setText(remainingDay > 0 ? remainingDay + "天" : "0天");
          break;
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void getNewMsgNumberSuccess(int msgNumber) {
    // With a count of 3 this reads 您有3条新消息.
    mMsgTxt.setText(String.format(Locale.getDefault(), "您有%d条新消息", msgNumber));
  }

  @Override
  public void logoutSuccess() {
    // The stored token and user are reset to empty strings rather than removed.
    SPUtil.putData("token", "");
    SPUtil.putData("user", "");
    // Login starts first, then every other tracked activity is finished by class name, so the new
    // login screen survives.
    LoginActivity.start(getContext());
    ActivityCollector.finishOtherActivity(LoginActivity.class.getName());
  }

  @Override
  public void selfDestroySuccess() {
    // Same sign-out sequence as logoutSuccess.
    SPUtil.putData("token", "");
    SPUtil.putData("user", "");
    LoginActivity.start(getContext());
    ActivityCollector.finishOtherActivity(LoginActivity.class.getName());
  }

  private void initOrderItems() {
    // Each order item opens the order list at a tab index from 0 to 4 matching its position; an id
    // outside the five cases gets no handler.
    for (LinearLayout item : mOrderItems) {
      switch (item.getId()) {
        case R.id.mine_order_1:
          item.setOnClickListener(v -> MyOrderActivity.start(getContext(), 0));
          break;
        case R.id.mine_order_2:
          item.setOnClickListener(v -> MyOrderActivity.start(getContext(), 1));
          break;
        case R.id.mine_order_3:
          item.setOnClickListener(v -> MyOrderActivity.start(getContext(), 2));
          break;
        case R.id.mine_order_4:
          item.setOnClickListener(v -> MyOrderActivity.start(getContext(), 3));
          break;
        case R.id.mine_order_5:
          item.setOnClickListener(v -> MyOrderActivity.start(getContext(), 4));
          break;
      }
    }
  }

  private void initOptionItems() {
    // Each option row opens its screen, except option 5, which only writes a warning log.
    for (RelativeLayout item : mOptionItems) {
      switch (item.getId()) {
        case R.id.mine_option_1:
          item.setOnClickListener(v -> MyEarningsActivity.start(getContext()));
          break;
        case R.id.mine_option_2:
          item.setOnClickListener(v -> CarShopActivity.start(getContext()));
          break;
        case R.id.mine_option_3:
          item.setOnClickListener(v -> TeamActivity.start(getContext()));
          break;
        case R.id.mine_option_4:
          item.setOnClickListener(v -> ShareActivity.start(getContext()));
          break;
        case R.id.mine_option_5:
          item.setOnClickListener(v -> LogUtil.logW("mine option 5 click"));
          break;
        case R.id.mine_option_6:
          item.setOnClickListener(v -> AboutActivity.start(getContext()));
          break;
        case R.id.mine_option_7:
          item.setOnClickListener(v -> RenewalActivity.start(getContext()));
          break;
        case R.id.mine_option_8:
          item.setOnClickListener(v -> SettingActivity.start(getContext()));
          break;
      }
    }
  }

  /**
   * Keeps the first four and last three characters around four asterisks, so "abcdefghijk" becomes
   * "abcd****ijk". Input shorter than four characters throws, and with fewer than seven characters
   * the kept parts overlap.
   */
  private String formatPhone(String rawPhone) {
    String head = rawPhone.substring(0, 4);
    String tail = rawPhone.substring(rawPhone.length() - 3);
    return head + "****" + tail;
  }

  private void logout() {
    // Built once and shown again on later calls. Confirming calls the presenter's logout, whose
    // success comes back through logoutSuccess.
    if (mAlertDialog == null) {
      mAlertDialog = new AlertDialog
              .Builder(getContext())
              .setTitle("提示信息")
              .setMessage("是否确认退出当前账号")
              .setPositiveButton("退出", (dialog, which) -> mPresenter.logout())
              .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
              .create();
    }
    mAlertDialog.show();
  }

  private void selfDestroy() {
    // Unlike logout, a fresh dialog is built on every call. Confirming calls the presenter's
    // selfDestroy, answered through selfDestroySuccess.
    new AlertDialog
            .Builder(getContext())
            .setTitle("提示信息")
            .setMessage("是否确认注销当前账号")
            .setPositiveButton("注销", (dialog, which) -> mPresenter.selfDestroy())
            .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
            .create()
            .show();
  }

  /**
   * Replaces any earlier listener; passing null turns the callback off.
   */
  public void setListener(OnLoadListener listener) {
    this.mListener = listener;
  }

  /**
   * Callback for code that needs to know when user info has been applied to the screen.
   */
  public interface OnLoadListener {
    void onLoad();
  }
}
