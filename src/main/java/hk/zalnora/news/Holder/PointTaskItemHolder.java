/*
 * Binds one task row of a point-task list from the PointEntity at the given position. The
 * enableTask values of neighbouring entries decide two things: whether a section heading shows
 * above the row and whether a thin or thick divider shows below it. Grouping therefore works on
 * adjacent runs of equal values. The row shows an icon loaded with Glide, a name, the points,
 * progress for group 2, and an action button. Depending on task type, clicking that button
 * broadcasts a "pointTask" intent, opens MyDetailActivity, or only closes the hosting
 * PointTaskActivity.
 */
package hk.zalnora.news.Holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.MyDetailActivity;
import hk.zalnora.news.activity.PointTaskActivity;
import hk.zalnora.news.entity.PointEntity;

import java.util.List;

public class PointTaskItemHolder extends BaseHolder {

    /**
     * Used for colors, Glide, broadcasts and starting or finishing activities.
     */
    private Context mContext;
    private ImageView task_icon;
    private TextView task_header_name;
    private TextView task_name;
    private TextView gold_coin_num;
    private LinearLayout task_process_layout;
    private TextView task_process;
    private TextView task_total;
    private TextView task_finish;
    private RelativeLayout divide_line_thin;
    private RelativeLayout divide_line_thick;


    public PointTaskItemHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        task_header_name = (TextView)itemView.findViewById(R.id.task_header_name);
        task_icon = (ImageView)itemView.findViewById(R.id.task_icon);
        task_name = (TextView)itemView.findViewById(R.id.task_name);
        gold_coin_num = (TextView)itemView.findViewById(R.id.gold_coin_num);
        task_process_layout = (LinearLayout)itemView.findViewById(R.id.task_process_layout);
        task_process = (TextView)itemView.findViewById(R.id.task_process);
        task_total = (TextView)itemView.findViewById(R.id.task_total);
        task_finish = (TextView)itemView.findViewById(R.id.task_finish);
        divide_line_thin = (RelativeLayout)itemView.findViewById(R.id.divide_line_thin);
        divide_line_thick = (RelativeLayout)itemView.findViewById(R.id.divide_line_thick);
    }



    @Override
    public <T> void setData(Context context, List<T> list, int position) {
        // Every list element must be a PointEntity, and position must be a valid index; otherwise
        // the cast or get throws.
        PointEntity entity = (PointEntity)list.get(position);
        // The heading always shows at position 0. Elsewhere it shows only when enableTask differs
        // from the previous entry, so each run gets one heading. E.g. values [0,0,2,2] show
        // headings at positions 0 and 2. The values 0 and 2 each pick a fixed heading text.
        if(position == 0) {
            if(entity.getEnableTask() == 0) {
                task_header_name.setText("新手任务");
            }else if(entity.getEnableTask() == 2) {
                task_header_name.setText("每日任务");
            }
            task_header_name.setVisibility(View.VISIBLE);
        }else {
            PointEntity prevEntity = (PointEntity)list.get(position-1);
            if(entity.getEnableTask() != prevEntity.getEnableTask()) {
                if(entity.getEnableTask() == 0) {
                    task_header_name.setText("新手任务");
                }else if(entity.getEnableTask() == 2) {
                    task_header_name.setText("每日任务");
                }
                task_header_name.setVisibility(View.VISIBLE);
            }else {
                task_header_name.setVisibility(View.GONE);
            }
        }
        // Group 0 hides the progress; group 2 shows completed count over total count. Other values
        // leave the visibility as it was before this bind.
        if(entity.getEnableTask() == 0) {
            task_process_layout.setVisibility(View.GONE);
        }else if(entity.getEnableTask() == 2) {
            task_process_layout.setVisibility(View.VISIBLE);
            task_process.setText(entity.getCompleteTaskNum()+"");
            task_total.setText(entity.getTaskNum()+"");
        }
        task_name.setText(entity.getDescName());
        gold_coin_num.setText(entity.getPoint()+"");
        // A completed task gets grey text, the finished background and a disabled button, so
        // touching it does not fire the click listener below.
        if(entity.getComplateTask()) {
            task_finish.setText("已完成");
            task_finish.setTextColor(mContext.getResources().getColor(R.color.color_7d7d7d));
            task_finish.setBackgroundResource(R.drawable.point_task_finished_bg);
            task_finish.setEnabled(false);
        }else {
            task_finish.setText("去完成");
            task_finish.setTextColor(mContext.getResources().getColor(R.color.white));
            task_finish.setBackgroundResource(R.drawable.point_task_not_finished_bg);
            task_finish.setEnabled(true);
        }
        // A thick divider ends a run: it shows when the next entry's enableTask differs. Inside a
        // run and after the last entry the thin one shows. E.g. [0,0,2] gives thin, thick, thin.
        if(position+1 < list.size()) {
            PointEntity nextEntity = (PointEntity)list.get(position+1);
            if(entity.getEnableTask() != nextEntity.getEnableTask()) {
                divide_line_thin.setVisibility(View.GONE);
                divide_line_thick.setVisibility(View.VISIBLE);
            }else {
                divide_line_thin.setVisibility(View.VISIBLE);
                divide_line_thick.setVisibility(View.GONE);
            }
        }else {
            divide_line_thin.setVisibility(View.VISIBLE);
            divide_line_thick.setVisibility(View.GONE);
        }
        // Glide loads the icon asynchronously into task_icon.
        Glide.with(mContext).load(entity.getIconUrl()).into(task_icon);
        // The listener captures this bind's entity. Rebinding the row replaces it, so a click
        // always acts on the entity currently shown.
        task_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 4 to 11 and 21 send a broadcast with action "pointTask" and one boolean
                // extra: 5 sets video, 7 live, 8 audio, 11 bjh, and all others news. If the
                // context is a PointTaskActivity, that activity is then finished.
                if((entity.getType() == 4) || (entity.getType() == 5) || (entity.getType() == 6) || (entity.getType() == 7) || (entity.getType() == 8) || (entity.getType() == 9)
                        || (entity.getType() == 10) || (entity.getType() == 11) || (entity.getType() == 21)) {
                    Intent intent = new Intent("pointTask");
                    if(entity.getType() == 5) {
                        intent.putExtra("video",true);
                    }else if(entity.getType() == 7) {
                        intent.putExtra("live",true);
                    }else if(entity.getType() == 8) {
                        intent.putExtra("audio",true);
                    }else if(entity.getType() == 11) {
                        intent.putExtra("bjh",true);
                    }else {
                        intent.putExtra("news",true);
                    }
                    mContext.sendBroadcast(intent);
                    if(mContext instanceof PointTaskActivity) {
                        ((PointTaskActivity)mContext).finish();
                    }
                }else if(entity.getType() == 15 || entity.getType() == 16 || entity.getType() == 17) {
                    // Types 15 to 17 open MyDetailActivity with a slide-in transition, then close
                    // the task screen.
                    Intent intent = new Intent(mContext,MyDetailActivity.class);
                    mContext.startActivity(intent);
                    ((PointTaskActivity)mContext).overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                    if(mContext instanceof PointTaskActivity) {
                        ((PointTaskActivity)mContext).finish();
                    }
                }else if(entity.getType() == 18) {
                    // Type 18 only closes the task screen; types not listed here do nothing on
                    // click.
                    if(mContext instanceof PointTaskActivity) {
                        ((PointTaskActivity)mContext).finish();
                    }
                }
            }
        });
    }
}
