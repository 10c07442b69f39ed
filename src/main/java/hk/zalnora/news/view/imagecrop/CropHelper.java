package hk.zalnora.news.view.imagecrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes an avatar from the camera (request 128) or the gallery (request 127) and crops it to a
 * centred square of the wanted size in the crop file, then tells the CropHandler.
 */
public class CropHelper {

    public static final int REQUEST_CROP = 127;
    public static final int REQUEST_CAMERA = 128;

    /** The camera, writing the photo to the given uri. */
    public static Intent buildCaptureIntent(Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** Picking a picture from the gallery; the crop happens when the result comes back. */
    public static Intent buildCropFromGalleryIntent(CropParams params) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra("outputX", params.outputX);
        intent.putExtra("outputY", params.outputY);
        return Intent.createChooser(intent, null);
    }

    /** Crops the returned picture into the crop file and tells the handler how it went. */
    public static void handleResult(CropHandler handler, int requestCode, int resultCode, Intent data) {
        if (handler == null) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            handler.onCropCancel();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            handler.onCropFailed("crop failed, result " + resultCode);
            return;
        }
        CropParams params = handler.getCropParams();
        Uri source;
        if (requestCode == REQUEST_CAMERA) {
            source = params.uri;
        } else if (requestCode == REQUEST_CROP) {
            source = data == null ? null : data.getData();
        } else {
            return;
        }
        if (source == null) {
            handler.onCropFailed("no picture");
            return;
        }
        Bitmap picture = decodeUriAsBitmap(handler.getContext(), source);
        if (picture == null) {
            handler.onCropFailed("cannot read the picture");
            return;
        }
        int size = Math.min(picture.getWidth(), picture.getHeight());
        Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - size) / 2, (picture.getHeight() - size) / 2, size, size);
        Bitmap scaled = Bitmap.createScaledBitmap(square, params.outputX, params.outputY, true);
        try (FileOutputStream out = new FileOutputStream(params.uri.getPath())) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            handler.onCropFailed(e.getMessage());
            return;
        }
        handler.onPhotoCropped(params.uri);
    }

    public static Bitmap decodeUriAsBitmap(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Deletes the crop file. */
    public static void clearCachedCropFile(Uri uri) {
        if (uri != null && uri.getPath() != null) {
            File file = new File(uri.getPath());
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
