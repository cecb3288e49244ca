/*
 * Feeds BannerBean images to the banner view of the com.youth.banner library. onCreateHolder makes
 * a full-size, center-cropped ImageView for each page and keeps the parent's context. onBindView
 * loads the bean's image address into that view with Glide.
 */
package com.android.jingyun.insurance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.jingyun.insurance.bean.BannerBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerBean, HomeBannerAdapter.BannerViewHolder> {
    /**
     * Set in onCreateHolder and used by onBindView, so it relies on a holder being created before
     * any bind.
     */
    private Context mContext;

    public HomeBannerAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // A null or empty image address skips loading and clears what the view showed before.
        if (!TextUtils.isEmpty(data.getImage())) {
            // Glide crops the image to fill the view, then rounds the corners with an 18-pixel
            // radius; cropping first puts the rounding on the visible edges.
            Glide.with(mContext).load(data.getImage())
                    .transform(new CenterCrop(), new RoundedCorners(18)).into(holder.imageView);
        } else {
            Glide.with(mContext).clear(holder.imageView);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            // Kept as a typed field so binding can hand the view to Glide without casting
            // itemView.
            this.imageView = view;
        }
    }
}
