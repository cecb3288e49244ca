/*
 * Lists the user's bank cards, with each row showing the bank name and the last four digits of the
 * account in parentheses. Tapping a row's delete view hands its ResponseBankBean to the
 * OnDeleteListener. The adapter does not remove the row itself, so the caller must pass the new
 * list to refreshData. loadData appends rows instead of replacing them.
 */
package com.android.jingyun.insurance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.bean.ResponseBankBean;

import java.util.ArrayList;
import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.ViewHolder> {
    /**
     * Package-private, so other classes in this package can read the rows directly.
     */
    List<ResponseBankBean> mDataList = new ArrayList<>();
    private OnDeleteListener mListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 每个item布局
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseBankBean bean = mDataList.get(position);
        holder.setNum(bean.getBankAccount());
        holder.mName.setText(bean.getBankName());
        // The bean is captured per bind, so the delete tap reports the card this row currently
        // shows.
        holder.mDel.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDelete(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setListener(OnDeleteListener listener) {
        this.mListener = listener;
    }

    public interface OnDeleteListener {
        void onDelete(ResponseBankBean bean);
    }

    public void refreshData(List<ResponseBankBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void loadData(List<ResponseBankBean> dataList) {
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_bank_name)
        TextView mName;

        @BindView(R.id.item_bank_num)
        TextView mNum;

        @BindView(R.id.item_bank_del)
        TextView mDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A number longer than four characters shows only its tail, e.g. "1234567890" gives
         * "(7890)", and shorter ones show whole, e.g. "(123)". bankNum must not be null.
         */
        private void setNum(String bankNum) {
            String text = "";
            if (bankNum.length() > 4) {
                text = bankNum.substring(bankNum.length() - 4);
            } else {
                text = bankNum;
            }
            mNum.setText(String.format("(%s)", text));
        }
    }
}
