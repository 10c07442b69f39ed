/*
 * Spreads fixed gaps across a grid so that each gap between two columns adds up to mColumnSpacing,
 * the outer edges get none, and rows after the first get mRowSpacing above them.
 */
package hk.zalnora.news.dxx.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpanCount;//列数
    private int mColumnSpacing;//列间距
    private int mRowSpacing;//行间距

    public GridSpaceItemDecoration(int mSpanCount, int mRowSpacing,int mColumnSpacing) {
        this.mSpanCount = mSpanCount;//列数
        this.mRowSpacing = mRowSpacing;//行间距
        this.mColumnSpacing = mColumnSpacing;//列间距
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        //当前为视图是在第几列
        int column = position % mSpanCount;
        //左右间距计算
        outRect.left = mColumnSpacing * column / mSpanCount;
        // Example with 3 columns and 30 px: column 0 gets left 0 and right 20, column 1 gets 10
        // and 10, column 2 gets 20 and 0, so each inner gap totals 30.
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
        //上下间距计算
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}
