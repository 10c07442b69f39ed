/*
 * A plain LinearLayout with only a code-side constructor, so XML layouts cannot inflate it.
 */
package hk.zalnora.news.wenzheng.View;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Description: 评论栏<br>
 */
public class CommentView extends LinearLayout {

    public CommentView(Context context) {
        super(context);
    }
}
