/*
 * Fetches the list of digital paper editions and shows each one as a swipeable page with its own
 * tab. The views are looked up first, then initdata starts the request; the response handler
 * builds one DigitalQPGFragment from each entry's url and a matching title from its name. A
 * FragmentPagerAdapter is then installed over both, and the tab strip is linked to the pager.
 */
package hk.zalnora.news.bjh.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BjhAllDataBean;
import hk.zalnora.news.bjh.Entity.BjhDigitalPaperBean;
import hk.zalnora.news.fragments.DigitalQPGFragment;

import java.util.ArrayList;

import okhttp3.Call;

import org.kymjs.aframe.ui.fragment.BaseFragment;

public class BjhDigitalPaperFragment extends Fragment {
    private TabLayout tablayout;
    private ViewPager viewpager;
    private ArrayList<BjhDigitalPaperBean> digitalbean;
    /**
     * Pages built from the response, in the same order as digitalbean, so position i here matches
     * titles[i].
     */
    private ArrayList<BaseFragment> fragmentlist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bjh_digital_paper, container, false);
        initview(view);
        initdata();
        return view;
    }

    private void initview(View view) {
        tablayout = (TabLayout) view.findViewById(R.id.tablayout);
        viewpager = (ViewPager) view.findViewById(R.id.viewpager);
    }


    /*
    * 数字报纸数据
    * */
    private void initdata() {
        // The list is requested once per view creation, and a failed request leaves the pager
        // empty.
        String requesturl = "https://h5.paper.example/api/paper/list";
        OkHttpUtils.get().url(requesturl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                //加载失败
            }

            @Override
            public void onResponse(String response, int id) {
                // The reader may have left before the list arrived; the pages then have no host.
                if (!isAdded()) {
                    return;
                }
                Gson json = new Gson();
                BjhAllDataBean<ArrayList<BjhDigitalPaperBean>> integerBjhAllDataBean = json.fromJson(response,
                        new TypeToken<BjhAllDataBean<ArrayList<BjhDigitalPaperBean>>>() {
                        }.getType());
                digitalbean = integerBjhAllDataBean.getData();
                // titles is sized to the response, so its indexes match the page positions; an
                // empty list gives no tabs and no pages.
                String[] titles = new String[digitalbean.size()];
                fragmentlist = new ArrayList<>();
                for (int i = 0; i < digitalbean.size(); i++) {
                    titles[i] = digitalbean.get(i).getName();
                    DigitalQPGFragment fragment = DigitalQPGFragment.newInstance(digitalbean.get(i).getUrl());
                    fragmentlist.add(fragment);
                }
                // The child fragment manager is used because the pages live inside this fragment
                // rather than directly in the activity.
                viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return fragmentlist.get(position);
                    }

                    @Override
                    public int getCount() {
                        return fragmentlist.size();
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        // titles is captured from the enclosing response handler, so each tab
                        // takes the name of the edition at the same index.
                        return titles[position];
                    }
                });
                // The pager is linked after its adapter is set, so the tabs are created from
                // getPageTitle, one per edition.
                tablayout.setupWithViewPager(viewpager);
            }
        });

    }
}
