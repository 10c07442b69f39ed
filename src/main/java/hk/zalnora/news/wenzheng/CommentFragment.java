/*
 * Shows a story's comments in a list and lets the user like them. initData chooses the user and
 * device ids, then calls getCommentlist, which requests the first page. On a non-empty response it
 * merges the hot comments and up to ten new comments into allCommentlist and attaches a
 * NewsCommnetAdapter. A like updates the item at once and sends a request, and a failed request
 * rolls the change back. The look-more button opens NewsCommentActivity with the id, title and
 * comment type. These come from the NewsEntity passed to setId if one was set, or else from the
 * separate setters.
 */
package hk.zalnora.news.wenzheng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.wenzheng.Bean.CommentBean;
import hk.zalnora.news.wenzheng.Bean.HotCommentBean;
import hk.zalnora.news.wenzheng.Bean.NewCommentBean;
import hk.zalnora.news.wenzheng.View.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

public class CommentFragment extends BaseFragment{

    /**
     * The BindView annotation binds this field with click handling. inflaterView also reassigns it
     * from the inflated layout, so it points at this fragment's own list.
     */
    @BindView(id = R.id.lv_listview,click = true)
    private MyListView lv_listview;


    /**
     * These hold the hot and new comments from the latest response. The size of hotComment is
     * passed to the adapter as hotCount.
     */
    private List<HotCommentBean> hotComment;
    private List<NewCommentBean> newComment;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment, container, false);

        lv_listview= (MyListView) view.findViewById(R.id.lv_listview);

        return view;
    }
    private String newsid;
    private String title;
    private String commenttype;
    NewsEntity mNewsEntity;

    /**
     * This overload sets a raw id, which is used only when no NewsEntity is set, because
     * getCommentlist and widgetClick both check mNewsEntity first.
     */
    public void setId(String newsid) {
        this.newsid = newsid;
    }
    public void setTitle(String title){
        this.title=title;
    }
    /**
     * Only the values "wenzheng", "common" and "digital" change what widgetClick sends. Any other
     * value, including null, falls to a default branch or sends no type.
     */
    public void setCommentType(String type){
        this.commenttype=type;
    }

    public void setId(NewsEntity mNewsEntity) {
        this.mNewsEntity = mNewsEntity;
    }

    @BindView(id = R.id.bt_lookmore,click = true)
    private Button bt_lookmore;
    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
        if(v.getId()==R.id.bt_lookmore) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), NewsCommentActivity.class);
            // Without an entity, the id and title come from setId(String) and setTitle. A
            // commenttype of "wenzheng" is passed through, and anything else, including null,
            // becomes "wenzhenghead".
            if (mNewsEntity == null) {
                if (!StringUtils.isEmpty(commenttype) && commenttype.equals("wenzheng")) {
                    intent.putExtra("newsid", newsid);
                    intent.putExtra("commenttype", "wenzheng");
                    intent.putExtra("title", title);
                } else {
                    intent.putExtra("newsid", newsid);
                    intent.putExtra("commenttype", "wenzhenghead");//呼叫“问政头”
                    intent.putExtra("title", title);
                }
            } else {
                intent.putExtra("newsid", mNewsEntity.getStoryId());
                intent.putExtra("title", mNewsEntity.getTitle());
                // With an entity, only "common" or "digital" is forwarded. For any other type the
                // intent carries no commenttype extra.
                if (!StringUtils.isEmpty(commenttype) && commenttype.equals("common")) {
                    intent.putExtra("commenttype", "common");
                } else if (!StringUtils.isEmpty(commenttype) && commenttype.equals("digital")) {
                    intent.putExtra("commenttype", "digital");//呼叫"数字报"
                }
            }
            startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // A logged-in user is identified by uuid and account. Otherwise the device IMEI is used as
        // userid and username stays unset. deviceid is always the IMEI, and the like request sends
        // it.
        if(UserLogic.isLogin(getActivity())){
            User loginUser=UserLogic.getLoginUserInfo(getActivity());
            userid=loginUser.getUuid();
            username=loginUser.getAccount();
        }else {
            userid= CommonUtil.getIMEI(getActivity());
        }
        deviceid= CommonUtil.getIMEI(getActivity());
        getCommentlist();

    }
    private Activity mactivity;
    private String deviceid;
    private String cmtid;
    private String userid;
    private String username;
    private User user;
    private CommentBean commentBean;
    private boolean hashotcomment;
    /**
     * Holds the hot comments first, then the new ones. The like buttons' view tags are indexes
     * into this list.
     */
    private List<HotCommentBean> allCommentlist;
    private NewsCommnetAdapter newAdapter;
    /**
     * 获得评论列表
     */
    public void getCommentlist(){
         Map<String,String>param=new HashMap<>();
        if(mNewsEntity==null){
            param.put("newsid",newsid);
        }else {
            param.put("newsid",mNewsEntity.getStoryId());//文章id
        }
        param.put("userid",userid);
        // Always fetches page 1 with a page size of 10, so only the first batch of comments is
        // ever requested.
        param.put("curPage","1");
        param.put("pageSize","10");
        OkHttpUtils
                .get()
                .url("https://interact.news.example/comment/commentapi/commentlist")
                .params(param)
                .build()
                .execute(new StringCallback() {
                    // Network errors are ignored here: the list is left as it was and no message
                    // is shown.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson=new Gson();
                        // An empty body is dropped with no update. Any other body is mapped by
                        // Gson to a CommentBean.
                        if(!StringUtils.isEmpty(response)){
                             commentBean=gson.fromJson(response,CommentBean.class);
                             hotComment=commentBean.getHotComment();
                             newComment=commentBean.getNewComment();
                             //合并热门评论和最新评论
                            allCommentlist=new ArrayList<HotCommentBean>();
                            if(hotComment!=null&&hotComment.size()!=0){
                                for(int j=0;j<hotComment.size();j++){
                                    allCommentlist.add(hotComment.get(j));
                                }
                                hashotcomment=true;
                            }
                            if(newComment!=null&&newComment.size()!=0){
                                int size;
                                // Caps the new comments at ten: 15 returned gives 10, and 4
                                // returned gives 4. For example, 3 hot comments and 15 new ones
                                // give a merged list of 13 entries.
                                if(newComment.size()>=10){
                                    size=10;
                                }else {
                                    size=newComment.size();
                                }
                                for(int i=0;i<size;i++){
                                    allCommentlist.add((HotCommentBean) newComment.get(i));
                                }
                            }
                            // When there is nothing to show, the button text invites a first
                            // comment and the hot flag is cleared. The empty adapter is still set
                            // below.
                            if(allCommentlist.size()==0){
                                bt_lookmore.setText("暂无评论，欢迎留言");
                                hashotcomment=false;
                            }
                            // hotCount falls back to 0 when the response has no hot list, so the
                            // adapter gets the number of leading hot entries.
                            int hotCount=hotComment==null?0:hotComment.size();
                            newAdapter=new NewsCommnetAdapter(mactivity, allCommentlist,hotCount,hashotcomment, new NewsCommnetAdapter.OnClickCallback() {
                                @Override
                                public void click(View v) {
                                    // Each like button's tag holds its position in allCommentlist.
                                    // The count and flag change before the request is sent, so the
                                    // list updates at once. pos is captured as final for the
                                    // callbacks.
                                    allCommentlist.get((Integer) v.getTag()).setSupports(allCommentlist
                                            .get((Integer) v.getTag()).getSupports()+1);
                                    allCommentlist.get((Integer) v.getTag()).setSupport(true);
                                    cmtid=allCommentlist.get((Integer) v.getTag()).getCmtid();
                                    final int pos=(Integer) v.getTag();
                                    newAdapter.notifyDataSetChanged();
                                    Map<String,String> params=new HashMap<String,String>();
                                    params.put("cmtid",cmtid);
                                    params.put("deviceid",deviceid);
                                    // When userid is empty, both user fields are sent as empty
                                    // strings instead of being left out.
                                    if(!StringUtils.isEmpty(userid)){
                                        params.put("userid",userid);
                                        params.put("username",username);
                                    }else {
                                        params.put("userid", "");
                                        params.put("username", "");
                                    }
                                    OkHttpUtils
                                            .get()
                                            .params(params)
                                            .url("https://interact.news.example/comment/commentapi/great")
                                            .build()
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {
                                                    System.out.println("aaa点赞失败");
                                                    // On failure the optimistic change is undone by
                                                    // decrementing the count and clearing the flag. For
                                                    // example, a count of 5 that became 6 on click goes
                                                    // back to 5.
                                                    allCommentlist.get(pos).setSupports(allCommentlist.get(pos).getSupports()-1);
                                                    allCommentlist.get(pos).setSupport(false);
                                                    newAdapter.notifyDataSetChanged();
                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    if(!StringUtils.isEmpty(response)){
                                                        // The body is compared as an exact string. A success
                                                        // reply does nothing more. An already-liked reply
                                                        // only shows a toast, and the incremented count
                                                        // stays on screen.
                                                        if(response.equals("{\"msg\":\"点赞成功\",\"success\":\"1\"}")){

                                                        }else  if(response.equals("{\"msg\":\"已经点赞\",\"success\":\"0\"}")){
                                                            Toast.makeText(getContext(),"已经点过赞了",Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                }
                                            });

                                }
                            });

                            lv_listview.setAdapter(newAdapter);
                            // 一秒后再刷新一次列表
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(1000);
                                        // The thread sleeps off the UI thread, then posts the
                                        // refresh back to the UI thread. getActivity is checked
                                        // because the fragment may have been detached during the
                                        // wait.
                                        if (getActivity() != null) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                public void run() {
                                                    newAdapter.notifyDataSetChanged();
                                                }
                                            });
                                        }
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();

                            // Item clicks are accepted and do nothing.
                            lv_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                }
                            });
                        }
                    }
                });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the attaching activity, which is the context given to the adapter when the list is
        // built.
        mactivity=(Activity)context;
    }
}
