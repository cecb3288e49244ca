/*
 * Shows a list of orders as rows holding an insurance label, an end date, the insured person's
 * name and the total price. RecyclerView calls onCreateViewHolder to inflate a row and bind its
 * views, then onBindViewHolder to fill that row from mDataList. The date and the person's name are
 * parsed from JSON strings in each order. loadData appends and refreshData replaces, and both
 * redraw every row. Tapping a row opens order detail with the order id, and its button opens
 * options with the whole order, both through the shared mContext.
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
import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.bean.RequestPersonBean;
import com.android.jingyun.insurance.bean.ResponseBeginBean;
import com.android.jingyun.insurance.bean.ResponseOrderBean;
import com.android.jingyun.insurance.bean.ResponseServiceBean;
import com.android.jingyun.insurance.utils.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RenewalListAdapter extends RecyclerView.Adapter<RenewalListAdapter.ViewHolder> {
    /**
     * Null until the first onCreateViewHolder, then the context of the last parent that created a
     * row; the click lambdas read it when tapped.
     */
    Context mContext;
    /**
     * Both loaders copy element references into this list, so later adds or removes on the
     * caller's list are not seen here.
     */
    List<ResponseOrderBean> mDataList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_renewal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseOrderBean orderBean = mDataList.get(position);
        holder.setName(orderBean.getInsuranceType());
        holder.setDate(orderBean);
        holder.setUser(orderBean.getInsuredPersonInfo());
        // Formats with the device locale to two decimals, so 12.5 shows as "12.50", or as "12,50"
        // where the locale uses a decimal comma.
        holder.mPriceTxt.setText(String.format(Locale.getDefault(),"%.2f",orderBean.getOrderTotalPrice()));
        // Listeners are set again on every bind, replacing those of whatever order a recycled row
        // showed before; each lambda captures the order bound here.
        holder.itemView.setOnClickListener(view ->
                OrderDetailActivity.start(mContext,orderBean.getId()));
        holder.mButton.setOnClickListener(view ->
                OptionsActivity.start(mContext,orderBean));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Used for paging: new items go after the existing ones, but notifyDataSetChanged still
     * rebinds all rows, not just the added range.
     */
    public void loadData(List<ResponseOrderBean> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }
    /**
     * Clearing first means an empty list leaves the view with no rows.
     */
    public void refreshData(List<ResponseOrderBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Inner class, so it holds a reference to the adapter; its fields are package-visible because
     * the binding class assigns them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.renewal_item_name_txt)
        TextView mNameTxt;
        @BindView(R.id.renewal_item_date_txt)
        TextView mDateTxt;
        @BindView(R.id.renewal_item_type_txt)
        TextView mTypeTxt;
        @BindView(R.id.renewal_item_user_txt)
        TextView mUserTxt;
        @BindView(R.id.renewal_item_price_txt)
        TextView mPriceTxt;
        @BindView(R.id.renewal_item_btn)
        Button mButton;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the six fields through the matching ViewHolder_ViewBinding class, which throws
            // if any view is missing from item_renewal.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only 1, 2 and 3 have their own label; any other value, including 0, falls to the default
         * label, although setDate treats 0 like 1.
         */
        public void setName(int insuranceType) {
            switch (insuranceType) {
                case 1:
                    mNameTxt.setText("交强险");
                    break;
                case 2:
                    mNameTxt.setText("盗抢保障");
                    break;
                case 3:
                    mNameTxt.setText("意外险");
                    break;
                default:
                    mNameTxt.setText("商业险");
                    break;
            }


        }

        /**
         * The end date is the begin date from the JSON in insuranceBeginTime plus the term. Types
         * 0 and 1 add 365 days, so 2020-01-01 gives 2020-12-31 because 2020 is a leap year. Type 2
         * adds the duration in days of the first service in insuranceInfo. Any other type leaves
         * the date text empty.
         */
        public void setDate(ResponseOrderBean orderBean) {
            // Cleared first so a recycled row never keeps the previous order's date when the type
            // has no case or a date fails to parse.
            mDateTxt.setText("");
            Gson gson = GsonUtil.getInstance();
            String insuranceBeginTime = orderBean.getInsuranceBeginTime();
            ResponseBeginBean responseBeginBean = gson.fromJson(insuranceBeginTime, ResponseBeginBean.class);
            // Parses and formats in the device's default time zone, so the begin date is read as
            // local midnight and the end date is printed in that same zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);

            try {
                int insuranceType = orderBean.getInsuranceType();
                Date endDate;
                long time = 0;
                switch (insuranceType) {
                    case 0:
                        long beginTime0 = format.parse(responseBeginBean.getBeginTime0()).getTime();
                        // 365 * 24 * 60 * 60 is 31,536,000, which fits in an int, and the final
                        // 1000L makes the last step long.
                        time = beginTime0 + 365 * 24 * 60 * 60 * 1000L;
                        endDate = new Date(time);
                        mDateTxt.setText(format.format(endDate));
                        break;
                    case 1:
                        long beginTime = format.parse(responseBeginBean.getBeginTime1()).getTime();
                        time = beginTime + 365 * 24 * 60 * 60 * 1000L;
                        endDate = new Date(time);
                        mDateTxt.setText(format.format(endDate));
                        break;
                    case 2:
                        Type type = new TypeToken<ArrayList<ResponseServiceBean>>() {
                        }.getType();
                        String insuranceInfo = orderBean.getInsuranceInfo();
                        // The JSON is read as a list of services; an empty list makes get(0) below
                        // throw IndexOutOfBoundsException, which the catch does not handle.
                        ArrayList<ResponseServiceBean> serviceBeans = gson.fromJson(insuranceInfo, type);
                        long beginTime2 = format.parse(responseBeginBean.getBeginTime2()).getTime();
                        // Multiplying by 24L makes the whole product long; 30 days gives
                        // 2,592,000,000 ms, which is more than the int limit of 2,147,483,647.
                        time = beginTime2 + serviceBeans.get(0).getDuration() * 24L * 60 * 60 * 1000L;
                        endDate = new Date(time);
                        mDateTxt.setText(format.format(endDate));
                        break;
                }

            } catch (ParseException e) {
                // Only a malformed date string is caught here, and it leaves the date text empty.
                // Bad JSON or a null begin date is not caught and throws.
                e.printStackTrace();
            }
        }

        /**
         * Parses the JSON into a person and shows its name; if the parse yields null, getName
         * throws and the bind fails.
         */
        public void setUser(String insuredPersonInfo) {
            Gson gson = GsonUtil.getInstance();
            RequestPersonBean requestPersonBean = gson.fromJson(insuredPersonInfo, RequestPersonBean.class);
            mUserTxt.setText(requestPersonBean.getName());
        }
    }
}
