package hk.zalnora.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Description: 两端对齐的TextView（简历正文）<br>
 * Each line that wraps is drawn with its characters spread evenly across the full width; the last
 * line of a paragraph is drawn as it is.
 */
public class JustifyTextView extends TextView {

	public JustifyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Layout layout = getLayout();
		if (layout == null) {
			super.onDraw(canvas);
			return;
		}
		TextPaint paint = getPaint();
		paint.setColor(getCurrentTextColor());
		paint.drawableState = getDrawableState();
		String text = getText().toString();
		float left = getCompoundPaddingLeft();
		float width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
		int top = getExtendedPaddingTop();
		for (int i = 0; i < layout.getLineCount(); i++) {
			String line = text.substring(layout.getLineStart(i), layout.getLineEnd(i));
			float baseline = top + layout.getLineBaseline(i);
			boolean paragraphEnd = i == layout.getLineCount() - 1 || line.endsWith("\n");
			line = line.replaceAll("\\s+$", "");
			int count = line.codePointCount(0, line.length());
			if (paragraphEnd || count < 2) {
				canvas.drawText(line, left, baseline, paint);
				continue;
			}
			float gap = (width - paint.measureText(line)) / (count - 1);
			float x = left;
			for (int j = 0; j < line.length(); ) {
				int next = j + Character.charCount(line.codePointAt(j));
				canvas.drawText(line, j, next, x, baseline, paint);
				x += paint.measureText(line, j, next) + gap;
				j = next;
			}
		}
	}
}
