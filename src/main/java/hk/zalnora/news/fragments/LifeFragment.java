/*
 * Turns taps on a panel of service rows into screen launches. widgetClick picks a title and an
 * address for the tapped row and stores them in titleStr and lifeUrlStr. It then calls
 * doGotoWebView or qqWebView, which copy those two fields into the extras of a
 * ServiceWebViewActivity intent. One row opens IndustryNewsActivity with no extras instead. aty,
 * set in initWidget, is the context both launch methods use.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.service.IndustryNewsActivity;
import hk.zalnora.news.service.ServiceWebViewActivity;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class LifeFragment extends BaseFragment {
    private static String TAG = LifeFragment.class.getName();
    /**
     * Host activity captured in initWidget. Both launch methods build their intent from it and
     * call overridePendingTransition on it, so it must be set before any tap is handled.
     */
    private Activity aty;
    /**
     * Address and title of the last tapped web row. widgetClick writes both just before calling a
     * launch method, which copies them into the intent, so each launch carries the values of its
     * own tap.
     */
    private String lifeUrlStr="";
    private String titleStr="";

    /**
     * Each click = true row below has a matching case in widgetClick. A new row needs both the
     * binding and a case, or its taps reach no branch of the switch.
     */
    @BindView(id = R.id.linearLayout_cph, click = true)
    private LinearLayout linearLayout_cph;
    @BindView(id = R.id.linearLayout_gjj, click = true)
    private LinearLayout linearLayout_gjj;
    @BindView(id = R.id.linearLayout_yc, click = true)
    private LinearLayout linearLayout_yc;
    @BindView(id = R.id.linearLayout_sy, click = true)
    private LinearLayout linearLayout_sy;
    @BindView(id = R.id.linearLayout_cgs, click = true)
    private LinearLayout linearLayout_cgs;
    @BindView(id = R.id.linearLayout_hy, click = true)
    private LinearLayout linearLayout_hy;
    @BindView(id = R.id.linearLayout_sfz, click = true)
    private LinearLayout linearLayout_sfz;
    @BindView(id = R.id.linearLayout_qw, click = true)
    private LinearLayout linearLayout_qw;
    @BindView(id = R.id.linearLayout_xkc, click = true)
    private LinearLayout linearLayout_xkc;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.life_main_layout, null);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        aty = this.getActivity();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
        // Rows that open a web page set both fields first, because the launch methods read the
        // fields rather than take arguments.
        switch (v.getId()) {
            case R.id.linearLayout_cph:
                titleStr="车牌号自编";
                lifeUrlStr="http://wwxh.bjjtgl.gov.cn/wwxh/loginSuccess.jsp";
                doGotoWebView();
                break;
            case R.id.linearLayout_gjj:
                titleStr="住房公积金办理";
                lifeUrlStr="http://www.bjgjj.gov.cn/";
                doGotoWebView();
                break;
            case R.id.linearLayout_yc://长安街知识H5
                titleStr="长安街知识h5动画版。。。";
                lifeUrlStr="http://h5-idea.example/v3/idea/B1eQszgy?nid=6354807&wxid=oExampleOpenId000000000000000&latestUser=1&suid=oExampleSuid0000000000000000";
                qqWebView();
                break;
            case R.id.linearLayout_sy:
                titleStr="h5";
                lifeUrlStr="https://g.eqxiu.com/s/wgWmCJHF?eqrcode=1&from=singlemessage&isappinstalled=0&share_level=1&from_user=00000000-0000-0000-0000-000000000000&from_id=00000000-0000-0000-0000-000000000001&share_time=1516081784632";
                qqWebView();
                break;
            case R.id.linearLayout_cgs:
                titleStr="活动报名";
                lifeUrlStr="http://203.0.113.10:8404/serve/event/detail/5a619a5f20116001259b4c81";
                qqWebView();
                break;
            case R.id.linearLayout_hy:
                titleStr="北京市党代会h5";
                lifeUrlStr="http://h5-viewer.example/pcviewer/NCFLBJ63";
                qqWebView();
                break;
            case R.id.linearLayout_sfz:
                titleStr="北晚优品";
                lifeUrlStr="https://weidian.com/?userid=000000000";
                qqWebView();
                break;
            // This row opens a native screen, so titleStr and lifeUrlStr keep whatever the
            // previous web row set.
            case R.id.linearLayout_qw:
                Intent intent = new Intent();
                intent.setClass(LifeFragment.this.getActivity(), IndustryNewsActivity.class);
                startActivity(intent);
                break;
            case R.id.linearLayout_xkc:
                titleStr="19大h5";
                lifeUrlStr="http://h5-idea.example/v3/idea/TUsHttYq?from=timeline&isappinstalled=0";
                qqWebView();
                break;
        }
    }

    /**
     * Puts titleStr under "title" and lifeUrlStr under "url" in a Bundle for
     * ServiceWebViewActivity and starts it. The new screen slides in from the right while the
     * current one leaves to the left.
     */
    private void doGotoWebView() {
        Intent mIntent = new Intent(aty, ServiceWebViewActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("title", titleStr);
        mBundle.putString("url", lifeUrlStr);
        mIntent.putExtras(mBundle);
        startActivity(mIntent);
        aty.overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }

    /**
     * Builds and starts the same ServiceWebViewActivity intent, with the same "title" and "url"
     * extras and the same transition, as doGotoWebView. Picking one method over the other
     * therefore does not change what is launched.
     */
    private void qqWebView() {
        Intent mIntent = new Intent(aty, ServiceWebViewActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("title", titleStr);
        mBundle.putString("url", lifeUrlStr);
        mIntent.putExtras(mBundle);
        startActivity(mIntent);
        aty.overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }
}
