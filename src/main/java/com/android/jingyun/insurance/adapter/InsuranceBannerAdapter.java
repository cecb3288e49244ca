/*
 * Supplies pages to a banner view from the com.youth.banner library. Each page is a full-size
 * ImageView built in code, and Glide loads the BannerBean's image into it. The parent's context is
 * kept when a holder is created and reused when binding, so creation must come before the first
 * bind.
 */
package com.android.jingyun.insurance.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.jingyun.insurance.bean.BannerBean;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class InsuranceBannerAdapter extends BannerAdapter<BannerBean, InsuranceBannerAdapter.BannerViewHolder> {
    private Context mContext;

    public InsuranceBannerAdapter(List<BannerBean> datas) {
        super(datas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and trims the overflow, rather than leaving bars around
        // images of another aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        Glide.with(mContext).load(data.getImage()).into(holder.imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
