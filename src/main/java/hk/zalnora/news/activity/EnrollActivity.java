/*
 * Enrollment screen that collects a name, an 11-digit phone, an email and a remark, lets the user
 * attach photos and videos, and submits everything through UploadLogic. The add button opens a
 * chooser whose item index doubles as the request code, so onActivityResult can tell camera (0),
 * image album (1) and video album (2) apart. It then checks count and size limits, appends an
 * UploadFileEntity to mUploadList and gives it a thumbnail for the grid. The per-type counters
 * must stay in step with mUploadList: they grow when a file is accepted and shrink when its delete
 * icon is tapped. Submit validates the fields, shows a modal progress dialog and starts the
 * upload, and UploadLogic reports back through launchData or launchDataError.
 */
package hk.zalnora.news.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IDataLaunch;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.entity.UploadFileEntity;
import hk.zalnora.news.entity.UploadInfoEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UploadLogic;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.LocalCacheUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.kymjs.aframe.bitmap.utils.BitmapCreate;
import org.kymjs.aframe.bitmap.utils.BitmapHelper;
import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * Registers itself as the IDataLaunch handler of its UploadLogic, so upload results arrive in
 * launchData and failures in launchDataError.
 */
public class EnrollActivity extends AppBaseActivity implements IDataLaunch {

    @BindView(id = R.id.editText_name)
    private EditText mName;
    @BindView(id = R.id.editText_telephone)
    private EditText mPhone;
    @BindView(id = R.id.editText_email)
    private EditText mEmail;
    @BindView(id = R.id.editText_remark)
    private EditText mRemark;

    @BindView(id = R.id.gridView_upload)
    private GridView mUploadListView;
    /**
     * click = true makes the framework route taps on this button, as on btn_submit and backBtn, to
     * widgetClick.
     */
    @BindView(click = true, id = R.id.btn_add)
    private Button mBtnAdd;
    @BindView(click = true, id = R.id.btn_submit)
    private Button mBtnSubmit;
    @BindView(click = true, id = R.id.backBtn)
    private ImageView backBtn;

    private EnrollActivity self;

    private String TAG = EnrollActivity.class.getName();
    // 存放要上传的列表
    private List<UploadFileEntity> mUploadList;
    private UploadListAdapter mUploadAdapter;
    private UploadLogic mUploadLogic;
    /**
     * Chooser labels whose order fixes the request codes: index 0 opens the camera, 1 the image
     * picker and 2 the video picker, and onActivityResult switches on the same numbers.
     */
    private int[] mSelectTitles = {R.string.upload_camera_album, R.string.upload_image_album, R.string.upload_video_album};
    /**
     * Image and video thumbnails for the grid are cropped to 64 x 64 px, and the audio icon is
     * decoded at this size too.
     */
    private static final int THUMBNAIL_HEIGHT = 64;// 缩略图高度
    private static final int THUMBNAIL_WIDTH = 64;// 缩略图宽度
    private GestureDetector mGesture;
    private Dialog mProgressDialog = null;// 进度提示框

    /**
     * Target file of the current camera capture; createCameraIntent sets it and getFileInfoFromURI
     * empties it once read, so a later capture never reuses an older path.
     */
    private String mCameraFilePath = "";
    /**
     * Counts of accepted files per kind, checked in onActivityResult against the limits of 5
     * images, 1 video and 1 audio; the grid's delete icon lowers them, so they must change
     * together with mUploadList.
     */
    private int mPicNum = 0;// 已选择图片个数
    private int mVideoNum = 0;// 已选择视频个数
    private int mAudioNum = 0;// 已选择音频个数

    // 限定名称文本长度
    private static int NAME_COUNT = 20;
    // 限定电话文本长度
    private static int PHONE_COUNT = 11;
    // 限定意见文本长度
    private static int REMARK_COUNT = 60;
    private static int TITLE_COUNT = 30;
    private static int CONTENT_COUNT = 400;

    // 定义图片最大值 5M
    private static int PIC_MAX_SIZE = 5 * 1024 * 1024;
    // 定义视频最大值 50M
    private static int VIDEO_MAX_SIZE = 50 * 1024 * 1024;
    // 定义音频最大值 10M
    private static int AUDIO_MAX_SIZE = 10 * 1024 * 1024;

    private static String SUCCESS_CODE = "0";

    private int mUploadId = -1;
    private String mNewsId = "";
    @Override
    protected void setContent() {
        setContentView(R.layout.action_enroll_layout);
    }

    @Override
    protected void initWidget() {
        // mGesture is created here because dispatchTouchEvent uses it on every touch; self is
        // needed by initData.
        super.initWidget();
        self = this;
        mGesture = new GestureDetector(this, new GestureListener());
    }

    @Override
    protected void initData() {
        super.initData();
        User user = UserLogic.getLoginUserInfo(self);
        // Prefills the name from the first non-empty value of account, user name and uuid, then
        // moves focus to the phone field because the name is already filled.
        if (user.getAccount() != null && !user.getAccount().isEmpty()) {
            mName.setText(user.getAccount());
            mPhone.requestFocus();
        } else if (user.getUserName() != null && !user.getUserName().isEmpty()) {
            mName.setText(user.getUserName());
            mPhone.requestFocus();
        } else if (user.getUuid() != null && !user.getUuid().isEmpty()) {
            mName.setText(user.getUuid());
            mPhone.requestFocus();
        }
        // The news item id comes from the launching Intent's "newsid" extra and is sent with the
        // enrollment.
        mNewsId = getIntent().getStringExtra("newsid");
        mUploadLogic = new UploadLogic(aty);
        // Must be set before any upload starts, or no result would reach launchData.
        mUploadLogic.setmDataHandler(this);
        mUploadList = new ArrayList<UploadFileEntity>();
        mUploadAdapter = new UploadListAdapter();
        mUploadListView.setAdapter(mUploadAdapter);
        // The length filters stop typing past 20, 11 and 60 characters; checkUploadInfo checks the
        // lengths again on submit.
        mName.setFilters(new InputFilter[] { new InputFilter.LengthFilter(NAME_COUNT) });
        mPhone.setFilters(new InputFilter[] { new InputFilter.LengthFilter(PHONE_COUNT) });
        mRemark.setFilters(new InputFilter[] { new InputFilter.LengthFilter(REMARK_COUNT) });
    }

    /**
     * 填写信息。上传
     */
    private void showUploadDialog() {
        // Inputs are trimmed before validation, so a name made only of spaces counts as empty.
        String name = mName.getText().toString().trim();
        String phone = mPhone.getText().toString().trim();
        String email = mEmail.getText().toString().trim();
        String oginion = mRemark.getText().toString().trim();

        // The progress dialog is shown and the upload started only when every field passes; the
        // dialog stays up until launchData or launchDataError closes it.
        if (checkUploadInfo(name, phone, email, oginion)) {
            startProgressDialog();
            UploadInfoEntity mUploadInfo = new UploadInfoEntity();
            mUploadInfo.setName(name);
            mUploadInfo.setTelephone(phone);
            mUploadInfo.setEmail(email);
            mUploadInfo.setRemark(oginion);
            mUploadInfo.setNewsid(mNewsId);
            // The list is handed over with every accepted file, including its type and thumbnail.
            mUploadInfo.setUploadList(mUploadList);
            User user = UserLogic.getLoginUserInfo(aty);
            // Credentials of the logged-in user are read again at submit time and sent with the
            // form.
            mUploadLogic.uploadInfo(mUploadInfo, user.getUserName(), user.getPassword());
        }
    }

    /**
     * 检查上传字段的合法性
     */
    private boolean checkUploadInfo(String name, String phone, String email, String oginion) {
        // Checks run in a fixed order and stop at the first failure, which is shown as a toast;
        // for example, an empty phone is reported even when the email is empty too.
        if (StringUtils.isEmpty(name)) {
            showInfoMsg(aty.getResources().getString(R.string.upload_name_hint));
            return false;
        } else if (name.length() > 21) {
            showInfoMsg(aty.getResources().getString(R.string.upload_name_error));
            return false;
        } else if (StringUtils.isEmpty(phone)) {
            showInfoMsg(aty.getResources().getString(R.string.upload_telephone_hint));
            return false;
        } else if (!(StringUtils.isNumeric(phone) && phone.length() == PHONE_COUNT)) {
            showInfoMsg(aty.getResources().getString(R.string.upload_telephone_error));
            return false;
        } else if (StringUtils.isEmpty(email)) {
            showInfoMsg(aty.getResources().getString(R.string.upload_email_hint));
            return false;
        } else if (!checkEmail(email)) {
            showInfoMsg(aty.getResources().getString(R.string.upload_email_error));
            return false;
        } else if (oginion.length() > REMARK_COUNT) {
            showInfoMsg(aty.getResources().getString(R.string.action_enroll_remark_error));
            return false;
        }
        return true;
    }

    /**
     * Returns false whenever the pattern does not match; the catch also turns any exception into
     * false.
     */
    private boolean checkEmail(String email) {
        boolean flag = false;
        try {

            String check = "^[a-z0-9A-Z]([-|_|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(check);
            flag = regex.matcher(email).matches();
        } catch (Exception e) {
        }
        return flag;
    }

    /**
     * Builds the chooser, passing the index of the tapped item on as the request code, which is
     * how onActivityResult learns the source; the negative button only dismisses.
     */
    private void showListDialog(String[] items) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(aty);
        builder.setNegativeButton(aty.getResources().getString(R.string.upload_cancel_album), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent mIntent = null;
                switch (which) {
                    case 0:
                        // The camera needs an output file, so it goes through openCamera, which
                        // also records mCameraFilePath.
                        openCamera(which);
                        break;
                    case 1:
                        // ACTION_PICK on the external images or videos content URI returns a
                        // content URI in the result Intent, which getFileInfoFromURI resolves with
                        // a query.
                        mIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(mIntent, which);
                        break;
                    case 2:
                        mIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(mIntent, which);
                        break;
                    default:
                        break;
                }
            }
        });
        builder.create().show();
    }

    private void openCamera(int requestCode) {
        Intent intent = createCameraIntent();
        startActivityForResult(intent, requestCode);
    }

    // 创建启动相机的Intent
    private Intent createCameraIntent() {
        // Each capture gets its own file in the app's camera folder, named after the current time
        // in milliseconds. Passing it as EXTRA_OUTPUT makes the camera write the full photo there,
        // and the result is later read from this path rather than from the returned Intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mCameraFilePath = LocalCacheUtil.getCameraImgDir(aty) + File.separator + System.currentTimeMillis() + ".jpg";
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
        return intent;
    }

    /**
     * Opens a picker for the given MIME type with ACTION_GET_CONTENT under the given request code.
     */
    private void openAlbum(int requestCode, String fileType) {
        Intent intent = new Intent();

        intent.setType(fileType);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Resolves each resource id to its string in the same order, so the chooser indices still
     * match the request codes.
     */
    private String[] getStringFromResource(int[] ids) {
        String[] resp = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            resp[i] = getResources().getString(ids[i]);
        }
        return resp;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled camera or picker, add nothing.
        if (resultCode == aty.RESULT_OK) {
            // The entity is filled before the source is known to be valid; when nothing could be
            // read it has size 0 and no name, which the checks below reject.
            UploadFileEntity mFileEntity = getFileInfoFromURI(data, requestCode);
            Log.i(TAG, "获取文件成功，path=" + mFileEntity.getFilePath());
            switch (requestCode) {
                // The camera shares mPicNum with the image album, so five pictures in total are
                // allowed whatever their source.
                case 0:
                    // 拍照
                    if (mPicNum >= 5) {
                        showInfoMsg(getResources().getString(R.string.upload_error_pic_num));
                        return;
                    }
                    // Sizes are in bytes and a file is accepted only when 0 < size < PIC_MAX_SIZE,
                    // so a picture of exactly 5 * 1024 * 1024 = 5242880 bytes is rejected, as is
                    // an empty entity of size 0.
                    if (mFileEntity.getFileSize() <= 0 || mFileEntity.getFileSize() >= PIC_MAX_SIZE) {
                        showInfoMsg(getResources().getString(R.string.upload_error_pic_size));
                        return;
                    }
                    mPicNum++;
                    mUploadList.add(mFileEntity);
                    mUploadAdapter.notifyDataSetChanged();
                    mFileEntity.setFileType(UploadFileEntity.File_Type.File_Type_Image_album);
                    break;
                case 1:
                    // 相册 判断文件类型。
                    String fileName = mFileEntity.getFileName();
                    // The extension test is run on the display name and is case-sensitive; names
                    // ending in jpg, png, jpeg, gif or bmp pass, so "photo.JPG" gets the type
                    // error.
                    if (StringUtils.isNotEmpty(fileName)
                            && (fileName.endsWith("jpg") || fileName.endsWith("png") || fileName.endsWith("jpeg") || fileName.endsWith("gif") || fileName
                                    .endsWith("bmp"))) {
                        if (mPicNum >= 5) {
                            showInfoMsg(getResources().getString(R.string.upload_error_pic_num));
                            return;
                        }
                        if (mFileEntity.getFileSize() <= 0 || mFileEntity.getFileSize() >= PIC_MAX_SIZE) {
                            showInfoMsg(getResources().getString(R.string.upload_error_pic_size));
                            return;
                        }
                        mPicNum++;
                        mUploadList.add(mFileEntity);
                        mUploadAdapter.notifyDataSetChanged();
                        mFileEntity.setFileType(UploadFileEntity.File_Type.File_Type_Image_album);
                    }else{
                        showInfoMsg(getResources().getString(R.string.upload_error_pic_type));
                        return;
                    }
                    break;
                case 2:
                    // 上传视频
                    fileName = mFileEntity.getFileName();
                    // Only names ending in mp4 are accepted, with at most one video in total,
                    // below VIDEO_MAX_SIZE.
                    if (StringUtils.isNotEmpty(fileName) && (fileName.endsWith("mp4"))) {
                        if (mVideoNum >= 1) {
                            showInfoMsg(getResources().getString(R.string.upload_error_video_num));
                            return;
                        }
                        if (mFileEntity.getFileSize() <= 0 || mFileEntity.getFileSize() >= VIDEO_MAX_SIZE) {
                            showInfoMsg(getResources().getString(R.string.upload_error_video_size));
                            return;
                        }
                        mVideoNum++;
                        mUploadList.add(mFileEntity);
                        mUploadAdapter.notifyDataSetChanged();
                        mFileEntity.setFileType(UploadFileEntity.File_Type.File_Type_Video_album);
                    } else {
                        // 选择文件错误！
                        showInfoMsg(getResources().getString(R.string.upload_error_video_type));
                        return;
                    }
                    break;
                case 3:
                    fileName = mFileEntity.getFileName();
                    // Audio follows the same pattern with names ending in mp3, one file in total
                    // and the AUDIO_MAX_SIZE limit.
                    if (StringUtils.isNotEmpty(fileName) && (fileName.endsWith("mp3"))) {
                        if (mAudioNum >= 1) {
                            showInfoMsg(getResources().getString(R.string.upload_error_audio_num));
                            return;
                        }
                        mAudioNum++;
                        if (mFileEntity.getFileSize() <= 0 || mFileEntity.getFileSize() >= AUDIO_MAX_SIZE) {
                            showInfoMsg(getResources().getString(R.string.upload_error_audio_size));
                            return;
                        }
                        mUploadList.add(mFileEntity);
                        mUploadAdapter.notifyDataSetChanged();
                        mFileEntity.setFileType(UploadFileEntity.File_Type.File_Type_Audio_album);
                    } else {
                        // 选择文件错误
                        showInfoMsg(getResources().getString(R.string.upload_error_audio_type));
                        return;
                    }
                    break;
                default:
                    break;
            }

            // 设置缩略图
            if (StringUtils.isNotEmpty(mFileEntity.getFilePath())) {
                switch (mFileEntity.getFileType()) {
                    case File_Type_Image_album:
                        // Images are decoded at reduced resolution and cropped to 64 x 64, videos
                        // use the MICRO_KIND frame, and audio files all show the upload_audio
                        // drawable.
                        mFileEntity.setBitmap(getImageThumbnail(mFileEntity.getFilePath(), THUMBNAIL_WIDTH, THUMBNAIL_HEIGHT));
                        break;
                    case File_Type_Video_album:
                        mFileEntity.setBitmap(getVideoThumbnail(mFileEntity.getFilePath(), THUMBNAIL_WIDTH, THUMBNAIL_HEIGHT, MediaStore.Images.Thumbnails.MICRO_KIND));
                        break;
                    case File_Type_Audio_album:
                        mFileEntity.setBitmap(BitmapCreate.bitmapFromResource(this.getResources(), R.drawable.upload_audio, THUMBNAIL_WIDTH, THUMBNAIL_HEIGHT));
                    default:
                        break;
                }
            }

        }
    }

    private void showInfoMsg(String msg) {
        Toast.makeText(aty, msg, Toast.LENGTH_SHORT).show();
    }

    // 获取文件信息
    private UploadFileEntity getFileInfoFromURI(Intent intent, int requestCode) {
        // Request code 0 means the camera, whose file is read from mCameraFilePath; every other
        // code resolves the content URI of the result Intent.
        UploadFileEntity upFile = new UploadFileEntity();
        if (requestCode != 0) {
            Uri uri = intent.getData();
            if (uri != null) {
                ContentResolver cr = aty.getContentResolver();
                // Only the first row is read. DATA, SIZE and DISPLAY_NAME come from
                // MediaStore.MediaColumns, so the same columns also work for video rows.
                Cursor cursor = cr.query(uri, null, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    upFile.setFilePath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));// 文件路径
                    // The size is read as an int, so lengths are held as int bytes throughout, as
                    // in formatFileSize.
                    upFile.setFileSize(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)));// 文件大小
                    upFile.setFileName(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)));// 文件名称
                    // Also fills the readable size text; for example, 1536 bytes becomes "1.50"
                    // followed by the KB string.
                    upFile.setFileSizeString(formatFileSize(upFile.getFileSize()));// 文件大小
                    cursor.close();
                }
            }
        } else {
            if (StringUtils.isNotEmpty(mCameraFilePath)) {
                File mFile = new File(mCameraFilePath);
                // If the camera wrote nothing, the path is kept and the entity stays empty, which
                // onActivityResult rejects as a size error.
                if (mFile.exists()) {
                    upFile.setFilePath(mCameraFilePath);
                    upFile.setFileName(LocalCacheUtil.getPathLastName(mCameraFilePath));
                    upFile.setFileSize((int) mFile.length());
                    mCameraFilePath = "";
                }
            }
        }
        return upFile;
    }

    /**
     * 格式化文件大小，1G及以上返回空字符串
     */
    public String formatFileSize(int length) {
        // The thresholds are doubles so that length / kb divides in floating point: 1536 / 1024.0
        // = 1.5, shown as "1.50".
        double kb = 1024;
        double mb = kb * 1024;
        double gb = mb * 1024;
        // 创建十进制格式化对象
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        StringBuffer result = new StringBuffer();
        // "#.00" always prints two decimals but drops a leading zero, so 0 bytes comes out as
        // ".00" and 512 bytes as "512.00", each followed by the bytes string.
        if (length < kb) {
            result.append(decimalFormat.format(length));
            result.append(getResources().getString(R.string.upload_b));
        } else if (length < mb) {
            result.append(decimalFormat.format(length / kb));
            result.append(getResources().getString(R.string.upload_kb));
        } else if (length < gb) {
            result.append(decimalFormat.format(length / mb));
            result.append(getResources().getString(R.string.upload_mb));
        }
        return result.toString();
    }

    /**
     * 通过 filePath 创建图片缩略图
     */
    private Bitmap getImageThumbnail(String filePath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // 先只读取图片的宽和高
        BitmapFactory.decodeFile(filePath, options);
        // 按目标尺寸计算采样率后重新读入图片
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, BitmapHelper.calculateInSampleSize(options, width, height));
        // extractThumbnail centre-crops the sampled bitmap to exactly width x height, and
        // OPTIONS_RECYCLE_INPUT recycles the intermediate bitmap when a new one is made, so only
        // the thumbnail is kept.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    /**
     * 获取视频的缩略图 先通过ThumbnailUtils来创建一个视频的缩略图，然后再利用ThumbnailUtils来生成指定大小的缩略图。 如果想要的缩略图的宽和高都小于MICRO_KIND， 则类型要使用MICRO_KIND作为kind的值，这样会节省内存。
     * 
     * @param videoPath
     *            视频的路径
     * @param width
     *            指定输出视频缩略图的宽度
     * @param height
     *            指定输出视频缩略图的高度度
     * @param kind
     *            参照MediaStore.Images.Thumbnails类中的常量MINI_KIND和MICRO_KIND。
     *            其中，MINI_KIND: 512 x 384，MICRO_KIND: 96 x 96
     * @return 指定大小的视频缩略图
     */
    private Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        Bitmap bitmap = null;
        // 获取视频的缩略图
        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        // The frame from createVideoThumbnail, 96 x 96 for MICRO_KIND, is cropped to the requested
        // size and the larger bitmap is recycled.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    @Override
    public void launchData(Object data, Object actionType) {
        // actionType tells which result arrived: TYPE_CONTEXT brings a map with a numeric "code"
        // string and a "msg", and any other type brings the list of files that did not upload.
        UploadLogic.UPLOAD_TYPE type = (UploadLogic.UPLOAD_TYPE) actionType;
        if (type == UploadLogic.UPLOAD_TYPE.TYPE_CONTEXT) {
            Map<String, String> map = (Map<String, String>) data;
            // Code 0 means success: counters, fields and the file list are reset, the dialog is
            // closed and the screen is left. Any other code shows the server's msg and keeps the
            // form for another try.
            if (Integer.valueOf(map.get("code")) == 0) {
                showInfoMsg(getResources().getString(R.string.action_enroll_success));
                mUploadId = -1;
                mPicNum = 0;
                mVideoNum = 0;
                mAudioNum = 0;
                mName.setText("");
                mPhone.setText("");
                mEmail.setText("");
                mUploadList.clear();
                mUploadAdapter.notifyDataSetChanged();
                stopProgressDialog();
                onBackPressed();
            } else {
                showInfoMsg(map.get("msg"));
                stopProgressDialog();
            }
        } else {
            // An empty list means every file went up, so the form is reset as on success but the
            // screen stays open; otherwise the list is replaced by the failed files only, so a
            // second submit sends just those.
            List<UploadFileEntity> filetList = (List<UploadFileEntity>) data;
            mUploadList.clear();
            if(filetList.size() == 0){
                showInfoMsg(getResources().getString(R.string.action_enroll_success));
                mUploadId = -1;
                mPicNum = 0;
                mVideoNum = 0;
                mAudioNum = 0;
                mName.setText("");
                mPhone.setText("");
                mEmail.setText("");
            } else {
                showInfoMsg(getResources().getString(R.string.upload_error_file_failed));
                mUploadList.addAll(filetList);
            }
            mUploadAdapter.notifyDataSetChanged();
            // Every branch closes the progress dialog, so the screen is not left blocked after a
            // reply.
            stopProgressDialog();
        }
    }

    @Override
    public void launchDataError(ErrorInfo errorMap) {
        // On failure the fields and mUploadList stay as they were, so the user can submit again.
        showInfoMsg(errorMap.getErrorMsg());
        stopProgressDialog();
    }

    private void startProgressDialog() {
        // The dialog is created only when none exists and ignores the back key, so it stays up
        // until a reply arrives; stopProgressDialog drops the reference, so each submission builds
        // a fresh dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new Dialog(aty, R.style.LodingDialog);
            mProgressDialog.setContentView(R.layout.loading_dialog);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();

    }

    private void stopProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Only views bound with click = true reach here.
        switch (v.getId()) {
            case R.id.btn_add:
                showListDialog(getStringFromResource(mSelectTitles));
                break;
            case R.id.btn_submit:
                showUploadDialog();
                break;
            case R.id.backBtn:// 点击后退按钮
                Log.d(getLocalClassName(), "backBtn click");
                Context mContext = v.getContext();
                // The soft keyboard is hidden first, using the tapped view's window token, before
                // the screen is left.
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is fed to the gesture detector before normal dispatch, so a swipe is seen
        // even over the text fields and the grid; returning super's result keeps child views
        // working as usual.
        mGesture.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Minimum horizontal travel of a back swipe: 60 dp converted to pixels by CommonUtil.
         */
        int min = CommonUtil.Dp2Px(aty, 60);

        /**
         * SimpleOnGestureListener的onFling事件
         * 
         * @param e1
         *            第1下的MotionEvent
         * @param e2
         *            第2下的MotionEvent
         * @param velocityX
         *            x轴上的速度(像素/每秒)
         * @param velocityY
         *            y轴上的速度(像素/每秒)
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling counts as a back swipe only when it moves right by more than min, travels
            // further horizontally than vertically, and exceeds 200 px/s on x. For example, a
            // fling from x=100 to x=300 with 40 px of vertical drift at 800 px/s qualifies
            // whenever min is under 200 px.
            if ((e2.getX() - e1.getX() > min) && (Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())) && Math.abs(velocityX) > 200) // 从左向右滑动（右移）
            {
                onBackPressed();
            }

            // Returns false, so the fling is not marked as handled.
            return false;
        }
    }

    /**
     * Grid adapter that reads mUploadList on every call, so each change to the list must be
     * followed by notifyDataSetChanged.
     */
    private class UploadListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public UploadListAdapter() {
            mInflater = LayoutInflater.from(aty);
        }

        @Override
        public int getCount() {
            return mUploadList.size();
        }

        @Override
        public Object getItem(int position) {
            return mUploadList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Recycled cells keep their ViewHolder in the tag, so findViewById runs only when a
            // cell is first inflated.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.report_user_item, null);
                viewHolder = new ViewHolder();
                viewHolder.image = (ImageView) convertView.findViewById(R.id.image_upload);
                viewHolder.deleteImage = (ImageView) convertView.findViewById(R.id.image_delete);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Bitmap bitmap = mUploadList.get(position).getBitmap();
            if (bitmap != null) {
                viewHolder.image.setImageBitmap(bitmap);
            } else {
                viewHolder.image.setImageResource(R.drawable.icondefault);
            }
            // 删除按钮。
            viewHolder.deleteImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The listener is set anew on every bind, so a recycled cell deletes the item
                    // at its current position. The counter for the removed file's type is lowered,
                    // never below zero, which frees a slot for the limits in onActivityResult.
                    UploadFileEntity mEntity = mUploadList.get(position);
                    if (mEntity != null) {
                        switch (mEntity.getFileType()) {
                            case File_Type_Image_album:
                                if (mPicNum > 0) {
                                    mPicNum--;
                                }
                                break;
                            case File_Type_Video_album:
                                if (mVideoNum > 0) {
                                    mVideoNum--;
                                }
                                break;
                            case File_Type_Audio_album:
                                if (mAudioNum > 0) {
                                    mAudioNum--;
                                }
                            default:
                                break;
                        }
                    }
                    mUploadList.remove(position);
                    mUploadAdapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        private class ViewHolder {
            ImageView image;
            ImageView deleteImage;
        }
    }

    /**
     * Item-click listener that removes the tapped entry from mUploadList and refreshes the grid.
     */
    private class OnBtnDeleteClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mUploadList.remove(position);
            mUploadAdapter.notifyDataSetChanged();
        }
    }
}
