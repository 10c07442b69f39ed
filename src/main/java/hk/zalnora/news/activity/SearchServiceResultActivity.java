/*
 * Filters the service entries passed in the launching Intent by a keyword, lists the matches in a
 * vertical RecyclerView and opens the chosen entry's destination when a row is tapped. A tap goes
 * through startDestActivity, which picks a route from the entry's urlType string. Some routes
 * start a screen at once. Others send a request through CommentLogicNew or NewsLogic and finish in
 * the matching onLoadDataFinish callback, which then starts the web or detail screen. initData
 * registers this activity as handler on both logic objects before the list can be clicked.
 */
package hk.zalnora.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.ServiceResultListAdapter;
import hk.zalnora.news.callback.OnItemClickListener;
import hk.zalnora.news.dto.ServiceCategoryDto;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.IndustryNewsActivity;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class SearchServiceResultActivity extends AppBaseActivity implements CommentLogicNew.CommentLogicHandler, NewsLogic.NewsLogicHandler{
    @BindView(id = R.id.search_result_recyclerView)
    private RecyclerView search_result_recyclerView;
    @BindView(id = R.id.imageview_return, click = true)
    private ImageView imageview_return;

    private ServiceResultListAdapter mAdapter;
    private CommentLogicNew mCommentLogicNew;
    private NewsLogic mNewsLogic;
    /**
     * Hold the name, shared flag and icon of the last urlType "6" entry tapped, because the
     * resolved URL arrives later in a callback that only carries the URL. A second tap before the
     * reply overwrites them.
     */
    private String mThirdServiceTitle, mThirdServiceShared, mThirdServiceIconUrl;
    private String TAG = SearchServiceResultActivity.class.getName();
    /**
     * Only the filtered matches; the adapter gets this same list, so click positions index
     * straight into it.
     */
    private List<ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2> mServiceList = new ArrayList<>();

    @Override
    protected void setContent() {//设置布局
        setContentView(R.layout.search_service_result_layout);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initData() {//业务逻辑
        super.initData();
        mCommentLogicNew = new CommentLogicNew(aty);
        mCommentLogicNew.setmLogicHandler(this);
        mNewsLogic = new NewsLogic(aty);
        mNewsLogic.setmLogicHandler(this);

        // Both extras must be present: iterating a null list or calling contains with a null
        // keyword throws NullPointerException.
        String keywords = getIntent().getStringExtra("keywords");
        List<ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2> tmpList = (List<ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2>) getIntent().getSerializableExtra("serviceList");
        for (ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2 item:tmpList){
            // The match is a case-sensitive substring test, so the keyword "Bus" keeps "City Bus"
            // but not "bus stops".
            if (item.getName().contains(keywords)) mServiceList.add(item);
        }

        mAdapter = new ServiceResultListAdapter(this, mServiceList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        search_result_recyclerView.setLayoutManager(layoutManager);
        search_result_recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position comes from the adapter, which is backed by mServiceList, so
                // get(position) returns the tapped entry.
                startDestActivity(mServiceList.get(position));
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            // The return image is bound with click = true, so its taps arrive here and act like
            // the back key.
            case R.id.imageview_return:
                onBackPressed();
                break;

            default:
                break;
        }
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {//fragment切换
    }

    @Override
    public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object t, int code, String message,
                                     int totalPage) {
        // Only the third-party URL request is handled. Code 0 means t holds the resolved URL,
        // which is paired with the fields saved when the entry was tapped; any other code shows
        // the server message.
        if (status == CommentLogicNew.CommentLogicStatus.StatusThirdServiceUrl) {
            if (code==0) {
                Intent intent = new Intent(aty, NewWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", mThirdServiceTitle);
                bundle.putString("storyUrl", (String) t);
                bundle.putString("shared", mThirdServiceShared);
                bundle.putString("iconUrl",mThirdServiceIconUrl);
                intent.putExtras(bundle);
                aty.startActivity(intent);
            }else{
                Toast.makeText(aty, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Left empty, so a failed third-party URL request gives the user no feedback.
     */
    @Override
    public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int code, String message) {

    }

    private void startDestActivity(ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2 item) {
        // Routes on urlType with string equals, so a null type matches none of the branches and
        // falls to startLinkDetail. Type "0" also goes there, except one fixed URL that opens the
        // sport home when logged in and the login screen otherwise.
        if ("0".equals(item.getUrlType())) {
            if ("http://sport.example".equals(item.getUrl())){
                if (UserLogic.isLogin(aty)) {
                    aty.startActivity(new Intent(aty, SportHomeActivity.class));
                } else {
                    aty.startActivity(new Intent(aty, MyLoginActivity.class));
                }
            }else startLinkDetail(item);
        } else if ("1".equals(item.getUrlType())) {//原生栏目
            Intent intent = new Intent();
            intent.setClass(aty, IndustryNewsActivity.class);
            intent.putExtra("title", item.getName());
            // For native columns the entry's url field carries the column id, not a web address.
            intent.putExtra("columnId", item.getUrl());
            aty.startActivity(intent);
        } else if ("2".equals(item.getUrlType())) {
            // Types "2", "3" and "4" all start a small program with the entry's url, and differ
            // only in the numeric argument passed to CommonUtil.
            CommonUtil.startSmallProgram(aty, 43, item.getUrl());
        } else if ("3".equals(item.getUrlType())) {
            CommonUtil.startSmallProgram(aty, 41, item.getUrl());
        } else if ("4".equals(item.getUrlType())) {
            CommonUtil.startSmallProgram(aty, 42, item.getUrl());
        } else if ("5".equals(item.getUrlType())) {
            Intent intent = new Intent(aty, NewWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", item.getName());
            bundle.putString("storyUrl", item.getUrl());
            bundle.putString("shared", item.isShared()+"");
            bundle.putString("iconUrl",item.getImageUrl());
            // Unlike the generic web route, this bundle also carries urlType "5" for the web
            // screen.
            bundle.putString("urlType", "5");
            intent.putExtras(bundle);
            aty.startActivity(intent);
        } else if ("6".equals(item.getUrlType())) {//6三方服务网页，先请求实际地址
            // Saved before the request so the StatusThirdServiceUrl callback can build the web
            // page bundle.
            mThirdServiceTitle = item.getName();
            mThirdServiceShared = item.isShared()+"";
            mThirdServiceIconUrl = item.getImageUrl();
            mCommentLogicNew.getThirdServiceUrl(item.getUrl());
        } else startLinkDetail(item);
    }

    private void startLinkDetail(ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2 item) {
        if (CommonUtil.isCommonDetail(item.getUrl())) {//评论详情页
            String[] strings = item.getUrl().split("\\?")[0].split("/");
            if (strings != null&&strings.length>=5) {
                if (strings[4].contains(".")) {
                    strings[4] = strings[4].split("\\.")[0];
                }
                mNewsLogic.getNewsDetail2(strings[2], strings[4]);
            }
        } else if (CommonUtil.isOldCommonDetail(item.getUrl())) {//旧版评论详情页
            String[] strings = item.getUrl().split("\\?")[0].split("/");
            if (strings != null&&strings.length>=7){
            if (strings[6].contains(".")) {
                strings[6] = strings[6].split("\\.")[0];
            }
            mNewsLogic.getNewsDetail(strings[3], strings[6]);
        }
        } else if (CommonUtil.isStartLinkDetail(aty, item.getUrl())) {
            return;
        } else {
            Intent intent = new Intent(aty, NewWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", item.getName());
            bundle.putString("storyUrl", item.getUrl());
            bundle.putString("shared", item.isShared()+"");
            bundle.putString("iconUrl",item.getImageUrl());
            intent.putExtras(bundle);
            aty.startActivity(intent);
        }
    }

    @Override
    public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object t, int code, String message, String hasmore) {
        switch (status) {
            case StatusLoadDetail:
                // Code 1001 means t is a URL string, which opens in the web screen with an empty
                // title. Any other code treats t as a NewsEntity and hands it to CommonUtil, and a
                // null entity is dropped silently.
                if(code==1001){
                    Intent intent = new Intent(aty, NewWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("storyUrl", (String)t);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    NewsEntity mNewsEntity = (NewsEntity) t;
                    if(mNewsEntity == null) return;
                    CommonUtil.startDestActivity(aty, mNewsEntity);
                }
                break;
        }
    }

    /**
     * Left empty, so failed detail requests leave the user on the result list without a message.
     */
    @Override
    public void onLoadDataError(NewsLogic.NewsLoadStatus status, int code, String message) {

    }
}
