/*
 * Shows the installed app version and opens the user agreement or privacy policy in WebActivity.
 * Fields marked @BindView are tied to layout ids. The ones marked click = true arrive in
 * widgetClick, which routes each click by view id to back navigation or to openAgreement.
 */
package hk.zalnora.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.utils.CommonUtil;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 关于：版本号，用户协议与隐私政策
 */
public class AboutActivity extends AppBaseActivity {

	@BindView(click = true, id = R.id.backBtn)
	private ImageView backBtn;

	@BindView(id = R.id.version_name)
	private TextView versionName;

	@BindView(click = true, id = R.id.about_policy)
	private TextView aboutPolicy;

	@BindView(click = true, id = R.id.about_privacy)
	private TextView aboutPrivacy;

	@Override
	protected void setContent() {
		setContentView(R.layout.about_layout);
	}

	@Override
	protected void initData() {
		super.initData();
		// The version name is shown with a "V" prefix, so a version name of 3.2.0 reads V3.2.0.
		versionName.setText("V" + CommonUtil.getVerName(aty));
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	/**
	 * Fills the {channelId}, {name} and {version} placeholders of the page address, so each app
	 * version opens its own page. For example, name "userAgreement" at version 3.2.0 ends the
	 * address in /userAgreement/3.2.0.html. WebActivity receives the address as "storyUrl" and the
	 * localized title as "title".
	 */
	private void openAgreement(int titleId, String name) {
		Intent intent = new Intent(aty, WebActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("title", getString(titleId));
		bundle.putString("storyUrl", "https://static.news.example/nams-res/resource/text/html/{channelId}/{name}/{version}.html"
				.replace("{channelId}", "6a06cd19e4b05731cf1d1b70").replace("{name}", name)
				.replace("{version}", CommonUtil.getVerName(aty)));
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.backBtn:
				onBackPressed();
				break;
			case R.id.about_policy:
				openAgreement(R.string.user_policy, "userAgreement");
				break;
			case R.id.about_privacy:
				openAgreement(R.string.user_privacy, "privacyAgreement");
				break;
		}
	}
}
