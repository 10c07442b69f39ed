/*
 * ListView adapter for comments with two row layouts. One is a placeholder row showing a fixed
 * no-comments text, used when a comment's type is null or COMMENT_TYPE_NULL. The other is a normal
 * row with user, time, text, like count and like icon. Tapping the icon plays the shared
 * animation, shows the count plus one, switches to the liked drawable, calls the optional handler
 * and records the position in remPositionList. Later binds of a recorded position draw it as
 * liked, so the look survives view recycling. The like stays local to this adapter: the comment's
 * own count is left as it is.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.Comment2;
import hk.zalnora.news.logic.CommentLogic;

import java.util.ArrayList;
import java.util.List;

public class ServiceCommentAdapter2 extends BaseAdapter {
    /**
     * Two view types, LAYOUT_NULL (0) and LAYOUT_NORMAL (1); ListView needs every type returned by
     * getItemViewType to be below this count.
     */
    private static final int TYPE_MAX_COUNT = 2;
    private static final int LAYOUT_NULL= 0;
    private static final int LAYOUT_NORMAL = 1;
    private final Context mContext;
    private ArrayList<Comment2> mCommentList;
    private LayoutInflater mInflater;
    private Animation mZanAnimation;
    private CommentLogic mCommentLogic;
    private String[] mSectionLetters;
    private int[] mSectionIndices;

    /**
     * Holds the list indices of rows liked here, not comment ids; tapping the same row again adds
     * a duplicate entry.
     */
    private List<Integer> remPositionList = new ArrayList<Integer>();
    public ServiceCommentAdapter2(Context context, ArrayList<Comment2> commentList, int flag,
                                 CommentLogic commentLogic) {
        super();
        mContext = context;
        mCommentList = commentList;
        mCommentLogic = commentLogic;
        mInflater = LayoutInflater.from(context);
        // A single Animation instance is shared by every row's like icon.
        mZanAnimation = AnimationUtils.loadAnimation(context, R.anim.zan_animation);
    }

    public void setmSetZanAnimHandler(SetZanAnimHandler mSetZanAnimHandler) {
        this.mSetZanAnimHandler = mSetZanAnimHandler;
    }

    class ViewHolder {
        TextView userName;
        TextView commentDate;
        TextView commentDetail;
        TextView commentZan;
        ImageView commentImage;
    }

    public int getCount() {
        return mCommentList.size();
    }

    public Object getItem(int position) {
        return mCommentList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }


    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;
    }

    public int getItemViewType(int position) {
        Integer id = mCommentList.get(position).getCommentType();
        // Checking null first avoids unboxing a null Integer in the comparison.
        if (id == null || id == Comment2.COMMENT_TYPE_NULL) {
            return LAYOUT_NULL;
        } else {
            return LAYOUT_NORMAL;
        }
    }

    public interface SetZanAnimHandler {
        public void setZanAnim();
    }

    private SetZanAnimHandler mSetZanAnimHandler;

    public View getView(final int position, View convertView, ViewGroup parent) {
        // A comment type of 0 marks the "no comments" placeholder row
        final ViewHolder finalHolder;
        int viewType = getItemViewType(position);

        // Because view types are declared, ListView hands back a convertView of the same type
        // only, so the holder in its tag has the fields this layout needs.
        if (convertView == null) {
            switch (viewType) {
                case LAYOUT_NULL:
                    finalHolder = new ViewHolder();
                    convertView = mInflater.inflate(R.layout.service_comment_null_item, parent, false);
                    finalHolder.commentDetail = (TextView) convertView.findViewById(R.id.comment_null);
                    break;
                case LAYOUT_NORMAL:
                    finalHolder = new ViewHolder();
                    convertView = mInflater.inflate(R.layout.service_comment_item, parent, false);
                    finalHolder.userName = (TextView) convertView.findViewById(R.id.comment_username);
                    finalHolder.commentDate = (TextView) convertView.findViewById(R.id.comment_time);
                    finalHolder.commentDetail = (TextView) convertView.findViewById(R.id.comment_detail);
                    finalHolder.commentZan = (TextView) convertView.findViewById(R.id.comment_zan);
                    finalHolder.commentImage = (ImageView) convertView.findViewById(R.id.comment_image);
                    break;
                default:
                    finalHolder = new ViewHolder();
                    break;
            }
            convertView.setTag(finalHolder);
        } else {
            finalHolder = (ViewHolder) convertView.getTag();
        }

        Comment2 comment = mCommentList.get(position);
        switch (viewType) {
            case LAYOUT_NULL:
                finalHolder.commentDetail.setText("暂无评论");
                break;
            case LAYOUT_NORMAL:
                finalHolder.userName.setText(comment.getCreatedBy());
                finalHolder.commentDate.setText(comment.getCreated());
                finalHolder.commentDetail.setText(comment.getContent());
                finalHolder.commentZan.setText(String.valueOf(comment.getZan()));
                // The listener is replaced on every bind and captures this bind's position and
                // holder.
                finalHolder.commentImage.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (mSetZanAnimHandler != null) {
                            mSetZanAnimHandler.setZanAnim();
                        }
                        finalHolder.commentImage.startAnimation(mZanAnimation);
                        // Shows the stored count plus one; a stored 4 shows 5, and a second tap
                        // still shows 5 because the stored count never changes.
                        finalHolder.commentZan.setText(String.valueOf(mCommentList.get(position).getZan()+1));
                        finalHolder.commentImage.setBackgroundResource(R.drawable.support_after);
                        //点赞的 position
                        remPositionList.add(position);
                        Log.e("position", String.valueOf(position));
                    }
                });
                // Scans the remembered positions to decide whether this row is drawn as liked.
                boolean flag = false;
                for (int i=0; i < remPositionList.size(); i++) {
                    if (position == remPositionList.get(i)) {
                        flag = true;
                    }
                }
                if (flag ) {
                    finalHolder.commentImage.setBackgroundResource(R.drawable.support_after);
                    // Overrides the plain count set above with count plus one, matching what the
                    // tap displayed.
                    finalHolder.commentZan.setText(String.valueOf(mCommentList.get(position).getZan()+1));
                } else {
                    // The reset is needed because a recycled view may still carry the liked
                    // drawable from another row.
                    finalHolder.commentImage.setBackgroundResource(R.drawable.support_before);
               }
                break;
            default:
                break;
        }

        return convertView;
    }

}
