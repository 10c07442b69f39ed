/*
 * Feeds a list of drawable resource ids to a list view, one vertical_pager_item_layout row each,
 * with the row's ImageView cached in a ViewHolder tag. Each bind asks Glide to load an empty model
 * into the image and gives the row's resource id as the placeholder. The picture that appears is
 * therefore the placeholder drawable, not fetched content.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import hk.zalnora.news.R;

import java.util.List;

public class VerticalViewAdapter extends BaseAdapter {
    private List<Integer> dataList;
    private LayoutInflater mInflater;

    private Context context;

    public VerticalViewAdapter(Context context, List<Integer> listItem) {

        this.context = context;
        this.dataList = listItem;

        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return dataList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(
                    R.layout.vertical_pager_item_layout, null);
            viewHolder.image_paper = (ImageView) convertView.findViewById(R.id.image_paper);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Despite its name, this value is a drawable resource id, not an address; it is passed to
        // placeholder below, and Glide.with(context) ties the request to that context.
        Integer url = dataList.get(position);

        // the drawable resource is shown as the placeholder of an empty load
        Glide.with(context)
                .load("")
                .placeholder(url)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(viewHolder.image_paper);
        return convertView;
    }

    class ViewHolder {
        private ImageView image_paper;
    }
}
