/*
 * Second step of the question form. The user enters a title and at least 20 characters of content
 * and can attach up to 9 gallery images; the data then goes to QuestionThreeActivity as intent
 * extras, with the received address and streetid passed on unchanged. The image paths live in one
 * list shared with the grid's adapter: the picker replaces its contents, and long-press delete
 * mode removes entries from it. Opening the picker needs camera and storage permissions, which are
 * requested with code 111 and resumed in onRequestPermissionsResult.
 */
package hk.zalnora.news.wenzheng;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.wenzheng.View.MyGridView;
import hk.zalnora.news.wenzheng.imageselecter.SelecterImageAdapter;

import java.util.ArrayList;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class QuestionTwoActivity extends AppBaseActivity {
    @BindView(click = true, id = R.id.img_back)
    private ImageView img_back;//返回箭头
    @BindView(click = true, id = R.id.tv_next2)
    private TextView tv_next2;//下一步
    @BindView(click = true, id = R.id.image_selecter)
    private ImageView image_selecter;//添加图片
    private SelecterImageAdapter adapter;
    public static final int REQUEST_CODE = 1000;
    /**
     * Shared by reference with SelecterImageAdapter, so changes here show in the grid after
     * notifyDataSetChanged; it is sent to the next screen even when empty.
     */
    private ArrayList<String> path = new ArrayList<>();
    /**
     * True while the grid is in delete mode; long press toggles it, and a single deletion clears
     * it.
     */
    private boolean isShowDelete = false;
    private MyGridView gv_image;

    private EditText et_title;//标题
    private EditText et_content;//内容
    @BindView(id = R.id.tv_count)
    private TextView tv_count;//标题最大字数
    @BindView(id = R.id.tv_count2)
    private TextView tv_count2;//内容最大字数
    private String streetid;
    private String title;
    private String content;
    private String address;//城市


    @Override
    protected void setContent() {
        setContentView(R.layout.activity_question_two);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(QuestionTwoActivity.this);
        // Looked up here because initWidget attaches the long-press listener to it and needs it
        // already set.
        gv_image = (MyGridView) findViewById(R.id.gv_image);

    }

    @Override
    protected void initData() {
        super.initData();
        // Taken from the launching intent and only passed on to QuestionThreeActivity.
        address = getIntent().getStringExtra("address");
        streetid = getIntent().getStringExtra("streetid");

    }

    private void delete(int position) {
        // Removal happens only in delete mode; otherwise a tap just refreshes the grid. After one
        // removal the grid leaves delete mode, so deleting another image takes another long press.
        if (isShowDelete) {
            path.remove(position);
            isShowDelete = false;
            adapter.setIsShowDelete(isShowDelete);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.image_selecter:
                // With all three permissions already granted the picker opens at once; otherwise
                // the system dialog is shown and the picker opens later from
                // onRequestPermissionsResult.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    //代表有sd卡和拍照的权限
                startCamera();
                }else {
                    //没有权限
                    //调用系统的请求权限的弹框
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            111
                    );
                }
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_next2:
                Intent intent = new Intent();
                title = et_title.getText().toString();
                content = et_content.getText().toString();

                // Title and content must be non-empty, and content must be at least 20 characters
                // as counted by String.length in UTF-16 units; any failure shows a toast and stays
                // on this screen.
                if (title == null || "".equals(title)) {
                    Toast.makeText(QuestionTwoActivity.this,"请输入标题",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (content == null || "".equals(content)) {
                    Toast.makeText(QuestionTwoActivity.this,"请输入内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (content.length() < 20) {
                    Toast.makeText(QuestionTwoActivity.this,"请输入20字以上内容",Toast.LENGTH_SHORT).show();
                } else {
                    intent.putExtra("address", address);
                    intent.putExtra("streetid", streetid);
                    intent.putExtra("title", title);
                    intent.putExtra("content", content);
                    // Sent as a string ArrayList extra, which the next screen reads with
                    // getStringArrayListExtra under the same key.
                    intent.putStringArrayListExtra("path", path);
                    intent.putExtra("address",address);
                    intent.setClass(QuestionTwoActivity.this, QuestionThreeActivity.class);
                    startActivity(intent);
                }
                break;
            default:
        }


    }

    private void startCamera() {
        // A new adapter is bound each time the picker opens, but it wraps the same path list, so
        // earlier picks stay visible until a result replaces them.
        adapter = new SelecterImageAdapter(QuestionTwoActivity.this, path);
        gv_image.setAdapter(adapter);


        PictureSelector.create(QuestionTwoActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each result replaces the whole list instead of appending, so picking
                        // again starts the selection over; setMaxSelectNum caps a result at 9
                        // items.
                        path.clear();
                        adapter.notifyDataSetChanged();
                        for (int i = 0; i < result.size(); i++) {
                            path.add(result.get(i).getRealPath());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        et_title = (EditText) findViewById(R.id.et_title);
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int count = editable.toString().length();
                // The counter updates only up to 20 characters; past that it keeps its last value,
                // for example 20/20 for a 25-character title.
                if (count <= 20) {
                    tv_count.setText(count + "/20");
                }
            }
        });
        et_content = (EditText) findViewById(R.id.et_content);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int count = editable.length();
                // Same rule for content with a limit of 1000, so a 1005-character text still shows
                // 1000/1000.
                if (count <= 1000) {
                    tv_count2.setText(count + "/1000");
                }
            }
        });
        gv_image.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Long press toggles delete mode. Entering it installs the item click listener
                // that deletes, and that listener stays in place afterwards, with delete doing
                // nothing when the mode is off.
                if (isShowDelete) {
                    isShowDelete = false;
                    adapter.setIsShowDelete(isShowDelete);
                    adapter.notifyDataSetChanged();
                } else {
                    isShowDelete = true;
                    adapter.setIsShowDelete(isShowDelete);
                    adapter.notifyDataSetChanged();
                    gv_image.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            delete(i);
                        }
                    });
                }
                return true;
            }
        });
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission stops here with a toast, and only results that are all granted
        // open the picker. An empty results array, which Android passes when the request is
        // interrupted, skips the loop and also opens the picker.
        if (requestCode == 111) {//这里与之前 request时传递的请求码相同
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    //该项权限已授权
                } else {
                    Toast.makeText(this, "未授权拍照权限,无法拍照", Toast.LENGTH_SHORT).show();
                    return;//有权限未授权时不再往下执行
                }
            }
            //全部权限已授权，继续打开图片选择
            startCamera();
            return;
        }
    }
}
