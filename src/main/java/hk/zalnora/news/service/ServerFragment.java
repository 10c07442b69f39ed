/*
 * Builds the services tab: a header image whose height follows its width at a fixed ratio, and a
 * stack of three-column grids built from a grouped icon list fetched over HTTP. The request
 * callback switches between the loading, failure and content views. Tapping the failure view calls
 * initdata again, which clears old grids before it adds new ones. mactivity is set in onAttach and
 * used as the context for every grid and adapter. The last group also gets a subscription entry
 * added on the client.
 */
package hk.zalnora.news.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.service.ServiceAdapter.ProgramAdapter;
import hk.zalnora.news.service.servicebean.NewServiceProgram;
import hk.zalnora.news.wenzheng.View.MyGridView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

public class ServerFragment extends BaseFragment {
    /**
     * click = true sends taps on this view to widgetClick, which is how retry works.
     */
    @BindView(id = R.id.load_fail, click = true)
    private RelativeLayout load_fail;
    @BindView(id = R.id.loading_Layout, click = false)
    private RelativeLayout loading_Layout;
    /**
     * The host activity, set in onAttach; all grids and adapters created in the response use it.
     */
    private Activity mactivity;
    private String lifeUrl="";
    private String title="";
    private String shareUrl="";
    private ArrayList<NewServiceProgram.ProgramBean> programlist;
    /**
     * Replaced for each group, so after a load it points to the last grid's adapter.
     */
    private ProgramAdapter adapter;
    private ImageView imageview_head;
    private GridView gv_service;
    private LinearLayout ll_gridviewlist;
    /**
     * Outer list is one entry per grid; each inner list holds that grid's cells.
     */
    private List<List<NewServiceProgram.NewlistBean>> newlist;
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to
        // container.
        View view = inflater.inflate(R.layout.server_fragment_layout, container, false);
        imageview_head =(ImageView ) view.findViewById(R.id.imageview_head);
        // Only registers a listener here: the width is still zero until the first layout pass.
        insetImageheight();
        ll_gridviewlist = (LinearLayout) view.findViewById(R.id.ll_gridviewlist);
        initdata();
        return view;
    }

    /**
     * After the first layout the listener removes itself and sets height = width*600/1146 with
     * integer division; a 1080 px width gives 648000/1146 = 565 px. Multiplying first keeps
     * precision, since 1080/1146 alone would be 0.
     */
    private void insetImageheight() {
        imageview_head.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 设置完成后移除这个监听器，防止多次触发
                imageview_head.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // 获取实际宽度
                int actualWidth = imageview_head.getWidth();
                // 获取ImageView的布局参数对象
                ViewGroup.LayoutParams params = imageview_head.getLayoutParams();
                // 修改高度
                params.height = actualWidth*600 / 1146;
                // 将修改后的布局参数设置回ImageView
                imageview_head.setLayoutParams(params);
            }
        });
    }

    private void initdata() {
        OkHttpUtils.get().url("https://service-proxy.example/serve/icon/newlist").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure shows the retry view in place of the spinner.
                load_fail.setVisibility(View.VISIBLE);
                loading_Layout.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                NewServiceProgram newServiceProgram = new Gson().fromJson(response, NewServiceProgram.class);
                // When success is false, the retry view replaces the loading layout.
                if (newServiceProgram.isSuccess()){
                    // Removes grids from an earlier load so a retry does not stack duplicates.
                    ll_gridviewlist.removeAllViews();

                    load_fail.setVisibility(View.GONE);
                    loading_Layout.setVisibility(View.GONE);
                    newlist = newServiceProgram.getNewlist();
                    // One grid per group: with three groups, three grids are added in order, and
                    // only the third gets the extra subscription cell.
                    for (int i=0;i<newlist.size();i++){
                        MyGridView gv_service = new MyGridView(mactivity);
                        gv_service.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        gv_service.setNumColumns(3);
                        gv_service.setVerticalSpacing(0);
                        gv_service.setBackgroundColor(Color.parseColor("#f2f2f2"));
                        // The cast is needed because an entry is added below; Gson builds List
                        // fields as ArrayList, and the parsed list itself is changed.
                        ArrayList<NewServiceProgram.NewlistBean> newlistbeans = (ArrayList<NewServiceProgram.NewlistBean>) newlist.get(i);
                        //最后添加一个栏目
                        if (i==newlist.size()-1){
                            // Type "5" is the value ServerJump.jump sends to NewWebActivity with
                            // the entry's title and href; the empty icon path is passed to the
                            // adapter unchanged.
                            NewServiceProgram.NewlistBean newlistBean = new NewServiceProgram.NewlistBean();
                            newlistBean.setType("5");
                            newlistBean.setIconPath("");
                            newlistBean.setTitle("报刊订阅");
                            newlistBean.setHref("https://www.news-agency.example/hk/subsc/subscribes");
                            newlistbeans.add(newlistBean);
                        }

                        // Each grid gets its own adapter over its own group's list.
                        adapter = new ProgramAdapter(newlistbeans, mactivity);
                        gv_service.setAdapter(adapter);
                        ll_gridviewlist.addView(gv_service);
                    }
                } else {
                    // A reply with success false is handled like a network error.
                    load_fail.setVisibility(View.VISIBLE);
                    loading_Layout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens ServiceWebViewActivity with title and URL; shareUrl is added only when non-empty, so
     * the receiving screen sees no key otherwise.
     */
    private void qqWebView() {
        Intent intent = new Intent(mactivity, ServiceWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("storyUrl", lifeUrl);
        if (!StringUtils.isEmpty(shareUrl)) {
            bundle.putString("shareUrl", shareUrl);
        }
        intent.putExtras(bundle);
        startActivity(intent);
        // Must come right after startActivity for the slide animation to apply to this transition.
        mactivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
        // load_fail is the only view bound with click = true here, so this re-runs the request.
        if (v.getId()==R.id.load_fail){
            initdata();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity; any other context throws ClassCastException.
        mactivity = (Activity) context;
    }
}
