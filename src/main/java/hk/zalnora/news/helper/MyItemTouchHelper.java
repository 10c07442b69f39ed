/*
 * Lets the user reorder a followed-news list by long-press drag while keeping the first row fixed.
 * Each move swaps entries in the list shared with the adapter and notifies the adapter. It then
 * saves the list under the logged-in user's uuid or, when logged out, the machine id. Swiping is
 * disabled.
 */
package hk.zalnora.news.helper;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.adapter.DragNewsAdapter;
import hk.zalnora.news.entity.MyFoucsNewsEntity;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.Collections;
import java.util.List;

/**
 * RecyclerView拖动手势帮助类
 */

public class MyItemTouchHelper extends ItemTouchHelper.Callback {

    /**
     * The same list instance the adapter displays; onMove reorders it in place.
     */
    private List<MyFoucsNewsEntity> list;
    private DragNewsAdapter recycleViewAdapter;
    private Context mContext;
    private String mUid;

    //构造函数，这里传入适配器和适配器的数据集
    public MyItemTouchHelper(Context context, List<MyFoucsNewsEntity> list, DragNewsAdapter recycleViewAdapter) {
        this.mContext = context;
        this.list = list;
        this.recycleViewAdapter = recycleViewAdapter;
        // The key for the saved order is fixed here from the login state at construction time.
        if (UserLogic.isLogin(context)) {
            mUid = UserLogic.getLoginUserInfo(context).getUuid();
        } else {
            mUid = CommonUtil.getMachineId(context);
        }
    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int swipeFlags = 0;
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Row 0 gets no drag flags, so it can never be picked up.
        if (viewHolder != null && viewHolder.getAdapterPosition() == 0) {
            dragFlags = 0;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 拖动过程中，放置过程中会调用的方法
     *
     * @param recyclerView
     * @param source
     * @param target
     * @return
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Keeps the parent view from intercepting touches while a drag is in progress.
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        //得到拖动ViewHolder的position
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        //根据拖动移动的position,对应的数据集进行适配器的修改
        if (toPosition == 0) { //第0位固定，不允许移动到该位置
            // Row 0 cannot be displaced either: a drop onto it lands at position 1.
            toPosition = 1;
        }
        // Adjacent swaps shift the item one step at a time. Moving from 3 to 1 does swap(3,2),
        // then swap(2,1), which puts the dragged item at 1 and moves the old items at 1 and 2 down
        // by one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        //通知适配器mAdapter
        recycleViewAdapter.notifyItemMoved(fromPosition, toPosition);
        // The order is saved on every move step, not only when the drag ends.
        CommonUtil.saveMyFocusList(mContext, mUid, list);
        return true;
    }

    /**
     * Left empty because getMovementFlags returns no swipe flags.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    /**
     * 选中状态改变时的回调
     *
     * @param viewHolder 被选中的 ViewHolder，拖动放置完成时为NULL
     * @param actionState 动作状态
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 清除被拖动的view
     *
     * @param recyclerView
     * @param viewHolder
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    /**
     * 当长按选中item的时候（拖拽开始的时候）调用
     * 返回true时表示长按此item进行拖拽 返回false时表示不支持长按拖拽此item
     *
     * @return
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }


}
