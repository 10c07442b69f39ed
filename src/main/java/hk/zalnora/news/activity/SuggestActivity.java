/*
 * A feedback screen where the user picks a category from a bottom sheet, types a description and
 * an optional contact, and submits it through UserLogic. The activity registers itself as
 * UserLogic's delegate, so the result comes back through launchData or launchDataError. The commit
 * button is enabled only while the description is non-empty. That rule is re-applied by
 * BugTextWatcher on every edit and by each category handler. initData must run before any click,
 * because it creates the loading dialog and the UserLogic instance used by submit and by both
 * callbacks.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class SuggestActivity extends AppBaseActivity implements
		IListLaunch {

    /**
     * Shows the chosen category's display text; the code sent to the server is kept separately in
     * mBugType.
     */
    @BindView(id = R.id.bug_type)
    private TextView bug_type;

	@BindView(click = true, id = R.id.bug_type_layout)
	private RelativeLayout bug_type_layout;

	@BindView(click = true, id = R.id.bug_content)
	private EditText bug_content;

    @BindView(id = R.id.contact_content)
    private EditText contact_content;

    @BindView(click = true, id = R.id.commitBtn)
    private Button commitBtn;

    @BindView(click = true, id = R.id.backBtn)
    private ImageView mBtnBack;

    /**
     * Character counter, rewritten by BugTextWatcher on every change to the description.
     */
    @BindView(id = R.id.text_num)
    private TextView text_num;
	/**
	 * Created in initData with this activity as delegate, so postSuggest results arrive in
	 * launchData or launchDataError.
	 */
	private UserLogic userLogic = null;

    /**
     * Category code sent as "type"; the six sheet options set "0" to "5", and "0" matches the
     * first option, so submitting without opening the sheet uses that category.
     */
    private String mBugType = "0";

	/**
	 * Set in initData to the logged-in user's uuid, or to the machine id when nobody is logged in.
	 */
	private String mUid;

    /**
     * Built once in initData, shown just before a post and dismissed in both result callbacks.
     */
    private Dialog progressDialog = null;

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void setContent() {
		setContentView(R.layout.user_suggest);
        StatusBarUtil.setColorNoTranslucent(SuggestActivity.this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(SuggestActivity.this);
	}

	@Override
	protected void initData() {
		super.initData();
        // Non-cancelable so the user cannot close it while the request is pending; only the
        // callbacks dismiss it.
        progressDialog = new Dialog(this,R.style.LodingDialog);//获取自定义Dialog
        progressDialog.setContentView(R.layout.loading_dialog);
        progressDialog.setCancelable(false);

		userLogic = new UserLogic();
		userLogic.setDelegate(this);

        // Starts gray and disabled because the description is empty at launch and the watcher only
        // runs when the text changes.
        commitBtn.setBackgroundResource(R.drawable.round_button_commit_gray);
        commitBtn.setEnabled(false);

        if (UserLogic.isLogin(aty)){
            mUid = UserLogic.getLoginUserInfo(aty).getUuid();
        }else{
            mUid = CommonUtil.getMachineId(aty);
        }
        // From here on every edit updates the counter and the button state.
        bug_content.addTextChangedListener(new BugTextWatcher());
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.bug_type_layout:
            showBugTypeDialog();
			break;
		case R.id.commitBtn:
			// The udid key is filled from the machine id; content and contact are sent as typed,
			// so an empty contact field gives an empty string.
			Map<String, String> params = new HashMap<>();
			params.put(Constant.KEY_UDID, CommonUtil.getMachineId(this));
			params.put("type", mBugType);
			params.put("content", bug_content.getText().toString());
			params.put("contact", contact_content.getText().toString());
            // Shown before posting so it covers the whole request; a callback that never fires
            // would leave it on screen, since it cannot be cancelled.
            startProgressDialog();
			userLogic.postSuggest(this, params);
			break;
        case R.id.backBtn:
            onBackPressed();
            break;
		default:
			break;
		}
	}

	/**
	 * Empty because this screen hosts no fragments.
	 */
	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

    /**
     * Builds a fresh bottom-sheet dialog on each call. Every option sets the label and code,
     * re-applies the non-empty rule to the commit button, then dismisses the sheet.
     */
    private void showBugTypeDialog(){
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View bugTypeView = LayoutInflater.from(this).inflate(R.layout.bug_type, null);
        bottomDialog.setContentView(bugTypeView);
        // After setContentView the inflated root holds layout params from the dialog's content
        // frame; setting their width to the screen width makes the sheet span edge to edge.
        ViewGroup.MarginLayoutParams params =  (ViewGroup.MarginLayoutParams) bugTypeView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        bugTypeView.setLayoutParams(params);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // With bottom gravity, y lifts the window 5 pixels off the bottom edge; alpha 0.8 draws it
        // at 80% opacity.
        lp.y = 5;
        lp.alpha = 0.8f;
        window.setAttributes(lp);
        LinearLayout type_gn_bug = (LinearLayout)bugTypeView.findViewById(R.id.type_gn_bug);
        type_gn_bug.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bug_type.setText(getString(R.string.suggest_bug_type_function_bug));
                mBugType="0";
                // Same rule as BugTextWatcher, so picking a category with, say, 3 characters typed
                // enables the button and with 0 leaves it disabled.
                if (bug_content.getText().toString().length()>0){
                    commitBtn.setBackgroundResource(R.drawable.round_button_commit_red);
                    commitBtn.setEnabled(true);
                }else{
                    commitBtn.setBackgroundResource(R.drawable.round_button_commit_gray);
                    commitBtn.setEnabled(false);
                }
                bottomDialog.dismiss();

            }
        });

        LinearLayout type_gn_suggeest = (LinearLayout)bugTypeView.findViewById(R.id.type_gn_suggest);
        type_gn_suggeest.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bug_type.setText(getString(R.string.suggest_bug_type_function_suggestion));
                // Second option, code "1".
                mBugType="1";
                if (bug_content.getText().toString().length()>0){
                    commitBtn.setBackgroundResource(R.drawable.round_button_commit_red);
                    commitBtn.setEnabled(true);
                }else{
                    commitBtn.setBackgroundResource(R.drawable.round_button_commit_gray);
                    commitBtn.setEnabled(false);
                }
                bottomDialog.dismiss();

            }
        });
        LinearLayout type_nr_suggeest = (LinearLayout)bugTypeView.findViewById(R.id.type_nr_suggest);
        type_nr_suggeest.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bug_type.setText(getString(R.string.suggest_bug_type_content_suggestion));
                // Third option, code "2".
                mBugType="2";
                if (bug_content.getText().toString().length()>0){
                    commitBtn.setBackgroundResource(R.drawable.round_button_commit_red);
                    commitBtn.setEnabled(true);
                }else{
                    commitBtn.setBackgroundResource(R.drawable.round_button_commit_gray);
                    commitBtn.setEnabled(false);
                }
                bottomDialog.dismiss();
            }
        });
        LinearLayout type_ad = (LinearLayout)bugTypeView.findViewById(R.id.type_ad);
        type_ad.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bug_type.setText(getString(R.string.suggest_bug_type_ad_issue));
                // Fourth option, code "3".
                mBugType="3";
                if (bug_content.getText().toString().length()>0){
                    commitBtn.setBackgroundResource(R.drawable.round_button_commit_red);
                    commitBtn.setEnabled(true);
                }else{
                    commitBtn.setBackgroundResource(R.drawable.round_button_commit_gray);
                    commitBtn.setEnabled(false);
                }
                bottomDialog.dismiss();
            }
        });
        LinearLayout type_network = (LinearLayout)bugTypeView.findViewById(R.id.type_network);
        type_network.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bug_type.setText(getString(R.string.suggest_bug_type_network_issue));
                // Fifth option, code "4".
                mBugType="4";
                if (bug_content.getText().toString().length()>0){
                    commitBtn.setBackgroundResource(R.drawable.round_button_commit_red);
                    commitBtn.setEnabled(true);
                }else{
                    commitBtn.setBackgroundResource(R.drawable.round_button_commit_gray);
                    commitBtn.setEnabled(false);
                }
                bottomDialog.dismiss();
            }
        });
        LinearLayout type_other = (LinearLayout)bugTypeView.findViewById(R.id.type_other);
        type_other.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bug_type.setText(getString(R.string.suggest_bug_type_other_issue));
                // Sixth option, code "5".
                mBugType="5";
                if (bug_content.getText().toString().length()>0){
                    commitBtn.setBackgroundResource(R.drawable.round_button_commit_red);
                    commitBtn.setEnabled(true);
                }else{
                    commitBtn.setBackgroundResource(R.drawable.round_button_commit_gray);
                    commitBtn.setEnabled(false);
                }
                bottomDialog.dismiss();
            }
        });
        // Cancel closes the sheet and leaves the previous label, code and button state untouched.
        LinearLayout cancel = (LinearLayout)bugTypeView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
        CommonUtil.setGrayMode(bottomDialog);
    }


    /**
     * Dismisses the spinner first. The action is compared with ==, so only the SUGGEST constant
     * itself triggers the success toast and closes the screen; any other action just stops the
     * spinner.
     */
    @Override
    public void launchData(Object data, Object action, Object extra) {
        stopProgressDialog();
        if(action == UserLogic.SUGGEST_ACTION.SUGGEST){
            Toast.makeText(SuggestActivity.this, getString(R.string.suggest_submit_success),
                    Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    /**
     * Error code -1 is shown as the localized network-failure text and any other code as the
     * server message. A message that is null would display as "null". The code is turned into a
     * string and parsed back, so a code whose text is not an integer throws NumberFormatException
     * here.
     */
    @Override
    public void launchDataError(ErrorInfo errorInfo) {
        stopProgressDialog();

        String errorText = null;
        if( Integer.parseInt(String.valueOf(errorInfo.getErrorCode())) == -1){
            //网络异常
            errorText = getResources().getString(R.string.common_msg_network_fail);
        } else {
            //其他原因
            errorText = String.valueOf(errorInfo.getErrorMsg());
        }
        Toast.makeText(SuggestActivity.this, errorText, Toast.LENGTH_SHORT).show();
    }

    private void startProgressDialog(){
        progressDialog.show();
    }

    private void stopProgressDialog(){
        progressDialog.dismiss();
    }

    /**
     * Keeps the counter and the commit button in step with the description field.
     */
    class BugTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For example, 12 characters display "12/1000"; the 1000 is only display text here and
            // nothing in this method enforces it.
            text_num.setText(s.length()+"/1000");
            if (s.length()>0){
                commitBtn.setBackgroundResource(R.drawable.round_button_commit_red);
                commitBtn.setEnabled(true);
            }else{
                commitBtn.setBackgroundResource(R.drawable.round_button_commit_gray);
                commitBtn.setEnabled(false);
            }
        }

        /**
         * Left empty; only onTextChanged is needed, but the interface requires all three methods.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }


}
