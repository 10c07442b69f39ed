/*
 * Binds a list of comments to reusable rows of a comment list and reports taps on those rows
 * through a callback. The constructor fixes the layer type and the source flag, and these two
 * values decide which parts of each row are shown. Because rows are recycled, getView sets both
 * the visible and the hidden state of every part it touches, each time it runs. Reply, like and
 * title taps call the handler set through setmHandler with the list, the row position and an
 * action code. The adapter keeps the caller's list reference rather than a copy.
 */
package hk.zalnora.news.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.CommentEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

import java.util.List;

public class NewsCommentNewAdapter extends BaseAdapter {
	private Activity mContext;
	/**
	 * Layer 1 selects the thread layout, in which position 0 is the root comment, position 1
	 * carries the all-replies label and parent quotes are shown; any other value gives flat rows,
	 * and 0 also changes the reply tap code from 0 to 2.
	 */
	private int mLayerType;
	/**
	 * A value of 2 turns on the per-row article title bar, and 1 shows the divider under the first
	 * row in layer 1; other values do neither.
	 */
	private int from;
	/**
	 * Stays null until setmHandler is called; reply and like taps are ignored while it is null.
	 */
	private ClickCommentHandler mHandler;
	private List<CommentEntity> mCommentList;
	private LayoutInflater mlLayoutInflater;
    // 图像加载
    private DisplayImageOptions options;
    
    public void setmHandler(ClickCommentHandler mHandler) {
		this.mHandler = mHandler;
	}
	
	public NewsCommentNewAdapter(Activity context, List<CommentEntity> mList, int layer, int from) {
		this.mContext = context;
		this.mCommentList = mList;
		this.mLayerType = layer;
		this.from = from;
		this.mlLayoutInflater = LayoutInflater.from(context);
		// Avatars are cached in memory and on disk and shown with the head drawable while loading,
		// on failure and for an empty URL; RGB_565 stores two bytes per pixel, and resetting the
		// view stops a recycled row from showing the previous user's avatar while the new one
		// loads.
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
		        .showImageOnFail(R.drawable.head)
		        .showImageOnLoading(R.drawable.head)
		        .showImageForEmptyUri(R.drawable.head)
		        .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).build();
	}

	@Override
	public int getCount() {
		return mCommentList.size();
	}

	@Override
	public Object getItem(int position) {
		return mCommentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids do not stay with an item when the list
		// changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		final MyViewHolder holder;
		
		// A new row is inflated once and its child views are looked up and kept in the holder
		// through setTag; recycled rows reuse the holder instead.
		if(convertView == null) {
			 holder = new MyViewHolder();
			 convertView = mlLayoutInflater.inflate(R.layout.comment_item, null);
			 holder.comment_ly = (RelativeLayout)convertView.findViewById(R.id.comment_ly);
			 holder.head_layout = (RelativeLayout) convertView.findViewById(R.id.head_layout);
			 holder.divide_line = (RelativeLayout) convertView.findViewById(R.id.divide_line);
			 holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			 holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			 holder.tv_likenum = (TextView) convertView.findViewById(R.id.tv_likenum);
			 holder.iv_content  = (ImageView) convertView.findViewById(R.id.iv_content);
			 holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
			 holder.tv_all_reply = (TextView) convertView.findViewById(R.id.tv_all_reply);
			 holder.tv_LZ = (TextView) convertView.findViewById(R.id.tv_LZ);
			 holder.tv_content_parent = (TextView) convertView.findViewById(R.id.tv_content_parent);
			 holder.img_support = (ImageView) convertView.findViewById(R.id.img_support);
			 holder.tv_reply = (TextView) convertView.findViewById(R.id.tv_reply);
			 holder.cim_head = (CircleImageView) convertView.findViewById(R.id.cim_head);
			 holder.tv_hot = (TextView) convertView.findViewById(R.id.tv_hot);
			 holder.tv_new = (TextView) convertView.findViewById(R.id.tv_new);
			 holder.title_ly = (RelativeLayout) convertView.findViewById(R.id.title_ly);
			 holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			 convertView.setTag(holder);
		}else{
			 holder = (MyViewHolder)convertView.getTag();
		 }
		// The title bar is hidden when the title is empty; otherwise it shows the title after a
		// fixed prefix.
		if(from == 2) {
			if(TextUtils.isEmpty(mCommentList.get(position).getTitle())) {
				holder.title_ly.setVisibility(View.GONE);
			}else {
				holder.title_ly.setVisibility(View.VISIBLE);
				holder.tv_title.setText("原文:" + mCommentList.get(position).getTitle());
			}
		}
		// Type 1 shows the new badge, type 2 shows the hot badge, and any other type hides both.
		if(mCommentList.get(position).getType() == 1) {
			holder.tv_hot.setVisibility(View.GONE);
			holder.tv_new.setVisibility(View.VISIBLE);
		}else if(mCommentList.get(position).getType() == 2) {
			holder.tv_hot.setVisibility(View.VISIBLE);
			holder.tv_new.setVisibility(View.GONE);
		}else {
			holder.tv_hot.setVisibility(View.GONE);
			holder.tv_new.setVisibility(View.GONE);
		}
		ImageLoader.getInstance().displayImage(mCommentList.get(position).getUser().getHeadPortraitUrl(), holder.cim_head, options);
		// An empty nickname falls back to the anonymous-user string.
		if(!org.kymjs.aframe.utils.StringUtils.isEmpty(mCommentList.get(position).getUser().getNickname())) {
			holder.tv_name.setText(mCommentList.get(position).getUser().getNickname());
		}else {
			holder.tv_name.setText(R.string.comment_anonymous_user);
		}
		if(!org.kymjs.aframe.utils.StringUtils.isEmpty(mCommentList.get(position).getCreatetime())) {
			// The create time is stored as numeric text; Long.valueOf throws NumberFormatException
			// if that text is not a number.
			String time = DateUtil.getTimeFormatText(Long.valueOf(mCommentList.get(position).getCreatetime()));
			holder.tv_time.setText(time);
		}else {
			holder.tv_time.setText(""); 
		}
		// Zero likes shows the like label instead of the digit 0.
		if(mCommentList.get(position).getLikesCnt() == 0) {
			holder.tv_likenum.setText(R.string.comment_like);
		}else{
			holder.tv_likenum.setText(String.valueOf(mCommentList.get(position).getLikesCnt()));
		}
		// The plain reply label is used in layer 1 or when there are no replies; for example,
		// layer 0 with 5 replies formats the count string with 5.
		if(mLayerType == 1 || (mLayerType != 1 && mCommentList.get(position).getReplyCount() == 0)) {
			holder.tv_reply.setText(R.string.comment_reply_with_arrow);
		}else {
			holder.tv_reply.setText(mContext.getString(R.string.comment_reply_count_with_arrow, mCommentList.get(position).getReplyCount()));
		}
		
		if(mLayerType == 1) {
			// The root comment gets the LZ badge and no reply link.
			if(position == 0) {
				if( from == 1) {
					holder.divide_line.setVisibility(View.VISIBLE);
				}else {
					holder.divide_line.setVisibility(View.GONE);
				}
				holder.tv_LZ.setVisibility(View.VISIBLE);
				holder.tv_reply.setVisibility(View.GONE);
			}else {
				holder.divide_line.setVisibility(View.GONE);
				holder.tv_LZ.setVisibility(View.GONE);
				// Other rows offer a reply link only when the audit flag is 1.
				if (mCommentList.get(position).getAuditFlag() == 1) {
					holder.tv_reply.setVisibility(View.VISIBLE);
				}else {
					holder.tv_reply.setVisibility(View.GONE);
				}
				
			}
			// Only the first reply row shows the all-replies label, which heads the replies under
			// the root.
			if(position == 1) {
				holder.tv_all_reply.setVisibility(View.VISIBLE);
			}else {
				holder.tv_all_reply.setVisibility(View.GONE);
			}
			// Only the first parent is quoted, as "@nickname : comment".
			if(mCommentList.get(position).getParents() != null && mCommentList.get(position).getParents().size() > 0) {
				holder.tv_content_parent.setVisibility(View.VISIBLE);
				holder.tv_content_parent.setText("@"+ mCommentList.get(position).getParents().get(0).getUser().getNickname() + " : " + mCommentList.get(position).getParents().get(0).getComment());
			}else {
				holder.tv_content_parent.setVisibility(View.GONE);
			}
		}else {
			// Flat rows hide every view that belongs only to the thread layout.
			holder.tv_LZ.setVisibility(View.GONE);
			holder.divide_line.setVisibility(View.GONE);
			holder.tv_all_reply.setVisibility(View.GONE);
			holder.tv_content_parent.setVisibility(View.GONE);
			if(mCommentList.get(position).getAuditFlag() == 1) {
				holder.tv_reply.setVisibility(View.VISIBLE);
			}else {
				holder.tv_reply.setVisibility(View.GONE);
			}
		}
		// A positive likes flag means the comment is already liked, so the icon and the count are
		// disabled and their click listeners do not fire.
		if(mCommentList.get(position).getLikesFlag() > 0) {
			holder.img_support.setEnabled(false);
			holder.tv_likenum.setEnabled(false);
			holder.img_support.setImageResource(R.drawable.support_after);
		}else {
			holder.img_support.setEnabled(true);
			holder.tv_likenum.setEnabled(true);
			holder.img_support.setImageResource(R.drawable.support_before);
		}
		// The pinned check runs first, so a pinned comment that is still pending review shows the
		// pinned icon; either icon gets the indented text so the text does not overlap it.
		if (!org.kymjs.aframe.utils.StringUtils.isEmpty(mCommentList.get(position).getComment())) {
			if (mCommentList.get(position).getIsTop() == 1) {
				holder.iv_content.setVisibility(View.VISIBLE);
				holder.iv_content.setImageResource(R.drawable.icon_comment_top);
				holder.tv_content.setText(getSpannableString(mCommentList.get(position).getComment()));
			}else{
				if (mCommentList.get(position).getStatus() == 0) {
					holder.iv_content.setVisibility(View.VISIBLE);
					holder.iv_content.setImageResource(R.drawable.icon_comment_pending_review);
					holder.tv_content.setText(getSpannableString(mCommentList.get(position).getComment()));
				} else{
					holder.iv_content.setVisibility(View.GONE);
					holder.tv_content.setText(mCommentList.get(position).getComment());
				}
			}
		}else {
			holder.iv_content.setVisibility(View.GONE);
			holder.tv_content.setText("");
		}
		// Listeners are created on every bind so that each captures the position the recycled row
		// now shows.
		if(mLayerType == 0) {
			holder.tv_reply.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(mHandler != null) {
						mHandler.onClickCommentListener(mCommentList, position, 2);
					}
				}
			});
		}else {
			holder.tv_reply.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(mHandler != null) {
						mHandler.onClickCommentListener(mCommentList, position, 0);
					}
				}
			});
		}
		// The icon and the count both send code 1, so either one triggers the like action.
		holder.img_support.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(mHandler != null) {
					mHandler.onClickCommentListener(mCommentList, position, 1);
				}
			}
		});
		holder.tv_likenum.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(mHandler != null) {
					mHandler.onClickCommentListener(mCommentList, position, 1);
				}
			}
		});
		// A title tap sends code 4.
		holder.title_ly.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				mHandler.onClickCommentListener(mCommentList, position, 4);
			}
		});
		return convertView;
	}
	
	// Indents the first line so the badge icon can sit in front of the text
	private SpannableString getSpannableString (CharSequence text) {  
		    SpannableString sp =new SpannableString(text);  
		    // Three times 18 dp; for example, if Dp2Px returns 36 for 18 dp, the indent is 108 px.
		    int indent = CommonUtil.Dp2Px(mContext, 18) * 3;
		    // Only the first line is indented, by the full amount; later lines get a margin of 0.
		    LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(indent, 0);  
		    // The span covers the whole text, so the indent applies to the start of the comment.
		    sp.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE); 
		    return sp;  
	}
	
	
	/**
	 * Caches the child views of one row so that rebinding a recycled row skips findViewById.
	 */
	public class MyViewHolder {
		private RelativeLayout comment_ly,head_layout, divide_line, title_ly;
		private CircleImageView cim_head;
		private ImageView img_support, iv_content;
		private TextView tv_name, tv_time, tv_likenum, tv_content , tv_all_reply, tv_LZ, tv_reply, tv_content_parent, tv_hot, tv_new, tv_title;
	}
	
	/**
	 * The where value is 0 or 2 for reply taps, depending on the layer, 1 for like taps and 4 for
	 * title taps.
	 */
	public interface ClickCommentHandler {
		public void onClickCommentListener(List<CommentEntity> mList, int position, int where);
	}
}
