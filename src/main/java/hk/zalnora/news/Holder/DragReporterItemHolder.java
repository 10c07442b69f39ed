/*
 * Shows one ReporterEntity in a list row: a circular avatar, a name, and two counts. The
 * constructor finds all four views once, and setData fills them from the entity at the given
 * position.
 */
package hk.zalnora.news.Holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.ReporterEntity;

import java.util.List;

public class DragReporterItemHolder extends BaseHolder {
    private TextView title_tv, story_num, fans_num;
    private CircleImageView img_iv;

    private Context mContext;

    public DragReporterItemHolder(Context context, final View itemView) {
        super(itemView);
        this.mContext = context;
        img_iv = itemView.findViewById(R.id.img_iv);
        title_tv = itemView.findViewById(R.id.title_tv);
        story_num = itemView.findViewById(R.id.story_num);
        fans_num = itemView.findViewById(R.id.fans_num);
    }

    @Override
    public <T> void setData(Context context, List<T> data, int position) {
        // The list must hold ReporterEntity items at this position, or the cast throws
        // ClassCastException.
        ReporterEntity entity = (ReporterEntity) data.get(position);

        // Glide uses the context stored in the constructor; the default icon covers both the
        // loading state and a failed load.
        Glide.with(mContext).load(entity.getAvatarUrl()).placeholder(R.drawable.icondefault_1)
                .error(R.drawable.icondefault_1).dontAnimate().into(img_iv);
        title_tv.setText(entity.getName());
        // Each count follows its label with no space between them; for example, a story amount of
        // 12 shows as "稿件12".
        story_num.setText("稿件" + entity.getPublishedStoryAmount());
        fans_num.setText("粉丝" + entity.getSubscribedAmount());
    }
}
