/*
 * Holds the views of a banner item that has an image and a title. It extends
 * RecyclerView.ViewHolder directly, not BaseHolder, so it has no setData. The code that uses it
 * fills the views itself through the public fields.
 */
package hk.zalnora.news.Holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;

public class BannerImageTitleHolder extends RecyclerView.ViewHolder {

    public FrameLayout image_bg;
    public ImageView image_iv;
    public ImageView play_image;
    public ImageView audio_image;
    public FrameLayout hot_news_bg;
    public LinearLayout view_group;

    public TextView hot_news_title;

    /**
     * Each view is looked up once here by its id; a missing id leaves its field null.
     */
    public BannerImageTitleHolder(View itemView) {
        super(itemView);
        image_bg = itemView.findViewById(R.id.image_bg);
        image_iv = itemView.findViewById(R.id.image_iv);
        play_image = itemView.findViewById(R.id.play_image);
        audio_image = itemView.findViewById(R.id.audio_image);
        hot_news_bg = itemView.findViewById(R.id.hot_news_bg);
        view_group = itemView.findViewById(R.id.view_group);
        hot_news_title = itemView.findViewById(R.id.hot_news_title);
    }

}
