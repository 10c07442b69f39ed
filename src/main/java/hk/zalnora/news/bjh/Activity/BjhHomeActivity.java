/*
 * Hosts one fragment, chosen by the "flag" intent extra. "1" adds BjhJuZhenFragment; "2" titles
 * the page "读报" and adds BjhDigitalPaperFragment. Any other value leaves the container empty.
 * setContent sets up the window and layout, binds the views and then runs initData itself.
 */
package hk.zalnora.news.bjh.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.bjh.Fragment.BjhDigitalPaperFragment;
import hk.zalnora.news.bjh.Fragment2.BjhJuZhenFragment;
import hk.zalnora.news.fragments.DigitalQPGFragment;
import hk.zalnora.news.utils.CommonUtil;

import org.kymjs.aframe.ui.fragment.BaseFragment;

/*北京号，汇聚，报纸入口*/
public class BjhHomeActivity extends AppBaseActivity implements View.OnClickListener {

    private ImageView iv_back;
    private TextView tv_title;
    private BaseFragment bjrbFragment = DigitalQPGFragment.newInstance("https://epaper.example/paper/paperindex.htm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void setContent() {
        CommonUtil.setGrayMode(this);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.webview_top_background_color));
        CommonUtil.setLightMode(this);
        setContentView(R.layout.activity_bjh_home);
        // Views must be bound before initData, since the "2" branch writes to tv_title.
        initview();
        initData();
    }

    private String flag;
    private boolean dataInited;

    @Override
    public void initData() {
        // dataInited makes initData run once, so a second call cannot add a second fragment on top
        // of the first.
        if (dataInited) {
            return;
        }
        dataInited = true;
        flag = getIntent().getStringExtra("flag");
        if ("1".equals(flag)) {
            // add rather than replace is used; the guard above keeps it to one fragment.
            getSupportFragmentManager().beginTransaction().add(R.id.framelayout, new BjhJuZhenFragment()).commit();
        } else if ("2".equals(flag)) {
            tv_title.setText("读报");
            getSupportFragmentManager().beginTransaction().add(R.id.framelayout, new BjhDigitalPaperFragment()).commit();
        }
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
    }
}
