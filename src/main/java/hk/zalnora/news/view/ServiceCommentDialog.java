package hk.zalnora.news.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.NewsCommentActivity;

/**
 * Description: 底部评论输入框<br>
 * Shows service_comment_dialog with the caller's draft in its input. Commit and cancel both close
 * it; on closing, however it closes, the handler gets whether commit was tapped and the text as it
 * stands, so a cancelled text is kept as the next draft.
 */
public class ServiceCommentDialog extends Dialog implements View.OnClickListener {
	private final String mDetail;
	private EditText mEditText;
	private boolean mCommit = false;
	private NewsCommentActivity.CommentDialogHandler mCommentHandler;

	public ServiceCommentDialog(Context context, String detail) {
		super(context);
		mDetail = detail;
		setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				onCommentResult(mCommit, mEditText == null ? mDetail : mEditText.getText().toString());
			}
		});
	}

	public void setCommentHandler(NewsCommentActivity.CommentDialogHandler handler) {
		mCommentHandler = handler;
	}

	/** Hands the result to the caller's handler. */
	protected void onCommentResult(boolean commit, String text) {
		if (mCommentHandler != null) {
			mCommentHandler.onDialogDismissListener(commit, text);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.service_comment_dialog);
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
				| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mEditText = (EditText) findViewById(R.id.comment_editText);
		if (mDetail != null) {
			mEditText.setText(mDetail);
			mEditText.setSelection(mDetail.length());
		}
		mEditText.requestFocus();
		findViewById(R.id.comment_commit).setOnClickListener(this);
		findViewById(R.id.comment_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		mCommit = v.getId() == R.id.comment_commit;
		dismiss();
	}
}
