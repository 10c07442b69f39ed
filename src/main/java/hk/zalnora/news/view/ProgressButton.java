/*
 * A plain Button subclass whose only constructor passes context and XML attributes on; nothing
 * else is added.
 */
package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Description: 运动页面的锁定/状态按钮<br>
 */
public class ProgressButton extends Button {

	public ProgressButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
