/*
 * Passes both constructors straight to GridViewNesting, so the grid can be built in code or
 * inflated from an XML layout.
 */
package hk.zalnora.news.wenzheng.View;

import android.content.Context;
import android.util.AttributeSet;

import hk.zalnora.news.view.GridViewNesting;

/**
 * Description: 显示全部行的GridView（问政图片选择、服务栏目）<br>
 */
public class MyGridView extends GridViewNesting {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
