/*
 * Gives each grid cell its offsets from its adapter position, splitting the horizontal spacing
 * across the columns and adding the vertical spacing below every row and above the first.
 */
package com.norveza.ykhsua.iia.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid of spanCount columns: the same gap between the columns and at both
 * edges, and between the rows, above the first and below the last.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each cell gives up the same width in all, so the columns stay equally wide.
        outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
        // With spanCount 3 and spacing 60, columns 0, 1 and 2 get left 60, 40, 20 and right 20,
        // 40, 60: edges of 60, gaps of 20 + 40 = 60, and each cell gives up 80.
        outRect.right = (column + 1) * horizontalSpacing / spanCount;
        // Only the first row gets a top offset; later rows are kept apart by the bottom offset of
        // the row above.
        if (position < spanCount) {
            outRect.top = verticalSpacing;
        }
        outRect.bottom = verticalSpacing;
    }
}
