// Stand-in for imagepicker (com.lcw.library.imagepicker), which no registry serves. Written for
// this app: the settings of one pick (title, which media, counts, earlier choice, image loader) and
// start(), which opens ImagePickerActivity; it returns RESULT_OK with the chosen file paths as the
// string list extra "selectItems".
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;

public class ImagePicker {
    /** Result extra: the chosen paths. */
    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    private static final ImagePicker INSTANCE = new ImagePicker();

    String title = "";
    boolean showCamera;
    boolean showImage = true;
    boolean showVideo = true;
    boolean filterGif;
    boolean singleType;
    int maxCount = 1;
    int videoCount = 1;
    ArrayList<String> imagePaths = new ArrayList<>();
    ImageLoader imageLoader;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    /** Whether a camera tile is offered; this stand-in has none, so only false is honoured. */
    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    /** Leaves GIF images out of the list. */
    public ImagePicker filterGif(boolean filterGif) {
        this.filterGif = filterGif;
        return this;
    }

    /** Images and videos may not be mixed in one choice. */
    public ImagePicker setSingleType(boolean singleType) {
        this.singleType = singleType;
        return this;
    }

    /** At most this many images. */
    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** At most this many videos. */
    public ImagePicker setVideoCount(int videoCount) {
        this.videoCount = videoCount;
        return this;
    }

    /** Paths chosen before, shown as chosen; null for none. */
    public ImagePicker setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths == null ? new ArrayList<String>() : new ArrayList<>(imagePaths);
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }

    // Read by ImagePickerActivity.
    public String getTitle() { return title; }
    public boolean isShowImage() { return showImage; }
    public boolean isShowVideo() { return showVideo; }
    public boolean isFilterGif() { return filterGif; }
    public boolean isSingleType() { return singleType; }
    public int getMaxCount() { return maxCount; }
    public int getVideoCount() { return videoCount; }
    public ArrayList<String> getImagePaths() { return imagePaths; }
    public ImageLoader getImageLoader() { return imageLoader; }
}
