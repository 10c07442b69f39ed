/*
 * Binds a list row to a NewsEntity, showing a round avatar image and a name. The constructor finds
 * both views once. For content type 45, setData reads the image URL and the name from the entity's
 * "bjhColumn" properties map; for any other item, both stay blank.
 */
package hk.zalnora.news.Holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;

import java.util.List;
import java.util.Map;

public class ApplyBjhItemHolder extends BaseHolder {
    private CircleImageView bjh_image;
    private TextView bjh_title;

    /**
     * Glide is bound to this stored context, not to the context passed into setData.
     */
    private Context mContext;

    public ApplyBjhItemHolder(Context context, final View itemView) {
        super(itemView);
        this.mContext = context;
        bjh_image = itemView.findViewById(R.id.bjh_image);
        bjh_title = itemView.findViewById(R.id.bjh_title);
    }

    @Override
    public <T> void setData(Context context, List<T> data, int position) {
        // The list must hold NewsEntity items at this position, or the cast throws
        // ClassCastException.
        NewsEntity mdata = (NewsEntity) data.get(position);

        // Empty defaults mean a non-45 item, or a missing "bjhColumn" map, still clears any title
        // left over from a recycled row.
        String imgUrl = "";
        String title = "";

        // content type 45 carries the column info in its properties
        if (mdata.getContentType() == 45) {
            Map map = mdata.getMapProperties();
            Map contentMap = (Map) map.get("bjhColumn");
            if (contentMap != null) {
                imgUrl = (String) contentMap.get("headUrl");
                title = (String) contentMap.get("name");
            }
        }

        // The same default icon is shown while loading and if the load fails; dontAnimate shows
        // the result without a fade.
        Glide.with(mContext).load(imgUrl).placeholder(R.drawable.icondefault_1)
                .error(R.drawable.icondefault_1).dontAnimate().into(bjh_image);
        bjh_title.setText(title);
    }
}
