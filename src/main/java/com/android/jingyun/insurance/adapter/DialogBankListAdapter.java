/*
 * Shows BankBean rows in a RecyclerView and keeps a single choice among them. Each row shows the
 * bank name, the number in parentheses and an icon tinted by the bean's check flag. Tapping a row
 * calls changeCheckItem, which rewrites the flag on every bean and redraws the list. Callers read
 * the choice back through getCheckItem or getCheckIndex.
 */
package com.android.jingyun.insurance.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.bean.BankBean;
import com.android.jingyun.insurance.ui.FontIconView;

import java.util.ArrayList;
import java.util.List;

public class DialogBankListAdapter extends RecyclerView.Adapter<DialogBankListAdapter.ViewHolder> {

    List<BankBean> mDataList = new ArrayList<>();

    /**
     * Holds the position last passed to changeCheckItem and stays -1 until then; setDataList does
     * not change it.
     */
    private int checkIndex = -1;

    public DialogBankListAdapter() {
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_bank, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BankBean data = mDataList.get(position);
        holder.setBankNum(data.getNumber());
        holder.mBankName.setText(data.getName());
        // Checked rows get the first color and unchecked rows the second, so the icon alone marks
        // the choice.
        holder.mBankIcon.setTextColor(Color.parseColor(data.isCheck() ? "#FB3B0F" : "#C2BFC2"));
        holder.itemView.setOnClickListener(v -> {
            changeCheckItem(position);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Sets the flag on the bean at position and clears it on every other bean, so at most one bean
     * is checked. A position outside the list clears every flag. The full refresh recolors each
     * visible icon.
     */
    public void changeCheckItem(int position) {
        checkIndex = position;
        for (int i = 0; i < mDataList.size(); i++) {
            if (position == i) {
                mDataList.get(i).setCheck(true);
            } else {
                mDataList.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Scans the whole list and returns the last checked bean, or null when none is checked, as
     * before any tap.
     */
    public BankBean getCheckItem() {
        BankBean bankBean = null;
        for (BankBean bean : mDataList) {
            if (bean.isCheck()) {
                bankBean = bean;
            }
        }
        return bankBean;
    }

    public int getCheckIndex() {
        return checkIndex;
    }

    public void setDataList(List<BankBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_bank_name)
        TextView mBankName;
        @BindView(R.id.item_bank_num)
        TextView mBankNum;
        @BindView(R.id.item_bank_icon)
        FontIconView mBankIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        public void setBankNum(String bankNum) {
            // A number "6222" is shown as "(6222)".
            mBankNum.setText(String.format("(%s)", bankNum));
        }
    }

}
