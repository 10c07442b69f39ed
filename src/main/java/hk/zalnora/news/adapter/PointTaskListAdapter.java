/*
 * Shows a points-task list in a RecyclerView, with a header at position 0 and one task per later
 * position. The header shows the values passed to setPoint and setData. Task rows are bound from
 * the list with the index shifted down by one.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.Holder.PointTaskHeaderItemHolder;
import hk.zalnora.news.Holder.PointTaskItemHolder;
import hk.zalnora.news.R;
import hk.zalnora.news.dto.SigninListDto;
import hk.zalnora.news.entity.PointEntity;

import java.util.List;

/**
 * 积分任务列表适配器，第一项为头部
 * 
 */
public class PointTaskListAdapter extends RecyclerView.Adapter<BaseHolder>{
	private Context mContext;
	private List<PointEntity> mPointTaskList;
	private int mPoint;
	private SigninListDto.DataDTO mData;

	private OnItemClickListener mListener = null;

	public void setListener(OnItemClickListener listener) {
		mListener = listener;
	}

	public PointTaskListAdapter(Context context, List<PointEntity> pointTaskList) {
		this.mContext = context;
		this.mPointTaskList = pointTaskList;
	}

	@Override
	public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		BaseHolder holder;
		if (viewType == 0) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.point_task_header, parent, false);
			holder = new PointTaskHeaderItemHolder(mContext, view);
		} else {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.point_task_list_item, parent, false);
			holder = new PointTaskItemHolder(mContext, view);
		}

		return holder;
	}

	@Override
	public void onBindViewHolder(BaseHolder holder, final int position) {
		// The header reads mPoint and mData, which stay 0 and null until setPoint and setData are
		// called before binding.
		if (position == 0) {
			((PointTaskHeaderItemHolder)holder).setPoint(mPoint);
			((PointTaskHeaderItemHolder)holder).setContinuousSingin(mData);
		} else {
			// The header takes position 0, so position 3 binds task index 2.
			holder.setData(mContext, mPointTaskList, position-1);
		}
	}

	@Override
	public int getItemCount() {
		// The extra slot is the header, so an empty task list still shows one row.
		return mPointTaskList.size() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		// Returning the position gives each row its own view type, so a holder is only reused at
		// the same position; onCreateViewHolder treats only type 0 as the header.
		return position;
	}

	public interface OnItemClickListener<T> {
		void onItemClick(int position);
	}

	/**
	 * Neither setter calls notify, so the header refreshes only on the next bind.
	 */
	public void setPoint(int point) {
		this.mPoint = point;
	}

	public void setData(SigninListDto.DataDTO data) {
		this.mData = data;
	}
}
