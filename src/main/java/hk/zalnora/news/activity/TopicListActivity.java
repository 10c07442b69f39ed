/*
 * Shows one news column. initData resolves a ColumnEntity2 from the intent: either a serialized
 * entity, a NewsDao lookup by uuid, or a minimal entity built from extras when neither yields one.
 * It then sets the title, the share and search icons, and places exactly one fragment in
 * R.id.content. The fragment is a matrix detail page for container type 1, a sub-column pager when
 * the column has children, or otherwise a NewsPagerFragment with optional block and topic flags.
 * The share icon opens a bottom sheet whose entries pass the column to CommonUtil.shareColumn,
 * with umShareListener reporting the outcome.
 */
package hk.zalnora.news.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.UMShareListener;
import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.fragments.MatrixDetailFragment;
import hk.zalnora.news.fragments.NewsPagerFragment;
import hk.zalnora.news.fragments.NewsPagerFragmentForSub;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SHARE_MEDIA;
import hk.zalnora.news.utils.SettingsState;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class TopicListActivity extends AppBaseActivity {

	private String TAG = TopicListActivity.class.getName();

    @BindView(click = true, id = R.id.layout_btn_share)
    private ImageView mBtnShare;
    @BindView(click = true, id = R.id.img_back)
    private ImageView img_back;
    @BindView(click = true, id = R.id.title)
    private TextView title;
    @BindView(click = true, id = R.id.search_icon)
    private ImageView search_icon;
    
    /**
     * Assigned only when the column's container type is 1.
     */
    private MatrixDetailFragment mMatrixDetailContent;
	/**
	 * Assigned only in the plain-pager case: not container type 1 and no children.
	 */
	private NewsPagerFragment mContent;
    /**
     * Read in initData from the "newsType" setting, with 3 as the default.
     */
    private int mNewsType = 0;

    /**
     * Never null once initData finishes; the fallback branch guarantees it, and widgetClick and
     * the share handlers depend on it.
     */
    private ColumnEntity2 mColumnEntity;

    private NewsDao mNewsDao;

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
		// Every fragment this screen shows goes into the R.id.content container.
		changeFragment(R.id.content, targetFragment);
	}

	@Override
	protected void setContent() {
		setContentView(R.layout.topic_list_layout);
        StatusBarUtil.setColorNoTranslucent(TopicListActivity.this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(TopicListActivity.this);
	}

	@Override
	protected void initData() {
		super.initData();

        mNewsDao = new NewsDao(this);

        mNewsType = SettingsState.getIntValueByKeyDefault(this, "newsType", 3);
        // An explicit title extra takes priority; the column name is used only when this extra is
        // absent.
        if (getIntent().hasExtra("title")){
            title.setText(getIntent().getStringExtra("title"));
        }
        List<ColumnEntity2> columnList = new ArrayList<ColumnEntity2>();
        // A serialized entity in the intent takes priority over the uuid lookup. The lookup may
        // return null or an empty list, which is why the next check covers both.
        if (getIntent().hasExtra("columnEntity")){
            columnList.add((ColumnEntity2) getIntent().getSerializableExtra("columnEntity"));
        }else{
            columnList = mNewsDao.getColumnByUuid(getIntent().getStringExtra("uuid"));
        }
        if (columnList != null && columnList.size() >0){
            // Only the first matching column is used.
            mColumnEntity = columnList.get(0);
            if (!getIntent().hasExtra("title")){
                title.setText(mColumnEntity.getName());
            }
            // Share appears only when the column's share flag is 1 and its edition is not 7; every
            // other combination hides it.
            if (mColumnEntity.getEdition()!=7&& 1 ==mColumnEntity.getShare()) {
                mBtnShare.setVisibility(View.VISIBLE);
            } else {
                mBtnShare.setVisibility(View.GONE);
            }
        }else {
            // Fallback entity built from the extras with a fixed channel id. Its name is null when
            // no title extra was passed, and sharing stays hidden.
            mColumnEntity = new ColumnEntity2();
            mColumnEntity.setChannelId("6a06cd19e4b05731cf1d1b70");
            mColumnEntity.setUuid(getIntent().getStringExtra("uuid"));
            mColumnEntity.setName(getIntent().getStringExtra("title"));
            mBtnShare.setVisibility(View.GONE);
        }

        // The extra defaults to false, so the search icon is made visible only when a caller asks
        // for it.
        if (getIntent().getBooleanExtra("showSearch", false)){
            search_icon.setVisibility(View.VISIBLE);
        }

        // Container type 1 wins over children. A column with type 1 and children still gets the
        // matrix page, loaded from its link URL.
        if (1==mColumnEntity.getContainerType()){
            mMatrixDetailContent = MatrixDetailFragment.newInstance(mColumnEntity.getLinkUrl());
            changeFragment(mMatrixDetailContent);
        }else {
            if (mColumnEntity.getChildren() != null && mColumnEntity.getChildren().size()>0) {
                changeFragment(NewsPagerFragmentForSub.newInstance(mColumnEntity));
            }else{
                mContent = NewsPagerFragment.newInstance(mColumnEntity);
                // showBlock defaults to true, so only an explicit false extra turns blocks off.
                if (!getIntent().getBooleanExtra("showBlock", true)){
                    mContent.setShowBlock(false);
                }
                // A single fixed column uuid switches the pager into topic mode.
                if ("69ae359be4b08072d0078bf3".equals(mColumnEntity.getUuid())){
                    mContent.setTopic(true);
                }
                changeFragment(mContent);
            }
        }
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
        case R.id.search_icon:
            Intent intent = new Intent(TopicListActivity.this, SearchServiceColumnActivity.class);
            // Forwards the raw uuid extra, which is null when the column arrived as a serialized
            // entity, together with the resolved column name.
            intent.putExtra("uuid", getIntent().getStringExtra("uuid"));
            intent.putExtra("name", mColumnEntity.getName());
            ActivityUtils.skipActivity(aty, intent);
            break;
		case R.id.layout_btn_share:
            showShareDialog();
			break;
		case R.id.img_back:
            onBackPressed();
			break;

		default:
			break;
		}
	}

    /**
     * Toasts a success or failure message; cancel and start are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(aty, "分享成功", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(aty, "分享失败", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Same bottom-sheet setup as elsewhere: full screen width, bottom gravity, 5-pixel lift and
     * 80% opacity. Each entry shares the current column to one platform, then closes the sheet.
     * Views are looked up on the dialog, which works because setContentView has already attached
     * the inflated layout.
     */
    private void showShareDialog(){
        final Dialog bottomDialog = new Dialog(aty, R.style.BottomDialog);
        View shareMenuView = LayoutInflater.from(aty).inflate(R.layout.share_list_item2, null);
        bottomDialog.setContentView(shareMenuView);
        ViewGroup.MarginLayoutParams params1 =  (ViewGroup.MarginLayoutParams) shareMenuView.getLayoutParams();
        params1.width = getResources().getDisplayMetrics().widthPixels;
        shareMenuView.setLayoutParams(params1);
        Window shareWindow = bottomDialog.getWindow();
        shareWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp1 = shareWindow.getAttributes();
        lp1.y = 5;
        lp1.alpha = 0.8f;
        shareWindow.setAttributes(lp1);
        LinearLayout newsShareQzone = (LinearLayout) bottomDialog.findViewById(R.id.qq_LinearLayout);
        newsShareQzone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                CommonUtil.shareColumn(aty,mColumnEntity,umShareListener, SHARE_MEDIA.QQ);
                bottomDialog.dismiss();
            }
        });

        LinearLayout newsShareWeixinLin = (LinearLayout)bottomDialog.findViewById(R.id.weixin_LinearLayout);
        newsShareWeixinLin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommonUtil.shareColumn(aty,mColumnEntity,umShareListener, SHARE_MEDIA.WEIXIN);
                bottomDialog.dismiss();
            }
        });
        LinearLayout newsShareCircleLin = (LinearLayout) bottomDialog.findViewById(R.id.weixin_circle_LinearLayout);
        newsShareCircleLin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommonUtil.shareColumn(aty,mColumnEntity,umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                bottomDialog.dismiss();
            }
        });
        LinearLayout newsShareWeiBoLin = (LinearLayout) bottomDialog.findViewById(R.id.weibo_LinearLayout);
        newsShareWeiBoLin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommonUtil.shareColumn(aty,mColumnEntity,umShareListener, SHARE_MEDIA.SINA);
                bottomDialog.dismiss();
            }
        });
        // A new dialog is built each time the share icon is tapped.
        bottomDialog.show();


    }

}
