/*
 * Shows the detail screen for one question, filled from the extras of the Intent that opened it,
 * and lets the user upvote it, share it, open its comments and swipe back. initData reads the
 * extras into fields and views, attaches the comment fragment, asks the server for the comment
 * count, and hides the loading overlay after a short delay. Taps on bound views arrive in
 * widgetClick, which routes them to the upvote, share-dialog, share-target and comment-screen
 * actions. A successful upvote sets a result holding the list position for the caller.
 * dispatchTouchEvent feeds every touch to the gesture detector created in initData, so initData
 * must run before touches arrive.
 */
package hk.zalnora.news.wenzheng;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.NewTimeUtils;
import hk.zalnora.news.utils.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

public class QuestionDetailActivity extends AppBaseActivity {
    /**
     * Views bound with click = true have their taps delivered to widgetClick, which switches on
     * their ids.
     */
    @BindView(id = R.id.img_share, click = true)
    private ImageView img_share;
    @BindView(id = R.id.tv_title)
    private TextView tv_title;
    @BindView(id = R.id.tv_field)
    private TextView tv_field;
    @BindView(id = R.id.tv_status)
    private TextView tv_status;
    @BindView(id = R.id.img_state, click = true)
    private ImageView img_state;
    @BindView(id = R.id.tv_questionnamecreate)
    private TextView tv_questionnamecreate;
    @BindView(id = R.id.tv_questionname)
    private TextView tv_questionname;
    @BindView(id = R.id.tv_questioncontent)
    private TextView tv_questioncontent;
    @BindView(id = R.id.tv_pinglunnum, click = true)
    private TextView tv_pinglunnum;
    @BindView(id = R.id.tv_answername)
    private TextView tv_answername;
    @BindView(id = R.id.tv_answertime)
    private TextView tv_answertime;
    @BindView(id = R.id.ll_input, click = true)
    private LinearLayout ll_input;
    @BindView(id = R.id.tv_answercontent)
    private TextView tv_answercontent;
    @BindView(id = R.id.rl_answer)
    private RelativeLayout rl_answer;
    @BindView(id = R.id.scrollview)
    private ScrollView scrollview;
    @BindView(id = R.id.loading_Layout)
    private RelativeLayout loading_Layout;
    @BindView(id = R.id.ll_comment_count, click = true)
    private TextView ll_comment_count;
    @BindView(id = R.id.imageview2, click = true)
    private ImageView imageview2;
    @BindView(id = R.id.btn_return, click = true)
    private Button btn_return;
    @BindView(id = R.id.detail_weixin_LinearLayout, click = true)
    private LinearLayout detailWeixinLinearLayout;
    @BindView(id = R.id.detail_weixin_circle_LinearLayout, click = true)
    private LinearLayout detailWeixinCircleLinearLayout;
    @BindView(id = R.id.detail_qq_LinearLayout, click = true)
    private LinearLayout detailQqLinearLayout;

    	private String title;
    	private String uuid;
    	private String field;
    	/**
    	 * Review state from the extras: 1, 2 and 3 each pick a label and drawable in initData; any
    	 * other value leaves those views as the layout set them.
    	 */
    	private int status;
    	/**
    	 * Sent back unchanged in the result Intent after a successful upvote, so the caller can
    	 * tell which item changed.
    	 */
    	private int position;
    	/**
    	 * Any value above zero means the question is already upvoted, so the like button starts
    	 * filled and disabled.
    	 */
    	private int hasdevoted;
    	private long created;
    	private String createdBy;
    	private String name;
    	private String detail;
    	private String replyStatus;
    	private String person;
    	private String content;
    	private Long created2;
    	private String createdBy2;
    	/**
    	 * Picks the share overload: if empty, the share is sent without an image.
    	 */
    	private String Imageurl;
    	/**
    	 * The question uuid is appended to this prefix to build the shared link.
    	 */
    	private String Shareurl = "https://ask.example:8400/wenzheng/question/detail/";
    	//评论页面
    	private CommentFragment fragment = new CommentFragment();
    	private String userid;
    	private User user;
    	private GestureDetector mGesture;// 手势监听
    private LinearLayout linearLayoutWeixinCircle;
    private LinearLayout linearLayoutWeixin;
    private LinearLayout linearLayoutQQ;
    private LinearLayout linearLayoutShoucang;
    private LinearLayout linearLayoutWeibo;

    @Override
    protected void setContent() {
        // The layout must be set before the status-bar color and light mode are applied to the
        // window.
        setContentView(R.layout.activity_question_detail);
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.comment_background_color));
        CommonUtil.setLightMode(this);
    }
    @Override
    protected void changeFragment(BaseFragment fragment) {
        // The fragment is given the question id, title and comment type before it is placed in the
        // container, so it can load the comments for this question.
        this.fragment.setId(uuid);
        this.fragment.setTitle(title);
        this.fragment.setCommentType("wenzheng");
        changeFragment(R.id.framlayout, fragment);
    }

    @Override
    public void widgetClick(View v) {
        // The base class handles the click first; the cases below add this screen's actions.
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.imageview2:
                btn_like();
                break;
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.img_share:
                btnShareClick();
                break;
            case R.id.detail_weixin_LinearLayout:	//微信好友
                // Each share target calls the overload without an image URL when Imageurl is
                // empty, else the one that includes it; the link is always Shareurl plus uuid.
                if(StringUtils.isEmpty(Imageurl))
                    CommonUtil.QuestionShare(this, title, Shareurl+uuid, detail, umShareListener, SHARE_MEDIA.WEIXIN);
                else
                    CommonUtil.QuestionShare(this, title, Shareurl+uuid, Imageurl,detail, umShareListener, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.detail_weixin_circle_LinearLayout:
                if(StringUtils.isEmpty(Imageurl))
                    CommonUtil.QuestionShare(this, title, Shareurl+uuid, detail, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                else {
                    CommonUtil.QuestionShare(this, title, Shareurl + uuid, Imageurl, detail, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            case R.id.detail_qq_LinearLayout:
                if(StringUtils.isEmpty(Imageurl))
                    CommonUtil.QuestionShare(this, title, Shareurl+uuid, detail, umShareListener, SHARE_MEDIA.QQ);
                else
                    CommonUtil.QuestionShare(this, title, Shareurl+uuid, Imageurl,detail, umShareListener, SHARE_MEDIA.QQ);
                break;
            case R.id.detail_weibo_LinearLayout:	//新浪微博
                if(StringUtils.isEmpty(Imageurl))
                    CommonUtil.QuestionShare(this, title, Shareurl+uuid, detail, umShareListener, SHARE_MEDIA.SINA);
                else
                    CommonUtil.QuestionShare(this, title, Shareurl+uuid, Imageurl,detail, umShareListener, SHARE_MEDIA.SINA);
                break;
            case R.id.ll_input:
                // This Intent and the one for ll_comment_count carry the same extras except TYPE,
                // which is "0" here and "1" there.
                Intent intent = new Intent();
                intent.putExtra("newsid",uuid);
                intent.setClass(this,NewsCommentActivity.class);
                intent.putExtra("TYPE","0");
                intent.putExtra("title",title);
                intent.putExtra("commenttype","wenzheng");
                startActivity(intent);
                break;
            case R.id.ll_comment_count:
                Intent intent1 = new Intent();
                intent1.setClass(this,NewsCommentActivity.class);
                intent1.putExtra("newsid",uuid);
                intent1.putExtra("TYPE","1");
                intent1.putExtra("title",title);
                intent1.putExtra("commenttype","wenzheng");
                startActivity(intent1);
                break;
        }
    }
    private int upVoteNumber;
    private void btn_like() {
        // Logged-in users vote with their account uuid; anyone else votes with the device IMEI, so
        // a vote can be sent without logging in.
        if (UserLogic.isLogin(this)) {
            user = UserLogic.getLoginUserInfo(this);
            userid = user.getUuid();
        } else
            userid = CommonUtil.getIMEI(this);
        Map<String, String> map = new HashMap();
        map.put("userId", userid);
        map.put("questionId", uuid);
        OkHttpUtils
                .get()
                .params(map)
                .url("https://ask.example:8400/wenzheng/question/upVote")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // Success needs the body to match this exact JSON text; any other body,
                        // even the same data with other spacing, changes nothing.
                        if(response.equals("{\"success\":true}")){
                            imageview2.setImageResource(R.drawable.like);
                            // The button is disabled after a successful vote so the same user
                            // cannot vote twice from this screen.
                            imageview2.setClickable(false);

                            Intent intent = new Intent();
                            //把返回数据存入Intent
                            intent.putExtra("position", position);
                            //设置返回数据
                            setResult(101, intent);
                        }
                    }
                });
    }

    private void btnShareClick() {
        // Builds the share sheet as a bottom-anchored dialog that spans the screen width.
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.question_share_item, null);
        //给dialog设置自定义菜单
        dialog.setContentView(contentView);
        // The cast relies on setContentView having given the content view margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        //弹窗显示在底部,半透明
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl=window.getAttributes();
        // Lifts the dialog 5 pixels above the bottom edge and makes it 80% opaque.
        wl.y=5;
        wl.alpha=0.8f;
        window.setAttributes(wl);

        // Each of the four targets in the sheet shares the same title, link and detail text, with
        // the image only when Imageurl is non-empty.
        linearLayoutQQ = (LinearLayout) dialog.findViewById(R.id.qq_LinearLayout);
        linearLayoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(StringUtils.isEmpty(Imageurl))
                    CommonUtil.QuestionShare(QuestionDetailActivity.this, title, Shareurl+uuid, detail, umShareListener, SHARE_MEDIA.QQ);
                else
                    CommonUtil.QuestionShare(QuestionDetailActivity.this, title, Shareurl+uuid, Imageurl,detail, umShareListener, SHARE_MEDIA.QQ);
            }
        });
        linearLayoutWeixin = (LinearLayout) dialog.findViewById(R.id.weixin_LinearLayout);
        linearLayoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(Imageurl))
                    CommonUtil.QuestionShare(QuestionDetailActivity.this, title, Shareurl + uuid, detail, umShareListener, SHARE_MEDIA.WEIXIN);
                else
                    CommonUtil.QuestionShare(QuestionDetailActivity.this, title, Shareurl + uuid, Imageurl, detail, umShareListener, SHARE_MEDIA.WEIXIN);
            }
        });
        linearLayoutWeixinCircle = (LinearLayout) dialog.findViewById(R.id.weixin_circle_LinearLayout);
        linearLayoutWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(Imageurl))
                    CommonUtil.QuestionShare(QuestionDetailActivity.this, title, Shareurl + uuid, detail, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                else
                    CommonUtil.QuestionShare(QuestionDetailActivity.this, title, Shareurl + uuid, Imageurl, detail, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        linearLayoutWeibo = (LinearLayout) dialog.findViewById(R.id.weibo_LinearLayout);
        linearLayoutWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(Imageurl))
                    CommonUtil.QuestionShare(QuestionDetailActivity.this, title, Shareurl + uuid, detail, umShareListener, SHARE_MEDIA.SINA);
                else
                    CommonUtil.QuestionShare(QuestionDetailActivity.this, title, Shareurl + uuid, Imageurl, detail, umShareListener, SHARE_MEDIA.SINA);
            }
        });
        // The dialog is not dismissed by these listeners, so it stays open after a share is
        // started.
        dialog.show();
    }

    @Override
    protected void initData() {
        super.initData();
        // All question data arrives as extras; views are filled as each value is read.
        Intent intent = getIntent();
        uuid = intent.getStringExtra("uuid");
        title = intent.getStringExtra("title");
        tv_title.setText(title);
        field = intent.getStringExtra("field");
        tv_field.setText(field);
        // getInt returns 0 when the key is absent, so a missing status matches none of the
        // branches below.
        status = intent.getExtras().getInt("status");
        hasdevoted = intent.getExtras().getInt("hasdevoted");
        if(hasdevoted > 0) {
            // Already upvoted: the filled icon is shown and clicks are disabled, the same state a
            // successful upvote produces.
            imageview2.setImageResource(R.drawable.like);
            imageview2.setClickable(false);
        }
        else{
            imageview2.setImageResource(R.drawable.unlike);
        }
        position = intent.getExtras().getInt("position");
        if (status == 1) {
            tv_status.setText("未审核");
            img_state.setBackgroundResource(R.drawable.waitpass);
        } else if (status == 2) {
            tv_status.setText("审核通过");
            img_state.setBackgroundResource(R.drawable.pass);
        } else if (status == 3) {
            tv_status.setText("审核未通过");
            img_state.setBackgroundResource(R.drawable.unpass);
        }
        created = intent.getExtras().getLong("created");
        // The creation time is passed to NewTimeUtils as its decimal string and the returned text
        // is shown.
        String timestr = NewTimeUtils.getDifferTime(String.valueOf(created));
        tv_questionnamecreate.setText(timestr);
        createdBy = intent.getStringExtra("createdBy");
        name = intent.getStringExtra("name");
        if(!StringUtils.isEmpty(name)){
            // With a non-empty name, the anonymous extra must be present, since equals is called
            // on it; "0" shows the placeholder name instead of the real one, and an empty name
            // always shows the placeholder.
            if(intent.getStringExtra("anonymous").equals("0")){
                tv_questionname.setText("匿名用户");
            }else
                tv_questionname.setText(name);
        }else {
            tv_questionname.setText("匿名用户");
        }
        detail = intent.getStringExtra("detail");
        tv_questioncontent.setText(detail);
        replyStatus = intent.getStringExtra("replyStatus");
        Imageurl = intent.getStringExtra("imageurl");
        // The detector must exist before any touch reaches dispatchTouchEvent, which calls it on
        // every event.
        mGesture = new GestureDetector(this, new GestureListener());

        // The literal comes first so a missing replyStatus simply hides the answer block.
        if ("1".equals(replyStatus)) {
            rl_answer.setVisibility(View.VISIBLE);
            person = intent.getStringExtra("person");
            tv_answername.setText(person);
            // The answer time is formatted the same way as the question time.
            created2 = intent.getExtras().getLong("created2");
            String timestr2 = NewTimeUtils.getDifferTime(String.valueOf(created2));
            tv_answertime.setText(timestr2);
            content = intent.getStringExtra("content");
            tv_answercontent.setText(content);
        } else
            rl_answer.setVisibility(View.GONE);
        // Runs after uuid and title are read, because changeFragment hands both to the comment
        // fragment.
        changeFragment(fragment);
        getCommentCount();

        //加载过渡0.5秒(防止卡顿)
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollview.scrollTo(0,0);
                loading_Layout.setVisibility(View.GONE);
            }
        }, 500);
    }

    //获取评论总数
    private void getCommentCount() {
        // The question uuid is sent under the key newsid, the same key the comment screens
        // receive.
        Map<String, String> map = new HashMap<>();
        map.put("newsid", uuid);
        OkHttpUtils
                .get()
                .url("https://interact.news.example/comment/commentapi/commentnum")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request shows a count of 0.
                        tv_pinglunnum.setText("0");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A non-empty body is shown as the count text as it is; an empty body
                        // leaves the view unchanged.
                        if (!response.isEmpty())
                            tv_pinglunnum.setText(response);
                    }
                });
    }

    /**
     * Shared by all share paths: result and error each show a short toast, while start and cancel
     * do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(QuestionDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(QuestionDetailActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Handles horizontal flings: a left fling only sets a transition animation, a right fling goes
     * back.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * 60 dp turned into pixels for the minimum fling distance; at 3x density this is 180 px.
         */
        int min = CommonUtil.Dp2Px(aty, 60);

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // 向左滑动
            if (e1.getX() - e2.getX() > min && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())
                    && Math.abs(velocityX) > 200) {
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                return true;
            }
            // 向右滑动
            else if (e2.getX() - e1.getX() > min && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())
                    && Math.abs(velocityX) > 200) {
                onBackPressed();
                return true;
            }
            // Flings that fail both tests are left unhandled.
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event goes to the detector first; its result is ignored, so child views still
        // receive the full event stream.
        mGesture.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

}
