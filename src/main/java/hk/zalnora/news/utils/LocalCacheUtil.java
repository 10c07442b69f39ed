package hk.zalnora.news.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's local folders. The cache home is the external cache folder (the internal one when
 * there is no external storage); the settings screens measure and clear its "img" folder, and the
 * app empties it when its version changes. Databases and saved pictures live outside it.
 */
public class LocalCacheUtil {

    /** The cache home folder. */
    public static String getHomeDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /** Downloaded pictures of stories. */
    public static String getCacheImgDir(Context context) {
        return dir(getHomeDir(context) + "/img");
    }

    /** Downloaded files of one kind (the tip names it, e.g. a paper's edition), under the picture cache. */
    public static String getCacheImgDir(Context context, String tip) {
        return dir(getCacheImgDir(context) + "/" + (tip == null ? "" : tip));
    }

    /**
     * The image loader's cache folder, relative to the external storage root as the loader's
     * StorageUtils.getOwnCacheDirectory expects.
     */
    public static String getCacheImgPath(Context context) {
        return "Android/data/" + context.getPackageName() + "/cache/img";
    }

    /** Pictures the user saved, before they are copied into the album. */
    public static String getImagesDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "images");
        }
        return dir(dir.getAbsolutePath());
    }

    /** Photos taken with the camera for an upload. */
    public static String getCameraImgDir(Context context) {
        return dir(getHomeDir(context) + "/camera");
    }

    /** Crash logs. */
    public static String getLogDir(Context context) {
        return dir(context.getFilesDir().getAbsolutePath() + "/log");
    }

    /** The folder of the local databases. */
    public static String getDbDir(Context context) {
        return dir(context.getFilesDir().getAbsolutePath() + "/db");
    }

    /** The last part of a path: "a/b/c.jpg" gives "c.jpg". */
    public static String getPathLastName(String path) {
        if (path == null) {
            return null;
        }
        int i = path.lastIndexOf('/');
        return i < 0 ? path : path.substring(i + 1);
    }

    private static String dir(String path) {
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }
        return f.getAbsolutePath();
    }
}
