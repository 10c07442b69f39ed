/*
 * Grid adapter showing the avatar and name of each reporter in the caller's list. The last
 * position is always drawn as an add tile: its placeholder is the add drawable and its name is
 * blank, whatever entity sits there. Row views are reused through a tag-held ViewHolder.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.ReporterEntity;

import java.util.List;

public class ReporterGridAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<ReporterEntity> mReporterList;

    public ReporterGridAdapter(Context context, List<ReporterEntity> ReporterList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mReporterList = ReporterList;
    }

    public int getCount() {
        return mReporterList.size();
    }

    public Object getItem(int position) {
        return mReporterList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.my_reporter_subscribe_person_item, null);
            holder = new ViewHolder();
            holder.user_icon = (ImageView) convertView.findViewById(R.id.user_icon);
            holder.user_name = (TextView) convertView.findViewById(R.id.user_name);
            // Storing the holder in the tag lets recycled views skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ReporterEntity reporter = mReporterList.get(position);
        // The last index is size - 1; with a one-item list, position 0 is the add tile.
        if (position == mReporterList.size() - 1) {
            Glide.with(mContext).load(reporter.getAvatar()).placeholder(R.drawable.reporter_add).dontAnimate().into(holder.user_icon);
            // The name is cleared explicitly because a recycled view may still show a reporter's
            // name.
            holder.user_name.setText("");
        } else {
            Glide.with(mContext).load(reporter.getAvatar()).placeholder(R.drawable.reporter_avatar_icon).dontAnimate().into(holder.user_icon);
            holder.user_name.setText(reporter.getName());
        }

        return convertView;
    }

    private class ViewHolder {
        ImageView user_icon;
        TextView user_name;
    }
}
