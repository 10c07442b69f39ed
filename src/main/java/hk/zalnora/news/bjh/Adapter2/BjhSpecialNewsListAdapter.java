/*
 * Adapter for a special-topic news list. Position 0 always shows a topic header image (view type
 * 100). Every other row takes its view type from the bean's coverStyle, and getHolder turns that
 * type into a layout and holder class. Binding passes the bean, position and context to the
 * holder's setData and sends row clicks to the registered listener.
 */
package hk.zalnora.news.bjh.Adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Holder2.BjhBaseListHolder;
import hk.zalnora.news.bjh.Holder2.BjhBigOneHolder;
import hk.zalnora.news.bjh.Holder2.BjhNoImageHolder;
import hk.zalnora.news.bjh.Holder2.BjhOneSmallHolder;
import hk.zalnora.news.bjh.Holder2.BjhSpecialBigHolder;
import hk.zalnora.news.bjh.Holder2.BjhSpecialImageHolder;
import hk.zalnora.news.bjh.Holder2.BjhThreeSmallHolder;
import hk.zalnora.news.bjh.Holder2.BjhTwoSmallHolder;

import java.util.List;

public class BjhSpecialNewsListAdapter extends RecyclerView.Adapter<BjhBaseListHolder> {

	// 单张小图显示
	private static int IMAGE_ONE = 0;

	// 一张大图
	private static int IMAGE_BIG = 1;

	// 两张小图显示
	private static int IMAGE_TWO = 2;

	// 三张小图显示
	private static int IMAGE_THREE = 3;

	// 纯图片方式显示
	private static int IMAGE_ONLY_PIC = 5;

	// 仅图片方式显示
	private static int JUST_IMAGE = 6;

	// 无图片显示
	private static int IMAGE_NO_IMAGE = 9;

	/**
	 * Stored by reference, so changes the caller makes show up only after a notify call.
	 */
	private List<BjhNewsBean> entityList;

	/**
	 * Overwritten on each getItemViewType call; the value is never read elsewhere.
	 */
	private BjhNewsBean     entity;
	private Context context;
	private String imgurl;

	private OnItemClickListener mListener = null;

	public BjhSpecialNewsListAdapter(List<BjhNewsBean> entityList, Context context) {
		this.entityList = entityList;
		this.context = context;
	}

	public BjhSpecialNewsListAdapter(List<BjhNewsBean> entityList, Context context, String topic) {
		this.entityList = entityList;
		this.context = context;
	}

	/**
	 * Must be set before any row is clicked, because onClick calls mListener directly.
	 */
	public void setOnitemclickerListener(OnItemClickListener listener) {
		this.mListener = listener;
	}

	public interface OnItemClickListener<T> {
		void onItemClick(int positin);
	}

	@Override
	public BjhBaseListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return getHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(BjhBaseListHolder holder, final int position) {
		// The position is captured when the row is bound and is later passed to the click
		// listener.
		holder.setData(entityList.get(position), position, context);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mListener.onItemClick(position);
				}
			});

	}

	@Override
	public int getItemCount() {
		return entityList.size();
	}

	/**
	 * Example: position 0 gives 100 whatever its coverStyle. coverStyle 6 gives 5, which uses the
	 * big-picture holder. An unlisted style such as 4 falls through to super, which returns 0 and
	 * shows the single small-image layout.
	 */
	@Override
	public int getItemViewType(int position) {
		
		entity = entityList.get(position);

		// 第一项为专题头图
		if (position == 0) {
			return 100;
		}

		entity = entityList.get(position);
		int coverStyle = entity.getCoverStyle();
		if (coverStyle == IMAGE_ONE) {
			return IMAGE_ONE;
		}

		if (coverStyle == IMAGE_BIG) {
			return IMAGE_BIG;
		}

		if (coverStyle == IMAGE_TWO) {
			return IMAGE_TWO;
		}

		if (coverStyle == IMAGE_THREE) {
			return IMAGE_THREE;
		}

		if (coverStyle == IMAGE_NO_IMAGE) {
			return IMAGE_NO_IMAGE;
		}

		if (coverStyle == IMAGE_ONLY_PIC) {
			return IMAGE_ONLY_PIC;
		}

		if (coverStyle == JUST_IMAGE) {
			return IMAGE_ONLY_PIC;
		}

		return super.getItemViewType(position);
	}

	/**
	 * Each value that getItemViewType can return has a branch here. Types 1 and 5 inflate the same
	 * big-image layout but use different holder classes.
	 */
	private BjhBaseListHolder getHolder(ViewGroup parent, int viewType) {
		BjhBaseListHolder holder = null;
		if (viewType == IMAGE_ONE) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_special_single_image_layout, parent, false);
			holder = new BjhOneSmallHolder(view);
		} else if (viewType == IMAGE_BIG) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_special_single_big_image_layout, parent, false);
			holder = new BjhBigOneHolder(view);
		} else if (viewType == IMAGE_TWO) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_special_two_image_layout, parent, false);
			holder = new BjhTwoSmallHolder(view);
		} else if (viewType == IMAGE_THREE) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_special_three_image_layout, parent, false);
			holder = new BjhThreeSmallHolder(view);
		} else if (viewType == IMAGE_NO_IMAGE) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_special_no_image_layout, parent, false);
			holder = new BjhNoImageHolder(view);
		} else if (viewType == IMAGE_ONLY_PIC) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beijinghao_special_single_big_image_layout, parent, false);
			holder = new BjhSpecialBigHolder(view);
		}else if(viewType == 100){
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bjh_topic_pic_holder_item, parent, false);
			holder = new BjhSpecialImageHolder(view);
		}

		return holder;

	}
}
