/*
 * Shows a single header image at full screen width, with its height derived from the cover ratio
 * fields of the entity's map properties. setData resizes iv_background using getImageHeight, then
 * has Glide load the first thumbnail with fitCenter. When the map properties are null, nothing is
 * bound.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.utils.CommonUtil;

/**
 * 专题顶部的View，只包含一张图片
 */
public class BJHSpecialHolder extends BjhBaseHolder {

	private ImageView iv_background;
	private Float coverlargeratio;

	public BJHSpecialHolder(View mHolderView) {
		super(mHolderView);
		iv_background = (ImageView) mHolderView.findViewById(R.id.iv_background);
	}

	@Override
	public void setData(BJHNewsEntity mNewsEntity, int positon, Context aty) {

		if (mNewsEntity.getMapProperties() != null) {
		// Requires at least one thumbnail; an empty list throws IndexOutOfBoundsException here.
		String imgUrlStr = mNewsEntity.getThumbnails().get(0).getThumbnailUrl();
		int screenwidth = CommonUtil.getScreenWidth(aty);
		int imageHeigth=getImageHeight(mNewsEntity,screenwidth);

		ViewGroup.LayoutParams params = iv_background.getLayoutParams();
		params.height = imageHeigth;
		params.width = screenwidth;
		iv_background.setLayoutParams(params);
		Glide.with(aty).load(imgUrlStr).skipMemoryCache(false).dontAnimate().fitCenter().into(iv_background);}


	}

	/**
	 * 按封面比例计算图片高度，无法解析时取宽度的1/5
	 */

	private int getImageHeight(BJHNewsEntity mNewsEntity,int width)
	{

		int height ;
		try {
            float coverRatio ;
            // getCoverRatio is read as a height-to-width multiplier: "0.5" at width 1080 gives
            // 540.
            if (!TextUtils.isEmpty(mNewsEntity.getMapProperties().getCoverRatio())) {
                coverRatio = Float.valueOf(mNewsEntity.getMapProperties().getCoverRatio());
            } else if (!TextUtils.isEmpty(mNewsEntity.getMapProperties().getCoverLargeRatio())) {
                if ("5:1".equals(mNewsEntity.getMapProperties().getCoverLargeRatio())) {
                    height = width / 5;
                    return height;
                } else if (mNewsEntity.getMapProperties().getCoverLargeRatio().contains(":")) {
                    // For "16:9" at width 1080, the height is 1080*9/16 = 607 after integer
                    // division.
                    String[] ratioStr = mNewsEntity.getMapProperties().getCoverLargeRatio().split(":");
                    int ratio1 = Integer.parseInt(ratioStr[0]);
                    int ratio2 = Integer.parseInt(ratioStr[1]);
                    // A non-numeric part or a zero first part throws, and the catch falls back to
                    // width/5.
                    height = width * ratio2 / ratio1;
                    return height;
                } else {
                    coverRatio = Float.valueOf(mNewsEntity.getMapProperties().getCoverLargeRatio());
                }
            } else {
                height = width / 5;
                return height;
            }
            height = (int) (width * coverRatio);
        } catch (Exception e) {
            height = width / 5;
        }
		return height;
	}

}
