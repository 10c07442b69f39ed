// Stand-in for the camera library's FileUtil (com.cjt2325.cameralibrary), which no registry serves.
// Written for this app: saves a picture as a JPEG in a folder of the app's pictures directory.
package com.cjt2325.cameralibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /** Saves bitmap under the folder dir and gives the file's path, or "" if it could not be written. */
    public static String saveBitmap(Context context, String dir, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return "";
        }
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}
