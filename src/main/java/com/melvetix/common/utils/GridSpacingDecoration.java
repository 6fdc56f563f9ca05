/*
 * Item decoration for a grid of spanCount columns that puts spacing at the outer left and right
 * edges and between columns, and spacing above every row except the first.
 */
package com.melvetix.common.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;


    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int spaceTotal = (spanCount + 1) * spacing; //总间隔
        int spaceWidth = spaceTotal / spanCount;    //每张的间隔

        //position从0开始计数元素，与列数再次取余，可判断元素所在的列，而在该列的左侧应该具有(col * (spaceWidth -
        //spacing))的空间（不包含左间隔），使得每列的宽度相等
        int col = position % spanCount;
        // With spacing 10 and spanCount 3, spaceWidth is 40/3 = 13, and columns 0, 1 and 2 get
        // left/right offsets of 10/3, 7/6 and 4/9. Each item gives up 13 in total, and
        // neighbouring gaps add up to 10.
        outRect.left = spacing * (col + 1) - (col * spaceWidth);
        outRect.right = spaceWidth * (col + 1) - spacing * (col + 1);

        //而第一行没有上间隔
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
