/*
 * Final step of a question form. It receives the title, content, address, street id and image
 * paths from the previous screen, fetches the lists of question fields and classes from the
 * service, and shows each list in its own grid for the user to pick from. Picking a name in a grid
 * stores that entry's uuid in filed or classname. The submit handler checks both uuids and the
 * phone number, then sends one multipart POST with the images and text. Whether the upload
 * succeeds or fails, the screen shows a toast, opens TabActivity with msg "1" and finishes; the
 * static helpers shrink an image file to about 480x800 and re-encode it as JPEG.
 */
package hk.zalnora.news.wenzheng;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.activity.TabActivity;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

public class QuestionThreeActivity extends AppBaseActivity {

    /**
     * Read only when the hide-name box is unchecked; otherwise the submitted name is an empty
     * string.
     */
    @BindView(id = R.id.et_name)
    private EditText et_name;//姓名
    @BindView(id = R.id.et_phone)
    private EditText et_phone;//手机号
    @BindView(click = true, id = R.id.cb_hidename)
    private CheckBox cb_hidename;//隐藏我的姓名
    @BindView(click = true, id = R.id.img_back)
    private ImageView img_back;//返回箭头
    @BindView(click = true, id = R.id.tv_next3)
    private TextView tv_next3;//完成
    @BindView(click = true, id = R.id.rl1)
    private RelativeLayout rl1;//领域
    @BindView(click = true, id = R.id.rl2)
    private RelativeLayout rl2;//分类
    /**
     * Created inside the request callbacks, so each stays null until its list has loaded, and then
     * lives inside rl1 or rl2.
     */
    private NewGridview gridview1, gridview2;
    /**
     * Sent as locationId in the upload.
     */
    private String streetid;
    private String title;
    private String content;
    private String address;//城市
    private String name;//姓名
    private String userid;
    /**
     * Holds the uuid of the chosen field, not its display name; it is null until the user taps an
     * entry in gridview1, and submit refuses null or empty.
     */
    private String filed;//领域
    /**
     * Uuid of the chosen class, filled from gridview2 the same way filed is filled from gridview1.
     */
    private String classname;//问题分类
    private String phone;//手机号
    /**
     * Display names handed to a grid; each response callback assigns a new list, so the list
     * already given to the other grid is never changed.
     */
    private ArrayList<String> details;
    /**
     * Image paths from the launching intent; the upload adds one file part per entry.
     */
    private ArrayList<String> path;//图片路径
    private String targetpath;
    private boolean ishidename = false;
    /**
     * Used only for the upload; the two list requests go through OkHttpUtils instead.
     */
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");


    @Override
    protected void setContent() {
        setContentView(R.layout.activity_question_three);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(QuestionThreeActivity.this);
        // The launching intent must carry a path list, which QuestionTwoActivity always adds
        // (possibly empty), because path.size() is called on it below.
        address = getIntent().getStringExtra("address");
        streetid = getIntent().getStringExtra("streetid");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        path = getIntent().getStringArrayListExtra("path");
        if (path.size() > 0) {
            for (int i = 0; i < path.size(); i++) {
                File file = new File(path.get(i));
            }
        }

        weight();
    }

    @Override
    public void initData() {
        super.initData();
        // The lists load once per creation; until they arrive the grids do not exist and nothing
        // can be picked.
        requestquestionfiled();
    }

    //请求覆盖领域分类
    private void requestquestionfiled(){
        // This request and the classes request below are sent back to back and run concurrently,
        // so either grid may appear first; a failed request only logs, leaving its grid absent and
        // its uuid null, so submit keeps failing its check.
        OkHttpUtils
                .get()
                .url("https://service.example:8400/wenzheng/question/fields")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("aaa", "QuestionThreeActivity   领域请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("aaa", "QuestionThreeActivity   领域请求成功");
                        Gson gson = new Gson();
                        // The grid gets the names in the same order as getFields, and the listener
                        // below relies on that to map a selected name back to its uuid.
                        Questionfiled questionfiled = gson.fromJson(response, Questionfiled.class);
                        details = new ArrayList<>();

                        for (int i = 0; i < questionfiled.getFields().size(); i++) {
                            details.add(questionfiled.getFields().get(i).getName());
                        }
                        gridview1 = new NewGridview(QuestionThreeActivity.this, details,1);
                        rl1.addView(gridview1);
                        gridview1.setUIchangedLisener(new NewGridview.OnUiChangedListener() {
                            @Override
                            public void uiChanged() {
                                // Linear search from the selected text to a uuid; if two fields
                                // share a name the first one wins, and if none match, filed keeps
                                // its previous value.
                                for (int i = 0; i < questionfiled.getFields().size(); i++) {
                                    if (gridview1.getText().equals(questionfiled.getFields().get(i).getName())) {
                                        filed = questionfiled.getFields().get(i).getUuid();
                                        break;
                                    }
                                }
                            }
                        });
                    }
                });
                OkHttpUtils
                        .get()
                        .url("https://service.example:8400/wenzheng/question/classes")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.i("aaa", "QuestionThreeActivity   分类请求失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.i("aaa", "QuestionThreeActivity   分类请求成功");
                                Gson gson = new Gson();
                                // Same pattern as the fields request: names go to gridview2, and a
                                // selection is mapped back to a uuid stored in classname.
                                QuestionClass questionClass = gson.fromJson(response, QuestionClass.class);
                                details = new ArrayList<>();
                                for (int i = 0; i < questionClass.getClasses().size(); i++) {
                                    details.add(questionClass.getClasses().get(i).getName());
                                }
                                gridview2 = new NewGridview(QuestionThreeActivity.this, details,1);
                                rl2.addView(gridview2);
                                gridview2.setUIchangedLisener(new NewGridview.OnUiChangedListener() {
                                    @Override
                                    public void uiChanged() {
                                        for (int i = 0; i < questionClass.getClasses().size(); i++) {
                                            if (gridview2.getText().equals(questionClass.getClasses().get(i).getName())) {
                                                classname = questionClass.getClasses().get(i).getUuid();
                                                Log.i("aaa",classname);
                                                break;
                                            }
                                        }
                                    }
                                });
                            }
                        });
    }

    private void weight(){

    }

    @Override
    public void initWidget() {
        super.initWidget();
        // This listener repeats the checks in the tv_next3 branch of widgetClick, so both entry
        // points validate the same way.
        tv_next3 = (TextView)findViewById(R.id.tv_next3);
        tv_next3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled first to block a second submit; each failed check turns it back on, but
                // once uploadImg starts it stays off until the activity finishes.
                tv_next3.setClickable(false);
                phone = et_phone.getText().toString();
                // With the box checked the name part is still sent, but as an empty string.
                if (cb_hidename.isChecked()){
                    name = "";
                }else {
                    name = et_name.getText().toString();
                }

                // The order of checks decides which toast appears first: field, then class, then
                // phone presence, then phone format.
                if ("".equals(filed) || filed == null) {
                    Toast.makeText(QuestionThreeActivity.this,"请选择问题领域",Toast.LENGTH_LONG).show();
                    tv_next3.setClickable(true);
                    return;
                }
                if ("".equals(classname) || classname == null) {
                    Toast.makeText(QuestionThreeActivity.this,"请选择问题分类",Toast.LENGTH_LONG).show();
                    tv_next3.setClickable(true);
                    return;
                }
                if ("".equals(phone) || phone == null) {
                    Toast.makeText(QuestionThreeActivity.this,"请输入手机号",Toast.LENGTH_LONG).show();
                    tv_next3.setClickable(true);
                    return;
                }else if (!isPhoneNumber(phone)){
                    Toast.makeText(QuestionThreeActivity.this,"请输入正确的手机号",Toast.LENGTH_LONG).show();
                    tv_next3.setClickable(true);
                    return;
                }
                uploadImg();

            }
        });
    }

    //判断是否是手机号
    private boolean isPhoneNumber(String phoneNumber) {
        // Accepts 11 digits that start with 13 and any digit, 15 and any digit except 4, or 18 and
        // 0 or 5 to 9, followed by eight more digits.
        Pattern p = Pattern
                .compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");// 验证手机号
        Matcher m = p.matcher(phoneNumber);
        // The ^ and $ anchors make find match the whole string: 13812345678 passes, while
        // 1381234567 (ten digits) and 14012345678 fail.
        return m.find();
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_next3:
                tv_next3.setClickable(false);
                phone = et_phone.getText().toString();
                if (cb_hidename.isChecked()){
                    name = "";
                }else {
                    name = et_name.getText().toString();
                }

                if ("".equals(filed) || filed == null) {
                    Toast.makeText(QuestionThreeActivity.this,"请选择问题领域",Toast.LENGTH_LONG).show();
                    tv_next3.setClickable(true);
                    return;
                }
                if ("".equals(classname) || classname == null) {
                    Toast.makeText(QuestionThreeActivity.this,"请选择问题分类",Toast.LENGTH_LONG).show();
                    tv_next3.setClickable(true);
                    return;
                }
                if ("".equals(phone) || phone == null) {
                    Toast.makeText(QuestionThreeActivity.this,"请输入手机号",Toast.LENGTH_LONG).show();
                    tv_next3.setClickable(true);
                    return;
                }else if (!isPhoneNumber(phone)){
                    Toast.makeText(QuestionThreeActivity.this,"请输入正确的手机号",Toast.LENGTH_LONG).show();
                    tv_next3.setClickable(true);
                    return;
                }
                uploadImg();
                break;
            default:
        }
    }

    private void uploadImg() {
        // FORM sends multipart/form-data; every image goes under the same part name "file" and is
        // labelled image/png whatever its real format.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < path.size(); i++) {
            File file = new File(path.get(i));
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        }
        // userId is added only for a logged-in user; for anyone else the part is left out.
        if (UserLogic.isLogin(aty)){
            userid = UserLogic.getLoginUserInfo(aty).getUuid();
            builder.addFormDataPart("userId", userid);
        }
        builder.addFormDataPart("title", title);
        builder.addFormDataPart("detail", content);
        builder.addFormDataPart("field", filed);
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("classification", classname);
        builder.addFormDataPart("phone", et_phone.getText().toString());
        builder.addFormDataPart("locationId", streetid);
        // Address is optional and left out when null or empty, unlike the other text parts.
        if (!StringUtils.isEmpty(address)) {
            builder.addFormDataPart("address", address);
        }
        RequestBody body = builder.build();
        Request request = new Request.Builder().url("https://service.example:8400/wenzheng/question/addQuestion").post(body)
                .addHeader("User-Agent", "news client").build();
        // enqueue runs these callbacks on an OkHttp worker thread, so the toasts go through
        // runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                Log.i("aaa", "QuestionThreeActivity  提ssss交请求失败");

                Log.i("aaa", call.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(QuestionThreeActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
                    }
                });

                // A failure still leaves the form: TabActivity opens with msg "1" and this screen
                // finishes, so the entered data is not kept.
                Intent intent = new Intent();
                intent.setClass(QuestionThreeActivity.this, TabActivity.class);
                intent.putExtra("msg", "1");
                startActivity(intent);
                finish();
                Log.i("aaa", call.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // string() reads the whole body; if reading throws, control goes to onFailure
                    // so the user gets the same toast and navigation as a failed request.
                    System.out.println("上传照片成功：response = " + response.body().string());
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // Only a 2xx status counts as success for the toast; the navigation below happens
                // either way.
                final boolean ok = response.isSuccessful();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(QuestionThreeActivity.this,ok ? "提交成功" : "提交失败",Toast.LENGTH_SHORT).show();
                    }
                });

                Intent intent = new Intent();
                intent.setClass(QuestionThreeActivity.this, TabActivity.class);
                intent.putExtra("msg", "1");
                startActivity(intent);
                finish();
            }
        });

    }

    public int getBitmapSize(Bitmap bitmap) {
        // Bytes reserved for the bitmap's pixel memory, which can be more than its current pixels
        // need if the bitmap was reconfigured.
        return bitmap.getAllocationByteCount();
    }

    public static String compressImage(String srcPath, String targetPath, int quality) {
        // Decoded downsampled first, so the JPEG is encoded from the smaller image.
        Bitmap bitmap = getSmallBitmap(srcPath);
        File targetFile = new File(targetPath);
        try {
            // Creates any missing parent folders, or deletes an existing target so the new JPEG
            // replaces it.
            if (!targetFile.exists()) { // 判断文件是否存在，不存在创建
                targetFile.getParentFile().mkdirs();
            } else {
                targetFile.delete();
            }
            FileOutputStream fos = new FileOutputStream(targetFile);
            try {
                // 图片压缩  参1:设置压缩的格式  参2 设置清晰度0～100  参3 目标文件的流
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            } finally {
                // Closed in finally so the stream is released even if compress throws; exceptions
                // are then swallowed and the target path is returned in every case.
                fos.close();
            }
        } catch (Exception e) {

        }
        return targetFile.getPath();
    }

    public static Bitmap getSmallBitmap(String filePath) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight and does not allocate pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        //计算图片缩放比例
        options.inSampleSize = calculateInSampleSize(options, 480,
                800);

        // The second pass decodes the pixels at the chosen sample size.
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(filePath, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options,
                                     int reqWidth, int reqHeight) {

        final int height = options.outHeight; //原图宽高
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Images within 480 wide and 800 high keep a factor of 1, which means they decode at full
        // size.
        if (height > reqHeight || width > reqWidth) {
            //计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            //选择宽和高中较小的比率为inSampleSize的值
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // The smaller ratio wins, so the side that needs less shrinking sets the factor. A
            // 3000x4000 image gives widthRatio round(6.25)=6 and heightRatio round(5.0)=5, so the
            // factor is 5, which BitmapFactory rounds down to the power of two 4; a 1080x1920
            // image gives 2 and 2, so the factor is 2.
            inSampleSize = heightRatio<widthRatio?heightRatio:widthRatio;
        }
        return inSampleSize;
    }
}
