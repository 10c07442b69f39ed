/*
 * Adapts news entities to the youth banner carousel. Each page inflates news_item_banner and shows
 * the entity's list title, description and publish time formatted by DateUtil.
 */
package hk.zalnora.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.utils.DateUtil;

import java.util.List;

public class NewsBannerAdapter extends BannerAdapter<NewsEntity, NewsBannerAdapter.BannerViewHolder> {

    public NewsBannerAdapter(List<NewsEntity> datas) {
        super(datas);
    }

    @Override
    public NewsBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, NewsEntity data, int position, int size) {
        holder.title_tv.setText(data.getTitleForList());
        holder.desc_tv.setText(data.getDescription());
        holder.time_tv.setText(DateUtil.getTimeFormatText(data.getPublishTime()));
    }

    /**
     * Caches the three text views once per page, so binding does no further view lookups.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        public TextView title_tv;
        public TextView desc_tv;
        public TextView time_tv;

        public BannerViewHolder(View itemView) {
            super(itemView);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            desc_tv = (TextView) itemView.findViewById(R.id.desc_tv);
            time_tv = (TextView) itemView.findViewById(R.id.time_tv);
        }
    }
}
