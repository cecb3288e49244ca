/*
 * Lists orders, one row per ResponseOrderBean, showing submit date, state, insurance name, insured
 * person, price and remaining days of coverage. onBindViewHolder decodes two JSON string fields of
 * the order with the Gson from GsonUtil and works out the days left from the begin date. It also
 * wires taps: the row opens the order detail, and the action button goes to payment, to options,
 * or back to the caller through OnReOrderListener. mContext is captured when rows are created and
 * is used later by those click handlers to start activities.
 */
package com.android.jingyun.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.OptionsActivity;
import com.android.jingyun.insurance.OrderDetailActivity;
import com.android.jingyun.insurance.PayActivity;
import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.bean.RequestPersonBean;
import com.android.jingyun.insurance.bean.ResponseBeginBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.bean.ResponseServiceBean;
import com.android.jingyun.insurance.utils.DateUtil;
import com.android.jingyun.insurance.utils.GsonUtil;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {
    private List<ResponseOrderBean> mDataList = new ArrayList<>();
    private Context mContext;
    /**
     * Receives only the reorder tap for state -2 orders; when unset, that button does nothing.
     */
    private OnReOrderListener mListener;

    @NonNull
    @Override
    public OrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Kept for the click handlers bound below, which start activities with it.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListAdapter.ViewHolder viewHolder, int i) {
        ResponseOrderBean bean = mDataList.get(i);
        viewHolder.setDate(bean.getOrderSubmitTime());
        viewHolder.setState(bean.getOrderState());
        // State drives both the status text and the action button's visibility and caption.
        viewHolder.setButtonTxt(bean.getOrderState());
        viewHolder.setName(bean.getInsuranceType());
        Gson gson = GsonUtil.getInstance();
        // insuredPersonInfo is a JSON string, decoded into RequestPersonBean only to show the
        // person's name.
        RequestPersonBean person = gson.fromJson(bean.getInsuredPersonInfo(), RequestPersonBean.class);
        viewHolder.mUser.setText(person.getName());
        // mType shows the order's userName.
        viewHolder.setType(bean.getUserName());
        // The begin times are also a JSON string. Only beginTime0 is used below, or for a theft
        // (type 2) order beginTime2, the only one it carries.
        ResponseBeginBean beginBean = gson.fromJson(bean.getInsuranceBeginTime(), ResponseBeginBean.class);
        String beginTime = bean.getInsuranceType() == 2 ? beginBean.getBeginTime2() : beginBean.getBeginTime0();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        // Only ParseException is caught. If a non-null begin time fails to parse, the jump to the
        // catch skips the price and both click handlers, which keep whatever the recycled holder
        // last had.
        try {
            // Without that begin time, the remaining days stay empty; price and both click
            // handlers are set all the same.
            if (beginTime == null) {
                viewHolder.mRemainingDay.setText("");
            } else {
                Date date = sdf.parse(beginTime);
                // Coverage ends one year (365 days) after the begin date, a theft order after the
                // duration of its first insuranceInfo entry
                int days = bean.getInsuranceType() == 2 ? gson.fromJson(bean.getInsuranceInfo(), ResponseServiceBean[].class)[0].getDuration() : 365;
                // Days are turned into milliseconds in long arithmetic: 365 days is 31,536,000,000
                // ms, far past the int limit, hence 1000L.
                long endTime = date.getTime() + (1000L * 60 * 60 * 24 * days);
                Date endDate = new Date(endTime);
                Date now = new Date();
                int gap = DateUtil.getGapCount(now, endDate);
                // A gap of zero or below shows 0天, never a negative count; for example, a gap of
                // -3 still reads 0天.
                viewHolder.mRemainingDay.setText(gap > 0 ? gap + "天" : "0天");
            }
            viewHolder.mPrice.setText(String.format(Locale.getDefault(), "%.2f", bean.getOrderTotalPrice()));
            viewHolder.itemView.setOnClickListener(v -> {
                OrderDetailActivity.start(mContext, bean.getId());
            });
            viewHolder.mButton.setOnClickListener(v -> {
                // The button only shows for states -2, 0 and 3 (see setButtonTxt), so in practice
                // the final branch is reached only for state 3.
                if (bean.getOrderState() == 0) {
                    PayActivity.start(mContext, bean);
                } else if (bean.getOrderState() == -2) {
                    if (mListener != null) {
                        mListener.onReOrder(bean);
                    }
                } else {
                    OptionsActivity.start(mContext, bean);
                }
            });
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Replaces all orders; loadData below appends. Both rebind every row.
     */
    public void refreshData(List<ResponseOrderBean> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadData(List<ResponseOrderBean> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(OnReOrderListener listener) {
        mListener = listener;
    }

    public interface OnReOrderListener {
        void onReOrder(ResponseOrderBean bean);
    }

    /**
     * Row views are bound by ButterKnife in the constructor; the setters below map raw state and
     * type codes to display text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_date)
        TextView mDate;
        @BindView(R.id.item_order_state)
        TextView mState;
        @BindView(R.id.item_order_name_txt)
        TextView mName;
        @BindView(R.id.mine_remaining_day)
        TextView mRemainingDay;
        @BindView(R.id.item_order_type_txt)
        TextView mType;
        @BindView(R.id.item_order_price_txt)
        TextView mPrice;
        @BindView(R.id.item_order_user_txt)
        TextView mUser;
        @BindView(R.id.item_order_btn)
        Button mButton;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * States outside -2..3 set no text, leaving what the view had before.
         */
        public void setState(int state) {
            switch (state) {
                case 3:
                    mState.setText("已完成");
                    break;
                case 2:
                    mState.setText("处理中");
                    break;
                case 1:
                    mState.setText("待接单");
                    break;
                case 0:
                    mState.setText("待付款");
                    break;
                case -1:
                    mState.setText("已取消");
                    break;
                case -2:
                    mState.setText("订单异常");
                    break;
            }
        }

        /**
         * The submit time string is reformatted by DateUtil.getStrDate before display.
         */
        public void setDate(String time) {
            mDate.setText(DateUtil.getStrDate(time));
        }

        /**
         * Only states -2, 0 and 3 show the button; every other state hides it with GONE, so its
         * click handler cannot fire.
         */
        public void setButtonTxt(int state) {
            switch (state) {
                case -2:
                    mButton.setVisibility(View.VISIBLE);
                    mButton.setText("重新下单");
                    break;
                case 0:
                    mButton.setVisibility(View.VISIBLE);
                    mButton.setText("去支付");
                    break;
                case 3:
                    mButton.setVisibility(View.VISIBLE);
                    mButton.setText("再次下单");
                    break;
                default:
                    mButton.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * Type 0 and any unknown type fall to the default and show commercial insurance.
         */
        public void setName(int type) {
            switch (type) {
                case 3:
                    mName.setText("意外险");
                    break;
                case 2:
                    mName.setText("盗抢保障");
                    break;
                case 1:
                    mName.setText("交强险");
                    break;
                default:
                    mName.setText("商业险");
                    break;
            }
        }

        public void setType(String userName) {
            mType.setText(userName);
        }
    }
}
