/*
 * Lists the likes on the user's comments in a RecyclerView, with each row a ZanMyCommentHolder
 * over zan_my_comment_item that setData fills from the list and position. Each bind connects three
 * child views to the same listener with a type code: the news link area sends 0, the support icon
 * 1 and the content text 2, each together with the bound position. Clicks are ignored while no
 * listener is set.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.Holder.BaseHolder;
import hk.zalnora.news.Holder.ZanMyCommentHolder;
import hk.zalnora.news.R;
import hk.zalnora.news.dto.ReplyZanMyCommentDto;

import java.util.List;

public class ZanMyCommentAdapter extends RecyclerView.Adapter<BaseHolder> {

    private Context mContext;
    private List<ReplyZanMyCommentDto.DataDTO.LikeMeDTO> mListEntity;
    private OnItemClickListener mListener = null;

    public ZanMyCommentAdapter(Context mContext, List<ReplyZanMyCommentDto.DataDTO.LikeMeDTO> mListEntity) {
        this.mContext = mContext;
        this.mListEntity = mListEntity;
    }

    /**
     * define interface
     * type 0 新闻 1点赞 ，2 回复
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int type, int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zan_my_comment_item, parent, false);
        return new ZanMyCommentHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, final int position) {
        holder.setData(mContext, mListEntity, position);
        // These child ids must exist in zan_my_comment_item, because each lookup result is used
        // directly to attach a listener.
        View view = holder.itemView.findViewById(R.id.rl_news_link);
        // Listeners are replaced on every bind, so a recycled row reports the position of the item
        // it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets rows be bound and clicked before setListener has been
                // called.
                if (mListener != null) {
                    mListener.onItemClick(0, position);
                }
            }
        });
        holder.itemView.findViewById(R.id.iv_support).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(1, position);
                }
            }
        });
        holder.itemView.findViewById(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(2, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListEntity.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so onCreateViewHolder always builds the same holder.
        return 0;
    }
}
