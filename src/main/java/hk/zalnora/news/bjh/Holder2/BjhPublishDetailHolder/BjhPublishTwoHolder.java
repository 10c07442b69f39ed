/*
 * Binds one list row with a title, a relative publish time and two cover images side by side. The
 * constructor looks up the views once. setData runs on each bind: it hides the attention block,
 * fills title and time, sizes both images to equal 3:4 boxes from the screen width, clears them to
 * the default image, then loads the cover tagged double-1 on the left and double-2 on the right.
 * Each slot is matched on its own, so a missing tag leaves only that image on the default.
 */
package hk.zalnora.news.bjh.Holder2.BjhPublishDetailHolder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Holder2.BjhBaseListHolder;
import hk.zalnora.news.bjh.Wiget.GlideRoundTransform;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

import org.kymjs.aframe.utils.StringUtils;

public class BjhPublishTwoHolder extends BjhBaseListHolder {
	
	private TextView tv_item_title;
	private TextView tv_unit;
	private TextView tv_time;
	private ImageView news_image_left;
	private ImageView news_image_right;
	private int width;
	private int height;
	private RelativeLayout bjh_user_attention_layout;
	private CircleImageView civ_head;
	private TextView tv_name;
	private RelativeLayout rl_attention;
	private ImageView iv_attention;
	private TextView tv_attention;


	public BjhPublishTwoHolder(View itemView) {
		super(itemView);
		tv_item_title = (TextView)itemView.findViewById(R.id.tv_item_title);
		tv_unit = (TextView)itemView.findViewById(R.id.tv_unit);
		tv_time = (TextView)itemView.findViewById(R.id.tv_time);
		news_image_left = (ImageView)itemView.findViewById(R.id.news_image_left);
		news_image_right = (ImageView)itemView.findViewById(R.id.news_image_right);
		bjh_user_attention_layout = (RelativeLayout)itemView.findViewById(R.id.bjh_user_attention_layout);
		civ_head = (CircleImageView)bjh_user_attention_layout.findViewById(R.id.civ_head);
		tv_name = (TextView)bjh_user_attention_layout.findViewById(R.id.tv_name);
		rl_attention = (RelativeLayout)bjh_user_attention_layout.findViewById(R.id.rl_attention);
		iv_attention = (ImageView)bjh_user_attention_layout.findViewById(R.id.iv_attention);
		tv_attention = (TextView)bjh_user_attention_layout.findViewById(R.id.tv_attention);
	}

	public void setData(BjhNewsBean bean, int pos, Context context) {
		bjh_user_attention_layout.setVisibility(View.GONE);
		// Same title rule as the other rows. A non-empty highlighted title has its <em>…</em> runs
		// turned into <font color='#e22417'> spans for Html.fromHtml. Otherwise the plain title is
		// used, otherwise empty text.
		if(!StringUtils.isEmpty(bean.getProperties().getFulltext_highLight_title())) {
			String title = bean.getProperties().getFulltext_highLight_title().replace("<em>", "<font>").replace("</em>", "</font>")
					.replace("<font>", "<font color='#e22417'>");
			tv_item_title.setText(Html.fromHtml(title));
		} else if(!StringUtils.isEmpty(bean.getTitle())) {
			tv_item_title.setText(bean.getTitle());
		} else {
			tv_item_title.setText("");
		}
		if(!StringUtils.isEmpty(bean.getPublishTime())) {
			tv_time.setText(DateUtil.getTimeFormatText(DateUtil.localDateTimeToDate(bean.getPublishTime()).getTime()));
		} else {
			tv_time.setText("");
		}
		// For example, on a 1080 px screen where Dp2Px(context,50) returns 150, each image is
		// (1080-150)/2 = 465 wide and 465*3/4 = 348 high, since integer division drops the .75.
		width = (CommonUtil.getScreenWidth(context) - CommonUtil.Dp2Px(context,50))/2;
		height = width*3/4;
		// These casts, unlike the RelativeLayout ones in the other image rows, need both images'
		// parent to be a LinearLayout, or they throw ClassCastException.
		LinearLayout.LayoutParams lp_image_left = (LinearLayout.LayoutParams) news_image_left.getLayoutParams();
		lp_image_left.width = width;
		lp_image_left.height = height;
		news_image_left.setLayoutParams(lp_image_left);

		LinearLayout.LayoutParams lp_image_right = (LinearLayout.LayoutParams) news_image_right.getLayoutParams();
		lp_image_right.width = width;
		lp_image_right.height = height;
		news_image_right.setLayoutParams(lp_image_right);
		// Clearing cancels a pending load left from this recycled row's previous item, so it
		// cannot replace the default image set next.
		Glide.clear(news_image_left);
		news_image_left.setImageResource(R.drawable.serverdefaul);
		Glide.clear(news_image_right);
		news_image_right.setImageResource(R.drawable.serverdefaul);
		// getCovers() must be non-null here, and each cover's tag list too. Only the first tag is
		// compared, and isEmpty guards get(0).
		if(bean.getCovers().size() > 0) {
			for (int i = 0; i < bean.getCovers().size(); i++) {
				// Every double-1 cover starts a load into the left image, and the last one started
				// is the one shown.
				if(!bean.getCovers().get(i).getTags().isEmpty() && "double-1".equals(bean.getCovers().get(i).getTags().get(0))) {
					String imageUrl = bean.getCovers().get(i).getUrl();
					Glide.with(context)
							.load(imageUrl)
							.transform(new CenterCrop(context),new GlideRoundTransform(context,5))
							.placeholder(R.drawable.serverdefaul) //默认图片
							.into(news_image_left);
				}
			}

			// A second full pass does the same for double-2 and the right image, independent of
			// whether the left slot matched.
			for (int i = 0; i < bean.getCovers().size(); i++) {
				if(!bean.getCovers().get(i).getTags().isEmpty() && "double-2".equals(bean.getCovers().get(i).getTags().get(0))) {
					String imageUrl = bean.getCovers().get(i).getUrl();
					Glide.with(context)
							.load(imageUrl)
							.transform(new CenterCrop(context),new GlideRoundTransform(context,5))
							.placeholder(R.drawable.serverdefaul) //默认图片
							.into(news_image_right);
				}
			}
		}
	}

}
