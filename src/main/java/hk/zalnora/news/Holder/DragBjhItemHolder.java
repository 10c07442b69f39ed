/*
 * Shows one BjhEntity in a list row as a circular avatar and a name.
 */
package hk.zalnora.news.Holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.BjhEntity;

import java.util.List;

public class DragBjhItemHolder extends BaseHolder {
    private TextView title_tv;
    private CircleImageView img_iv;

    private Context mContext;

    public DragBjhItemHolder(Context context, final View itemView) {
        super(itemView);
        // Glide is bound to this stored context, not to the one given to setData.
        this.mContext = context;
        img_iv = itemView.findViewById(R.id.img_iv);
        title_tv = itemView.findViewById(R.id.title_tv);
    }

    @Override
    public <T> void setData(Context context, List<T> data, int position) {
        // The list must hold BjhEntity items at this position, or the cast throws
        // ClassCastException.
        BjhEntity entity = (BjhEntity) data.get(position);

        // The category icon is shown while loading and if the avatar load fails.
        Glide.with(mContext).load(entity.getAvatarUrl()).placeholder(R.drawable.category_default_icon)
                .error(R.drawable.category_default_icon).dontAnimate().into(img_iv);
        title_tv.setText(entity.getName());
    }
}
