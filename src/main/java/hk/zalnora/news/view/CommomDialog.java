/*
 * A confirmation dialog whose texts are set through chained setters before it is shown and applied
 * when its window is first created. onCreate inflates the layout and sizes the window to two
 * thirds of the screen width. initView then copies the content, title and button labels into the
 * views, hiding the title, or the cancel button with its divider, when their text is empty. Button
 * clicks go through onClick to the OnCloseListener. A third button appears only when that listener
 * also implements OnClick3Listener.
 */
package hk.zalnora.news.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.zalnora.news.R;

public class CommomDialog extends Dialog implements
		View.OnClickListener {
	private Context mContext;
	private String content;
    private String title;
	private OnCloseListener listener;
	private String positiveName;
	private TextView submitTxt;
	private TextView contentTxt;
    private TextView titleTxt;
	private TextView cancelTxt;
	private TextView otherTxt;
	private View diver;
	private View otherDiver;
	private String negativeName;
	private String neutralButton;

	public CommomDialog(Context context) {
		super(context);
		this.mContext = context;
	}

	public CommomDialog(Context context, int theme, String content,
						OnCloseListener listener) {
		super(context, theme);
		this.mContext = context;
		this.content = content;
		this.listener = listener;

	}


	public CommomDialog(Context context, int theme, String content) {
		super(context, theme);
		this.mContext = context;
		this.content = content;

	}

	protected CommomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.mContext = context;
	}

	/**
	 * The setters only store the text and return this for chaining. They take effect only if
	 * called before onCreate runs, which is before the first show(), because initView reads these
	 * fields just once.
	 */
	public CommomDialog setTitle(String title){
		this.title = title;

		return this;
	}

	public CommomDialog setPositiveButton(String positiveName){
		this.positiveName = positiveName;

		return this;
	}

	public CommomDialog setNegativeButton(String negativeName){
		this.negativeName = negativeName;

		return this;
	}

	public CommomDialog setNeutralButton(String neutralButton){
		this.neutralButton = neutralButton;

		return this;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.is_save_edit_alertdialog);
		// Example: on a 1080 px wide screen the window becomes 1080 * 2 / 3 = 720 px wide.
		// Multiplying before dividing keeps integer precision, and the height follows the content.
		getWindow().setLayout(getScreenMetrics(mContext).x * 2 / 3,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		setCanceledOnTouchOutside(false);
		initView();
	}

	public Point getScreenMetrics(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int w_screen = dm.widthPixels;
		int h_screen = dm.heightPixels;
		return new Point(w_screen, h_screen);
	}

	private void initView() {
		contentTxt = (TextView) findViewById(R.id.content);
		titleTxt = (TextView) findViewById(R.id.title);
		submitTxt = (TextView) findViewById(R.id.edit_save);
		submitTxt.setOnClickListener(this);
		cancelTxt = (TextView) findViewById(R.id.edit_cancel);
		cancelTxt.setOnClickListener(this);

		otherTxt = (TextView) findViewById(R.id.edit_other);
		otherTxt.setOnClickListener(this);
		otherDiver =  findViewById(R.id.edit_other);
		// A plain OnCloseListener never sees the third button, since it is shown only when the
		// listener implements OnClick3Listener.
		if (listener instanceof OnClick3Listener) {
			otherTxt.setVisibility(View.VISIBLE);
			otherDiver.setVisibility(View.VISIBLE);
		}else{
			otherDiver.setVisibility(View.GONE);
			otherTxt.setVisibility(View.GONE);
		}

		diver = findViewById(R.id.diver);
		contentTxt.setText(content);
		// An empty or null label keeps the layout's default text for the confirm and neutral
		// buttons. For the cancel button it hides both the button and its divider instead.
		if (!TextUtils.isEmpty(positiveName)){
			submitTxt.setText(positiveName);
		}
		if (!TextUtils.isEmpty(neutralButton)){
			otherTxt.setText(neutralButton);
		}
		if (!TextUtils.isEmpty(negativeName)){
			cancelTxt.setText(negativeName);
		}else{
			cancelTxt.setVisibility(View.GONE);
			diver.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(title)){
			titleTxt.setText(title);
		}else{
			titleTxt.setVisibility(View.GONE);
		}

	}

	public interface OnCloseListener {
		void onClick(Dialog dialog, boolean confirm);
	}

	public interface OnClick3Listener extends OnCloseListener{
		void onOtherClick(Dialog dialog);
	}

	/**
	 * Cancel reports false and always dismisses the dialog. Confirm reports true but leaves the
	 * dialog open unless the listener dismisses it. The third button reaches only
	 * OnClick3Listener.onOtherClick and does not dismiss.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.edit_cancel) {
			if (listener != null) {
				listener.onClick(this, false);
			}
			this.dismiss();
		} else if (id == R.id.edit_save) {
			if (listener != null) {
				listener.onClick(this, true);
			}
		} else if (id == R.id.edit_other) {
			if (listener != null) {
				if (listener instanceof OnClick3Listener){
					((OnClick3Listener) listener).onOtherClick(this);
				}
			}
		}
	}
}
