/*
 * Binds one list row showing a title, a relative publish time and one wide cover image, plus a
 * play icon for some content types. The constructor looks up the views once. setData then runs for
 * each item bound to the row: it hides the attention block, fills title and time, sizes the image
 * to a 5:9 box from the screen width and loads the cover whose first tag is big. Title, time,
 * image and play icon are all reset on each bind, so nothing from an earlier item stays.
 */
package hk.zalnora.news.bjh.Holder2.BjhPublishDetailHolder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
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

public class BjhPublishBigOneHolder extends BjhBaseListHolder {
	
	private TextView tv_item_title;
	private TextView tv_unit;
	private TextView tv_time;
	private ImageView iv_item_image;
	private ImageView play_image;
	private int width;
	private int height;
	private RelativeLayout bjh_user_attention_layout;
	private CircleImageView civ_head;
	private TextView tv_name;
	private RelativeLayout rl_attention;
	private ImageView iv_attention;
	private TextView tv_attention;

	
	
	public BjhPublishBigOneHolder(View itemView) {
		super(itemView);
		tv_item_title = (TextView)itemView.findViewById(R.id.tv_item_title);
		tv_unit = (TextView)itemView.findViewById(R.id.tv_unit);
		tv_time = (TextView)itemView.findViewById(R.id.tv_time);
		
		iv_item_image = (ImageView)itemView.findViewById(R.id.iv_item_image);
		play_image = (ImageView)itemView.findViewById(R.id.play_image);
		bjh_user_attention_layout = (RelativeLayout)itemView.findViewById(R.id.bjh_user_attention_layout);
		civ_head = (CircleImageView)bjh_user_attention_layout.findViewById(R.id.civ_head);
		tv_name = (TextView)bjh_user_attention_layout.findViewById(R.id.tv_name);
		rl_attention = (RelativeLayout)bjh_user_attention_layout.findViewById(R.id.rl_attention);
		iv_attention = (ImageView)bjh_user_attention_layout.findViewById(R.id.iv_attention);
		tv_attention = (TextView)bjh_user_attention_layout.findViewById(R.id.tv_attention);
	}

	public void setData(BjhNewsBean bean, int pos, Context context) {
		bjh_user_attention_layout.setVisibility(View.GONE);
		// A non-empty highlighted title wins over the plain title. Each <em> mark becomes a font
		// tag with colour #e22417 for Html.fromHtml, so a<em>b</em> becomes a<font
		// color='#e22417'>b</font>. Because the chain passes through a bare <font>, any bare
		// <font> already in the text is coloured too.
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
		// For example, on a 1080 px screen where Dp2Px(context,30) returns 90, width is 990 and
		// height is 990*5/9 = 550, with integer division.
		width = CommonUtil.getScreenWidth(context) - CommonUtil.Dp2Px(context,30);
		height = width*5/9;

		// The cast needs iv_item_image's parent to be a RelativeLayout, or it throws
		// ClassCastException.
		RelativeLayout.LayoutParams lp_image = (RelativeLayout.LayoutParams) iv_item_image.getLayoutParams();
		lp_image.width = width;
		lp_image.height = height;
		iv_item_image.setLayoutParams(lp_image);
		// Clearing cancels any Glide request still pending for this recycled view, so an earlier
		// item's cover cannot land on it later. The default image is shown until a new load
		// completes.
		Glide.clear(iv_item_image);
		iv_item_image.setImageResource(R.drawable.serverdefaul);
		// getCovers() must be non-null here. Each cover whose first tag is big starts a load, and
		// the last one started is the one the view keeps. With no match, serverdefaul stays.
		if(bean.getCovers().size() > 0) {
			for (int i = 0; i < bean.getCovers().size(); i++) {
				if(!bean.getCovers().get(i).getTags().isEmpty() && "big".equals(bean.getCovers().get(i).getTags().get(0))) {
					String imageUrl = bean.getCovers().get(i).getUrl();
					Glide.with(context)
							.load(imageUrl)
							.transform(new CenterCrop(context),new GlideRoundTransform(context,5))
							.placeholder(R.drawable.serverdefaul) //默认图片
							.into(iv_item_image);
				}
			}
		}

		if(bean.getContentType() == 3 || bean.getContentType() == 5 || bean.getContentType() == 7) {
			play_image.setVisibility(View.VISIBLE);
		} else {
			play_image.setVisibility(View.GONE);
		}
	}
}
