/*
 * Opens a full-screen portrait camera screen that hands a photo, a recorded video or a set of
 * picked gallery items back to the caller through setResult and then closes. onCreate configures
 * the camera view and wires its listeners. Each outcome builds an Intent with a "path" extra and
 * uses its own result code: 101 for a photo file, 102 for a video, 103 when the camera cannot open
 * and 104 for a picked list. The left button opens the picker set up in selectPicture, whose
 * answer arrives in onActivityResult. The right button closes with no result set, so the caller
 * gets RESULT_CANCELED.
 */
package hk.zalnora.news.bjh.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.DeviceUtil;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.ImageLoader;

import hk.zalnora.news.R;
import hk.zalnora.news.utils.CommonUtil;

import java.io.File;
import java.util.ArrayList;

public class BaoLiaoCameraActivity extends Activity {

    // 选择图片的请求码
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    private static final int PHOTO = 123;
    private static final int VIDEO = 124;
    /**
     * Upper limit passed to the picker for both images and videos, read once from the launching
     * Intent.
     */
    private int imagecount;
    /**
     * Null until the picker returns; it is given to the picker as its preselection and is the list
     * forwarded to the caller.
     */
    private ArrayList<String> mImagePaths;

    private JCameraView jCameraView;
    private TextView mTextResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.setGrayMode(this);//设置灰色模式
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//去掉信息栏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_bao_liao_camera);
        // The caller must send "imagecount" as a decimal string, for example "9"; Integer.valueOf
        // throws NumberFormatException on a missing or non-numeric value, which ends onCreate.
        imagecount = Integer.valueOf(getIntent().getStringExtra("imagecount"));
        jCameraView = (JCameraView) findViewById(R.id.jcameraview);
        //设置视频保存路径
        jCameraView.setSaveVideoPath(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "JCamera");
        jCameraView.setTip("");
        jCameraView.selectVideo();

        jCameraView.setMediaQuality(1600000);
        // The two failures are handled differently: a camera that cannot open ends the screen with
        // code 103 and an empty Intent, while a missing audio permission only shows a toast and
        // keeps the screen open.
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //打开Camera失败回调
                Log.i("CJT", "camera error");
                Intent intent = new Intent();
                setResult(103, intent);
                finish();
            }

            @Override
            public void AudioPermissionError() {
                Toast.makeText(BaoLiaoCameraActivity.this, "给点录音权限可以?", Toast.LENGTH_SHORT).show();
            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                String path = FileUtil.saveBitmap(BaoLiaoCameraActivity.this, "JCamera", bitmap);
                Intent intent = new Intent();
                intent.putExtra("path",path);
                // Code 101 tells the caller that "path" is a single image file written by FileUtil
                // under the JCamera folder name.
                setResult(101, intent);
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                Log.i("CJT", "url = " + url + ", Bitmap = " + FileUtil.saveBitmap(BaoLiaoCameraActivity.this, "JCamera", firstFrame));
                Intent intent = new Intent();
                // Only the video location goes back; the first frame is saved only so its path can
                // be logged.
                intent.putExtra("path",url);
                // Code 102 marks a video; the caller must tell it apart from 101 by the code,
                // because both use the same "path" extra.
                setResult(102, intent);
                finish();
            }
        });
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                selectPicture();
            }
        });

        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });


        Log.i("CJT", DeviceUtil.getDeviceModel());
    }

    /**
     * Builds and starts the picker on each left-button tap. The gallery camera entry is off,
     * images and videos may be mixed, and setMaxCount and setVideoCount both receive imagecount,
     * so with imagecount 3 both limits are 3.
     */
    public void selectPicture() {
        ImagePicker.getInstance()
                .setTitle("返回")//设置标题
                .showCamera(false)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(true)//设置是否展示视频
                .filterGif(false)//设置是否过滤gif图片
                .setMaxCount(imagecount)//设置最大选择图片数目
                .setVideoCount(imagecount)
                .setSingleType(false)//设置是否只能选择单一类型
                .setImagePaths(mImagePaths)//保存上一次选择图片的状态，如果不需要可以忽略
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(BaoLiaoCameraActivity.this, REQUEST_SELECT_IMAGES_CODE);//REQUEST_SELECT_IMAGES_CODE为Intent调用的requestCode
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied on every start, including the return from the picker, so the status and
        // navigation bars stay hidden; IMMERSIVE_STICKY lets a swipe show them only briefly.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN //hide status bar
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //hide nav bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera view follows the activity lifecycle only through this call and the matching
        // one in onPause, so the two must stay paired.
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled picker, is ignored and the camera screen stays
        // open.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            //选择图片回调
            mImagePaths = data.getStringArrayListExtra("selectItems");
            StringBuffer mBuffer = new StringBuffer("");
            for (int i = 0; i < mImagePaths.size(); i++) {
                mBuffer.append(mImagePaths.get(i)).append("\n\n");
            }
            Intent intent = new Intent();
            // Unlike codes 101 and 102, "path" here is an ArrayList of strings, so for code 104
            // the caller must read it with getStringArrayListExtra.
            intent.putStringArrayListExtra("path",mImagePaths);
            setResult(104, intent);
            finish();
        }
    }
    /**
     * Inner rather than static, so clearMemoryCache can use the enclosing activity as the Glide
     * context.
     */
    public class GlideLoader implements ImageLoader {

        @Override
        public void loadImage(ImageView imageView, String imagePath) {

            // Thumbnail loading crops the image to fill the view and shows the default image icon
            // until the file is decoded.
            Glide.with(imageView.getContext())
                    .load(imagePath)
                    .centerCrop()
                    .placeholder(R.mipmap.icon_image_default)
                    .into(imageView);

        }

        @Override
        public void loadPreImage(ImageView imageView, String imagePath) {

            // Preview loading keeps the image's own scaling and bypasses Glide's memory cache, so
            // large previews are not kept in that cache after viewing.
            Glide.with(imageView.getContext())
                    .load(imagePath)
                    .skipMemoryCache(true)
                    .into(imageView);
        }

        @Override
        public void clearMemoryCache() {
            Glide.get(BaoLiaoCameraActivity.this).clearMemory();
        }
    }
}
