/*
 * Binds a text-only row with a title, a publish time and an optional author strip holding a name
 * and a round head image. The constructor looks up the title, unit and time views by ids ending in
 * 1, while the strip's children are found inside bjh_user_attention_layout. setData fills them
 * from a BJHNewsEntity, showing only the plain title; no click handler is set on the strip.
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

public class BJHSpecialNoImageHolder extends BjhBaseHolder {
	private TextView tv_item_title, tv_unit;
	private TextView tv_time;
	private RelativeLayout bjh_user_attention_layout;
	private CircleImageView civ_head;
	private TextView tv_name;
	private RelativeLayout rl_attention;
	private ImageView iv_attention;
	private TextView tv_attention;

	public BJHSpecialNoImageHolder(View mHolderView) {
		super(mHolderView);
		tv_item_title = (TextView) mHolderView.findViewById(R.id.tv_item_title1);
		tv_unit = (TextView) mHolderView.findViewById(R.id.tv_unit1);
		tv_time = (TextView) mHolderView.findViewById(R.id.tv_time1);
		// bjh_user_attention_layout must exist in the row, because its children are looked up
		// through it.
		bjh_user_attention_layout = (RelativeLayout) mHolderView.findViewById(R.id.bjh_user_attention_layout);
		civ_head = (CircleImageView) bjh_user_attention_layout.findViewById(R.id.civ_head);
		tv_name = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_name);
		rl_attention = (RelativeLayout) bjh_user_attention_layout.findViewById(R.id.rl_attention);
		iv_attention = (ImageView) bjh_user_attention_layout.findViewById(R.id.iv_attention);
		tv_attention = (TextView) bjh_user_attention_layout.findViewById(R.id.tv_attention);
	}

	@Override
	public void setData(BJHNewsEntity mNewsEntity, int positon, Context aty) {
		tv_item_title.setText(mNewsEntity.getTitle());
		if (mNewsEntity.getMapProperties() != null) {
			if (mNewsEntity.getMapProperties().getBjhUser() != null) {
				// The strip is made visible, then hidden if the name is null or the head URL is
				// empty, so it shows only when both are present.
				bjh_user_attention_layout.setVisibility(View.VISIBLE);
				if (mNewsEntity.getMapProperties().getBjhUser().getName() != null) {
					tv_name.setText(mNewsEntity.getMapProperties().getBjhUser().getName());
				} else {
					bjh_user_attention_layout.setVisibility(View.GONE);
				}

				if (!StringUtils.isEmpty(mNewsEntity.getMapProperties().getBjhUser().getHeadUrl())) {
					// Glide loads the head image into the CircleImageView, which clips it to a
					// circle.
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

		// The publish time is formatted by DateUtil whichever branch the strip took.
		tv_time.setText(DateUtil.getTimeFormatText(mNewsEntity.getPublishTime()));
	}

}
