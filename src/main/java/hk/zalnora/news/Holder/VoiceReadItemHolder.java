/*
 * Binds one audio-read list item: an optional cover image, the title, a formatted publish time and
 * a playing indicator. When the entity reports that it is playing, an animated GIF indicator is
 * shown next to the title. The title's first line is then indented by 25dp through
 * getSpannableString, so the text leaves room for the indicator. Otherwise the indicator is hidden
 * and the plain title is set.
 */
package hk.zalnora.news.Holder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.VoiceReadEntity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.DateUtil;

import java.util.List;

public class VoiceReadItemHolder extends BaseHolder {

    private Context mContext;

    private ImageView image;
    private TextView title;
    private TextView time;
    private ImageView playing_voice_iv;

    public VoiceReadItemHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;

        image = (ImageView) itemView.findViewById(R.id.service_list_item_image);
        title = (TextView) itemView.findViewById(R.id.service_list_item_title);
        time = (TextView) itemView.findViewById(R.id.service_list_item_time);
        playing_voice_iv = (ImageView)itemView.findViewById(R.id.playing_voice_iv);

    }

    @Override
    public <T> void setData(Context context, List<T> list, int i) {
        // Assumes every item in the list is a VoiceReadEntity; an item of any other class throws
        // ClassCastException.
        VoiceReadEntity readEntity = (VoiceReadEntity) list.get(i);
        // A null or empty image URL hides the image view instead of showing the placeholder.
        if (!TextUtils.isEmpty(readEntity.getImageUrl())) {
            Glide.with(mContext)
                    .load(readEntity.getImageUrl())
                    .placeholder(R.drawable.icondefault_1)
                    .error(R.drawable.icondefault_1)
                    .dontAnimate()
                    .into(image);
            image.setVisibility(View.VISIBLE);
        }else{
            image.setVisibility(View.GONE);
        }
        if(readEntity.isPlaying()){
            title.setText(getSpannableString(readEntity.getTitle()));
            Glide.with(mContext)
                    .load(R.drawable.audio_floating_anim)
                    .asGif()
                    .into(playing_voice_iv);
            playing_voice_iv.setVisibility(View.VISIBLE);
        }else{
            // Setting the plain title also removes an indent span left by an earlier playing bind
            // of this reused holder.
            title.setText(readEntity.getTitle());
            playing_voice_iv.setVisibility(View.GONE);
        }
        time.setText(DateUtil.getTimeFormatText(readEntity.getPublishTime()));
    }

    /**
     * Indents the first line of the title to leave room for the playing indicator.
     */
    private SpannableString getSpannableString(CharSequence title ){

        SpannableString spannableString = new SpannableString(title);
        int start = 0;
        int padding = CommonUtil.Dp2Px(mContext, 25);
        // The first argument indents the first line by padding; the second keeps wrapped lines at
        // the left edge.
        LeadingMarginSpan leadingMarginSpan = new LeadingMarginSpan.Standard(padding, 0);
        // The span covers the whole title, so the margin applies to each paragraph in it. An empty
        // title gives a zero-length span.
        spannableString.setSpan(leadingMarginSpan, start, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
