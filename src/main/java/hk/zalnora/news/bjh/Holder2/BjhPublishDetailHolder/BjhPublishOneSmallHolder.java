/*
 * Binds one list row with a title, a relative publish time and one small cover image, plus a topic
 * icon and a play icon chosen by content type. The constructor looks up the views once, and
 * setData fills them on each bind. This is the only row here that copes with a null or empty cover
 * list. When no cover with first tag plain is found, it loads a bundled drawable with the same
 * crop and rounding. Each path ends in exactly one or more Glide loads into iv_item_image.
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
import hk.zalnora.news.utils.DateUtil;

import org.kymjs.aframe.utils.StringUtils;

public class BjhPublishOneSmallHolder extends BjhBaseListHolder {
	
	private TextView tv_item_title;
	private TextView tv_unit;
	private TextView tv_time;
	private ImageView iv_item_image;
	private ImageView play_image;
	private int width;
	private int height;
	private RelativeLayout bjh_user_attention_layout;
	private RelativeLayout service_list_item_comment_count_relativeLayout;
	private CircleImageView civ_head;
	private TextView tv_name;
	private RelativeLayout rl_attention;
	private ImageView iv_attention;
	private TextView tv_attention;
	private ImageView iv_topic_icon;

	
	
	public BjhPublishOneSmallHolder(View itemView) {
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
		service_list_item_comment_count_relativeLayout = (RelativeLayout)itemView.findViewById(R.id.service_list_item_comment_count_relativeLayout);
		iv_topic_icon = (ImageView)itemView.findViewById(R.id.iv_topic_icon);
	}

	public void setData(BjhNewsBean bean, int pos, Context context) {
		bjh_user_attention_layout.setVisibility(View.GONE);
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



		// Content type 2 shows the topic icon, and 3, 5 and 7 show the play icon. Both icons are
		// set to visible or gone on every bind, so a recycled row never keeps another item's
		// icons.
		if(bean.getContentType() == 2) {
			iv_topic_icon.setVisibility(View.VISIBLE);
		} else {
			iv_topic_icon.setVisibility(View.GONE);
		}

		if(bean.getContentType() == 3 || bean.getContentType() == 5 || bean.getContentType() == 7) {
			play_image.setVisibility(View.VISIBLE);
		} else {
			play_image.setVisibility(View.GONE);
		}

		// No Glide.clear or default image comes before these loads. Instead, every branch below
		// starts at least one Glide request into iv_item_image, and each into() call takes over
		// the view from any request still pending on it.
		if(bean.getCovers() != null) {
			if(bean.getCovers().size() > 0) {
				// Set inside the loop and read after it. Several plain covers each start a load,
				// and the last one started is the one shown. Each cover's tag list must be
				// non-null, and isEmpty guards get(0).
				boolean loaded = false;
				for (int i = 0; i < bean.getCovers().size(); i++) {
					// Only covers whose first tag is plain are loaded. If none match,
					// icondefault_1 is loaded instead.
					if(!bean.getCovers().get(i).getTags().isEmpty() && "plain".equals(bean.getCovers().get(i).getTags().get(0))) {
						loaded = true;
						String imageUrl = bean.getCovers().get(i).getUrl();
						Glide.with(context)
								.load(imageUrl)
								.transform(new CenterCrop(context),new GlideRoundTransform(context,5))
								.placeholder(R.drawable.serverdefaul) //默认图片
								.into(iv_item_image);
					}
				}
				if(!loaded) {
					// The fallback loads the drawable through Glide, so it gets the same centre
					// crop and 5-radius rounding as a real cover. It has no placeholder.
					Glide.with(context)
							.load(R.drawable.icondefault_1)
							.transform(new CenterCrop(context),new GlideRoundTransform(context,5))
							.into(iv_item_image);
				}
			} else {
				// A non-null but empty cover list gets the same fallback.
				Glide.with(context)
						.load(R.drawable.icondefault_1)
						.transform(new CenterCrop(context),new GlideRoundTransform(context,5))
						.into(iv_item_image);
			}
		} else {
			// A null cover list gets it as well, which is why the null check comes before size().
			Glide.with(context)
					.load(R.drawable.icondefault_1)
					.transform(new CenterCrop(context),new GlideRoundTransform(context,5))
					.into(iv_item_image);
		}
	}
}
