/*
 * Shows the followable BJH categories as tabs over a ViewPager, with one list fragment for each
 * category. onCreate sets the layout, binds the views in initview, then calls initdate. initdate
 * chooses an id, which is the logged-in user's uuid, or for guests the device ANDROID_ID with the
 * name "匿名用户", and requests the category list for that id. On success it parses the response with
 * Gson, creates a tab, a name and a BjhAddAttentionListFragment for each entry, then attaches the
 * pager adapter and links the tabs. A network error shows a toast; an empty, unparsable or
 * data-less response leaves the screen blank.
 */
package hk.zalnora.news.bjh.Activity;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jaeger.library.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.bjh.Adapter.BjhAttentionPagerAdapter;
import hk.zalnora.news.bjh.Entity.BjhAttentionDate;
import hk.zalnora.news.bjh.Entity.BjhAttentionEntity;
import hk.zalnora.news.bjh.Fragment.BjhAddAttentionListFragment;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;

import okhttp3.Call;

import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

public class BjhAddAttentionActivity extends AppBaseActivity {

    private ImageView btn_return;
   private TabLayout tabs;
   private ViewPager view_pager;
    private ArrayList<Fragment>fragments;
    ArrayList<String> namelist;
    private String userid;
    private String username;
    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    /**
     * Left empty because onCreate sets the content view itself.
     */
    @Override
    protected void setContent() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.setGrayMode(this);
        setContentView(R.layout.activity_bjh_add_attention);
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
        initview();
        initdate();
    }

    private void initview() {
        tabs = (TabLayout) findViewById(R.id.tabs);
        view_pager = (ViewPager) findViewById(R.id.view_pager);
        btn_return = (ImageView) findViewById(R.id.btn_return);
        btn_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void initdate() {
        // userid is put into the request path, so whichever id is chosen here decides which list
        // the server returns.
        if (UserLogic.isLogin(this)) {
            User user = UserLogic.getLoginUserInfo(this);
            userid = user.getUuid();
            username = user.getAccount();
        }else{
            String phoneuuid = Settings.System.getString(this.getContentResolver(), Settings.System.ANDROID_ID);//获取  设备唯一标识符
            userid = phoneuuid;
            username = "匿名用户";
        }
        // The {userId} placeholder is replaced with the chosen id, e.g. a uuid "u1" gives
        // ".../list/u1".
        String url = "https://mp.news.example/api/bjhField/list/{userId}".replace("{userId}",userid);
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(BjhAddAttentionActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // Only a non-empty body is processed; an empty body leaves fragments unset and no
                // adapter attached.
                if (!StringUtils.isEmpty(response)){
                    fragments = new ArrayList<>();
                    BjhAttentionDate date;
                    try {
                        date = gson.fromJson(response, BjhAttentionDate.class);
                    } catch (JsonParseException e) {
                        return;
                    }
                    // A body that parses but has no data list is also dropped silently.
                    if (date == null || date.getData() == null) {
                        return;
                    }
                      ArrayList<BjhAttentionEntity>arrayList= date.getData();
                       namelist = new ArrayList<>();
                        // namelist and fragments are filled in the same order, so index i in each
                        // refers to the same category.
                        for (int i = 0; i <arrayList.size() ; i++) {
                            namelist.add(arrayList.get(i).getName());
                            tabs.addTab(tabs.newTab().setText(arrayList.get(i).getName()));
                            BjhAddAttentionListFragment fragment = new BjhAddAttentionListFragment();
                            fragment.setDate(arrayList.get(i));
                            fragments.add(fragment);
                            }
                // The adapter is created even when the list is empty, which gives a pager with no
                // pages.
                BjhAttentionPagerAdapter adapter = new BjhAttentionPagerAdapter(getSupportFragmentManager(), fragments, namelist);
                view_pager.setAdapter(adapter);//给ViewPager设置适配器

                            // setupWithViewPager rebuilds the tab set from the adapter's pages,
                            // replacing the tabs added in the loop.
                            tabs.setupWithViewPager(view_pager);//将TabLayout和ViewPager关联起来。
                    }
            }
        });

    }
}
