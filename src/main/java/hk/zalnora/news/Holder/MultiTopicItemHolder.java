/*
 * Binds one NewsEntity as a card in a row of topic cards. Each card has two prepared variants, a
 * normal one and an enlarged selected one. Both variants get the same image and title on every
 * bind. The topicMultiSelectedPos entry in the entity's property map then decides which one is
 * visible. The card's margins are also set by position so the row is padded at both ends.
 */
package hk.zalnora.news.Holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

public class MultiTopicItemHolder extends BaseHolder {

    private RelativeLayout normal_layout, zoom_layout, multi_topic_layout;

    private ImageView img_iv, img_iv2;

    private TextView title_tv, title_tv2;

    private Context mContext;

    public MultiTopicItemHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        img_iv = (ImageView) itemView.findViewById(R.id.img_iv);
        title_tv = (TextView) itemView.findViewById(R.id.title_tv);
        normal_layout = (RelativeLayout) itemView.findViewById(R.id.normal_layout);

        img_iv2 = (ImageView) itemView.findViewById(R.id.img_iv2);
        title_tv2 = (TextView) itemView.findViewById(R.id.title_tv2);
        zoom_layout = (RelativeLayout) itemView.findViewById(R.id.zoom_layout);
        multi_topic_layout = (RelativeLayout) itemView.findViewById(R.id.multi_topic_layout);
    }

    @Override
    public <T> void setData(Context context, List<T> mDatas, int position) {
        // Every element of mDatas must be a NewsEntity.
        NewsEntity mNews = (NewsEntity) mDatas.get(position);
        //加载图片
        String pic = "";
        List<ThumbnailEntity> tmb = mNews.getThumbnails();
        // Uses the first thumbnail of type 4. With none, pic stays empty and each view falls back
        // on the shared placeholder and error icon.
        if (tmb != null && tmb.size() != 0) {
            for (ThumbnailEntity thumbnailEntity : tmb) {
                if (thumbnailEntity.getType() == 4) {   // 缩略图 topicPic
                    pic = thumbnailEntity.getThumbnailUrl();
                    break;
                }
            }
        }
        Glide.with(mContext).load(pic).placeholder(R.drawable.icondefault_1).error(R.drawable.icondefault_1).dontAnimate().into(img_iv);
        Glide.with(mContext).load(pic).placeholder(R.drawable.icondefault_1).error(R.drawable.icondefault_1).dontAnimate().into(img_iv2);

        title_tv.setText(mNews.getTitle());
        title_tv2.setText(mNews.getTitle());

        // Both variants are hidden first and then exactly one is shown, so a recycled card never
        // shows both.
        normal_layout.setVisibility(View.GONE);
        zoom_layout.setVisibility(View.GONE);
        // The card counts as selected only when the key exists and its value unboxes to 1, so the
        // value must then be an Integer. Only the visible variant's title colour is set: red when
        // selected, black otherwise.
        if (mNews.getMapProperties().containsKey("topicMultiSelectedPos") && (Integer) mNews.getMapProperties().get("topicMultiSelectedPos") == 1) {
            //选择状态
            title_tv2.setTextColor(mContext.getResources().getColor(R.color.red));
            zoom_layout.setVisibility(View.VISIBLE);
        } else {
            //未选择状态
            title_tv.setTextColor(mContext.getResources().getColor(R.color.black));
            normal_layout.setVisibility(View.VISIBLE);
        }

        // This cast requires the card's root to be laid out directly by a RecyclerView.
        RecyclerView.LayoutParams itemParams = (RecyclerView.LayoutParams) multi_topic_layout.getLayoutParams();
        itemParams.leftMargin = CommonUtil.Dp2Px(mContext,13);
        // Every card gets 13dp on the left, and only the last card also gets 13dp on the right.
        // For example, with 3 cards position 2 gets both margins. Other positions reset
        // rightMargin to 0 because the params object stays with the recycled view.
        if (position == mDatas.size() - 1) {
            itemParams.rightMargin = CommonUtil.Dp2Px(mContext,13);
        } else {
            itemParams.rightMargin = 0;
        }
        multi_topic_layout.setLayoutParams(itemParams);
    }
}
