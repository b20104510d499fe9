/*
 * Reuses HorizontalCardAdapter's binding with item_grid_card, so that layout must hold tv_name and
 * iv_img as well.
 */
package com.norveza.ykhsua.iia.adapter;

import com.norveza.ykhsua.iia.R;
import com.norveza.ykhsua.iia.entity.DataModel;

import java.util.List;

/**
 * The same card as HorizontalCardAdapter's, filling its cell of the article grid.
 */
public class GridCardAdapter extends HorizontalCardAdapter {

    public GridCardAdapter(List<DataModel> data) {
        super(R.layout.item_grid_card, data);
    }
}
