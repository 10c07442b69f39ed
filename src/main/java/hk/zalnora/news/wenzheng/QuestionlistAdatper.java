/*
 * Adapter that fills a list of question rows from a list of question items, showing name, relative
 * time, title, reply state, praise and comment counts and a title image for each. The constructor
 * works out a fixed image size from the screen width once. getView reuses rows through a view
 * holder stored as the row's tag. Presses on a row's praise icon reach the adapter's onClick,
 * which passes the view to the caller's callback; the icon's tag holds its row position.
 */
package hk.zalnora.news.wenzheng;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import hk.zalnora.news.R;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.NewTimeUtils;

import java.util.ArrayList;

import org.kymjs.aframe.utils.StringUtils;

public class QuestionlistAdatper extends BaseAdapter implements View.OnClickListener {
	private Context aty;
	private LayoutInflater mInflater;
	private ArrayList<WenZhengQuestions.ListBean> questions;
	private boolean preseed = false;
	private OnListClickCallback mCallback;
	private DisplayImageOptions options;
	private int width;
	private int height;

	/**
	 * The list reference is kept as given, so getCount and getView read whatever the caller's list
	 * holds at the time. The callback must be non-null before any praise icon is pressed.
	 */
	public QuestionlistAdatper(Context aty, ArrayList<WenZhengQuestions.ListBean> aQuestions , OnListClickCallback callback) {
		this.aty = aty;
		this.mCallback = callback;
		this.questions = aQuestions;
		mInflater = LayoutInflater.from(aty);
		this.options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).build();
		// Three images plus two side margins fill the screen width. For example, with a 1080 px
		// screen and a margin of 60 px, width is (1080 - 120) / 3 = 320 and height is 240, a 4:3
		// ratio.
		width = (CommonUtil.getScreenWidth(aty)-CommonUtil.Dp2Px(aty, 20.0F)*2)/3;
		height = width*3/4;
	}

	@Override
	public void onClick(View v) {
		// The pressed view carries its row position as an Integer tag, set in getView.
		mCallback.click(v);
	}

	@Override
	public int getCount() {
		return questions.size();
	}

	@Override
	public Object getItem(int position) {
		return questions.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Rows have no ids of their own, so the position serves as the id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MyViewHolder holder;
		// Views are looked up only when a row is first inflated; recycled rows reuse the holder
		// saved in their tag.
		if(convertView == null)
		{
			holder = new MyViewHolder();
			convertView = mInflater.inflate(R.layout.questionitem, null);
			holder.img_imagedefaul = (ImageView) convertView.findViewById(R.id.img_imagedefaul);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_time  = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
			holder.tv_isanswer = (TextView) convertView.findViewById(R.id.tv_isanswer);
			holder.tv_review = (TextView) convertView.findViewById(R.id.tv_review);
			holder.tv_praise= (TextView) convertView.findViewById(R.id.tv_praise);
			holder.img_praise= (ImageView) convertView.findViewById(R.id.img_praise);
			convertView.setTag(holder);

		}else
		{
			holder = (MyViewHolder) convertView.getTag();

		}
		if(!StringUtils.isEmpty(questions.get(position).getName()))
		{
			holder.tv_name.setText(questions.get(position).getName());

		}else
		{
			holder.tv_name.setText("匿名网友");

		}
		if(!StringUtils.isEmpty(String.valueOf(questions.get(position).getTime())))
		{
			String differTime = NewTimeUtils.getDifferTime(String.valueOf(questions.get(position).getTime()));
			holder.tv_time.setText(differTime);

		}
		if(!StringUtils.isEmpty(questions.get(position).getTitle()))
		{
			holder.tv_title.setText(questions.get(position).getTitle());

		}else
		{
			holder.tv_title.setText("");

		}
		// Only "0" and "1" set the reply label; any other value leaves the text and background the
		// recycled row already had.
		if(!StringUtils.isEmpty(questions.get(position).getReplyStatus()))
		{
			if(questions.get(position).getReplyStatus().equals("0"))//未回复
			{
				holder.tv_isanswer.setText("未回复");
				holder.tv_isanswer.setBackgroundResource(R.drawable.answerbackground);
			}else if(questions.get(position).getReplyStatus().equals("1"))//已回复
			{
				holder.tv_isanswer.setText("已回复");
				holder.tv_isanswer.setBackgroundResource(R.drawable.answerbackground_green);
			}
		}
		holder.tv_praise.setText(String.valueOf(questions.get(position).getUpVoteNumber()));
		if(!StringUtils.isEmpty(String.valueOf(questions.get(position).getCommentNumber())))
		{
			holder.tv_review.setText(questions.get(position).getCommentNumber());
		}
		// A value other than 0 or 1 leaves the icon as it was on the recycled row.
		if(questions.get(position).getHasDevoted()==0)//没点赞
		{
			holder.img_praise.setBackgroundResource(R.drawable.unlike);

		}else if(questions.get(position).getHasDevoted()==1)//已点赞
		{
			holder.img_praise.setBackgroundResource(R.drawable.like);

		}
		holder.img_praise.setOnClickListener(this);
		// The tag is set on each bind because a recycled icon may have been showing another
		// position.
		holder.img_praise.setTag(Integer.valueOf(position));
		// Each bind sets the image to the size computed in the constructor.
		holder.img_imagedefaul.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		Glide.with(aty)
				.load(questions.get(position).getTitleImg())
				.placeholder(R.drawable.default_pic_mid)
				.into(holder.img_imagedefaul);
		return convertView;
	}



	public interface OnListClickCallback {
		void click(View v);
	}

	/**
	 * Holds the views of one inflated row so each bind can skip the findViewById calls.
	 */
	public class MyViewHolder {
		private TextView tv_name,tv_time,tv_title,tv_unit,tv_isanswer,tv_review,tv_praise;
		private ImageView img_praise;
		private ImageView img_imagedefaul;

	}
}
