/*
 * Binds one ImageNameEntity into a row with a round avatar and a name, loading the avatar with
 * Glide using the context passed to the constructor.
 */
package hk.zalnora.news.Holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.ImageNameEntity;

import java.util.List;

public class ImageNameItemHolder extends BaseHolder{

	private CircleImageView img_iv;

	private TextView title_tv;

	private Context mContext;

	private String keyword;

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public ImageNameItemHolder(Context context, View itemView) {
		super(itemView);
		this.mContext = context;
		img_iv = (CircleImageView) itemView.findViewById(R.id.img_iv);
		title_tv = (TextView) itemView.findViewById(R.id.title_tv);
	}

	@Override
	public <T> void setData(Context context, List<T> mDatas, int position) {
		ImageNameEntity entity = (ImageNameEntity) mDatas.get(position);
		// Placeholder and error share the default icon, so that icon shows while loading and when
		// the load fails.
		Glide.with(mContext).load(entity.getAvatar())
				.placeholder(R.drawable.category_default_icon)
				.error(R.drawable.category_default_icon)
				.dontAnimate()
				.into(img_iv);
		title_tv.setText(entity.getName());
	}
}
