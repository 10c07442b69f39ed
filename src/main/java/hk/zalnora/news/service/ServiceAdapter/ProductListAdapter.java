/*
 * Binds a list of ProductNewsBean items to the same industry_news_item row layout used for
 * industry news, filling in title, relative creation time and a Glide-loaded picture. getView
 * reuses recycled rows through a MyViewHolder tag and rebinds every field from the item at the
 * given position. The list passed to the constructor is held by reference, so appending to it and
 * calling notifyDataSetChanged, as the product list screen does for paging, extends what the
 * ListView shows.
 */
package hk.zalnora.news.service.ServiceAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.service.servicebean.ProductNewsBean;
import hk.zalnora.news.utils.NewTimeUtils;

import java.util.ArrayList;

import org.kymjs.aframe.utils.StringUtils;

public class ProductListAdapter extends BaseAdapter{
    private ArrayList<ProductNewsBean> newslist = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context aty;
    public ProductListAdapter(ArrayList<ProductNewsBean> newslist, Context aty) {
        this.newslist = newslist;
        this.aty = aty;
        mInflater = LayoutInflater.from(aty);
    }

    @Override
    public int getCount() {
        return newslist.size();
    }

    @Override
    public Object getItem(int i) {
        return newslist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Position doubles as the item id, so ids are not stable when the list content changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        MyViewHolder myViewHolder = null;
        // Only a fresh row is inflated and has its holder looked up; recycled rows fetch the
        // holder back from their tag.
        if(convertView == null) {
            myViewHolder = new MyViewHolder();
            convertView = mInflater.inflate(R.layout.industry_news_item,null);
            myViewHolder.img_item_image = (ImageView) convertView.findViewById(R.id.img_item_image);
            myViewHolder.tv_industry_news_item_title = (TextView) convertView.findViewById(R.id.tv_industry_news_item_title);
            myViewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(myViewHolder);
        }else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        if(!StringUtils.isEmpty(newslist.get(i).getTitle())) {
            myViewHolder.tv_industry_news_item_title.setText(newslist.get(i).getTitle());
        } else {
            // An empty title still resets the text, so a reused row cannot show the title of the
            // item it displayed before.
            myViewHolder.tv_industry_news_item_title.setText("");
        }
        if(!StringUtils.isEmpty(String.valueOf(newslist.get(i).getCreated()))) {
            // The created value is turned into a string and passed to NewTimeUtils, whose returned
            // text becomes the row's time label.
            String s = NewTimeUtils.getDifferTime(String.valueOf(newslist.get(i).getCreated()));
            myViewHolder.tv_time.setText(s);
        }
        // While Glide loads the picture, the placeholder drawable fills the image view of this
        // possibly recycled row.
        Glide.with(aty).load(newslist.get(i).getPicture()).placeholder(R.drawable.serverdefaul).into(myViewHolder.img_item_image);

        return convertView;
    }

    /**
     * Holds the three child views of one row so rebinding a recycled row skips findViewById.
     */
    public class MyViewHolder {
        private TextView tv_industry_news_item_title;
        private TextView tv_time;
        private ImageView img_item_image;
    }
}
