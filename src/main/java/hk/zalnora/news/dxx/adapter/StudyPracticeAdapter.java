/*
 * Builds a list of study practice sections, each headed by either a cover image or a title,
 * followed by an optional nested list of news rows. Each bind reads the entity at that position,
 * shows one header layout and hides the other, then attaches a fresh CommonListAdapter for the
 * entity's own news list. Taps on either header open TopicActivity for the entity's special id,
 * and taps on a nested row go to CommonUtil.startDestActivity with that news item.
 */
package hk.zalnora.news.dxx.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.TopicActivity;
import hk.zalnora.news.adapter.CommonListAdapter;
import hk.zalnora.news.dxx.entity.StudyPracticeNewsEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.view.ListViewNesting;

import java.util.List;

import org.kymjs.aframe.ui.ActivityUtils;

public class StudyPracticeAdapter extends RecyclerView.Adapter<StudyPracticeAdapter.MyViewHolder> {
    /**
     * Held as an Activity because it also serves as the context for inflating rows, Glide loads
     * and starting TopicActivity.
     */
    private Activity mContext;
    private List<StudyPracticeNewsEntity> mNewsList;


    public StudyPracticeAdapter(Activity mContext, List<StudyPracticeNewsEntity> newsList) {
        this.mContext = mContext;
        this.mNewsList = newsList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.study_practice_item_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final StudyPracticeNewsEntity entity = mNewsList.get(position);
        // INVISIBLE rather than GONE, so the view keeps its space in the layout while this adapter
        // never shows it.
        holder.more_tv.setVisibility(View.INVISIBLE);
        // A non-empty cover URL selects the image header relative_layout2; otherwise the text
        // header relative_layout shows the title. Both visibilities are set on every bind because
        // a holder can be rebound.
        if (!TextUtils.isEmpty(entity.getCoverUrl())) {
            holder.relative_layout.setVisibility(View.GONE);
            holder.relative_layout2.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(entity.getCoverUrl())
                    .placeholder(R.drawable.icondefault_1xx)
                    .error(R.drawable.icondefault_1xx)
                    .dontAnimate().into(holder.img_iv2);
        } else {
            holder.relative_layout.setVisibility(View.VISIBLE);
            holder.relative_layout2.setVisibility(View.GONE);

            holder.title_tv.setText(entity.getTitle());
            holder.img_iv.setVisibility(View.GONE);
        }
        if (entity.getNewsList() != null && entity.getNewsList().size() > 0) {
            holder.news_listview.setVisibility(View.VISIBLE);
            // A new adapter is created on every bind and flagged as a sub-list, so the nested rows
            // always match this entity's current news list.
            CommonListAdapter adapter = new CommonListAdapter(mContext, entity.getNewsList());
            adapter.setmIsSubList(true);
            holder.news_listview.setAdapter(adapter);
            holder.news_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Here position is the row index inside the nested list, not the outer one, so
                    // it indexes entity.getNewsList().
                    CommonUtil.startDestActivity(mContext, entity.getNewsList().get(position));
                }
            });
        } else {
            holder.news_listview.setVisibility(View.GONE);
        }

        // Both headers start the same TopicActivity with a fixed channel id and the entity's
        // special id as uuid, so whichever one is visible behaves the same.
        holder.relative_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TopicActivity.class);
                intent.putExtra("channelId", "6a06cd19e4b05731cf1d1b70");
                intent.putExtra("uuid", entity.getSpecialId());
                ActivityUtils.skipActivity(mContext, intent);
            }
        });
        holder.relative_layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TopicActivity.class);
                intent.putExtra("channelId", "6a06cd19e4b05731cf1d1b70");
                intent.putExtra("uuid", entity.getSpecialId());
                ActivityUtils.skipActivity(mContext, intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mNewsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder for the same position and never across rows.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout relative_layout2;
        private RelativeLayout relative_layout;
        private CircleImageView img_iv;
        private ImageView img_iv2;
        private TextView title_tv;
        private TextView more_tv;
        private ListViewNesting news_listview;

        public MyViewHolder(View itemView) {
            super(itemView);
            relative_layout = itemView.findViewById(R.id.relative_layout);
            relative_layout2 = itemView.findViewById(R.id.relative_layout2);
            img_iv = itemView.findViewById(R.id.img_iv);
            img_iv2 = itemView.findViewById(R.id.img_iv2);
            title_tv = itemView.findViewById(R.id.title_tv);
            more_tv = itemView.findViewById(R.id.more_tv2);
            news_listview = itemView.findViewById(R.id.news_listview);
        }
    }
}
