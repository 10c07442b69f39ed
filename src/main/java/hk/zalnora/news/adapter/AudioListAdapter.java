/*
 * BaseQuickAdapter for audio news rows, each showing a thumbnail, a title and a state icon. The
 * state icon is animated only on the row that matches the playing index. The caller reports
 * playback through setIsPlayingAudio, and convert reads those two fields on each bind.
 */
package hk.zalnora.news.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.ThumbnailEntity;

import java.util.List;

public class AudioListAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {

    /**
     * Data index of the playing item, with any header excluded; -1 matches no row.
     */
    private int playIndex = -1;
    private boolean isPlaying;

    public AudioListAdapter(List<NewsEntity> data) {
        super(R.layout.audio_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity newsitem) {
        int index;
        // The header takes adapter position 0, so with a header, adapter position 3 maps to data
        // index 2.
        if (hasHeaderLayout()) {
            index = helper.getAdapterPosition() - 1;
        } else {
            index = helper.getAdapterPosition();
        }
        String imgUrl = "";
        // Thumbnail choice: the first thumbnail with type "any", else the first ratified one, else
        // imgUrl stays empty.
        for (ThumbnailEntity thumb : newsitem.getThumbnails()) {
            if ("any".equals(thumb.getImageType())) {
                imgUrl = thumb.getThumbnailUrl();
                break;
            }
        }
        if (imgUrl.isEmpty()) {
            for (ThumbnailEntity thumb : newsitem.getThumbnails()) {
                if (thumb.isRatify()) {
                    imgUrl = thumb.getThumbnailUrl();
                    break;
                }
            }
        }
        Glide.with(getContext()).load(imgUrl).placeholder(R.drawable.icondefault_3).dontAnimate().into((ImageView) helper.getView(R.id.img_audio));
        // The animated icon needs both the playing flag and a matching index. A paused item at the
        // playing index shows the static start icon.
        if (isPlaying && playIndex == index) {
            Glide.with(getContext()).load(R.drawable.audio_floating_anim_white).asGif().into((ImageView) helper.getView(R.id.img_state));
        } else {
            Glide.with(getContext()).load(R.drawable.video_start).into((ImageView) helper.getView(R.id.img_state));
        }
        helper.setText(R.id.txt_audioTitle, newsitem.getTitle());
    }

    /**
     * Only stores the state; rows show it after they are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setIsPlayingAudio(boolean isPlaying, int playIndex) {
        this.isPlaying = isPlaying;
        this.playIndex = playIndex;
    }
}
