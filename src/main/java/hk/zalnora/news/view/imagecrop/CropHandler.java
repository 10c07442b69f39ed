package hk.zalnora.news.view.imagecrop;

import android.app.Activity;
import android.net.Uri;

/**
 * Crop Handler interface
 */
public interface CropHandler {

	/**
	 * Get current crop settings.
	 */
	public CropParams getCropParams();

	/**
	 * Get current running activity.
	 */
	public Activity getContext();

	/**
	 * On photo cropped handler.
	 * 
	 * @param uri
	 */
	public void onPhotoCropped(Uri uri);

	/**
	 * On crop cancelled handler.
	 */
	public void onCropCancel();

	/**
	 * On crop failed handler.
	 */
	public void onCropFailed(String message);
}
