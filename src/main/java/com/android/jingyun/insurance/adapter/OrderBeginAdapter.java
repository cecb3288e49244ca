/*
 * Lists insurance begin-date rows, one per ResponseInsuranceBean, each with a date picker the user
 * opens by tapping the row. The adapter's public beginTime string seeds every row's picker and
 * text on bind. Each holder builds its picker once and reports a picked date through its own
 * listener, which the adapter wraps so the outer OnPickerListener receives the bound item along
 * with the date. mContext is captured in onCreateViewHolder and read by the holder's picker setup,
 * so it must be set before a holder is constructed.
 */
package com.android.jingyun.insurance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.bean.ResponseInsuranceBean;
import com.android.jingyun.insurance.utils.DateUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class OrderBeginAdapter extends RecyclerView.Adapter<OrderBeginAdapter.ViewHolder> {
    public String beginTime = "";
    public int beginType = -1;
    List<ResponseInsuranceBean> mDataList = new ArrayList<>();
    Context mContext;
    OnPickerListener mListener;

    @NonNull
    @Override
    public OrderBeginAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Must run before new ViewHolder below, because initPicker passes this field to
        // TimePickerBuilder.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_begin, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderBeginAdapter.ViewHolder viewHolder, int i) {
        ResponseInsuranceBean bean = mDataList.get(i);
        // Types 0–3 each get their own label; any other type sets no label text.
        if (bean.getType() == 0) {
            viewHolder.mLabelTxt.setText("商业险起保日期");
        } else if (bean.getType() == 1) {
            viewHolder.mLabelTxt.setText("交强险起保日期");
        } else if (bean.getType() == 2) {
            viewHolder.mLabelTxt.setText("盗抢保障起保日期");
        } else if (bean.getType() == 3) {
            viewHolder.mLabelTxt.setText("意外险起保日期");
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        Date date;
        try {
            Calendar calendar = Calendar.getInstance();
            // beginTime must be in yyyy-MM-dd form. With its empty default the parse throws and
            // the catch swallows it, so the picker's date and the row's text and colour are left
            // unchanged.
            date = Objects.requireNonNull(sdf.parse(beginTime));
            calendar.setTime(date);
            viewHolder.mPickerView.setDate(calendar);
            viewHolder.mTxt.setText(beginTime);
            viewHolder.mTxt.setTextColor(Color.parseColor("#030303"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The holder reports only the picked date; the bound item is supplied here
        viewHolder.mListener = (pickedBean, pickedDate) -> {
            if (mListener != null) {
                mListener.onPicker(bean, pickedDate);
            }
        };
        // The picker was built once in the holder; this only shows it.
        viewHolder.mPickerLayout.setOnClickListener(v -> {
            viewHolder.mPickerView.show();
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setListener(OnPickerListener listener) {
        mListener = listener;
    }

    /**
     * Replaces all items, unlike loadData which appends; either way every row is rebound, which
     * re-applies beginTime.
     */
    public void refreshData(List<ResponseInsuranceBean> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadData(List<ResponseInsuranceBean> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnPickerListener {
        void onPicker(ResponseInsuranceBean bean, String date);
    }

    /**
     * Holds one row's views plus its own picker, built in the constructor and reused when the
     * holder is recycled.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_begin_label)
        TextView mLabelTxt;
        @BindView(R.id.item_order_begin_picker)
        LinearLayout mPickerLayout;
        @BindView(R.id.item_order_begin_txt)
        TextView mTxt;
        TimePickerView mPickerView;
        /**
         * Replaced on every bind, so a recycled holder reports to the item it currently shows.
         */
        OnPickerListener mListener;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            initPicker();
        }

        private void initPicker() {
            Calendar startDate = Calendar.getInstance();
            // The earliest choosable date is 24 hours from now; 1000*60*60*24 = 86,400,000 still
            // fits in an int.
            startDate.setTimeInMillis(startDate.getTimeInMillis() + 1000 * 60 * 60 * 24);
            Calendar endDate = Calendar.getInstance();
            // The latest is 365*30 days ahead, about 946,080,000,000 ms, which needs the long
            // literal 1000L to avoid int overflow.
            endDate.setTimeInMillis(endDate.getTimeInMillis() + 1000L * 60 * 60 * 24 * 365 * 30);
            mPickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The text is updated before the callback, so the row shows the pick even when
                    // no adapter listener is set.
                    mTxt.setText(DateUtil.getStrDate(date));
                    mTxt.setTextColor(Color.parseColor("#030303"));
                    if (mListener != null) {
                        mListener.onPicker(null, DateUtil.getStrDate(date));
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("", "", "", "", "", "")
                    .isCenterLabel(false)
                    .setTitleText("起保日期")
                    .setTitleSize(20)
                    .setTitleColor(Color.parseColor("#030303"))
                    .setCancelText("取消")
                    .setCancelColor(Color.parseColor("#B1B1B1"))
                    .setSubmitText("确定")
                    .setSubmitColor(Color.parseColor("#F8565B"))
                    .setContentTextSize(20)
                    .setTextColorCenter(Color.parseColor("#030303"))
                    .setLineSpacingMultiplier(1.8f)
                    .setDividerColor(Color.parseColor("#FCF9FA"))
                    .setBgColor(Color.parseColor("#ffffff"))
                    .setTextColorOut(Color.parseColor("#AEABAE"))
                    .setRangDate(startDate, endDate)
                    .build();
        }
    }
}
