/*
 * Builds a RecyclerView screen from two lists: subscribed reporters and news. Position 0 is a grid
 * of all reporters, position 1 is a fixed "more" row, and every later position is a news item
 * shifted by two. Because the view type equals the position, onCreateViewHolder picks the layout
 * and onBindViewHolder picks the binding from the same numbers. Tapping a reporter in the grid
 * starts ReporterCenterActivity with that reporter's uuid. News rows show the title, the formatted
 * publish time and a rounded thumbnail through Glide.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.ReporterCenterActivity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ReporterEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.DateUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyReporterSubscribeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<NewsEntity> mNewsList;
    private List<ReporterEntity> mReporterList;
    private LayoutInflater layoutInflater;

    public MyReporterSubscribeListAdapter(Context context, List<NewsEntity> newsList, List<ReporterEntity> reporterList) {
        this.mContext = context;
        this.mNewsList = newsList;
        this.mReporterList = reporterList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a negative view type, and getItemViewType never returns one because
        // positions start at 0.
        RecyclerView.ViewHolder vh = null;
        View view;
        // View type 0 is the reporter grid, 1 is the "more" row, and 2 and above are news rows,
        // matching the position-based types.
        if (viewType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.my_reporter_subscribe_person, parent, false);
            vh = new GridViewHolder(view);
        }
        if (viewType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.my_reporter_subscribe_more, parent, false);
            vh = new MoreHolder(view);
        }
        if (viewType >= 2) {
            view = LayoutInflater.from(mContext).inflate(R.layout.my_reporter_subscribe_news, parent, false);
            vh = new NewsListHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on position rather than view type; this works because the two are identical
        // here.
        if (position == 0) {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            // A fresh grid adapter is built on each bind. It reads mReporterList directly, so it
            // reflects that list's contents at bind time.
            ReporterListAdapter adapter = new ReporterListAdapter();
            gridViewHolder.gridView.setAdapter(adapter);
            gridViewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent i = new Intent(mContext,ReporterCenterActivity.class);
                    i.putExtra("uuid", mReporterList.get(position).getUuid());
                    mContext.startActivity(i);
                }
            });
        } else if (position == 1) {
            // The "more" row is static, so it needs no data binding.
            MoreHolder moreHolder = (MoreHolder) holder;
        } else if (position >= 2) {
            NewsListHolder newsListHolder = (NewsListHolder) holder;
            // News rows are offset by the two header rows: position 2 shows news index 0, position
            // 5 shows index 3.
            newsListHolder.service_list_item_title.setText(mNewsList.get(position - 2).getTitle());
            newsListHolder.service_list_item_time.setText(DateUtil.getTimeFormatText(mNewsList.get(position - 2).getPublishTime()));
            // Stays empty when the thumbnail list is null or empty or has no entry of type 1.
            // Otherwise the first type-1 entry wins.
            String thumbnailUrl = "";
            List<ThumbnailEntity> mThumbnails = mNewsList.get(position - 2).getThumbnails();
            if (mThumbnails != null && mThumbnails.size() > 0) {
                for (ThumbnailEntity entity : mThumbnails) {
                    if (entity.getType() == 1) {
                        thumbnailUrl = entity.getThumbnailUrl();
                        break;
                    }
                }
            }
            // The rounded-corner transformation uses radius 10 and margin 0, and icondefault_2 is
            // shown while the image loads.
            Glide.with(mContext)
                    .load(thumbnailUrl)
                    .bitmapTransform(new RoundedCornersTransformation(mContext, 10, 0))
                    .placeholder(R.drawable.icondefault_2)
                    .into(newsListHolder.service_list_item_image);
        }
    }

    @Override
    public int getItemCount() {
        // Two fixed rows always precede the news. An empty news list still yields 2 rows: the grid
        // and "more".
        return this.mNewsList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own type, so RecyclerView's per-type pool only hands a holder
        // back to the same position, and each row is created separately.
        return position;
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {

        public GridView gridView;

        public GridViewHolder(View itemView) {
            super(itemView);
            gridView = (GridView) itemView.findViewById(R.id.gridView);
        }
    }

    public class NewsListHolder extends RecyclerView.ViewHolder {

        public ImageView service_list_item_image;
        public TextView service_list_item_title;
        public TextView service_list_item_origin;
        public TextView service_list_item_time;

        public NewsListHolder(View itemView) {
            super(itemView);
            service_list_item_image = (ImageView) itemView.findViewById(R.id.service_list_item_image);
            service_list_item_title = (TextView) itemView.findViewById(R.id.service_list_item_title);
            service_list_item_origin = (TextView) itemView.findViewById(R.id.service_list_item_origin);
            service_list_item_time = (TextView) itemView.findViewById(R.id.service_list_item_time);
        }
    }

    public class MoreHolder extends RecyclerView.ViewHolder {

        public MoreHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner grid adapter over the outer mReporterList and mContext. It depends on the enclosing
     * instance, so it cannot outlive it.
     */
    private class ReporterListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public ReporterListAdapter() {
            this.mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return mReporterList.size();
        }

        @Override
        public Object getItem(int position) {
            return mReporterList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Standard ListView reuse: views are inflated once and their looked-up children are
            // cached in the tag.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.my_reporter_subscribe_person_item, null);
                holder = new ViewHolder();
                holder.user_icon = (ImageView) convertView.findViewById(R.id.user_icon);
                holder.user_name = (TextView) convertView.findViewById(R.id.user_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ReporterEntity mRepoterEntity = mReporterList.get(position);
            // No reporter image address is given to Glide, only the default_avatar placeholder.
            // dontAnimate skips the fade when the drawable is set.
            Glide.with(mContext).load("").placeholder(R.drawable.default_avatar).dontAnimate().into(holder.user_icon);
            holder.user_name.setText(mRepoterEntity.getPersonName());
            return convertView;
        }

        private class ViewHolder {
            ImageView user_icon;
            TextView user_name;

        }
    }
}
