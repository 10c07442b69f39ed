/*
 * Abstract base for banner adapters that use the news_image_banner_item layout. It creates a
 * BannerImageTitleHolder for each page, and subclasses supply the data binding for type T.
 */
package hk.zalnora.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;

import hk.zalnora.news.Holder.BannerImageTitleHolder;
import hk.zalnora.news.R;

import java.util.List;

public abstract class BannerImageTitleAdapter<T> extends BannerAdapter<T, BannerImageTitleHolder> {

    public BannerImageTitleAdapter(List<T> mData) {
        super(mData);
    }

    @Override
    public BannerImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_image_banner_item, parent, false);
        // Replaces the inflated layout params so each page fills its container in both width and
        // height.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerImageTitleHolder(rootView);
    }

}
