/*
 * Form for submitting a news tip (title, detail, phone, topic, up to nine photos or videos), or
 * for editing an existing one when the Intent carries "uuid". Each picked file is uploaded at
 * once: a placeholder row keyed by its local path goes into imageList and into localPaths, and the
 * upload callback swaps in the server URL or a failed row. commit refuses to send while any row
 * still holds a local path. The topic list and the tip being edited load in parallel, and
 * showTopic runs after either reply, so the topic label appears once both have arrived.
 */
package hk.zalnora.news.bjh.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.bjh.Adapter.BaoliaoSelectImageAdapter;
import hk.zalnora.news.bjh.Entity.BaoLiaoDataEntity;
import hk.zalnora.news.bjh.Entity.BaoLiaoEventEntity;
import hk.zalnora.news.bjh.Entity.BaoLiaoImageBean;
import hk.zalnora.news.bjh.Entity.BaoLiaoTopicEntity;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 我要报料：标题、内容、电话、话题与图片/视频；Intent 带 "uuid" 时修改该条报料
 */
public class BaoLiaoMainActivity extends AppBaseActivity {

	private static final String HOST = "https://api.example:8409/";
	/**
	 * Cap on media rows; the add cell opens the picker only while fewer rows than this exist.
	 */
	private static final int MAX_MEDIA = 9;

	@BindView(id = R.id.et_title)
	private EditText et_title;

	@BindView(id = R.id.et_detail)
	private EditText et_detail;

	@BindView(id = R.id.et_phone)
	private EditText et_phone;

	@BindView(click = true, id = R.id.bt_topic)
	private Button bt_topic;

	@BindView(id = R.id.rv_imgelist)
	private RecyclerView rv_imgelist;

	@BindView(click = true, id = R.id.tv_cancel)
	private View tv_cancel;

	@BindView(click = true, id = R.id.tv_commit)
	private View tv_commit;

	private String uuid;
	private String topicId;
	private List<BaoLiaoTopicEntity.Topic> topicList = new ArrayList<BaoLiaoTopicEntity.Topic>();
	private final ArrayList<BaoLiaoImageBean> imageList = new ArrayList<BaoLiaoImageBean>();
	/** 尚未上传成功（上传中或失败）的本地路径 */
	private final Set<String> localPaths = new HashSet<String>();
	private BaoliaoSelectImageAdapter adapter;

	@Override
	protected void setContent() {
		setContentView(R.layout.activity_bao_liao_main);
	}

	@Override
	protected void initData() {
		super.initData();
		uuid = getIntent().getStringExtra("uuid");
		adapter = new BaoliaoSelectImageAdapter(aty, imageList);
		adapter.setOnItemClickerListener(new BaoliaoSelectImageAdapter.onItemClickerListener() {
			@Override
			public void onItemClick(int position) {
				// 末尾的“添加”格：拍摄或从相册选
				if (position == imageList.size() && imageList.size() < MAX_MEDIA) {
					Intent intent = new Intent(aty, BaoLiaoCameraActivity.class);
					// The picker receives the remaining slots as a string; with 4 rows it gets
					// "5".
					intent.putExtra("imagecount", String.valueOf(MAX_MEDIA - imageList.size()));
					startActivityForResult(intent, 0);
				}
			}
		});
		adapter.setOnDeleteClickerListener(new BaoliaoSelectImageAdapter.onDeletelickerListener() {
			@Override
			public void ondeleteClick(int position) {
				// Only the row is removed. If its upload is still running, uploaded() later finds
				// no row for that path and replaces nothing.
				imageList.remove(position);
				adapter.notifyDataSetChanged();
			}
		});
		rv_imgelist.setLayoutManager(new GridLayoutManager(aty, 3));
		rv_imgelist.setAdapter(adapter);
		// A failed topic request is silent; the topic button then keeps its layout text.
		OkHttpUtils.get().url(HOST + "baoliao/api/topics").build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
			}

			@Override
			public void onResponse(String response, int id) {
				BaoLiaoTopicEntity entity = new Gson().fromJson(response, BaoLiaoTopicEntity.class);
				if (entity != null && entity.isSuccess() && entity.getTopics() != null) {
					topicList = entity.getTopics();
					showTopic();
				}
			}
		});
		// Edit mode: the fields, topic and existing media of the tip are loaded.
		if (!TextUtils.isEmpty(uuid)) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("uuid", uuid);
			OkHttpUtils.get().params(params).url(HOST + "baoliao/api/baoliao/get").build().execute(new StringCallback() {
				@Override
				public void onError(Call call, Exception e, int id) {
				}

				@Override
				public void onResponse(String response, int id) {
					BaoLiaoEventEntity entity = new Gson().fromJson(response, BaoLiaoEventEntity.class);
					if (entity == null) {
						return;
					}
					et_title.setText(entity.getTitle());
					et_detail.setText(entity.getDetail());
					et_phone.setText(entity.getPhone());
					topicId = entity.getTopicId();
					showTopic();
					if (entity.getResources() != null) {
						// Existing resources are server URLs that were never put in localPaths, so
						// commit accepts them as they are.
						imageList.addAll(entity.getResources());
						adapter.notifyDataSetChanged();
					}
				}
			});
		}
	}

	private void showTopic() {
		// Every topic is checked, and a match sets the label; without a match, or before both
		// replies are in, the label is left alone.
		for (BaoLiaoTopicEntity.Topic topic : topicList) {
			if (topic.getUuid() != null && topic.getUuid().equals(topicId)) {
				bt_topic.setText(topic.getName());
			}
		}
	}

	/** 拍摄/相册选回的本地文件：101 图片、102 视频（"path" 为路径），104 多选（"path" 为路径列表） */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A picker closed without a result returns no Intent, so nothing is added.
		if (data == null) {
			return;
		}
		if (resultCode == 101 || resultCode == 102) {
			addMedia(data.getStringExtra("path"), resultCode == 102);
		} else if (resultCode == 104 && data.getStringArrayListExtra("path") != null) {
			for (String path : data.getStringArrayListExtra("path")) {
				// Multi-select results are classed by extension, case-insensitively; "CLIP.MP4"
				// counts as video.
				addMedia(path, path.toLowerCase().endsWith(".mp4"));
			}
		}
		adapter.notifyDataSetChanged();
	}

	/** 选回的文件先上传（进度 1..99 显示进度条），成功后以服务器地址替换本地路径（100），失败为 -1 */
	private void addMedia(final String path, final boolean video) {
		// The placeholder stores the local path as its url with progress 1, which is how
		// uploaded() later finds this row.
		imageList.add(media(path, video, 1, false));
		localPaths.add(path);
		File file = new File(path);
		RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", file.getName(),
				RequestBody.create(MediaType.parse(video ? "video/mp4" : "image/" + (path.endsWith(".png") ? "png" : "jpeg")), file)).build();
		// enqueue runs the callbacks on an OkHttp background thread, which is why uploaded() moves
		// the list update to the UI thread.
		OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(HOST + "baoliao/api/upload").post(body).build())
				.enqueue(new Callback() {
					@Override
					public void onFailure(Call call, IOException e) {
						uploaded(path, media(path, video, -1, false));
					}

					@Override
					public void onResponse(Call call, Response response) throws IOException {
						String text;
						try {
							text = response.body().string();
						} catch (IOException e) {
							onFailure(call, e);
							return;
						}
						JsonObject reply = new Gson().fromJson(text, JsonObject.class);
						// The upload counts as done only when the reply has "url" and its
						// "success" field is true; anything else yields a failed row (progress -1)
						// that keeps the local path.
						boolean ok = reply != null && reply.has("url") && reply.get("success").getAsBoolean();
						uploaded(path, ok ? media(reply.get("url").getAsString(), video, 100, true) : media(path, video, -1, false));
					}
				});
	}

	private void uploaded(final String path, final BaoLiaoImageBean bean) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A successful bean carries the server URL, which differs from the path, so the
				// path leaves localPaths. A failed bean keeps the path, which stays blocked until
				// the user deletes that row.
				if (!path.equals(bean.getUrl())) {
					localPaths.remove(path);
				}
				// The first row whose url still equals the local path is replaced; after a success
				// that row's url changes, so a second row with the same path is matched by the
				// next callback.
				for (int i = 0; i < imageList.size(); i++) {
					if (path.equals(imageList.get(i).getUrl())) {
						imageList.set(i, bean);
						adapter.notifyDataSetChanged();
						return;
					}
				}
			}
		});
	}

	/**
	 * The bean is built by Gson from JSON properties, so its fields are filled by JSON name; type
	 * "1" marks video and "0" an image.
	 */
	private static BaoLiaoImageBean media(String url, boolean video, int progress, boolean uploaded) {
		JsonObject json = new JsonObject();
		json.addProperty("url", url);
		json.addProperty("type", video ? "1" : "0");
		json.addProperty("progress", progress);
		json.addProperty("uploadSuccessful", uploaded);
		return new Gson().fromJson(json, BaoLiaoImageBean.class);
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.tv_cancel:
				onBackPressed();
				break;
			case R.id.bt_topic:
				// Names follow topicList order, so the tapped index maps straight back to the
				// topic; with no topics loaded the dialog lists nothing.
				String[] names = new String[topicList.size()];
				for (int i = 0; i < names.length; i++) {
					names[i] = topicList.get(i).getName();
				}
				new AlertDialog.Builder(aty).setTitle("选择话题").setItems(names, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						topicId = topicList.get(which).getUuid();
						bt_topic.setText(topicList.get(which).getName());
					}
				}).show();
				break;
			case R.id.tv_commit:
				commit();
				break;
		}
	}

	private void commit() {
		// Title and detail are checked after trimming, so whitespace-only input counts as empty.
		if (TextUtils.isEmpty(et_title.getText().toString().trim()) || TextUtils.isEmpty(et_detail.getText().toString().trim())) {
			Toast.makeText(aty, "请填写标题和内容", Toast.LENGTH_SHORT).show();
			return;
		}
		List<String> urls = new ArrayList<String>();
		for (BaoLiaoImageBean image : imageList) {
			// Any row still keyed by a local path, whether uploading or failed, stops the whole
			// submission.
			if (localPaths.contains(image.getUrl())) {
				Toast.makeText(aty, "请等待上传完成或删除上传失败的文件", Toast.LENGTH_SHORT).show();
				return;
			}
			urls.add(image.getUrl());
		}
		Map<String, String> params = new HashMap<String, String>();
		// Sending "uuid" makes the save an update of the tip being edited; without it a new tip is
		// created.
		if (!TextUtils.isEmpty(uuid)) {
			params.put("uuid", uuid);
		}
		params.put("title", et_title.getText().toString().trim());
		params.put("detail", et_detail.getText().toString().trim());
		params.put("phone", et_phone.getText().toString().trim());
		params.put("topicId", topicId == null ? "" : topicId);
		// Media URLs go as one JSON array string, for example ["u1","u2"], or "[]" with no media.
		params.put("resources", new Gson().toJson(urls));
		// Logged-in users are identified by their account uuid; otherwise the device's machine id
		// is used.
		params.put("userId", UserLogic.isLogin(aty) ? UserLogic.getLoginUserInfo(aty).getUuid() : CommonUtil.getMachineId(aty));
		OkHttpUtils.post().params(params).url(HOST + "baoliao/api/baoliao/save").build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Toast.makeText(aty, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onResponse(String response, int id) {
				BaoLiaoDataEntity result = new Gson().fromJson(response, BaoLiaoDataEntity.class);
				if (result != null && result.isSuccess()) {
					Toast.makeText(aty, "报料已提交", Toast.LENGTH_SHORT).show();
					// On success the screen closes; otherwise the server's message is shown, or a
					// generic failure text when the reply is missing or has no message.
					finish();
				} else {
					Toast.makeText(aty, result == null || TextUtils.isEmpty(result.getMessage()) ? "提交失败" : result.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
