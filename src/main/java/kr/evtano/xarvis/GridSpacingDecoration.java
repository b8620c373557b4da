/*
 * Adds offsets around the cells of a two-column grid: 16dp split between the two columns, 16dp
 * above the first row, and 40dp above every later row.
 */
package kr.evtano.xarvis;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int rowSpacing;

    public GridSpacingDecoration(Context context) {
        this.spacing = AppUtils.dpToPx(context, 16.0F);
        this.rowSpacing = AppUtils.dpToPx(context, 40.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildLayoutPosition(view);
        int column = position % 2;

        // With spacing of 48px, column 0 gets left 0 and right 24, and column 1 gets left 24 and
        // right 0, so the gap between columns is 48px and the outer edges get none.
        outRect.left = (column * spacing) / 2;
        outRect.right = spacing - ((column + 1) * spacing) / 2;

        if (position == 0 || position == 1) {
            outRect.top = spacing;
        }

        if (position >= 2) {
            outRect.top = rowSpacing;
        }
    }
}
