package hk.zalnora.news.view.imagecrop;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Settings of one avatar crop: the file the photo and the cropped picture are written to
 * ({@link #uri}, a file in the app's cache) and the size of the cropped picture.
 */
public class CropParams {

    public static final String CROP_FILE_NAME = "crop_cache_file.jpg";
    public static final int DEFAULT_OUTPUT = 300;

    public Uri uri;
    public int outputX = DEFAULT_OUTPUT;
    public int outputY = DEFAULT_OUTPUT;

    public CropParams(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        uri = Uri.fromFile(new File(dir, CROP_FILE_NAME));
    }
}
