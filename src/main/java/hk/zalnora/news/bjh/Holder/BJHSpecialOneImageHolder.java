/*
 * Binds a row with a title, a publish time, a play badge, an optional author strip and one image
 * taken from the first thumbnail of type 2. The constructor looks up all child views, finding the
 * strip's children inside bjh_user_attention_layout, and setData fills them from a BJHNewsEntity.
 * The image is loaded as it is, with no resizing, crop, rounding or placeholder.
 */
package hk.zalnora.news.bjh.Holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.utils.DateUtil;

import org.kymjs.aframe.utils.StringUtils;

public class BJHSpecialOneImageHolder extends BjhBaseHolder {
	private TextView tv_item_title, tv_unit;
	private TextView tv_time;
	private ImageView iv_item_image;

	private ImageView play_image;// 视频标志
	private RelativeLayout bjh_user_attention_layout;
	private CircleImageView civ_head;
	private TextView tv_name;
	private RelativeLayout rl_attention;
	private ImageView iv_attention;
	private TextView tv_attention;

	public BJHSpecialOneImageHolder(View mHolderView) {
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


		// Only the plain title is shown; no highlighted HTML title is read here.
		tv_item_title.setText(mNewsEntity.getTitle());
		if (mNewsEntity.getMapProperties() != null) {
			if (mNewsEntity.getMapProperties().getBjhUser() != null) {
				// The strip is shown first, then hidden by a null name or an empty head URL, so it
				// stays only when both are present.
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
		// DateUtil formats the publish time for every entity, whichever strip branch ran.
		tv_time.setText(DateUtil.getTimeFormatText(mNewsEntity.getPublishTime()));

		// 有类型为2的缩略图时只加载第一张并结束
		for (int i = 0; i < mNewsEntity.getThumbnails().size(); i++) {
			// Thumbnails are matched on type 2 here, where the other image holders look for type
			// 1; getThumbnails must not return null.
			if (mNewsEntity.getThumbnails().get(i).getType() == 2) {
				// When no thumbnail matches, Glide is never called and iv_item_image keeps its
				// previous content.
				Glide.with(aty).load(mNewsEntity.getThumbnails().get(i).getThumbnailUrl()).into(iv_item_image);
				break;
			}
		}
		// This is reached whether or not a thumbnail has type 2, since the loop stops on the first
		// match.
		if (mNewsEntity.getContentType() == 9 || mNewsEntity.getContentType() == 11) {
			// Content types 9 and 11 show play_image; every other value hides it.
			play_image.setVisibility(View.VISIBLE);
		} else {
			play_image.setVisibility(View.GONE);
		}
	}
}
