/*
 * Lets a reader send a report with title, content, name, phone and picked images to one column,
 * then shows the server's answer. newInstance stores the column in the arguments, and initWidget
 * reads it back and binds the grid. The add button opens an image picker whose result
 * onActivityResult appends to mUploadList, and submit builds an UploadInfoEntity and hands it to
 * UploadLogic. The reply comes back through launchData or launchDataError, which both re-enable
 * the submit button that submit disabled.
 */
package hk.zalnora.news.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.callback.IDataLaunch;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.entity.ColumnEntity;
import hk.zalnora.news.entity.UploadFileEntity;
import hk.zalnora.news.entity.UploadInfoEntity;
import hk.zalnora.news.logic.UploadLogic;
import hk.zalnora.news.logic.UserLogic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 报料栏目（columnStyle 2）：读者填写标题、内容、姓名、电话并附图片，提交给该栏目
 */
public class ReportUserFragment extends BaseFragment implements IDataLaunch {

    /**
     * Matched in onActivityResult so only the image picker's result adds a file.
     */
    private static final int REQUEST_IMAGE = 1;

    @BindView(id = R.id.editText_title)
    private EditText editTextTitle;
    @BindView(id = R.id.editText_content)
    private EditText editTextContent;
    @BindView(id = R.id.editText_name)
    private EditText editTextName;
    @BindView(id = R.id.editText_telephone)
    private EditText editTextTelephone;
    @BindView(id = R.id.gridView_upload)
    private GridView gridViewUpload;
    /**
     * click = true sends taps on this button to widgetClick, which switches on the view id.
     */
    @BindView(id = R.id.btn_add, click = true)
    private Button btnAdd;
    @BindView(id = R.id.btn_submit, click = true)
    private Button btnSubmit;

    private ColumnEntity mColumn;
    /**
     * One list object backs the grid, its delete buttons and the upload; every add, remove or
     * clear is followed by notifyDataSetChanged so the grid stays in step.
     */
    private final List<UploadFileEntity> mUploadList = new ArrayList<UploadFileEntity>();
    private UploadAdapter mAdapter;

    public static Fragment newInstance(ColumnEntity column) {
        ReportUserFragment fragment = new ReportUserFragment();
        Bundle bundle = new Bundle();
        // Read back under the same key in initWidget; putSerializable needs ColumnEntity to be
        // Serializable.
        bundle.putSerializable("column", column);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.report_user_layout, null);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // getArguments() is null unless the fragment got arguments, as newInstance gives it, and
        // then this line throws; a null column itself is allowed and becomes an empty newsid in
        // submit.
        mColumn = (ColumnEntity) getArguments().getSerializable("column");
        mAdapter = new UploadAdapter();
        gridViewUpload.setAdapter(mAdapter);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_add:
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_IMAGE);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri adds nothing.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            UploadFileEntity file = new UploadFileEntity();
            // The Uri's string form is stored, not a file-system path; the adapter loads the
            // thumbnail from this same string.
            file.setFilePath(data.getData().toString());
            file.setFileName(data.getData().getLastPathSegment());
            file.setFileType(UploadFileEntity.File_Type.File_Type_Image_album);
            mUploadList.add(file);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void submit() {
        String title = editTextTitle.getText().toString().trim();
        String content = editTextContent.getText().toString().trim();
        String name = editTextName.getText().toString().trim();
        String phone = editTextTelephone.getText().toString().trim();
        // Each value was trimmed first, so a field holding only spaces counts as empty and blocks
        // sending.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content) || TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            Toast.makeText(getActivity(), "请填写标题、内容、姓名和电话", Toast.LENGTH_SHORT).show();
            return;
        }
        UploadInfoEntity info = new UploadInfoEntity();
        info.setName(name);
        info.setTelephone(phone);
        // Title and content travel as one remark joined by a newline, e.g. title Fire and content
        // Smoke seen give Fire, a line break, then Smoke seen.
        info.setRemark(title + "\n" + content);
        info.setNewsid(mColumn == null ? "" : mColumn.getColumnId());
        info.setUploadList(mUploadList);
        UploadLogic logic = new UploadLogic(getActivity());
        logic.setmDataHandler(this);
        // Logged-in users send their stored user name and password; guests send two empty strings.
        boolean login = UserLogic.isLogin(getActivity());
        logic.uploadInfo(info, login ? UserLogic.getLoginUserInfo(getActivity()).getUserName() : "",
                login ? UserLogic.getLoginUserInfo(getActivity()).getPassword() : "");
        // Stays disabled until launchData or launchDataError runs, so a second tap cannot send the
        // same report meanwhile.
        btnSubmit.setEnabled(false);
    }

    @Override
    public void launchData(Object oOldData, Object oNewData) {
        btnSubmit.setEnabled(true);
        Map<String, String> result = (Map<String, String>) oOldData;
        // The reply map arrives in oOldData; only code "0" is success, and any other code shows
        // the server's msg.
        if ("0".equals(result.get("code"))) {
            Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
            // Name and phone stay filled for the next report; title, content and images are
            // cleared.
            editTextTitle.setText("");
            editTextContent.setText("");
            mUploadList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getActivity(), result.get("msg"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void launchDataError(ErrorInfo error) {
        btnSubmit.setEnabled(true);
        Toast.makeText(getActivity(), error.getErrorMsg(), Toast.LENGTH_SHORT).show();
    }

    private class UploadAdapter extends BaseAdapter {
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
        public View getView(final int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.report_user_item, parent, false);
            }
            // Loaded from the stored Uri string into the cell's image, replacing whatever a
            // recycled view showed.
            Glide.with(getActivity()).load(mUploadList.get(position).getFilePath()).into((ImageView) view.findViewById(R.id.image_upload));
            // A new listener is set on every bind so a recycled view removes the item at its
            // current position, not the one it was first made for.
            view.findViewById(R.id.image_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing shifts later items down by one; notifyDataSetChanged rebinds the
                    // cells so each delete button gets its new position.
                    mUploadList.remove(position);
                    notifyDataSetChanged();
                }
            });
            return view;
        }
    }
}
