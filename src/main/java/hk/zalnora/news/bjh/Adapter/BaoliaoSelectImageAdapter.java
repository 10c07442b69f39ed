/*
 * Shows picked images and videos as a grid of upload tiles followed by one extra add tile, using
 * the bean list the caller passes in. getItemViewType marks the position equal to the list size as
 * HEAD_VIEW and every earlier position as NORMAL_VIEW. onCreateViewHolder inflates the matching
 * layout, and MyViewholder looks up its child views only for normal tiles. onBindViewHolder reads
 * each bean's cover, type, progress and upload flag to choose which overlays show, and sends taps
 * to the two listeners, which must be set before the user taps.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BaoLiaoImageBean;

import java.util.List;

import org.kymjs.aframe.utils.StringUtils;

public class BaoliaoSelectImageAdapter extends RecyclerView.Adapter<BaoliaoSelectImageAdapter.MyViewholder> {
    private Context context;
    private List<BaoLiaoImageBean> imglist;
    private boolean isShowDelete;
    private LayoutInflater inflater;
    private onItemClickerListener onItemClickerListener = null;
    private onDeletelickerListener onDeleteClickerListener = null;
    private static final int NORMAL_VIEW = 0;
    /**
     * HEAD_VIEW is used for the last position, after every image tile.
     */
    private static final int HEAD_VIEW = 1;
    public BaoliaoSelectImageAdapter(Context context, List<BaoLiaoImageBean> imglist) {
        this.context = context;
        this.imglist = imglist;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickerListener(BaoliaoSelectImageAdapter.onItemClickerListener onItemClickerListener) {
        this.onItemClickerListener = onItemClickerListener;
    }

    public void setOnDeleteClickerListener(BaoliaoSelectImageAdapter.onDeletelickerListener onDeleteClickerListener) {
        this.onDeleteClickerListener = onDeleteClickerListener;
    }

    @Override
    public BaoliaoSelectImageAdapter.MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == NORMAL_VIEW) {
            view = inflater.inflate(R.layout.baoliao_selectimageitem, parent, false);
            return new MyViewholder(view, viewType);
        } else {
            view = inflater.inflate(R.layout.baoliao_selectimg_head, parent, false);
            return new MyViewholder(view, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaoliaoSelectImageAdapter.MyViewholder holder, final int poistion) {
        if (getItemViewType(poistion) == NORMAL_VIEW) {
            // The cover URL wins when it is not empty; otherwise Glide loads the item's own URL.
            if (!StringUtils.isEmpty(imglist.get(poistion).getCoverUrl())) {
                Glide.with(context).load(imglist.get(poistion).getCoverUrl()).into(holder.iv_defaul);
            } else {
                Glide.with(context).load(imglist.get(poistion).getUrl()).into(holder.iv_defaul);
            }

            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the list index captured at bind time.
                    onDeleteClickerListener.ondeleteClick(poistion);
                }
            });
            // Progress from 1 to 99 shows the progress overlay and hides the reload and play
            // icons. Progress 0 or 100 hides the overlay and shows the play icon only for type
            // "1". Example: progress 45 sets the bar to 45.
            if (imglist.get(poistion).getProgress() > 0 && imglist.get(poistion).getProgress() < 100) {
                holder.rl_progress.setVisibility(View.VISIBLE);
                holder.rl_reload.setVisibility(View.GONE);
                holder.iv_play.setVisibility(View.GONE);
                holder.pb_progress.setProgress(imglist.get(poistion).getProgress());
                Log.i("BaoLiaoMainActivity123", "adapter_progress" + imglist.get(poistion).getProgress());
            } else if (imglist.get(poistion).getProgress() == 0) {
                holder.rl_progress.setVisibility(View.GONE);
                if (imglist.get(poistion).getType().equals("1")) {
                    holder.iv_play.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_play.setVisibility(View.GONE);
                }
            } else if (imglist.get(poistion).getProgress() == 100) {
                holder.rl_progress.setVisibility(View.GONE);
                if (imglist.get(poistion).getType().equals("1")) {
                    holder.iv_play.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_play.setVisibility(View.GONE);
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickerListener.onItemClick(poistion);
                }
            });
            // This runs after the progress branches. A failed item (not uploaded, progress -1)
            // matches none of them, so this step shows the reload overlay and hides the progress
            // overlay; every other case hides reload.
            if (!imglist.get(poistion).isUploadSuccessful() && imglist.get(poistion).getProgress() == -1) {
                holder.rl_reload.setVisibility(View.VISIBLE);
                holder.rl_progress.setVisibility(View.GONE);
            } else {
                holder.rl_reload.setVisibility(View.GONE);
            }
        } else {
            // The add tile reports a position equal to imglist.size(), so the listener tells it
            // apart from image taps by comparing with the list size.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickerListener.onItemClick(poistion);
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        // One more than the list for the trailing add tile, so an empty list still yields one
        // item: the add tile alone.
        return imglist.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 images, positions 0 to 2 are image tiles and position 3 is the add tile.
        if (position == imglist.size()) {
            return HEAD_VIEW;
        } else {
            return NORMAL_VIEW;
        }
    }

    class MyViewholder extends RecyclerView.ViewHolder {
        private ImageView iv_defaul;
        private ImageView iv_delete, iv_play;
        private ProgressBar pb_progress;
        private RelativeLayout rl_progress, rl_reload;
        private TextView tv_uploading;

        /**
         * For the add tile every view field stays null, so only NORMAL_VIEW bindings may touch
         * them.
         */
        public MyViewholder(View itemView, int viewType) {
            super(itemView);
            if (viewType == NORMAL_VIEW) {
                iv_defaul = itemView.findViewById(R.id.iv_defaul);
                iv_delete = itemView.findViewById(R.id.iv_delete);
                pb_progress = itemView.findViewById(R.id.pb_progress);
                iv_play = itemView.findViewById(R.id.iv_play);
                rl_progress = itemView.findViewById(R.id.rl_progress);
                tv_uploading = itemView.findViewById(R.id.tv_uploading);
                rl_reload = itemView.findViewById(R.id.rl_reload);
            }
        }
    }

    /**
     * Receives the adapter position of a tapped tile, including the add tile at imglist.size().
     */
    public interface onItemClickerListener {
        void onItemClick(int position);
    }

    public interface onDeletelickerListener {
        void ondeleteClick(int position);
    }

}
