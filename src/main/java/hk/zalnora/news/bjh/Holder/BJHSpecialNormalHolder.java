/*
 * Binds a row with a small image, a title, a publish time, a play badge and an optional author
 * strip. setData sizes iv_item_image to a third of the screen width less margins, fills the text
 * and the strip, then loads the first type-1 thumbnail or a default drawable. The image view
 * receives a Glide load on every bind, so it never keeps an image from an earlier bind.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Wiget.GlideRoundTransform;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.utils.StringUtils;

public class BJHSpecialNormalHolder extends BjhBaseHolder {
	private TextView tv_item_title, tv_unit;
	private TextView tv_time;
	private ImageView iv_item_image;
	private int width, height;
	private ImageView play_image;// 视频标志
	private RelativeLayout bjh_user_attention_layout;
	private CircleImageView civ_head;
	private TextView tv_name;
	private RelativeLayout rl_attention;
	private ImageView iv_attention;
	private TextView tv_attention;

	public BJHSpecialNormalHolder(View mHolderView) {
		super(mHolderView);
		tv_item_title = (TextView) mHolderView.findViewById(R.id.tv_item_title);
		tv_unit = (TextView) mHolderView.findViewById(R.id.tv_unit);
		tv_time = (TextView) mHolderView.findViewById(R.id.tv_time);
		iv_item_image = (ImageView) mHolderView.findViewById(R.id.iv_item_image);
		play_image = (ImageView) mHolderView.findViewById(R.id.play_image);
		bjh_user_attention_layout = (RelativeLayout) mHolderView.findViewById(R.id.bjh_user_attention_layout);
		civ_head = (CircleImageView) bjh_user_attention_layout.findViewById(R.id.civ_head);
		tv_name = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_name);
		rl_attention = (RelativeLayout) bjh_user_attention_layout.findViewById(R.id.rl_attention);
		iv_attention = (ImageView) bjh_user_attention_layout.findViewById(R.id.iv_attention);
		tv_attention = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_attention);

	}


	@Override
	public void setData(BJHNewsEntity mNewsEntity, int positon, Context aty) {
		// The width is one third of the screen width less 50 dp, and the height is 3/4 of that.
		// With getScreenWidth at 1080 and Dp2Px at 150, the width is 930/3 = 310 and the height is
		// 310*3/4 = 232.
		width = (CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty, 50)) / 3;
		height = width * 3 / 4;
		// The cast needs iv_item_image to have a RelativeLayout parent, or it throws
		// ClassCastException.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_item_image.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		tv_item_title.setText(mNewsEntity.getTitle());
		if (mNewsEntity.getMapProperties() != null) {
			if (mNewsEntity.getMapProperties().getBjhUser() != null) {
				// The strip stays visible only if the author has a non-null name and a non-empty
				// head URL; either failing check hides it.
				bjh_user_attention_layout.setVisibility(View.VISIBLE);
				if (mNewsEntity.getMapProperties().getBjhUser().getName() != null) {
					tv_name.setText(mNewsEntity.getMapProperties().getBjhUser().getName());
				} else {
					bjh_user_attention_layout.setVisibility(View.GONE);
				}
				if (!StringUtils.isEmpty(mNewsEntity.getMapProperties().getBjhUser().getHeadUrl())) {
					Glide.with(aty).load(mNewsEntity.getMapProperties().getBjhUser().getHeadUrl()).into(civ_head);
				} else {
					bjh_user_attention_layout.setVisibility(View.GONE);
				}
			} else {
				bjh_user_attention_layout.setVisibility(View.GONE);
			}
		} else {
			bjh_user_attention_layout.setVisibility(View.GONE);
		}

		tv_time.setText(DateUtil.getTimeFormatText(mNewsEntity.getPublishTime()));
		// Content types 9 and 11 show play_image; any other value hides it.
		if (mNewsEntity.getContentType() == 9 || mNewsEntity.getContentType() == 11) {
			play_image.setVisibility(View.VISIBLE);
		} else {
			play_image.setVisibility(View.GONE);
		}

		int defaultImg = R.drawable.icondefault_1;
		// Collects type-1 thumbnail URLs in list order; only the first is used.
		List<String> path=new ArrayList<>();
		for(int i=0;i<mNewsEntity.getThumbnails().size();i++){

			if (mNewsEntity.getThumbnails().get(i).getType()==1){
				path.add(mNewsEntity.getThumbnails().get(i).getThumbnailUrl());

		}}

		if (path.size()>0)
		{
			// Crops the image and rounds its corners with radius argument 5, showing the default
			// drawable as a placeholder while it loads.
			Glide.with(aty).load(path.get(0)).transform(new CenterCrop(aty), new GlideRoundTransform(aty, 5)).placeholder(R.drawable.icondefault_1).into(iv_item_image);
		}
		else
		{
		// With no type-1 thumbnail, the default drawable itself is loaded with the same crop and
		// rounding, so the row looks the same as one that is still loading.
		Glide.with(aty).load(defaultImg).transform(new CenterCrop(aty), new GlideRoundTransform(aty, 5)).into(iv_item_image);}
	}
}
