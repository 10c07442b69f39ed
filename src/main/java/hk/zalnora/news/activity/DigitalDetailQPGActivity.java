/*
 * Shows one of five e-paper pages at a time, each held by a DigitalQPGFragment that is created
 * with its paper index URL when the activity is built. Tapping a paper's icon reloads that
 * fragment, swaps it into the digital_content container and shows only that paper's indicator
 * line. initData chooses the starting paper from the stored "newsType" setting. mCurrentFragment
 * tracks the visible fragment, so the more button can pass that fragment's picture URL, share URL
 * and a per-paper type number to HaibaoDigitalActivity.
 */
package hk.zalnora.news.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.fragments.DigitalQPGFragment;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 北京报刊亭
 */
public class DigitalDetailQPGActivity  extends AppBaseActivity {
    private static String TAG=  "hk.zalnora.news.activity.DigitalDetailQPGActivity";
    @BindView(id = R.id.bjrb_line)
    private RelativeLayout bjrb_line;
    @BindView(click = true, id = R.id.bjrb_iv)
    private  ImageView bjrb_iv;
    @BindView(id = R.id.bjwb_line)
    private RelativeLayout bjwb_line;

    @BindView(click = true,id = R.id.bjqnb_iv)
    private  ImageView bjqnb_iv;
    @BindView(id = R.id.bjqnb_line)
    private RelativeLayout bjqnb_line;

    @BindView(click = true,id = R.id.bjsb_iv)
    private  ImageView bjsb_iv;
    @BindView(id = R.id.bjsb_line)
    private RelativeLayout bjsb_line;

    @BindView(click = true,id = R.id.bjcsfzxb_iv)
    private  ImageView bjcsfzxb_iv;
    @BindView(id = R.id.bjcsfzxb_line)
    private RelativeLayout bjcsfzxb_line;

    @BindView(click = true,id = R.id.bjwb_iv)
    private  ImageView bjwb_iv;
    @BindView(click = true,id = R.id.btn_more)
    private ImageView btn_more;
    @BindView(click = true, id = R.id.btn_return)
    private ImageView mBtnReturn;
    /**
     * Assigned by every changeFragment call; the btn_more branch dereferences it and relies on
     * initData having already shown a fragment.
     */
    private DigitalQPGFragment mCurrentFragment;
    /**
     * All five fragments are created with the activity and reused on every switch; widgetClick
     * compares them by identity to decide which paper is showing.
     */
    private  DigitalQPGFragment bjrbFragment = DigitalQPGFragment.newInstance("http://epaper-a.example/daily/paperindex.htm");
    private  DigitalQPGFragment bjwbFragment =  DigitalQPGFragment.newInstance("http://epaper-a.example/evening/paperindex.htm");
    private  DigitalQPGFragment bjqnbFragment =  DigitalQPGFragment.newInstance("https://epaper-b.example/youth/paperindex.htm");
    private  DigitalQPGFragment bjcsfzxbFragment =  DigitalQPGFragment.newInstance("https://epaper-a.example/legal/paperindex.htm");
    private  DigitalQPGFragment bjsbFragment = DigitalQPGFragment.newInstance("http://epaper-c.example/times/paperindex.htm");

    /**
     * Time of the last accepted btn_more tap in epoch milliseconds; starting at 0 lets the first
     * tap pass the 1000 ms check.
     */
    private long mDoubleClickTime = 0L;
    @Override
    protected void setContent() {
        setContentView(R.layout.digital_main_qpg_layout);
        //设置状态栏颜色
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        //状态栏字体设置为深色
        CommonUtil.setLightMode(this);


    }



    @Override
    protected void initData() {
        super.initData();
        // The setting defaults to 3 when unset. Only the value 1 starts on bjwbFragment and
        // switches the indicator lines to match. Any other value, the default included, starts on
        // bjrbFragment with the line visibility the layout sets.
        int newsType = SettingsState.getIntValueByKeyDefault(aty, "newsType", 3);
        if(newsType ==1){
            changeFragment(bjwbFragment);
            bjrb_line.setVisibility(View.GONE);
            bjwb_line.setVisibility(View.VISIBLE);
            bjcsfzxb_line.setVisibility(View.GONE);
            bjsb_line.setVisibility(View.GONE);
        }else {
            changeFragment(bjrbFragment);
        }

    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
        // Delegates to the base class overload that takes a container id and then casts; every
        // call in this class passes a DigitalQPGFragment, so the cast holds.
        changeFragment(R.id.digital_content,targetFragment);
        mCurrentFragment = (DigitalQPGFragment)targetFragment;
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.bjrb_iv:
                // Each paper case reloads its fragment before swapping it in, then shows its own
                // indicator line and hides the other four.
                bjrbFragment.loadUrl();
                changeFragment(bjrbFragment);
                bjrb_line.setVisibility(View.VISIBLE);
                bjwb_line.setVisibility(View.GONE);
                bjqnb_line.setVisibility(View.GONE);
                bjcsfzxb_line.setVisibility(View.GONE);
                bjsb_line.setVisibility(View.GONE);
                break;
            case R.id.bjwb_iv:
                bjwbFragment.loadUrl();
                changeFragment(bjwbFragment);
                bjrb_line.setVisibility(View.GONE);
                bjwb_line.setVisibility(View.VISIBLE);
                bjqnb_line.setVisibility(View.GONE);
                bjcsfzxb_line.setVisibility(View.GONE);
                bjsb_line.setVisibility(View.GONE);
                break;
            case R.id.bjsb_iv:
                bjsbFragment.loadUrl();
                changeFragment(bjsbFragment);
                bjrb_line.setVisibility(View.GONE);
                bjwb_line.setVisibility(View.GONE);
                bjqnb_line.setVisibility(View.GONE);
                bjcsfzxb_line.setVisibility(View.GONE);
                bjsb_line.setVisibility(View.VISIBLE);
                break;
            case R.id.bjcsfzxb_iv:
                bjcsfzxbFragment.loadUrl();
                changeFragment(bjcsfzxbFragment);
                bjrb_line.setVisibility(View.GONE);
                bjwb_line.setVisibility(View.GONE);
                bjqnb_line.setVisibility(View.GONE);
                bjcsfzxb_line.setVisibility(View.VISIBLE);
                bjsb_line.setVisibility(View.GONE);
                break;
            case R.id.bjqnb_iv:
                bjqnbFragment.loadUrl();
                changeFragment(bjqnbFragment);
                bjrb_line.setVisibility(View.GONE);
                bjwb_line.setVisibility(View.GONE);
                bjqnb_line.setVisibility(View.VISIBLE);
                bjcsfzxb_line.setVisibility(View.GONE);
                bjsb_line.setVisibility(View.GONE);
                break;
            case R.id.btn_more:

                // Taps within 1000 ms of the last accepted one are ignored. If a tap is accepted
                // at time 0, a tap at 600 ms returns early and one at 1200 ms goes on.
                if(System.currentTimeMillis()-mDoubleClickTime<1000){
                    return;
                }
                mDoubleClickTime = System.currentTimeMillis();

                // The poster screen opens only when the current fragment has a picture URL;
                // otherwise the tap just updates the timer.
                if(!TextUtils.isEmpty(mCurrentFragment.getPicUrl())){
                    Intent intent = new Intent(this, HaibaoDigitalActivity.class);
                    intent.putExtra("picUrl",mCurrentFragment.getPicUrl());
                    intent.putExtra("shareUrl",mCurrentFragment.getDigitalUrl());

                    // type runs from 0 to 4 by fragment identity, and its order differs from the
                    // field order: bjcsfzxb is 2, bjsb is 3 and bjqnb is 4.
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

                    ActivityUtils.skipActivity(this, intent);
                }



                break;
            case R.id.btn_return:
                onBackPressed();
                break;
        }
    }


}
