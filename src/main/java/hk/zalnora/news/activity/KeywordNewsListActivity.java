/*
 * Hosts a KeywordNewsListFragment showing a list handed over in the launching intent, under a
 * title also read from the intent.
 */
package hk.zalnora.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.fragments.KeywordNewsListFragment;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class KeywordNewsListActivity extends AppBaseActivity {

	private KeywordNewsListFragment mContent;
	@BindView(id = R.id.img_back, click = true)
	private ImageView img_back;
	@BindView(id = R.id.title, click = true)
	private TextView title;
	private String TAG = KeywordNewsListActivity.class.getName();

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
		// Places the fragment into the R.id.content container through the base class's
		// two-argument overload.
		this.changeFragment(R.id.content,targetFragment);
	}

	@Override
	protected void setContent() {
		setContentView(R.layout.keyword_news_list_layout);
		StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
		CommonUtil.setLightMode(this);
	}

	@Override
	protected void initData() {
		super.initData();
		title.setText(getIntent().getStringExtra("title"));
		// The raw list from the ServiceEntity extra goes to the fragment unchanged; its element
		// type is not checked here.
		List mList = (List) this.getIntent().getSerializableExtra("ServiceEntity");
		mContent = new KeywordNewsListFragment(mList);
		this.changeFragment(mContent);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		// The title is also click-bound but has no case here, so its clicks fall to default and do
		// nothing.
		switch (v.getId()) {
		case R.id.img_back:
			onBackPressed();
			break;

		default:
			break;
		}
	}
}
