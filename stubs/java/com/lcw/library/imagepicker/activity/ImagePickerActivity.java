// Stand-in for imagepicker's picker screen (com.lcw.library.imagepicker), which no registry serves.
// Written for this app: lists the device's pictures and videos (MediaStore) in a grid with the
// app's ImageLoader, lets the user tick up to the allowed counts (a long press previews one), and
// returns the ticked paths as "selectItems" on 确定; the title button goes back without a result.
// Its views are made in code; the manifest must declare it.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists device pictures and videos in one grid and returns the ticked paths, with no camera tile
 * even when showCamera(true) was set, unlike the library's picker, which offers one.
 */
public class ImagePickerActivity extends Activity {
    private final List<String> mPaths = new ArrayList<>();
    private final List<Boolean> mIsVideo = new ArrayList<>();
    private ArrayList<String> mSelected;
    private ImagePicker mPicker;
    private TextView mConfirm;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPicker = ImagePicker.getInstance();
        mSelected = new ArrayList<>(mPicker.getImagePaths());
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.DKGRAY);
        TextView back = new TextView(this);
        back.setText(mPicker.getTitle());
        back.setTextColor(Color.WHITE);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bar.addView(back, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mConfirm = new TextView(this);
        mConfirm.setTextColor(Color.WHITE);
        mConfirm.setPadding(pad, pad, pad, pad);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, mSelected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        bar.addView(mConfirm);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        grid.setHorizontalSpacing((int) (2 * density));
        grid.setVerticalSpacing((int) (2 * density));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        loadMedia();
        mAdapter = new MediaAdapter();
        grid.setAdapter(mAdapter);
        updateConfirm();
    }

    private void loadMedia() {
        if (mPicker.isShowImage()) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        }
        if (mPicker.isShowVideo()) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        }
    }

    private void query(Uri uri, boolean video) {
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        try (Cursor c = getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (c == null) {
                return;
            }
            while (c.moveToNext()) {
                String path = c.getString(0);
                String mime = c.getString(1);
                if (path == null || (mPicker.isFilterGif() && "image/gif".equals(mime))) {
                    continue;
                }
                mPaths.add(path);
                mIsVideo.add(video);
            }
        }
    }

    private void toggle(int position) {
        String path = mPaths.get(position);
        if (mSelected.remove(path)) {
            mAdapter.notifyDataSetChanged();
            updateConfirm();
            return;
        }
        boolean video = mIsVideo.get(position);
        int images = 0;
        int videos = 0;
        for (String p : mSelected) {
            int i = mPaths.indexOf(p);
            if (i >= 0 && mIsVideo.get(i)) {
                videos++;
            } else {
                images++;
            }
        }
        if (mPicker.isSingleType() && (video ? images > 0 : videos > 0)) {
            return;
        }
        if (video ? videos >= mPicker.getVideoCount() : images >= mPicker.getMaxCount()) {
            return;
        }
        mSelected.add(path);
        mAdapter.notifyDataSetChanged();
        updateConfirm();
    }

    private void updateConfirm() {
        mConfirm.setText("确定(" + mSelected.size() + "/" + mPicker.getMaxCount() + ")");
    }

    private void preview(String path) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (mPicker.getImageLoader() != null) {
            mPicker.getImageLoader().loadPreImage(image, path);
        }
        dialog.setContentView(image);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPicker.getImageLoader() != null) {
            mPicker.getImageLoader().clearMemoryCache();
        }
    }

    private class MediaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mPaths.size();
        }

        @Override
        public Object getItem(int position) {
            return mPaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(ImagePickerActivity.this);
                int size = parent.getWidth() / 4;
                cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
                ImageView image = new ImageView(ImagePickerActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView mark = new TextView(ImagePickerActivity.this);
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0x80000000);
                cell.addView(mark, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.TOP | Gravity.END));
            }
            final String path = mPaths.get(position);
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView mark = (TextView) cell.getChildAt(1);
            if (mPicker.getImageLoader() != null) {
                mPicker.getImageLoader().loadImage(image, path);
            }
            int index = mSelected.indexOf(path);
            String kind = mIsVideo.get(position) ? "视频 " : "";
            mark.setText(index >= 0 ? kind + "✓" + (index + 1) : kind + "○");
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                }
            });
            cell.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    preview(path);
                    return true;
                }
            });
            return cell;
        }
    }
}
