/*
 * Has only the two-argument constructor that layout inflation calls, passed unchanged to
 * ListViewNesting.
 */
package hk.zalnora.news.wenzheng.View;

import android.content.Context;
import android.util.AttributeSet;

import hk.zalnora.news.view.ListViewNesting;

/**
 * Description: 显示全部条目的ListView（问政评论列表）<br>
 */
public class MyListView extends ListViewNesting {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
