/*
 * Binds a mixed list of MyFoucsNewsEntity cards into a RecyclerView, where each entity's type is
 * both its view type and the key for how the card is bound and where its clicks lead. Type 100 and
 * type 101 cards hold a nested five-column grid driven by DragBjhListAdapter or
 * DragReporterListAdapter. Type -1 is a management card with shortcuts to the subscribe and focus
 * screens. Every other type is a header row plus an optional nested news list. Every click builds
 * an Intent and starts the target through ActivityUtils.skipActivity, using the Activity given at
 * construction.
 */
package hk.zalnora.news.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.ColumnDetailActivity;
import hk.zalnora.news.activity.ManageMyFocusActivity;
import hk.zalnora.news.activity.ManageSubscribeActivity;
import hk.zalnora.news.activity.ReporterCenterActivity;
import hk.zalnora.news.activity.ReporterListActivity;
import hk.zalnora.news.activity.TopicActivity;
import hk.zalnora.news.bjh.Activity.BjhHomeActivity;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.entity.MyFoucsNewsEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.view.ListViewNesting;

import java.util.List;

import org.kymjs.aframe.ui.ActivityUtils;

public class DragNewsAdapter extends RecyclerView.Adapter<DragNewsAdapter.MyViewHolder> {
    /**
     * Read by position in every method; the adapter keeps the caller's list reference, so changes
     * to it show only after the caller notifies the adapter.
     */
    private List<MyFoucsNewsEntity> mNewsList;
    private Activity mContext;

    public DragNewsAdapter(Activity mContext,List<MyFoucsNewsEntity> list) {
        this.mContext=mContext;
        this.mNewsList=list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the entity type from getItemViewType, so 100, 101 and -1 each get their
        // own layout and every other value, such as 0 to 3, shares drag_item_recycler;
        // RecyclerView reuses a holder only within the same view type, which is why
        // onBindViewHolder can rely on the matching views being present.
        return viewType == 100 ? new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.drag_item_bjh_recycler, parent, false))
                : viewType == 101 ? new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.drag_item_reporter_recycler, parent, false))
                : viewType == -1 ? new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.manage_my_focus_dialog, parent, false))
                : new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.drag_item_recycler, parent, false));
        }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each branch below rebuilds nested adapters and listeners on every bind, and the
        // anonymous listeners capture this entity, so a recycled holder's old listeners are
        // replaced rather than left pointing at a previous row.
        MyFoucsNewsEntity entity=mNewsList.get(position);
        if(entity.getType()==100){
            holder.title_tv.setText(entity.getTitle());
            // A fresh nested adapter and layout manager are made on each bind, so the grid always
            // reflects this entity's current publisher list.
            DragBjhListAdapter mAdapter1 = new DragBjhListAdapter(mContext, entity.getBjhList());
            holder.bjh_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 5));
            holder.bjh_recyclerview.setAdapter(mAdapter1);
            mAdapter1.setListener(new DragBjhListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(mContext, BjhPublisherDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // position here is the nested grid's index, not the outer row's, so it picks
                    // from this entity's own publisher list.
                    bundle.putSerializable("uuid", entity.getBjhList().get(position).getUuid());
                    intent.putExtras(bundle);
                    ActivityUtils.skipActivity(mContext, intent);
                }
            });
            // The header opens the section's home screen with flag "1" rather than a single
            // publisher.
            holder.relative_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, BjhHomeActivity.class);
                    intent.putExtra("flag", "1");
                    ActivityUtils.skipActivity(mContext, intent);
                }
            });
        }else if(entity.getType()==101){
            holder.title_tv.setText(entity.getTitle());
            DragReporterListAdapter mAdapter2 = new DragReporterListAdapter(mContext, entity.getReporterList());
            holder.reporter_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 5));
            holder.reporter_recyclerview.setAdapter(mAdapter2);
            mAdapter2.setListener(new DragReporterListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(mContext, ReporterCenterActivity.class);
                    // Unlike the publisher path this puts the uuid straight into the Intent
                    // instead of a Bundle; both end up as an extra named uuid.
                    intent.putExtra("uuid", entity.getReporterList().get(position).getUuid());
                    ActivityUtils.skipActivity(mContext, intent);
                }
            });
            holder.relative_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityUtils.skipActivity(mContext, ReporterListActivity.class);
                }
            });
        }else if(entity.getType()==-1){
            // The guide image shows only while the list has at most two entries, this management
            // card included; for example the -1 card plus one subscription keeps the guide
            // visible, and a third entry hides it.
            if (mNewsList.size() > 2) {
                holder.manage_guide_iv.setVisibility(View.GONE);
            } else {
                holder.manage_guide_iv.setVisibility(View.VISIBLE);
                holder.manage_guide_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.skipActivity(mContext, ManageSubscribeActivity.class);
                    }
                });
            }
            holder.manage_my_subscribe_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityUtils.skipActivity(mContext, ManageSubscribeActivity.class);
                }
            });
            holder.manage_my_focus_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityUtils.skipActivity(mContext, ManageMyFocusActivity.class);
                }
            });
        }else{
            // Type 2 with an icon shows only the wide image in relative_layout2; every other case
            // shows the title row. Both layouts get an explicit visibility because holders of this
            // shared layout are recycled across types 0 to 3 and others, and a leftover GONE or
            // VISIBLE would otherwise carry over to the next row.
            if (entity.getType() == 2 && !TextUtils.isEmpty(entity.getIconUrl())) {
                holder.relative_layout.setVisibility(View.GONE);
                holder.relative_layout2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(entity.getIconUrl()).placeholder(R.drawable.icondefault_1xx).error(R.drawable.icondefault_1xx).dontAnimate().into(holder.img_iv2);
            } else {
                holder.relative_layout.setVisibility(View.VISIBLE);
                holder.relative_layout2.setVisibility(View.GONE);
                holder.title_tv.setText(entity.getTitle());
                // A null or empty URL hides the round image, so the row shows just its title.
                if (TextUtils.isEmpty(entity.getIconUrl())) {
                    holder.img_iv.setVisibility(View.GONE);
                } else {
                    holder.img_iv.setVisibility(View.VISIBLE);
                    // Types 3 and 0 fall back to the category placeholder while loading or on
                    // failure; other types use icondefault_1xx.
                    if (entity.getType() == 3 || entity.getType() == 0) {
                        Glide.with(mContext).load(entity.getIconUrl()).placeholder(R.drawable.category_default_icon).error(R.drawable.category_default_icon).dontAnimate().into(holder.img_iv);
                    } else {
                        Glide.with(mContext).load(entity.getIconUrl()).placeholder(R.drawable.icondefault_1xx).error(R.drawable.icondefault_1xx).dontAnimate().into(holder.img_iv);
                    }
                }
            }
            // The nested news list appears only when the entity has at least one item; null and
            // empty both hide it.
            if (entity.getNewsList() != null && entity.getNewsList().size() > 0) {
                holder.news_listview.setVisibility(View.VISIBLE);
                // A new CommonListAdapter is built per bind and flagged as a sub-list before it is
                // attached; tapping a news item hands that item to CommonUtil.startDestActivity.
                CommonListAdapter mAdapter = new CommonListAdapter(mContext, entity.getNewsList());
                mAdapter.setmIsSubList(true);
                holder.news_listview.setAdapter(mAdapter);
                holder.news_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        CommonUtil.startDestActivity(mContext, entity.getNewsList().get(position));

                    }
                });
            } else {
                holder.news_listview.setVisibility(View.GONE);
            }
            // The title row routes by type: 0 to the publisher detail with the uuid in a Bundle, 1
            // to the reporter center, 2 to the topic screen with a fixed channelId, 3 to the
            // column detail, each passing getSubscribeId as uuid; any other type makes the click
            // do nothing.
            holder.relative_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (entity.getType() == 0) {
                        Intent intent = new Intent(mContext, BjhPublisherDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("uuid", entity.getSubscribeId());
                        intent.putExtras(bundle);
                        ActivityUtils.skipActivity(mContext, intent);
                    } else if (entity.getType() == 1) {
                        Intent intent = new Intent(mContext, ReporterCenterActivity.class);
                        intent.putExtra("uuid", entity.getSubscribeId());
                        ActivityUtils.skipActivity(mContext, intent);
                    } else if (entity.getType() == 2) {
                        Intent intent = new Intent(mContext, TopicActivity.class);
                        intent.putExtra("channelId", "6a06cd19e4b05731cf1d1b70");
                        intent.putExtra("uuid", entity.getSubscribeId());
                        ActivityUtils.skipActivity(mContext, intent);
                    } else if (entity.getType() == 3) {
                        Intent intent = new Intent(mContext, ColumnDetailActivity.class);
                        intent.putExtra("uuid", entity.getSubscribeId());
                        ActivityUtils.skipActivity(mContext, intent);
                    }
                }
            });
            // relative_layout2 is made visible only for type 2 rows, so this click always opens
            // the topic screen with the same fixed channelId and the subscribe id as uuid.
            holder.relative_layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TopicActivity.class);
                    intent.putExtra("channelId", "6a06cd19e4b05731cf1d1b70");
                    intent.putExtra("uuid", entity.getSubscribeId());
                    ActivityUtils.skipActivity(mContext, intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mNewsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entity type doubles as the view type onCreateViewHolder switches on, so any new type
        // value falls into the default drag_item_recycler layout.
        return mNewsList.get(position).getType();
    }
    /**
     * Looks up every view any of the four layouts might hold; findViewById returns null for an id
     * the inflated layout lacks, so each field may be used only in the bind branch whose layout
     * contains it.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout relative_layout, relative_layout2;
        private CircleImageView img_iv;
        private ImageView img_iv2;
        private TextView title_tv;
        private RecyclerView bjh_recyclerview;
        private RecyclerView reporter_recyclerview;
        private ImageView manage_guide_iv;
        private LinearLayout manage_my_subscribe_layout;
        private LinearLayout manage_my_focus_layout;
        private ListViewNesting news_listview;

        public MyViewHolder(View view) {
            super(view);
            relative_layout = (RelativeLayout) view.findViewById(R.id.relative_layout);
            relative_layout2 = (RelativeLayout) view.findViewById(R.id.relative_layout2);
            img_iv = (CircleImageView) view.findViewById(R.id.img_iv);
            img_iv2 = (ImageView) view.findViewById(R.id.img_iv2);
            title_tv = (TextView) view.findViewById(R.id.title_tv);
            news_listview = (ListViewNesting) view.findViewById(R.id.news_listview);
            bjh_recyclerview = (RecyclerView) view.findViewById(R.id.bjh_recyclerview);
            reporter_recyclerview = (RecyclerView) view.findViewById(R.id.reporter_recyclerview);
            manage_guide_iv = (ImageView) view.findViewById(R.id.manage_guide_iv);
            manage_my_subscribe_layout = (LinearLayout) view.findViewById(R.id.manage_my_subscribe_layout);
            manage_my_focus_layout = (LinearLayout) view.findViewById(R.id.manage_my_focus_layout);
        }
    }
}
