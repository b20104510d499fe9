/*
 * Loads each string in the list as a picture address with Glide into iv_img of item_media; no
 * other view of the row is bound.
 */
package com.norveza.ykhsua.iia.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norveza.ykhsua.iia.R;

import java.util.List;

/**
 * A list of pictures, each given by its address.
 */
public class MediaListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MediaListAdapter(List<String> data) {
        super(R.layout.item_media, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The string goes to Glide unchanged, such as one of the addresses that DataModel.getData
        // builds.
        Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.iv_img));
    }
}
