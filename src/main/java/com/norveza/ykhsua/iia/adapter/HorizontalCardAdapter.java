/*
 * Binds each DataModel's name to tv_name and loads its img address with Glide into iv_img; a
 * subclass may choose another layout holding the same two ids.
 */
package com.norveza.ykhsua.iia.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.entity.DataModel;

import java.util.List;

/**
 * A card with a picture and its name, for the row of stars.
 */
public class HorizontalCardAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public HorizontalCardAdapter(List<DataModel> data) {
        this(R.layout.item_horizontal_card, data);
    }

    /**
     * Lets GridCardAdapter pass its own layout while keeping the same convert.
     */
    protected HorizontalCardAdapter(int layoutResId, List<DataModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_name, item.name);
        // content is not bound here, so an article shows only its name and picture in a list.
        Glide.with(getContext()).load(item.img).into((ImageView) holder.getView(R.id.iv_img));
    }
}
