/*
 * Binds one recent entry into a row with a round image and a name. Items may be RecentUsedEntity
 * or RecentSubscribedEntity; both fill the same two views in the same way, using the default icon
 * as the placeholder and error image.
 */
package hk.zalnora.news.Holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.RecentSubscribedEntity;
import hk.zalnora.news.entity.RecentUsedEntity;

import java.util.List;

public class RecentItemHolder extends BaseHolder {
    private Context mContext;
    private CircleImageView recent_image;
    private TextView recent_title;

    public RecentItemHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        recent_image = itemView.findViewById(R.id.recent_image);
        recent_title = itemView.findViewById(R.id.recent_title);
    }

    @Override
    public <T> void setData(Context context, List<T> list, int position) {
        // The instanceof checks let one list mix both entity types. An item of any other type
        // leaves the image and title as they were from the last bind.
        Object object = list.get(position);

        if (object instanceof RecentUsedEntity) {
            RecentUsedEntity entity = (RecentUsedEntity) object;
            // Images load through the context given to the constructor, not the one passed to this
            // method.
            Glide.with(mContext)
                    .load(entity.getThumbnail())
                    .placeholder(R.drawable.icondefault_1)
                    .error(R.drawable.icondefault_1)
                    .dontAnimate()
                    .into(recent_image);

            recent_title.setText(entity.getName());
        } else if (object instanceof RecentSubscribedEntity) {
            RecentSubscribedEntity entity = (RecentSubscribedEntity) object;
            Glide.with(mContext)
                    .load(entity.getThumbnail())
                    .placeholder(R.drawable.icondefault_1)
                    .error(R.drawable.icondefault_1)
                    .dontAnimate()
                    .into(recent_image);

            recent_title.setText(entity.getName());

        }


    }
}
