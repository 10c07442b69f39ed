/*
 * Shows a flat list of news items as a two-column grid in a list view, one row per pair of items.
 * Row n shows item 2n in the left cell and, if it exists, item 2n+1 in the right cell. Tapping
 * either thumbnail opens SmallVideoDetailActivity with that item's index in the full list. The
 * optional topic/channel ids and the record set through setCurrentRecord are added as extras. Both
 * cells share one timestamp that drops repeated taps.
 */
package hk.zalnora.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.SmallVideoDetailActivity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;

import java.util.List;

/**
 * 小视频列表adapter
 */
public class SmallVideoListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<NewsEntity> mDataList;
    /**
     * Time of the last tap that was acted on. It is shared by every row and both cells, so any tap
     * within 1000 ms of it is ignored.
     */
    private long mDoubleClickTime = 0;
    /**
     * Sent as the "currentRecord" extra. It stays empty until setCurrentRecord is called.
     */
    private String mCurrentRecord = "";
    /**
     * The topic and channel extras are added only when this is non-empty, so the two-argument
     * constructor never sends them.
     */
    private String mTopicId = "";
    private String mChannelId = "";
    private Context mContext;

    public SmallVideoListAdapter(Context context, List<NewsEntity> dataList) {
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
        mContext = context;
    }

    public SmallVideoListAdapter(Context context, List<NewsEntity> dataList, String topicId, String channelId) {
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
        mContext = context;
        mTopicId = topicId;
        mChannelId = channelId;
    }

    @Override
    public int getCount() {
        // Rows are half the item count, rounded up. For example, 5 items give ceil(2.5) = 3 rows,
        // and the last row has only a left cell; an empty list gives 0 rows.
        return (int) Math.ceil(mDataList.size() / 2.0);
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, so view lookups run only when
        // a row is first inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.service_list_item_smallvideo, null);
            holder = new ViewHolder();
            holder.video_image_layout = (ConstraintLayout) convertView.findViewById(R.id.video_image_layout);
            holder.video_image2_layout = (ConstraintLayout) convertView.findViewById(R.id.video_image2_layout);
            holder.video_image = (ImageView) convertView.findViewById(R.id.video_image);
            holder.video_image2 = (ImageView) convertView.findViewById(R.id.video_image2);
            holder.title_txt = (TextView) convertView.findViewById(R.id.title_txt);
            holder.title_txt2 = (TextView) convertView.findViewById(R.id.title_txt2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The left cell always holds the even index; row 2 shows item 4.
        NewsEntity data = mDataList.get(position * 2);
        holder.title_txt.setText(data.getTitle());
        String thumbUrl = "";
        // Uses the URL of the first thumbnail whose type is 3, falling back to the first
        // thumbnail's URL. With no thumbnails, the empty URL is passed to Glide as-is.
        if (data.getThumbnails() != null && data.getThumbnails().size() != 0) {
            for (ThumbnailEntity te : data.getThumbnails()) {
                if (te.getType() == 3) {
                    thumbUrl = te.getThumbnailUrl();
                    break;
                }
            }
            if (TextUtils.isEmpty(thumbUrl)) {
                thumbUrl = data.getThumbnails().get(0).getThumbnailUrl();
            }
        }
        // The placeholder shows until the image loads; dontAnimate skips Glide's transition when a
        // recycled cell gets a new image.
        Glide.with(mContext).load(thumbUrl).placeholder(R.drawable.icondefault_2).dontAnimate().into(holder.video_image);
        // The listener is set again on every bind, so a recycled row opens the item it now shows,
        // not the one it was built for.
        holder.video_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
                    return;
                }
                mDoubleClickTime = System.currentTimeMillis();
                Intent intent = new Intent(mContext,
                        SmallVideoDetailActivity.class);
                // "pos" is the index in the full data list, not the row position.
                intent.putExtra("pos", position * 2);
                intent.putExtra("currentRecord", mCurrentRecord);
                if (!TextUtils.isEmpty(mTopicId)) {
                    intent.putExtra("topicId", mTopicId);
                    intent.putExtra("channelId", mChannelId);
                }
                // The adapter's context must be an Activity, because the transition call that
                // follows casts it to one.
                mContext.startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.in_from_right,
                        R.anim.out_to_left);
            }
        });

        // The right cell exists only when 2n+1 is inside the list. With 5 items, row 2 checks 5 <
        // 5 and hides it.
        if (position * 2 + 1 < mDataList.size()) {
            holder.video_image2_layout.setVisibility(View.VISIBLE);
            NewsEntity data2 = mDataList.get(position * 2 + 1);
            holder.title_txt2.setText(data2.getTitle());
            String thumbUrl2 = "";
            if (data2.getThumbnails() != null && data2.getThumbnails().size() != 0) {
                for (ThumbnailEntity te : data2.getThumbnails()) {
                    if (te.getType() == 3) {
                        thumbUrl2 = te.getThumbnailUrl();
                        break;
                    }
                }
                if (TextUtils.isEmpty(thumbUrl2)) {
                    thumbUrl2 = data2.getThumbnails().get(0).getThumbnailUrl();
                }
            }
            Glide.with(mContext).load(thumbUrl2).placeholder(R.drawable.icondefault_2).dontAnimate().into(holder.video_image2);
            holder.video_image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (System.currentTimeMillis() - mDoubleClickTime < 1000) {
                        return;
                    }
                    mDoubleClickTime = System.currentTimeMillis();
                    Intent intent = new Intent(mContext,
                            SmallVideoDetailActivity.class);
                    intent.putExtra("pos", position * 2 + 1);
                    intent.putExtra("currentRecord", mCurrentRecord);
                    if (!TextUtils.isEmpty(mTopicId)) {
                        intent.putExtra("topicId", mTopicId);
                        intent.putExtra("channelId", mChannelId);
                    }
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the empty cell's space in the layout. Clearing the
            // listener drops one bound for an earlier item when this view was recycled.
            holder.video_image2_layout.setVisibility(View.INVISIBLE);
            holder.video_image2.setOnClickListener(null);
        }
        return convertView;
    }

    /**
     * The value is read when a tap happens, so it applies to every later tap without rebinding.
     */
    public void setCurrentRecord(String currentRecord) {
        mCurrentRecord = currentRecord;
    }

    /**
     * Caches the six views of a row so getView skips findViewById on reuse.
     */
    private class ViewHolder {
        ConstraintLayout video_image_layout;
        ConstraintLayout video_image2_layout;
        ImageView video_image;
        ImageView video_image2;
        TextView title_txt;
        TextView title_txt2;
    }
}
