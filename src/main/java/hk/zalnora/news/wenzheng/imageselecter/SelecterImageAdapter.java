/*
 * Shows the chosen local images as grid cells, loaded by Glide from file paths. A shared flag
 * shows or hides a delete mark on every cell at once.
 */
package hk.zalnora.news.wenzheng.imageselecter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;

import java.io.File;
import java.util.List;

/**
 * 问政提问选中的图片（本地路径）网格；删除状态下每张图显示删除标记
 */
public class SelecterImageAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference; after adding or removing paths the caller must call notifyDataSetChanged.
     */
    private final List<String> paths;
    private boolean isShowDelete = false;

    public SelecterImageAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public void setIsShowDelete(boolean isShowDelete) {
        // Only stores the flag. Cells change after the caller calls notifyDataSetChanged, because
        // the flag is read in getView.
        this.isShowDelete = isShowDelete;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.imageselecteritem, parent, false);
        }
        // Each path is wrapped in a File, so entries must be filesystem paths, not content URIs.
        Glide.with(context).load(new File(paths.get(position))).into((ImageView) view.findViewById(R.id.image));
        // Set on every bind, because a recycled cell may still carry the previous visibility.
        view.findViewById(R.id.delete).setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
        return view;
    }
}
