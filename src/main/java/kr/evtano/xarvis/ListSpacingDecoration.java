/*
 * Gives every list row 12dp above and below, so two adjacent rows are 24dp apart because their
 * offsets add up.
 */
package kr.evtano.xarvis;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ListSpacingDecoration(Context context) {
        this.spacing = AppUtils.dpToPx(context, 12.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = spacing;
        outRect.bottom = spacing;
    }
}
