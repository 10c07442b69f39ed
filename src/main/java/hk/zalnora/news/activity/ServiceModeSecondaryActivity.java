/*
 * Shows a three-level service browser. After CommentLogicNew returns the category tree, a
 * horizontal top list of categories drives a left list of their children, which in turn drives a
 * right list of leaf services. Selection is stored as flags on the DTOs themselves, so the
 * adapters and click handlers share state through the data. An optional "serviceId" extra
 * preselects a matching child and its category. Tapping a leaf branches on its url type to open a
 * native screen, a mini program or a web page, or to start an async lookup whose result comes back
 * through one of the two onLoadDataFinish callbacks.
 */
package hk.zalnora.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.adapter.ServiceTextAdapter;
import hk.zalnora.news.adapter.ServiceTextAdapter2;
import hk.zalnora.news.adapter.ServiceTopTextAdapter;
import hk.zalnora.news.callback.OnItemClickListener;
import hk.zalnora.news.dto.ServiceCategoryDto;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.service.IndustryNewsActivity;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.kymjs.aframe.ui.ActivityUtils;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Both logic objects report here, and the two onLoadDataFinish overloads are told apart by the
 * type of their status enum.
 */
public class ServiceModeSecondaryActivity extends AppBaseActivity implements
		CommentLogicNew.CommentLogicHandler,NewsLogic.NewsLogicHandler {

	@BindView(id = R.id.top_recyclerview)
	private RecyclerView top_recyclerview;

	private ServiceTopTextAdapter mServiceTopTextAdapter;
	/**
	 * Top-level categories. The top adapter holds this same list, which is cleared and refilled on
	 * each category response.
	 */
	private List<ServiceCategoryDto.DataDTO> mServiceCategoryList = new ArrayList<>();

	@BindView(id = R.id.left_recyclerview)
	private RecyclerView left_recyclerview;

	private ServiceTextAdapter mServiceTextAdapter;

	@BindView(id = R.id.right_recyclerview)
	private RecyclerView right_recyclerview;

	private ServiceTextAdapter2 mServiceTextAdapter2;

	@BindView(click = true, id = R.id.img_back)
	private ImageView img_back;
	@BindView(click = true, id = R.id.search_layout)
	private RelativeLayout search_layout;
	@BindView(id = R.id.view_need_offset)
	private RelativeLayout view_need_offset;

	private CommentLogicNew mCommentLogicNew;
	/**
	 * Indexes into mServiceCategoryList and into that category's children. They stay 0 unless
	 * initSelectedStatus finds mServiceId, so by default the first category and its first child
	 * are shown.
	 */
	private int mTopSelectedPos = 0, mLeftSelectedPos = 0;
	private NewsLogic mNewsLogic;
	/**
	 * These three fields hold the display data of the last tapped url type "6" leaf until its URL
	 * arrives in the StatusThirdServiceUrl branch.
	 */
	private String mThirdServiceTitle;
	private String mThirdServiceShared;
	private String mThirdServiceIconUrl;

	private String mServiceId;
	/**
	 * Flattened leaves of every category, passed to the search screen. It stays empty until the
	 * category list has loaded.
	 */
	private List<ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2> mServiceList = new ArrayList<>();

	@Override
	protected void changeFragment(BaseFragment baseFragment) {

	}

	@Override
	protected void setContent() {
		setContentView(R.layout.service_mode_secondary_layout);
		StatusBarUtil.setTransparentForImageView(this, view_need_offset);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		// The handlers are set here, before initData issues the request, because the response is
		// delivered only to the registered handler.
		mCommentLogicNew = new CommentLogicNew(aty);
		mCommentLogicNew.setmLogicHandler(this);
		mNewsLogic = new NewsLogic(aty);
		mNewsLogic.setmLogicHandler(this);
	}

	@Override
	protected void initData() {
		super.initData();
		// When this extra is null or empty, initSelectedStatus keeps the first-item defaults.
		mServiceId = getIntent().getStringExtra("serviceId");
		mCommentLogicNew.getServiceCategoryList();
	}

	/**
	 * Flags the first category and the first child of every category as selected. If a child's
	 * uuid equals mServiceId, it clears those defaults on the first category and on the matched
	 * category's first child, then selects the match and its parent. For example, a match at child
	 * 2 of category 1 gives mTopSelectedPos 1 and mLeftSelectedPos 2, and category 0 is
	 * unselected.
	 */
	private void initSelectedStatus() {
		boolean isFind = false;
		for (int i = 0; i < mServiceCategoryList.size(); i++) {
			ServiceCategoryDto.DataDTO dataDTO = mServiceCategoryList.get(i);
			if (i == 0) {
				dataDTO.setSelected(true);
			}
			if (dataDTO.getChildren() != null && dataDTO.getChildren().size() > 0) {
				for (int j = 0; j < dataDTO.getChildren().size(); j++) {
					ServiceCategoryDto.DataDTO.ChildrenDTO dataDTO1 = dataDTO.getChildren().get(j);
					if (j == 0) {
						dataDTO1.setSelected(true);
					}
					// Matching stops after the first hit. The break only leaves the inner loop,
					// but later children need no default because index 0 was already handled.
					if(!TextUtils.isEmpty(mServiceId) && !isFind) {
						if (!TextUtils.isEmpty(mServiceId) && mServiceId.equals(dataDTO1.getUuid())) {
							dataDTO.getChildren().get(0).setSelected(false);
							mServiceCategoryList.get(0).setSelected(false);
							dataDTO1.setSelected(true);
							mLeftSelectedPos = j;
							dataDTO.setSelected(true);
							isFind = true;
							mTopSelectedPos = i;
							break;
						}
					}
				}
			}
		}
	}

	private void setTopData() {
		mServiceTopTextAdapter = new ServiceTopTextAdapter(this, mServiceCategoryList);
		top_recyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
		top_recyclerview.setAdapter(mServiceTopTextAdapter);
		// Selects only the tapped category and rebuilds the left list from its children, using an
		// empty list if they are null. The right list then shows the children of whichever child
		// is already flagged. If no child is flagged, the right list keeps its previous content.
		mServiceTopTextAdapter.setListener(new OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				for (int i = 0; i < mServiceCategoryList.size(); i++) {
					if (i == position) {
						mServiceCategoryList.get(i).setSelected(true);
					} else {
						mServiceCategoryList.get(i).setSelected(false);
					}
				}
				mServiceTopTextAdapter.notifyDataSetChanged();
				List<ServiceCategoryDto.DataDTO.ChildrenDTO> list = mServiceCategoryList.get(position).getChildren();
				if (list == null) {
					list = new ArrayList<>();
				}
				setLeftData(list);
				for(ServiceCategoryDto.DataDTO.ChildrenDTO dataDTO:list){
					if(dataDTO.isSelected()){
						if(dataDTO.getChildren() == null){
							// The empty list is stored back on the DTO, so later taps and the
							// adapter see the same instance.
							dataDTO.setChildren(new ArrayList<>());
						}
						setRightData(dataDTO.getChildren());
						break;
					}
				}
			}
		});
	}

	private void setLeftData(List<ServiceCategoryDto.DataDTO.ChildrenDTO> list) {
		// A new adapter is built on every call. The listener closes over this list, so flags set
		// on tap stay on the DTOs and are still there when the user returns to this category.
		mServiceTextAdapter = new ServiceTextAdapter(this, list);
		left_recyclerview.setLayoutManager(new LinearLayoutManager(this));
		left_recyclerview.setAdapter(mServiceTextAdapter);
		mServiceTextAdapter.setListener(new OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				for (int i = 0; i < list.size(); i++) {
					if (i == position) {
						list.get(i).setSelected(true);
					} else {
						list.get(i).setSelected(false);
					}
				}
				mServiceTextAdapter.notifyDataSetChanged();
				List<ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2> list2 = list.get(position).getChildren();
				// A null child list shows as an empty right list. Unlike the top click, it is not
				// stored back.
				if(list2 == null){
					list2 = new ArrayList<>();
				}
				setRightData(list2);
			}
		});
	}

	private void setRightData(List<ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2> list) {
		mServiceTextAdapter2 = new ServiceTextAdapter2(this, list);
		right_recyclerview.setLayoutManager(new LinearLayoutManager(this));
		right_recyclerview.setAdapter(mServiceTextAdapter2);
		mServiceTextAdapter2.setListener(new OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// position indexes the same list the adapter was built from.
				startDestActivity(list.get(position));

			}
		});
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		int id = v.getId();
		if (id == R.id.img_back) {
			onBackPressed();
		} else if (id == R.id.search_layout) {
			Intent intent = new Intent(this,SearchServiceHistoryActivity.class);
			// mServiceList is an ArrayList, so the cast holds, and its elements are written into
			// the extra with it.
			intent.putExtra("serviceList",(Serializable)mServiceList);
			ActivityUtils.skipActivity(this,intent);
		}
	}

	@Override
	public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object data, int totalPage, String errMsg, int errCode) {
		if (status == CommentLogicNew.CommentLogicStatus.StatusServiceCategory) {
			if (data != null) {
				// Both lists are cleared first, so a repeated response does not duplicate entries.
				mServiceCategoryList.clear();
				mServiceList.clear();
				List<ServiceCategoryDto.DataDTO> list = (List<ServiceCategoryDto.DataDTO>) data;
				if (list != null) {
					mServiceCategoryList.addAll(list);
					initSelectedStatus();
					setTopData();
					// The emptiness checks guard the get calls, which would throw on an empty
					// list. mLeftSelectedPos is valid for the chosen category because it was
					// either set from that category's children or left at 0.
					if(!mServiceCategoryList.isEmpty() && mServiceCategoryList.get(mTopSelectedPos).getChildren() !=null) {
						setLeftData(mServiceCategoryList.get(mTopSelectedPos).getChildren());
						if(!mServiceCategoryList.get(mTopSelectedPos).getChildren().isEmpty() && mServiceCategoryList.get(mTopSelectedPos).getChildren().get(mLeftSelectedPos).getChildren() != null) {
							setRightData(mServiceCategoryList.get(mTopSelectedPos).getChildren().get(mLeftSelectedPos).getChildren());
						}
					}
					// Collects the leaves of every child of every category, skipping null lists.
					for(ServiceCategoryDto.DataDTO dataDTO:mServiceCategoryList){
						List<ServiceCategoryDto.DataDTO.ChildrenDTO> childList = dataDTO.getChildren();
						if (childList == null) {
							continue;
						}
						for(ServiceCategoryDto.DataDTO.ChildrenDTO children:childList){
							if(children.getChildren() != null) {
								mServiceList.addAll(children.getChildren());
							}
						}
					}
				}
			}
		}else if(status == CommentLogicNew.CommentLogicStatus.StatusThirdServiceUrl){
			// totalPage carries the result code here. A value of 0 opens the returned URL with the
			// fields stored at tap time, and any other value shows errMsg.
			if(totalPage == 0){
				Intent intent = new Intent(aty,NewWebActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("title",mThirdServiceTitle);
				bundle.putString("storyUrl",(String)data);
				bundle.putString("shared",mThirdServiceShared);
				bundle.putString("iconUrl", mThirdServiceIconUrl);
				intent.putExtras(bundle);
				aty.startActivity(intent);
			}else{
				Toast.makeText(aty,errMsg,Toast.LENGTH_SHORT).show();
			}
		}
	}


	/**
	 * Dispatches on the url type string. Type "0" uses the login-gated sports screen for one URL
	 * and link handling for the rest. Type "1" passes the url as a column id. Types "2" to "4"
	 * start mini programs with different codes, and "5" opens a web page. Type "6" fetches the
	 * real URL asynchronously. Any other value, including null, falls back to startLinkDetail.
	 */
	private void startDestActivity(ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2 widgetsDTO2) {
		if ("0".equals(widgetsDTO2.getUrlType())) {
			if ("http://sports.example".equals(widgetsDTO2.getUrl())) {
				if (UserLogic.isLogin(aty)) {
					aty.startActivity(new Intent(aty, SportHomeActivity.class));
				} else {
					aty.startActivity(new Intent(aty, MyLoginActivity.class));
				}
			} else {
				startLinkDetail(widgetsDTO2);
			}
		} else if ("1".equals(widgetsDTO2.getUrlType())) {
			Intent intent = new Intent();
			intent.setClass(aty, IndustryNewsActivity.class);
			intent.putExtra("title", widgetsDTO2.getName());
			intent.putExtra("columnId", widgetsDTO2.getUrl());
			aty.startActivity(intent);
		} else if ("2".equals(widgetsDTO2.getUrlType())) {
			CommonUtil.startSmallProgram(aty, 43, widgetsDTO2.getUrl());
		} else if ("3".equals(widgetsDTO2.getUrlType())) {
			CommonUtil.startSmallProgram(aty, 41, widgetsDTO2.getUrl());
		} else if ("4".equals(widgetsDTO2.getUrlType())) {
			CommonUtil.startSmallProgram(aty, 42, widgetsDTO2.getUrl());
		} else if ("5".equals(widgetsDTO2.getUrlType())) {
			Intent intent = new Intent(aty, NewWebActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("title", widgetsDTO2.getName());
			bundle.putString("storyUrl", widgetsDTO2.getUrl());
			// The boolean is passed on as the string "true" or "false".
			bundle.putString("shared", "" + widgetsDTO2.isShared());
			bundle.putString("iconUrl", widgetsDTO2.getImageUrl());
			bundle.putString("urlType", "5");
			intent.putExtras(bundle);
			aty.startActivity(intent);
		} else if ("6".equals(widgetsDTO2.getUrlType())) {
			mThirdServiceTitle = widgetsDTO2.getName();
			// These values are saved before the request because the callback receives only the
			// URL.
			mThirdServiceShared = "" + widgetsDTO2.isShared();
			mThirdServiceIconUrl = widgetsDTO2.getImageUrl();
			mCommentLogicNew.getThirdServiceUrl(widgetsDTO2.getUrl());
		}else {
			startLinkDetail(widgetsDTO2);
		}
	}
	private void startLinkDetail(ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2 widgetsDTO2) {
		if (CommonUtil.isCommonDetail(widgetsDTO2.getUrl())) {
			// Take the ids from the URL path segments, dropping the query and file extension
			String[] arr = widgetsDTO2.getUrl().split("\\?")[0].split("/");
			if (arr != null) {
				if (arr.length >= 5) {
					if (arr[4].contains(".")) {
						// Only the text before the first dot is kept, so "42.html" becomes "42".
						arr[4] = arr[4].split("\\.")[0];
					}
					mNewsLogic.getNewsDetail2(arr[2], arr[4]);
				}
			}

		} else if (CommonUtil.isOldCommonDetail(widgetsDTO2.getUrl())) {
			String[] arr = widgetsDTO2.getUrl().split("\\?")[0].split("/");
			if (arr != null) {
				// The older format needs seven pieces. It uses index 3, the first path segment,
				// and index 6, the fourth, with its extension stripped the same way.
				if (arr.length >= 7) {
					if (arr[6].contains(".")) {
						arr[6] = arr[6].split("\\.")[0];
					}
					mNewsLogic.getNewsDetail(arr[3], arr[6]);
				}
			}
		} else {
			Boolean isDetail = CommonUtil.isStartLinkDetail(aty, widgetsDTO2.getUrl());
			// The in-app web page is opened only when CommonUtil.isStartLinkDetail returns false.
			if(!isDetail) {
				Intent intent = new Intent(aty, NewWebActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("title", widgetsDTO2.getName());
				bundle.putString("storyUrl", widgetsDTO2.getUrl());
				bundle.putString("shared", "" + widgetsDTO2.isShared());
				bundle.putString("iconUrl", widgetsDTO2.getImageUrl());
				intent.putExtras(bundle);
				aty.startActivity(intent);
			}
		}
	}

	/**
	 * Category load errors are not handled, so the lists keep their last content.
	 */
	@Override
	public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int retry, String msg) {

	}

	@Override
	public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int totalPage, String errMsg, String errCode) {
		switch (status) {
			case StatusLoadDetail:
				// A value of 1001 means data is a URL string, which is opened in a web page with
				// an empty title. Otherwise data is a NewsEntity, and a null one is ignored.
				if (totalPage == 1001) {
					Intent intent = new Intent(aty, NewWebActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("title", "");
					bundle.putString("storyUrl", (String)data);
					intent.putExtras(bundle);
					startActivity(intent);
				} else {
					NewsEntity news = (NewsEntity) data;
					if (news == null) {
						return;
					}
					CommonUtil.startDestActivity(aty, news);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * News detail errors are ignored, so the tap opens nothing.
	 */
	@Override
	public void onLoadDataError(NewsLogic.NewsLoadStatus status, int retry, String msg) {

	}
}
