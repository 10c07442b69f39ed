/*
 * Shows the user's liked news items as rows of service_list_item in a list view, caching each
 * row's views in a ViewHolderNews tag. Each bind loads the first thumbnail through the shared
 * Universal Image Loader instance, or hides the image when there is none. It sets the title and
 * uses the comment-count text to show the month and day of publication.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.DateUtil;

import java.util.List;

public class UserLikeAdapter extends BaseAdapter {

	public static final int LAYOUT_IMAGE_TEXT = 0;

	public static final int LAYOUT_LARGE_IMAGE = 1;

	private List<NewsEntity> dataList;

	private int wordSize = 1;

	private LayoutInflater mInflater;

	private DisplayImageOptions options;

	private Context context;

	public UserLikeAdapter(Context context, List<NewsEntity> listItem) {
		this.context = context;
		this.dataList = listItem;

		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// These options are shared by every row: memory and disk caching, RGB_565 bitmaps at two
		// bytes per pixel, and clearing the ImageView before each load so a recycled row does not
		// briefly show its previous image.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.resetViewBeforeLoading(true).build();
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return dataList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderNews viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolderNews();
			convertView = mInflater.inflate(R.layout.service_list_item, null);
			viewHolder.newsTitleTxt = (TextView) convertView
					.findViewById(R.id.service_list_item_title);
			viewHolder.commentCount = (TextView) convertView
					.findViewById(R.id.service_list_item_comment_count);
			viewHolder.image = (ImageView) convertView
					.findViewById(R.id.service_list_item_image);
			viewHolder.commentImage = (ImageView) convertView
					.findViewById(R.id.service_list_item_comment_image);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolderNews) convertView.getTag();
		}
		NewsEntity news = dataList.get(position);

		List<ThumbnailEntity> thumbnails = news.getThumbnails();
		// A null list and an empty list both hide the image; otherwise only the first thumbnail is
		// loaded.
		if (thumbnails == null || thumbnails.size() == 0) {
			viewHolder.image.setVisibility(View.GONE);
		} else {
			// a recycled row may have had its image hidden
			viewHolder.image.setVisibility(View.VISIBLE);
			String url = thumbnails.get(0).getThumbnailUrl();
			ImageLoader.getInstance().displayImage(url, viewHolder.image, options);
		}
		viewHolder.newsTitleTxt.setText(news.getTitle());
		// The comment icon is hidden on every bind, and the count field next to it is reused to
		// show the publish date.
		viewHolder.commentImage.setVisibility(View.GONE);
		// In the "yyyy-MM-dd HH:mm:ss" text, indexes 5 through 9 are "MM-dd", so only month and
		// day remain, for example "07-14".
		viewHolder.commentCount.setText(DateUtil.getStringDateTimeFromLong(news.getPublishTime(),
				"yyyy-MM-dd HH:mm:ss").substring(5, 10));

		return convertView;
	}

	class ViewHolderNews {
		private ImageView image;
		private TextView newsTitleTxt;
		private ImageView commentImage;
		private TextView commentCount;
	}
}
