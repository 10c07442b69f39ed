/*
 * Sends comment requests for one news story to a remote comment service as form POSTs and reports
 * each parsed reply to a registered CommentLogicHandler. Each public method records a
 * CommentLogicStatus, builds a parameter map that includes the device ID, and passes it to
 * getNetJsonData, which captures that status and decodes the reply as a CommentDto. Loading a page
 * yields a list of Comment2 items, while committing a comment or a like reports only the code and
 * message. setmLogicHandler must be called before any request, because both the success and the
 * failure paths call the handler.
 */
package hk.zalnora.news.logic;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dto.CommentDto;
import hk.zalnora.news.entity.Comment2;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;

public class CommentLogic {

    private static String TAG =CommentLogic.class.getName();
    private Context mContext;

    private int mLen;
    /**
     * Offset of the page being requested, kept so the response callback can tell the first page
     * ("0") from later pages.
     */
    private String mStartRecrod;

    private CommentLogicHandler mLogicHandler;
    private CommentLogicStatus mCurrentStatus;

    public CommentLogic(Context context) {
        mContext = context;
    }

    public void getCommentList(NewsEntity mNewsEntity, String startRecord, int len, String url, String token) {
        // The response callback switches on the value this field holds when the request is sent, so it decides
        // whether the reply is handled as a list or as a commit.
        mCurrentStatus = CommentLogicStatus.StatusLoadComment;

        // These fields are overwritten by every list request, so they describe the most recent
        // one, not necessarily the one whose reply is being handled.
        mStartRecrod = startRecord;
        mLen = len;

        Map<String, String> params = new HashMap<>();
        params.put(Constant.KEY_UDID, CommonUtil.getMachineId(mContext));
        params.put("newsID", mNewsEntity.getStoryId());
        params.put("offset", mStartRecrod);
        params.put(Constant.KEY_LIMIT, mLen + "");

        getNetJsonData("https://interact.zalnora.hk/widget/comment/jsonList", params, new NewsEntity());
    }

    public void commitCommentInfo(Comment2 comment, User user) {
        mCurrentStatus = CommentLogicStatus.StatusCommitComment;

        Map<String, String> params = new HashMap<>();
        params.put(Constant.KEY_UDID, CommonUtil.getMachineId(mContext));
        params.put("newsID", comment.getNewsID());
        // An empty parentID is what separates a new comment from a like, which sends the same
        // endpoint with the comment's ID here.
        params.put("parentID", "");

        if (user != null) {
            params.put("authorName", user.getUserName());
        } else {
            // Without a user the comment is posted under a fixed default author name.
            params.put("authorName", "earthman");
        }

        params.put("detail", comment.getContent());

        getNetJsonData("https://interact.zalnora.hk/widget/comment/commit", params, new Comment2());
    }

    public void commitZanNum(Comment2 comment) {
        mCurrentStatus = CommentLogicStatus.StatusZanm;

        Map<String, String> params = new HashMap<>();
        params.put(Constant.KEY_UDID, CommonUtil.getMachineId(mContext));
        params.put("newsID", comment.getNewsID());
        params.put("parentID", comment.getCommentID());

        // Both "not logged in" and "logged in but no stored user info" fall back to the default
        // author name.
        if (UserLogic.isLogin(mContext)) {
            User user = UserLogic.getLoginUserInfo(mContext);
            if (user != null) {
                params.put("authorName", user.getUserName());
            } else {
                params.put("authorName", "earthman");
            }
        } else {
            params.put("authorName", "earthman");
        }
        // KEY_ZAN set to "1" plus the target comment's ID as parentID marks this commit as a like
        // rather than a new comment.
        params.put(Constant.KEY_ZAN, "1");

        getNetJsonData("https://interact.zalnora.hk/widget/comment/commit", params, new Comment2());
    }

    private <T> void getNetJsonData(String url, Map<String, String> params, final T newsEntity) {
        // The status is copied into a final local because mCurrentStatus may be overwritten by a
        // later call before this reply arrives.
        final CommentLogicStatus requestStatus = mCurrentStatus;
        PostFormBuilder pfb = OkHttpUtils.post();
        pfb.url(url).params(params).build().execute(new StringCallback() {

            List<T> mDataList = new ArrayList<>();
            // Never assigned, so the list handler always receives an empty extra string.
            String serverRecord = "";
            int count = 0;
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure(requestStatus);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                CommentDto commentDto;
                // An empty body is replaced by a default CommentDto so the code and message reads
                // below do not operate on null.
                if(!TextUtils.isEmpty(response)){
                    commentDto = gson.fromJson(response, new TypeToken<CommentDto>() {}.getType());
                }else{
                    commentDto = new CommentDto();
                }
                int status = commentDto.getCode();
                String msg = commentDto.getMsg();
                switch (requestStatus) {
                    case StatusLoadComment:
                        // A non-zero code skips parsing: the handler still gets the code and
                        // message, but with the initial empty list and a count of 0.
                        if(0 == status){
                            List<Comment2> comments = commentDto.getData();
                            // The unchecked cast lets the Comment2 list be handed back as List<T>;
                            // it is cast back to Comment2 for the loop below.
                            mDataList = comments != null ? (List<T>)comments : new ArrayList<T>();
                            if(null != comments && comments.size() > 0){
                                count = commentDto.getCount();
                                for (Comment2 comment2 : (List<Comment2>)mDataList){
                                    comment2.setCommentType(Comment2.COMMENT_TYPE_LAST);
                                }
                            }else{
                                // First page with no comments gets a placeholder entry
                                if (StringUtils.equals(mStartRecrod, "0")) {
                                    Comment2 nullComment = new Comment2();
                                    nullComment.setCommentType(Comment2.COMMENT_TYPE_NULL);
                                    mDataList.add((T)nullComment);
                                } else {
                                    // A later page with no comments returns an empty list and
                                    // swaps the server message for a fixed end-of-list message.
                                    msg = "没有更多评论";
                                }
                            }
                        }
                        mLogicHandler.onLoadDataFinish(requestStatus, mDataList, status,msg, serverRecord, count);
                        break;
                    default:
                        // Commit and like replies carry no data: the handler gets null and the
                        // count, which stays 0.
                        mLogicHandler.onLoadDataFinish(requestStatus, null, status, msg, "", count);
                        break;
                }
            }
        });
    }


    /**
     * Network errors are reported with errCode -1 and the localized network-failure string,
     * separate from onLoadDataFinish.
     */
    private void onFailure(CommentLogicStatus status) {
        String msg = mContext.getResources().getString(R.string.common_msg_network_fail);
        mLogicHandler.onLoadDataError(status, -1, msg);
        Log.i(TAG, "网络访问失败。");
    }


    public void setmLogicHandler(CommentLogicHandler mLogicHandler) {
        this.mLogicHandler = mLogicHandler;
    }

    /**
     * Callbacks run from the HTTP callback; status tells the receiver which request kind the
     * result belongs to.
     */
    public interface CommentLogicHandler {

        <T> void onLoadDataFinish(CommentLogicStatus status, Object data, int errCode, String errMsg, String extra, int count);

        void onLoadDataError(CommentLogicStatus status, int errCode, String errMsg);
    }

    public enum CommentLogicStatus {
        StatusLoadComment,
        StatusCommitComment,
        StatusZanm
    }

}
