/*
 * Full-screen pager over a report's images that opens at the tapped image and shows a position
 * counter such as "3/5". initdata must run before initView, because the counter text and the
 * adapter both need the list and the start index read from the Intent.
 */
package hk.zalnora.news.bjh.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Adapter.BaoliaoImagePagerAdapter;
import hk.zalnora.news.bjh.Entity.BaoLiaoImageBean;
import hk.zalnora.news.bjh.Wiget.PhotoViewPager;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;

public class BaoLiaoImagePagerActivity extends FragmentActivity {
    private ArrayList<BaoLiaoImageBean> imglist;
    private ImageView iv_back;
    private TextView tv_count;
    private PhotoViewPager viewpager;
    /**
     * -1 means no start page; it is replaced by the "point" extra, which must be a decimal string
     * or parseInt throws NumberFormatException.
     */
    private int point = -1;
    private String showdownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.setGrayMode(this);//设置灰色模式
        setContentView(R.layout.activity_bao_liao_image_pager);
        initdata();
        initView();
    }

    private void initdata() {
        Intent intent = getIntent();
        imglist = (ArrayList<BaoLiaoImageBean>) intent.getExtras().getSerializable("imglist");
        point = Integer.parseInt(intent.getStringExtra("point"));
        showdownload = intent.getStringExtra("showdownload");
    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_count = (TextView) findViewById(R.id.tv_count);
        // Starts at the first page; the setCurrentItem call below moves it when the start index is
        // not 0.
        tv_count.setText("1/" + String.valueOf(imglist.size()));
        viewpager = (PhotoViewPager) findViewById(R.id.viewpager);
        BaoliaoImagePagerAdapter baoliaoImagePagerAdapter = new BaoliaoImagePagerAdapter(getSupportFragmentManager(), this, imglist);
        viewpager.setAdapter(baoliaoImagePagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps point in step with swipes; the counter is 1-based, so position 2 of 5
                // images shows "3/5".
                point = position;
                String url = imglist.get(position).getUrl();
                tv_count.setText(String.valueOf(position + 1) + "/" + String.valueOf(imglist.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is attached before this jump, so moving to point 2 fires
        // onPageSelected and updates the counter; point 0 leaves the pager and the "1/N" text
        // unchanged.
        if (point != -1) {
            viewpager.setCurrentItem(point);//跳到第几页
        }

    }
}
