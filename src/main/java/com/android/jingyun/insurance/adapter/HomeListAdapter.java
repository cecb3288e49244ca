/*
 * Feeds a RecyclerView with home feed items, each row showing a cover image, a title, sketch text
 * and a formatted creation date. Tapping a row opens WebActivity with that item's id. The adapter
 * works on the list it is handed, not a copy: loadData appends into the current list, while
 * refreshData swaps in the list from a new HomeListBean, and both then redraw every row. The
 * context used for clicks is captured when a holder is created, before any bind.
 */
package com.android.jingyun.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.jingyun.insurance.R;
import com.android.jingyun.insurance.WebActivity;
import com.android.jingyun.insurance.bean.HomeListBean;
import com.android.jingyun.insurance.utils.DateUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.HomeListHolder> {
    /**
     * The constructor and refreshData store the given list itself, so loadData's appends also
     * change the list held by whoever passed it in.
     */
    List<HomeListBean.HomeItemBean> mDataList;
    Context mContext;

    public HomeListAdapter(List<HomeListBean.HomeItemBean> dataList) {
        this.mDataList = dataList;
    }

    class HomeListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_item_img)
        ImageView img;
        @BindView(R.id.home_item_title)
        TextView title;
        @BindView(R.id.home_item_content)
        TextView content;
        @BindView(R.id.home_item_date)
        TextView date;

        public HomeListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public ImageView getImg() {
            return img;
        }

        public void setImg(String imgUrl) {
            // Glide is scoped through the content TextView, another view in the same row, and the
            // loaded cover goes into img.
            Glide.with(getContent()).load(imgUrl).into(img);
        }

        public TextView getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title.setText(title);
        }

        public TextView getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content.setText(content);
        }

        public TextView getDate() {
            return date;
        }

        public void setDate(String date) {
            // The caller passes DateUtil.getStrDate's result, already cut to the date.
            this.date.setText(date);
        }
    }

    @NonNull
    @Override
    public HomeListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_home, parent, false);
        return new HomeListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeListHolder holder, int position) {
        HomeListBean.HomeItemBean item = mDataList.get(position);
        holder.setContent(item.getSketch());
        holder.setDate(DateUtil.getStrDate(item.getCreatedAt()));
        holder.setTitle(item.getTitle());
        holder.setImg(item.getCover());
        // The lambda captures this item, so a recycled holder gets a fresh listener on each bind
        // and opens the id it now shows.
        holder.itemView.setOnClickListener(v -> WebActivity.start(mContext,item.getId()));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void loadData(HomeListBean homeListBean) {
        // Appends to whichever list is current. After refreshData, that is the list taken from the
        // earlier bean.
        mDataList.addAll(homeListBean.getContent());
        notifyDataSetChanged();
    }

    public void refreshData(HomeListBean homeListBean) {
        mDataList = homeListBean.getContent();
        notifyDataSetChanged();
    }
}
