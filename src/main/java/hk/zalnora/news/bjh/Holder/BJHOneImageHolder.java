/*
 * Binds one BJHNewsEntity to a list row with a title, an optional author strip, a publish time,
 * one large image and a play badge. The constructor looks up the child views once, and setData
 * refills them on each bind, so each view it touches must be set or hidden explicitly. The author
 * strip's children are found inside bjh_user_attention_layout, and tapping the strip starts
 * BjhUserDetaileActivity with the author bean as a Serializable extra. The image is resized from
 * the screen width before Glide loads the first thumbnail of type 1 into it.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BjhUserDetaileActivity;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.bjh.Wiget.GlideRoundTransform;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.utils.StringUtils;

public class BJHOneImageHolder extends BjhBaseHolder {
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

	public BJHOneImageHolder(View mHolderView) {
		super(mHolderView);
		// Each findViewById here and below must find its id in the row layout, because setData
		// uses the results without null checks.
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
	public void setData(final BJHNewsEntity mNewsEntity, int positon, final Context aty) {
		// A non-empty highlighted title is parsed as HTML so its markup renders as styling;
		// otherwise the plain title is shown.
		if (mNewsEntity.getMapProperties() != null && !TextUtils.isEmpty(mNewsEntity.getMapProperties().getFulltext_highLight_title())) {

			tv_item_title.setText(Html.fromHtml(mNewsEntity.getMapProperties().getFulltext_highLight_title()));
		}

		else
			tv_item_title.setText(mNewsEntity.getTitle());
		// The image width is the screen width less a 30 dp margin, and the height keeps a 4:3
		// ratio. For example, if getScreenWidth returns 1080 and Dp2Px returns 90, the width is
		// 990 and the height is 990*3/4 = 742 after integer division.
		width = CommonUtil.getScreenWidth(aty) - CommonUtil.Dp2Px(aty, 30);
		height = width * 3 / 4;
		// The cast assumes iv_item_image sits in a RelativeLayout; any other parent makes it throw
		// ClassCastException.
		RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) iv_item_image.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		iv_item_image.setLayoutParams(layoutParams);

		if (mNewsEntity.getMapProperties() != null) {
			if (mNewsEntity.getMapProperties().getBjhUser() != null) {
				// The strip is shown first and then hidden by either check below, so it stays
				// visible only when the author has a non-null name and a non-empty head URL.
				bjh_user_attention_layout.setVisibility(View.VISIBLE);
				final BjhUserDtosBean user = mNewsEntity.getMapProperties().getBjhUser();
				// Each bind replaces the listener, so a tap opens the author captured in the most
				// recent bind.
				bjh_user_attention_layout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent();
						intent.setClass(aty, BjhUserDetaileActivity.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("BjhUserDtosBean", user);
						intent.putExtras(bundle);
						aty.startActivity(intent);
					}
				});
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
		// Only thumbnails with type 1 are collected, in list order; getThumbnails must not return
		// null.
		List<String> path=new ArrayList<>();
		for(int i=0;i<mNewsEntity.getThumbnails().size();i++){

			if (mNewsEntity.getThumbnails().get(i).getType()==1){
				path.add(mNewsEntity.getThumbnails().get(i).getThumbnailUrl());

			}
		}

		// With no type-1 thumbnail Glide is not called, so iv_item_image keeps whatever it showed
		// before this bind.
		if (path.size()>0)
		{
		Glide.with(aty).load(path.get(0)).transform(new CenterCrop(aty), new GlideRoundTransform(aty, 5)).placeholder(R.drawable.icondefault_1).into(iv_item_image);
		}
		// Content types 9 and 11 show play_image; every other value hides it.
		if (mNewsEntity.getContentType() == 9 || mNewsEntity.getContentType() == 11) {
			play_image.setVisibility(View.VISIBLE);
		} else {
			play_image.setVisibility(View.GONE);
		}
	}

}
