/*
 * A ServiceCommentDialog whose dismissal result goes to a NewsCommentActivity2 handler instead.
 */
package hk.zalnora.news.view;

import android.content.Context;

import hk.zalnora.news.activity.NewsCommentActivity2;

/**
 * Description: 评论页（NewsCommentActivity2）的底部评论输入框；与ServiceCommentDialog相同，只是回调接口不同<br>
 */
public class ServiceCommentDialog2 extends ServiceCommentDialog {
	private NewsCommentActivity2.CommentDialogHandler mCommentHandler2;

	public ServiceCommentDialog2(Context context, String detail) {
		super(context, detail);
	}

	/**
	 * Overloads rather than overrides the parent setter, since the parameter type differs.
	 */
	public void setCommentHandler(NewsCommentActivity2.CommentDialogHandler handler) {
		mCommentHandler2 = handler;
	}

	/**
	 * Results reach only the handler set here; the parent's handler is never called.
	 */
	@Override
	protected void onCommentResult(boolean commit, String text) {
		if (mCommentHandler2 != null) {
			mCommentHandler2.onDialogDismissListener(commit, text);
		}
	}
}
