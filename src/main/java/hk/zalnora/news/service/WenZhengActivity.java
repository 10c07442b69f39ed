/*
 * Screen that inflates activity_wen_zheng and shows a WenZhengFragment; the one-argument
 * changeFragment override places every fragment into the framlayout container.
 */
package hk.zalnora.news.service;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.wenzheng.WenZhengFragment;

import org.kymjs.aframe.ui.fragment.BaseFragment;

public class WenZhengActivity extends AppBaseActivity {
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_wen_zheng);
        changeFragment(new WenZhengFragment());
    }

    @Override
    protected void changeFragment(BaseFragment fragment) {
        changeFragment(R.id.framlayout, fragment);
    }
}
