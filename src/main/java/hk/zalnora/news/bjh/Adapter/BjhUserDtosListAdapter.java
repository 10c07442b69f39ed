/*
 * Lists accounts, each with a follow button. Each row shows the account's avatar, name and intro,
 * and the button's look comes from the followed flag. A tap disables the button and resolves the
 * user: the logged-in account, or the device ANDROID_ID under an anonymous name. It then sends one
 * GET request. Only a reply whose code is "0" flips the state, updating the bean, the local user
 * store, the points record and BjhFollowUtil, and posting a BjhEventmsg. Any other outcome
 * re-enables the button unchanged.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Base.BjhBaseRecyclerAdapter;
import hk.zalnora.news.bjh.BjhFollowUtil;
import hk.zalnora.news.bjh.Entity.BjhDate;
import hk.zalnora.news.bjh.Entity.BjhEventmsg;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.bjh.UserDaoUtil;
import hk.zalnora.news.dao.PointDao;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 北京号关注列表的适配器
 */

public class BjhUserDtosListAdapter extends BjhBaseRecyclerAdapter<BjhUserDtosBean> {

    /**
     * Set only by the two-argument constructor. Inflation, Glide loading, login lookup and both
     * DAOs depend on it.
     */
    private Context aty;

    /**
     * Rebuilt on every onCreate. All rows share the instance made most recently.
     */
    private UserDaoUtil userDaoUtil;
    /**
     * Shared by all rows and overwritten on every tap, just before the request URL is built.
     */
    private String userid,username;
    private PointDao mPointDao;

    public BjhUserDtosListAdapter(List<BjhUserDtosBean> list) {
        super(list);
    }

    public BjhUserDtosListAdapter(List<BjhUserDtosBean> results, Context aty) {
        super(results);
        this.aty = aty;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public RecyclerView.ViewHolder onCreate(@NotNull ViewGroup parent, int viewType) {

        // The inflater comes from aty rather than from the parent's context.
        LayoutInflater layoutInflater = LayoutInflater.from(aty);
        userDaoUtil = new UserDaoUtil(aty);
        View view = layoutInflater.inflate(R.layout.beijinghao_attention_item, parent, false);
        mPointDao = new PointDao(aty);
        return new MyViewHolder(view);
    }

    @Override
    public void onBind(@NotNull RecyclerView.ViewHolder holder, int position, @Nullable final BjhUserDtosBean bjhUserDtosBean) {

        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        Glide.with(aty).load(bjhUserDtosBean.getHeadUrl()).into(myViewHolder.iv_head);
        myViewHolder.tv_unit.setText(bjhUserDtosBean.getName());
        myViewHolder.tv_intreduce.setText(bjhUserDtosBean.getIntro());

        // Only the string "0" shows the unfollowed red state. Any other value, including null,
        // shows the grey followed state.
        if ("0".equals(bjhUserDtosBean.getFollowed())) {
            myViewHolder.rl_attention.setVisibility(View.VISIBLE);
            myViewHolder.tv_attention.setText("关注");
            myViewHolder.tv_attention.setTextColor(Color.RED);
            myViewHolder.rl_attention.setBackgroundResource(R.drawable.attention_circle_line_red);
        } else {
            myViewHolder.tv_attention.setText("已关注");
            myViewHolder.rl_attention.setVisibility(View.VISIBLE);
            myViewHolder.tv_attention.setTextColor(Color.parseColor("#bfbfbf"));
            myViewHolder.rl_attention.setBackgroundResource(R.drawable.attention_circle_line_gray);
        }

        //点击关注按钮的监听
        myViewHolder.rl_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //禁止点击，防止重复发送请求
                myViewHolder.rl_attention.setClickable(false);

                //已登录用用户id，未登录用设备的ANDROID_ID
                if (UserLogic.isLogin(aty)) {
                    User user = UserLogic.getLoginUserInfo(aty);
                    //获取用户信息
                    userid = user.getUuid();
                    username = user.getAccount();
                } else {
                    // When logged out, the device's ANDROID_ID stands in as the user id.
                    userid = Settings.System.getString(aty.getContentResolver(), Settings.Secure.ANDROID_ID);
                    username = "匿名用户";
                }

                // The label is hidden but its text is kept. The success branch below reads that
                // text to decide the direction.
                myViewHolder.tv_attention.setVisibility(View.GONE);
                // Placeholders are replaced by plain string substitution. For example, userId
                // "u1", username "amy" and bjhUserId "b9" give .../follow/u1/amy/b9. The same URL
                // is sent for both follow and unfollow.
                String url = "https://mp.newsportal.example/api/bjhFollow/follow/{userId}/{username}/{bjhUserId}".replace("{userId}", userid).replace("{username}", username).replace("{bjhUserId}", bjhUserDtosBean.getUuid());
                OkHttpUtils.get().url(url).build().execute
                        (new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                myViewHolder.rl_attention.setClickable(true);
                                myViewHolder.tv_attention.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onResponse(final String response, int id) {
                                // Gson returns null for an empty body, which is treated as a
                                // failure.
                                BjhDate bjhDate;
                                try {
                                    bjhDate = new Gson().fromJson(response, BjhDate.class);
                                } catch (JsonParseException e) {
                                    bjhDate = null;
                                }
                                // Success needs a parsed body whose code equals the string "0".
                                if (bjhDate != null && "0".equals(bjhDate.getCode())) {
                                    // new Handler() binds to the current thread's looper, and the
                                    // zero delay queues the UI update to run after this callback
                                    // returns.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            myViewHolder.pb_attention.setVisibility(View.INVISIBLE);
                                            myViewHolder.tv_attention.setVisibility(View.VISIBLE);

                                            //点击关注按钮视图显示不同的东东
                                            if ("1".equals(bjhUserDtosBean.getFollowed()) || "已关注".equals(myViewHolder.tv_attention.getText())) {
                                                myViewHolder.tv_attention.setText("关注");
                                                myViewHolder.rl_attention.setClickable(true);
                                                myViewHolder.tv_attention.setTextColor(Color.RED);
                                                myViewHolder.rl_attention.setBackgroundResource(R.drawable.attention_circle_line_red);
                                                bjhUserDtosBean.setFollowed("0");
                                                //点击关注之后就取消关注 ，同时本地数据库取消该用户
                                                userDaoUtil.deletebjhUser(bjhUserDtosBean);
                                                // Called in both branches, after the local store has
                                                // been updated.
                                                BjhFollowUtil.followMineUser(bjhUserDtosBean,aty);

                                            } else {
                                                //点击关注之后就关注
                                                myViewHolder.tv_attention.setText("已关注");
                                                myViewHolder.rl_attention.setClickable(true);
                                                myViewHolder.tv_attention.setTextColor(Color.parseColor("#bfbfbf"));
                                                bjhUserDtosBean.setFollowed("1");
                                                userDaoUtil.addbjhUser(bjhUserDtosBean);
                                                myViewHolder.rl_attention.setVisibility(View.VISIBLE);
                                                myViewHolder.rl_attention.setBackgroundResource(R.drawable.attention_circle_line_gray);
                                                // Points are recorded only when following, never
                                                // when unfollowing.
                                                mPointDao.modifyPoint2(11, bjhUserDtosBean.getUuid());
                                                BjhFollowUtil.followMineUser(bjhUserDtosBean,aty);
                                            }
                                            //通知关注页面刷新界面
                                            EventBus.getDefault().post(new BjhEventmsg());
                                        }
                                    }, 0);
                                } else {
                                    // A non-zero code or an unparseable body also leaves the state
                                    // unchanged.
                                    myViewHolder.rl_attention.setClickable(true);
                                    myViewHolder.tv_attention.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }
        });

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Looks up each row's views once, so onBind can set them without searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        private ImageView iv_head;
        private TextView tv_unit;
        private TextView tv_intreduce;
        private RelativeLayout rl_attention;
        private TextView tv_attention;
        /**
         * Only hidden in the success path; nothing here makes it visible.
         */
        private ProgressBar pb_attention;

        public MyViewHolder(View itemView) {
            super(itemView);

            iv_head = itemView.findViewById(R.id.iv_head);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_intreduce = itemView.findViewById(R.id.tv_intreduce);
            rl_attention = itemView.findViewById(R.id.rl_attention);
            tv_attention = itemView.findViewById(R.id.tv_attention);
            pb_attention = itemView.findViewById(R.id.pb_attention);
        }
    }
}
