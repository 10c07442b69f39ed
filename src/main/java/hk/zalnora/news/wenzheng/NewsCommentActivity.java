/*
 * Shows the comments for one news item in a pull-to-refresh list, and lets the user post a comment
 * or like one. initData reads the news id, title, mode and comment type from the launching Intent.
 * It picks the requester id (the logged-in uuid, else the device id) and loads page one through
 * getCommentlist. The list listener then reloads page one on pull-down and calls
 * getNextCommentlist on pull-up, which appends to the shared allCommentlist behind one adapter.
 * Because curPage, allCommentlist and newAdapter are created by getCommentlist, it must succeed
 * before any load-more. onFocusChange swaps between the write bar and the input panel.
 */
package hk.zalnora.news.wenzheng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;
import hk.zalnora.news.wenzheng.Bean.CommentBean;
import hk.zalnora.news.wenzheng.Bean.HotCommentBean;
import hk.zalnora.news.wenzheng.Bean.NewCommentBean;
import hk.zalnora.news.wenzheng.Bean.NewsCommentBean;
import hk.zalnora.news.wenzheng.View.NoTouchLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.utils.StringUtils;

public class NewsCommentActivity extends AppBaseActivity {
    /**
     * Page size sent as a string. Both loaders test for the end of the list against the literal
     * 10, not this field, so changing one means changing the other.
     */
    private String pageSize = "10";
    /**
     * 1-based page index. getCommentlist resets it to 1. getNextCommentlist raises it before
     * sending and lowers it again on failure, so a retry asks for the same page.
     */
    private int curPage = 1;

    /**
     * Parsed from the "TYPE" extra. initData compares it only against WRITEPUT, which opens the
     * input panel at start.
     */
    private int type;

    @BindView(id = R.id.lv_comment)
    private KJListView lv_comment;

    @BindView(id = R.id.edit_comment)
    private EditText edit_comment;

    @BindView(id = R.id.rl_input)
    private RelativeLayout rl_input;

    @BindView(id = R.id.tv_write, click = true)
    private TextView tv_write;

    @BindView(id = R.id.btn_sent, click = true)
    private Button btn_sent;

    @BindView(id = R.id.img_back, click = true)
    private ImageView img_back;

    @BindView(id = R.id.btn_cancle, click = true)
    private Button btn_cancle;

    private CommentBean commentBean;

    //热门评论列表
    private List<HotCommentBean> hotComment;

    //最新评论列表
    private List<NewCommentBean> newComment;

    //全部评论列表
    private List<HotCommentBean> allCommentlist;

    private ArrayList<NewsCommentBean> hotbeens = new ArrayList<>();
    private ArrayList<NewsCommentBean> newbeans = new ArrayList<>();
    private ArrayList<NewsCommentBean> alllist = new ArrayList<>();

    private NewsCommnetAdapter newAdapter;
    //主题id
    private String newsid;
    private String content;
    //用户id
    private String userid;
    private String username;
    private String imgurl;
    private String deviceid;

    private String title;

    private int WRITEPUT = 0;
    private int VOICEPUT = 1;
    private int LOOK = 2;

    //请求接口类型
    private String commenttype;

    /**
     * Tracks whether the input panel was last asked to open; each change is passed on to
     * onFocusChange.
     */
    private boolean showeditinput = false;
    private boolean showvoiceinput = false;

    /**
     * List endpoint shared by the first-page and next-page requests. Both send newsid, userid,
     * curPage and pageSize as GET parameters.
     */
    private String URL = "https://interact.news-service.example/comment/commentapi/commentlist";

    private NoTouchLinearLayout edit_vg_lyt;

    //用户登录信息
    private User user;

    /**
     * True when the latest first-page response held at least one hot comment. With
     * hotComment.size() it tells the adapter how many leading rows of allCommentlist are hot.
     */
    private boolean hashotcomment;

    /**
     * Id of the most recently tapped comment, overwritten on each like click.
     */
    private String cmtid;

    private RelativeLayout load_fail, loading_Layout;

    @Override
    protected void setContent() {
        // Sets the layout, colours the status bar with the top-bar colour and switches to light
        // mode.
        setContentView(R.layout.activity_news_comment);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.common_top_background_color));
        CommonUtil.setLightMode(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        loading_Layout = (RelativeLayout) findViewById(R.id.loading_Layout);
        load_fail = (RelativeLayout) findViewById(R.id.load_fail);

        // A logged-in user's uuid becomes userid for list requests. Otherwise userid stays null
        // and those requests fall back to deviceid.
        if (UserLogic.isLogin(aty)) {
            User user = UserLogic.getLoginUserInfo(aty);
            userid = user.getUuid();
            username = user.getAccount();
            imgurl = user.getAvatar();
        }
        deviceid = CommonUtil.getIMEI(this);
        Intent intent = getIntent();
        newsid = intent.getStringExtra("newsid");
        //获取传过来的标题
        title = intent.getStringExtra("title");

        String typestr = intent.getStringExtra("TYPE");
        //评论类型
        commenttype = intent.getStringExtra("commenttype");
        // A missing or empty TYPE extra skips this. A non-numeric one makes Integer.parseInt throw
        // NumberFormatException.
        if (!StringUtils.isEmpty(typestr)) {
            type = Integer.parseInt(typestr);
            if (type == WRITEPUT) {
                //直接打开输入框
                showeditinput = true;
                onFocusChange(true);
            }
        }
        // Runs only after newsid and the user ids are set, since the request sends them.
        getCommentlist();
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_write:
                showeditinput = true;
                onFocusChange(showeditinput);
                break;
            case R.id.btn_cancle:
                showeditinput = false;
                onFocusChange(false);
                break;
            // Retrying from the failure layout reloads page one.
            case R.id.load_fail:
                getCommentlist();
                break;
            case R.id.btn_sent:
                // Stored in a field so sentNewsContent can read it. Only an empty string is
                // rejected; whitespace-only text is sent.
                content = edit_comment.getText().toString();
                if (content.isEmpty()) {
                    Toast.makeText(this, getString(R.string.comment_input_content), Toast.LENGTH_SHORT).show();
                } else {
                    sentNewsContent();
                }
                break;
        }
    }

    /**
     * 提交评论
     */
    private void sentNewsContent() {

        String addurl = "https://interact.news-service.example/comment/commentapi/addcomment";

        Map<String, String> params = new HashMap<>();

        params.put("newsid", newsid);
        params.put("title", title);
        // The login state is read again at send time. A logged-in user sends uuid, account and
        // avatar; an anonymous one sends deviceid as userid with an empty name and avatar.
        if (UserLogic.isLogin(aty)) {
            User user = UserLogic.getLoginUserInfo(aty);
            imgurl = user.getAvatar();
            params.put("userid", user.getUuid());
            params.put("username", user.getAccount());

            // An avatar that StringUtils.isEmpty flags is sent as an empty string rather than left
            // out.
            if (StringUtils.isEmpty(user.getAvatar())) {
                params.put("imgurl", "");
            } else {
                params.put("imgurl", user.getAvatar());
            }
        } else {
            params.put("imgurl", "");
            params.put("userid", deviceid);
            params.put("username", "");
        }
        // The token stored under "deviceToken" in SettingsState is sent as read, with no check.
        String deviceToken = SettingsState.getValueByKey(aty, "deviceToken");
        params.put("deviceToken", deviceToken);
        params.put("telephonetype", "android");
        params.put("content", content);
        params.put("commenttype", commenttype);
        params.put("channel", "bjrb");

        OkHttpUtils.post()
                .url(addurl)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On failure the panel closes, but edit_comment keeps the typed text so it
                        // can be sent again.
                        showeditinput = false;
                        onFocusChange(showeditinput);
                        Toast.makeText(NewsCommentActivity.this, "评论失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // The body is matched against two exact JSON strings. Any other body
                        // (other spacing, field order or message) shows no toast, yet the panel
                        // still closes and the text is cleared.
                        if(s.equals("{\"msg\":\"添加评论成功\",\"success\":\"1\"}")){
                            Toast.makeText(NewsCommentActivity.this, "已提交", Toast.LENGTH_SHORT).show();
                        }else if(s.equals("{\"msg\":\"已经添加过评论\",\"success\":\"0\"}")){
                            Toast.makeText(NewsCommentActivity.this, "请勿重复评论", Toast.LENGTH_SHORT).show();
                        }
                        showeditinput = false;
                        onFocusChange(showeditinput);
                        edit_comment.setText("");
                    }
                });

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Each resize reported by this layout closes the input panel and hides the keyboard.
        edit_vg_lyt = (NoTouchLinearLayout) findViewById(R.id.edit_vg_lyt);
        edit_vg_lyt.setOnResizeListener(new NoTouchLinearLayout.OnResizeListener() {
            @Override
            public void OnResize() {
                onFocusChange(false);
            }
        });
    }


    /**
     * Pull-down reloads page one and pull-up fetches the next page.
     */
    private class LoadCommentListListener implements KJListView.KJListViewListener {

        @Override
        public void onRefresh() {
            getCommentlist();
        }

        @Override
        public void onLoadMore() {
            getNextCommentlist();
        }
    }

    /**
     * 第一页评论数据
     */
    public void getCommentlist() {

        // Reset on every call, so a refresh turns load-more back on after an earlier short page
        // turned it off.
        lv_comment.setKJListViewListener(new LoadCommentListListener());
        lv_comment.setPullRefreshEnable(true);
        lv_comment.setPullLoadEnable(true);

        Map<String, String> params = new HashMap<>();
        params.put("newsid", newsid);
        if (!StringUtils.isEmpty(userid)) {
            params.put("userid", userid);
        } else {
            params.put("userid", deviceid);
        }
        // A refresh always starts again from page one and rebuilds the list below.
        curPage = 1;
        params.put("curPage", String.valueOf(curPage));
        params.put("pageSize", pageSize);

        OkHttpUtils.get()
                .url(URL)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        load_fail.setVisibility(View.VISIBLE);
                        loading_Layout.setVisibility(View.GONE);
                        lv_comment.stopPullRefresh();
                    }

                    @Override
                    public void onResponse(String s, int i) {

                        Gson gson = new Gson();
                        // An empty body replaces nothing: the old adapter stays, the loading and
                        // failure layouts stay as they were, and only the refresh indicator stops.
                        if (!StringUtils.isEmpty(s)) {
                            commentBean = gson.fromJson(s, CommentBean.class);
                            hotComment = commentBean.getHotComment();

                            newComment = commentBean.getNewComment();

                            // With 7 new comments, load-more turns off. With exactly 10 it stays
                            // on, and the next page, if empty, turns it off there.
                            if (newComment == null || newComment.size() < 10) {
                                lv_comment.setPullLoadEnable(false);
                            }
                            // Rebuilt from scratch with hot comments first, then new ones. For
                            // example, 3 hot and 10 new give 13 rows, and the adapter is told the
                            // first 3 are hot.
                            allCommentlist = new ArrayList<>();
                            if (hotComment != null && hotComment.size() != 0) {
                                for (int k = 0; k < hotComment.size(); k++) {
                                    allCommentlist.add(hotComment.get(k));
                                }
                                hashotcomment = true;
                            } else {
                                hashotcomment = false;
                            }

                            if (newComment != null && newComment.size() != 0) {
                                for (int j = 0; j < newComment.size(); j++) {
                                    allCommentlist.add((HotCommentBean) newComment.get(j));
                                }
                            }

                            // A new adapter is created on every refresh, bound to the newly built
                            // list. Its callback handles like taps on a row.
                            newAdapter = new NewsCommnetAdapter(NewsCommentActivity.this, allCommentlist, hashotcomment ? hotComment.size() : 0,hashotcomment, new NewsCommnetAdapter.OnClickCallback() {
                                @Override
                                public void click(View v) {
                                    // The view tag holds the row's position in allCommentlist. The
                                    // like count rises and the row is marked liked before the
                                    // request; only a failed request takes both back.
                                    final HotCommentBean liked = allCommentlist.get((Integer) v.getTag());
                                    allCommentlist.get((Integer) v.getTag()).setSupports(allCommentlist.get((Integer) v.getTag()).getSupports() + 1);
                                    allCommentlist.get((Integer) v.getTag()).setSupport(true);
                                    newAdapter.notifyDataSetChanged();
                                    // The tapped row's id is sent to the like endpoint with the
                                    // uuid when logged in, else deviceid.
                                    cmtid = allCommentlist.get((Integer) v.getTag()).getCmtid();
                                    Map<String, String> params = new HashMap<>();
                                    params.put("cmtid", cmtid);
                                    if (UserLogic.isLogin(aty)) {
                                        User user = UserLogic.getLoginUserInfo(aty);
                                        params.put("userid", user.getUuid());
                                    } else {
                                        params.put("userid", deviceid);
                                    }
                                    OkHttpUtils
                                            .get()
                                            .params(params)
                                            .url("https://interact.news-service.example/comment/commentapi/great")
                                            .build()
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int i) {
                                                    System.out.println("aaa点赞失败");
                                                    // Reverts through the bean captured before the
                                                    // request. The same comment is restored even if a
                                                    // refresh has since replaced allCommentlist.
                                                    liked.setSupports(liked.getSupports() - 1);
                                                    liked.setSupport(false);
                                                    newAdapter.notifyDataSetChanged();
                                                }

                                                @Override
                                                public void onResponse(String s, int i) {
                                                    System.out.println("aaa:e.getLocalizedMessage() = " + s.toString());
                                                    if (!StringUtils.isEmpty(s)) {
                                                        // A success body needs no action because the count
                                                        // was already raised. The "already liked" body only
                                                        // shows a toast.
                                                        if (s.equals("{\"msg\":\"点赞成功\",\"success\":\"1\"}")) {

                                                        } else if (s.equals("{\"msg\":\"已经点赞\",\"success\":\"0\"}")) {
                                                            Toast.makeText(NewsCommentActivity.this, "已经点过赞了", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }
                                            });

                                    newAdapter.notifyDataSetChanged();
                                }
                            });
                            // Hides both status layouts once rows are bound; the item click
                            // listener set next does nothing.
                            lv_comment.setAdapter(newAdapter);
                            load_fail.setVisibility(View.GONE);
                            loading_Layout.setVisibility(View.GONE);

                            lv_comment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                }
                            });
                        }
                        lv_comment.stopPullRefresh();
                    }
                });
    }

    /**
     * 获取评论列表的下一页的数据
     */
    public void getNextCommentlist() {

        // Sends the same parameters as page one, apart from the page number.
        Map<String, String> params = new HashMap<>();
        params.put("newsid", newsid);
        if (!StringUtils.isEmpty(userid)) {
            params.put("userid", userid);
        } else {
            params.put("userid", deviceid);
        }
        // Raised before sending so the request asks for the following page; onError takes it back.
        curPage++;
        params.put("curPage", String.valueOf(curPage));
        params.put("pageSize", pageSize);
        OkHttpUtils.get()
                .url(URL)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        curPage--;
                        lv_comment.stopLoadMore();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Gson gson = new Gson();
                        if (!StringUtils.isEmpty(s)) {
                            commentBean = gson.fromJson(s, CommentBean.class);

                            // Later pages add only their new comments, after the existing rows.
                            // The hot-row count given to the adapter stays as set on page one.
                            newComment = commentBean.getNewComment();
                            if (newComment != null && newComment.size() != 0) {
                                for (int j = 0; j < newComment.size(); j++) {
                                    allCommentlist.add((HotCommentBean) newComment.get(j));
                                }
                                }
                            // Same end-of-list rule as page one: fewer than 10 new comments turns
                            // load-more off.
                            if (newComment == null || newComment.size() < 10) {
                                lv_comment.setPullLoadEnable(false);
                            }
                            newAdapter.notifyDataSetChanged();
                            lv_comment.stopLoadMore();
                            lv_comment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                }
                            });
                        }
                    }
                });
    }


    /**
     * Posts its work 100 ms later on a Handler. True requests focus, toggles the soft keyboard,
     * shows the input panel and hides the write bar. False hides the keyboard and swaps the views
     * back. toggleSoftInput flips the keyboard, so calling it with true while the keyboard is up
     * hides it.
     */
    private void onFocusChange(final boolean isFocus) {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                InputMethodManager inputManager = (InputMethodManager) edit_comment.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (isFocus) {
                    edit_comment.requestFocus();
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    edit_vg_lyt.setVisibility(View.VISIBLE);
                    rl_input.setVisibility(View.GONE);
                } else {
                    inputManager.hideSoftInputFromWindow(
                            edit_comment.getWindowToken(), 0);
                    edit_vg_lyt.setVisibility(View.GONE);
                    rl_input.setVisibility(View.VISIBLE);
                }
            }
        }, 100);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On ACTION_DOWN, closes the panel if the touch falls outside the padded area around the
        // focused EditText, then dispatches as usual. Other actions go to the window first and
        // then to onTouchEvent, as Activity.dispatchTouchEvent does for them.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                onFocusChange(false);
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds, widened by 50 px left and up, 70 px right and 250 px down. For an 400x80 box at
     * (100,800), the zone is x 50..570 and y 750..1130, so a touch at (600,900) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0] - 50,
                    top = l[1] - 50,
                    bottom = top + v.getHeight() + 300,
                    right = left + v.getWidth() + 120;
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                // 点击到EditText外的事件
                return true;
            }
        }
        // 如果焦点不是EditText则忽略。这个发生在视图刚绘制完，第一个焦点不在EditText上。
        return false;
    }

    /**
     * Left empty because this screen switches no fragments.
     */
    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

}
