/*
 * Backs a ListView of OriginalMuluEntity rows grouped by their PNAMEID value. A header line is
 * shown on the first row of each run of equal PNAMEID values. Each row's icon is loaded through
 * Universal Image Loader from mDigitalUrl joined to the row's image path. The list can be swapped
 * with setmOriginalMuluList, and the view refreshes only when the owner asks the list view to
 * redraw.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.OriginalMuluEntity;

import java.util.List;

public class MuluListViewAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<OriginalMuluEntity> mOriginalMuluList;
    private DisplayImageOptions options;
    /**
     * Base address put in front of every row's relative image path, with a "/" between them.
     */
    private String mDigitalUrl;

    public MuluListViewAdapter(Context context, List<OriginalMuluEntity> ml, String digitalUrl) {
        mInflater = LayoutInflater.from(context);
        this.mOriginalMuluList = ml;
        this.mDigitalUrl = digitalUrl;
        // All three fallback states share one placeholder drawable. RGB_565 decodes at two bytes
        // per pixel instead of four. The reset before loading stops a recycled row from briefly
        // showing the previous row's picture.
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.icondefault_1)
                .showImageOnLoading(R.drawable.icondefault_1)
                .showImageForEmptyUri(R.drawable.icondefault_1)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true).build();
    }

    @Override
    public int getCount() {
        return mOriginalMuluList.size();
    }

    @Override
    public Object getItem(int position) {
        return mOriginalMuluList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates and looks up the child views only for a new row; recycled rows reuse the holder
        // kept in the view tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.digital_mulu_list_item, null);
            holder.banTitleName = (TextView) convertView
                    .findViewById(R.id.service_list_item_ban_title);
            holder.titleName = (TextView) convertView
                    .findViewById(R.id.service_list_item_title);
            holder.icon = (ImageView) convertView
                    .findViewById(R.id.service_list_item_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The header shows when PNAMEID differs from the previous row. For example, ids A, A, B
        // show headers on rows 0 and 2 and hide row 1. Row 0 has no predecessor, so it always
        // shows one.
        if (position == 0) {
            holder.banTitleName.setVisibility(View.VISIBLE);
        } else {
            if (mOriginalMuluList.get(position).getPNAMEID()
                    .equals(mOriginalMuluList.get(position - 1).getPNAMEID())) {
                holder.banTitleName.setVisibility(View.GONE);
            } else {
                holder.banTitleName.setVisibility(View.VISIBLE);
            }
        }
        // Header text is the id, a full-width colon, then the name. It is set even when the header
        // is hidden, so a reused row is correct once it becomes visible.
        holder.banTitleName.setText(mOriginalMuluList.get(position).getPNAMEID() + "："
                + mOriginalMuluList.get(position).getPNAME());
        holder.titleName.setText(mOriginalMuluList.get(position).getTitle());
        // Both an empty path and the literal text "null" count as having no image, and the icon is
        // collapsed.
        if (TextUtils.isEmpty(mOriginalMuluList.get(position).getImageUrl()) ||
                "null".equals(mOriginalMuluList.get(position).getImageUrl())) {
            holder.icon.setVisibility(View.GONE);
        } else {
            holder.icon.setVisibility(View.VISIBLE);
        }
        // The load runs whatever the visibility, always with the base URL, a slash and the row's
        // path.
        ImageLoader.getInstance().displayImage(
                mDigitalUrl + "/" + mOriginalMuluList.get(position).getImageUrl(), holder.icon,
                options);

        return convertView;
    }

    private class ViewHolder {
        TextView banTitleName;
        TextView titleName;
        ImageView icon;
    }

    /**
     * Only replaces the reference and does not notify the list view, so the owner must trigger a
     * refresh to see the new data.
     */
    public void setmOriginalMuluList(List<OriginalMuluEntity> mOriginalMuluList) {
        this.mOriginalMuluList = mOriginalMuluList;
    }
}
