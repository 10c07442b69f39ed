/*
 * A MagicIndicator pager title that, when marked with share value 1, shows a 10 dp arrow to the
 * right of its text while selected and removes it on deselection. mIsSelected stops repeated
 * onSelected calls from adding the drawable again. setShare must be called before selection for
 * the arrow to appear. setTextViewImg puts any drawable resource into the same slot at the same
 * size.
 */
package hk.zalnora.news.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import hk.zalnora.news.R;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.utils.CommonUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CustomTextView extends ColorTransitionPagerTitleView {
    private boolean mIsSelected = false;
    private int mShare = 0;
    private Context mContext;


    public CustomTextView(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onEnter(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // This returns early when the arrow is already shown or when this title is not marked with
        // share 1.
        if (mIsSelected || mShare != 1){
            return;
        }

        Drawable drawable = null;
        if (Constant.mCurrentPattern != null &&
                Constant.mCurrentPattern.getHead() != null &&
                Constant.mCurrentPattern.getHead().getIsDarkBackground() == 1
        ){
            drawable = getResources().getDrawable(R.drawable.icon_column_arrow_down_white);
        }else{
            drawable = getResources().getDrawable(R.drawable.icon_column_arrow_down_white);
        }
        // setCompoundDrawables uses the bounds exactly as given, so they must be set first. Dp2Px
        // turns 10 dp into pixels for the current screen.
        drawable.setBounds(0, 0, CommonUtil.Dp2Px(mContext, 10), CommonUtil.Dp2Px(mContext, 10));
        setCompoundDrawables(null, null, drawable, null);

        mIsSelected = true;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setCompoundDrawables(null, null, null, null);
        mIsSelected = false;
    }

    public void setTextViewImg(int img) {
        Drawable drawable = getResources().getDrawable(img);
        drawable.setBounds(0, 0, CommonUtil.Dp2Px(mContext, 10), CommonUtil.Dp2Px(mContext, 10));
        setCompoundDrawables(null, null, drawable, null);
    }

    public void setShare(int itemViewShare) {
        mShare = itemViewShare;
    }
}
