/*
 * Hosts five digital newspaper pages, each a DigitalQPGFragment built at field setup with its own
 * page address, and switches between them with a row of tab icons. Nothing loads until loadData
 * sets isLoadUrl and runs initData, which picks the starting tab from the stored "newsType"
 * setting. Each tab click, like the starting choice, first calls loadUrl on the chosen page. It
 * then swaps the page into the digital_content container and shows only that tab's underline. The
 * more button opens a poster screen for the page now shown, with a number that identifies its
 * paper.
 */
package hk.zalnora.news.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.HaibaoDigitalActivity;
import hk.zalnora.news.utils.SettingsState;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class DigitalDetailQPGFragment extends BaseFragment {

    private static String TAG = DigitalDetailQPGFragment.class.getName();

    /**
     * Each paper has a clickable icon and an underline layout. Each switch shows one underline and
     * hides the other four, marking the selected tab.
     */
    @BindView(click = true, id = R.id.bjwb_iv)
    private ImageView bjwb_iv;
    @BindView(id = R.id.bjwb_line)
    private RelativeLayout bjwb_line;

    @BindView(click = true, id = R.id.bjcsfzxb_iv)
    private ImageView bjcsfzxb_iv;
    @BindView(id = R.id.bjcsfzxb_line)
    private RelativeLayout bjcsfzxb_line;

    @BindView(click = true, id = R.id.bjqnb_iv)
    private ImageView bjqnb_iv;
    @BindView(id = R.id.bjqnb_line)
    private RelativeLayout bjqnb_line;

    @BindView(click = true, id = R.id.bjsb_iv)
    private ImageView bjsb_iv;
    @BindView(id = R.id.bjsb_line)
    private RelativeLayout bjsb_line;

    @BindView(click = true, id = R.id.bjrb_iv)
    private ImageView bjrb_iv;
    @BindView(id = R.id.bjrb_line)
    private RelativeLayout bjrb_line;

    @BindView(click = true, id = R.id.btn_return)
    private ImageView mBtnReturn;

    @BindView(click = true, id = R.id.btn_more)
    private ImageView btn_more;

    private FragmentActivity aty;
    /**
     * The page now in the container, set by changeFragment. The more button reads its poster and
     * share URLs.
     */
    private DigitalQPGFragment mCurrentFragment;
    /**
     * The five pages are created once with this fragment and kept, so switching tabs reuses the
     * same instances and their loaded state.
     */
    private DigitalQPGFragment bjrbFragment = DigitalQPGFragment.newInstance("http://bjrbdzb.bjd.com.cn/bjrb/paperindex.htm");
    private DigitalQPGFragment bjwbFragment = DigitalQPGFragment.newInstance("http://bjrbdzb.bjd.com.cn/bjwb/paperindex.htm");
    private DigitalQPGFragment bjqnbFragment = DigitalQPGFragment.newInstance("https://bqbdzb.bjd.com.cn/bjqn/paperindex.htm");
    private DigitalQPGFragment bjcsfzxbFragment = DigitalQPGFragment.newInstance("https://bjrbdzb.bjd.com.cn/fzxb/paperindex.htm");
    private DigitalQPGFragment bjsbFragment = DigitalQPGFragment.newInstance("http://bjsbdzb.bjd.com.cn/bjsb/paperindex.htm");

    /**
     * Time of the last accepted more-button tap, used to drop taps that come within one second of
     * it.
     */
    private long mDoubleClickTime=0;
    /**
     * Stays false until loadData runs, so an initData call made before then returns without
     * loading anything.
     */
    private boolean isLoadUrl = false;


    @Override
    protected View inflaterView(LayoutInflater arg0, ViewGroup arg1, Bundle arg2) {
        return arg0.inflate(R.layout.digital_main_qpg_layout, null);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        aty = getActivity();
    }

    @Override
    protected void initData() {
        super.initData();
        if (!isLoadUrl){
            return;
        }

        // INVISIBLE hides the return button but keeps its space in the layout.
        mBtnReturn.setVisibility(View.INVISIBLE);

        // A newsType of 1 starts on bjwb. Any other value, including the default 3 when unset,
        // starts on bjrb.
        if (SettingsState.getIntValueByKeyDefault(aty, "newsType", 3) == 1) {
            bjwbFragment.loadUrl();
            changeFragment(bjwbFragment);
            //当前选项状态
            bjrb_line.setVisibility(View.GONE);
            bjwb_line.setVisibility(View.VISIBLE);
            bjqnb_line.setVisibility(View.GONE);
            bjcsfzxb_line.setVisibility(View.GONE);
            bjsb_line.setVisibility(View.GONE);
        } else {
            bjrbFragment.loadUrl();
            changeFragment(bjrbFragment);

            //当前选项状态
            bjrb_line.setVisibility(View.VISIBLE);
            bjwb_line.setVisibility(View.GONE);
            bjqnb_line.setVisibility(View.GONE);
            bjcsfzxb_line.setVisibility(View.GONE);
            bjsb_line.setVisibility(View.GONE);
        }

    }

    protected void changeFragment(BaseFragment fragment) {
        changeFragment(R.id.digital_content, fragment);
        // The cast holds because every caller here passes one of the five DigitalQPGFragment
        // pages.
        mCurrentFragment = (DigitalQPGFragment)fragment;

    }

    protected void changeFragment(int frameLayoutId, BaseFragment fragment) {
        FragmentManager supportFragmentManager = aty.getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // replace removes whatever the container holds. All five pages share one tag, their class
        // name, so the tag does not tell them apart. commit is asynchronous, so the swap takes
        // effect on a later main-thread pass.
        beginTransaction.replace(frameLayoutId, fragment, fragment.getClass().getName());
        beginTransaction.commit();
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.bjwb_iv:
                bjwbFragment.loadUrl();
                changeFragment(bjwbFragment);

                //当前选项状态
                bjrb_line.setVisibility(View.GONE);
                bjwb_line.setVisibility(View.VISIBLE);
                bjqnb_line.setVisibility(View.GONE);
                bjcsfzxb_line.setVisibility(View.GONE);
                bjsb_line.setVisibility(View.GONE);
                break;

            case R.id.bjqnb_iv:
                bjqnbFragment.loadUrl();
                changeFragment(bjqnbFragment);

                //当前选项状态
                bjrb_line.setVisibility(View.GONE);
                bjwb_line.setVisibility(View.GONE);
                bjqnb_line.setVisibility(View.VISIBLE);
                bjcsfzxb_line.setVisibility(View.GONE);
                bjsb_line.setVisibility(View.GONE);
                break;

            case R.id.bjcsfzxb_iv:
                bjcsfzxbFragment.loadUrl();
                changeFragment(bjcsfzxbFragment);

                //当前选项状态
                bjrb_line.setVisibility(View.GONE);
                bjwb_line.setVisibility(View.GONE);
                bjqnb_line.setVisibility(View.GONE);
                bjcsfzxb_line.setVisibility(View.VISIBLE);
                bjsb_line.setVisibility(View.GONE);
                break;

            case R.id.bjrb_iv:
                bjrbFragment.loadUrl();
                changeFragment(bjrbFragment);

                //当前选项状态
                bjrb_line.setVisibility(View.VISIBLE);
                bjwb_line.setVisibility(View.GONE);
                bjqnb_line.setVisibility(View.GONE);
                bjcsfzxb_line.setVisibility(View.GONE);
                bjsb_line.setVisibility(View.GONE);
                break;

            case R.id.bjsb_iv:
                bjsbFragment.loadUrl();
                changeFragment(bjsbFragment);

                //当前选项状态
                bjrb_line.setVisibility(View.GONE);
                bjwb_line.setVisibility(View.GONE);
                bjqnb_line.setVisibility(View.GONE);
                bjcsfzxb_line.setVisibility(View.GONE);
                bjsb_line.setVisibility(View.VISIBLE);
                break;



            case R.id.btn_more:

                // For example, a tap 600 ms after the last accepted one is ignored and does not
                // move the timer. A tap at 1200 ms goes through.
                if (System.currentTimeMillis() - mDoubleClickTime < 1000L) {
                    return;
                }
                mDoubleClickTime = System.currentTimeMillis();

                // An empty poster URL opens nothing, but the timer above has already been reset.
                if(!TextUtils.isEmpty(mCurrentFragment.getPicUrl())) {
                    Intent intent = new Intent(aty, HaibaoDigitalActivity.class);
                    intent.putExtra("picUrl", mCurrentFragment.getPicUrl());
                    intent.putExtra("shareUrl", mCurrentFragment.getShareUrl());

                    // The type is 0 for bjrb, 1 for bjwb, 2 for bjcsfzxb, 3 for bjsb and 4 for
                    // bjqnb, matched by identity against the kept page instances.
                    if(mCurrentFragment == bjrbFragment){
                        intent.putExtra("type",0);
                    }else if(mCurrentFragment == bjwbFragment){
                        intent.putExtra("type",1);
                    }else if(mCurrentFragment == bjcsfzxbFragment){
                        intent.putExtra("type",2);
                    }else if(mCurrentFragment == bjsbFragment){
                        intent.putExtra("type",3);
                    }else if(mCurrentFragment == bjqnbFragment){
                        intent.putExtra("type",4);
                    }

                    ActivityUtils.skipActivity(aty, intent);
                }
                break;
        }

    }

    /**
     * Turns loading on and runs initData at once. From then on, every initData call picks and
     * loads the starting page again.
     */
    public void loadData(){
        isLoadUrl = true;
        initData();
    }

}
