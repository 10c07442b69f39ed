/*
 * QR scan screen with back, pick-from-album and flash buttons. A picked image is decoded with
 * ZXing. A successful decode returns the text under "codedContent" with RESULT_OK and closes the
 * screen; a failed one shows a toast and leaves the screen open. The flash button only switches
 * its label, tracked by one boolean.
 */
package hk.zalnora.news.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;

import java.io.InputStream;

import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 扫一扫：取景框画面；二维码可从相册图片识别。识别结果以 RESULT_OK 与 "codedContent" 交回调用者。
 * 相机预览需要真机，这里只显示取景框（ViewfinderView）。
 */
public class CaptureActivity extends AppBaseActivity {

	private static final int REQUEST_ALBUM = 100;
	/**
	 * Only drives the flash label text; nothing else in this class reads it.
	 */
	private boolean mFlashOn = false;

	@Override
	protected void setContent() {
		setContentView(R.layout.activity_capture);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		// Sends all three buttons to widgetClick through the base activity's click handling.
		for (int id : new int[]{R.id.backIv, R.id.albumLayout, R.id.flashLightLayout}) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.backIv:
				onBackPressed();
				break;
			case R.id.albumLayout:
				// ACTION_GET_CONTENT with an image type lets any gallery or file picker return an
				// image URI.
				Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
				pick.setType("image/*");
				startActivityForResult(pick, REQUEST_ALBUM);
				break;
			case R.id.flashLightLayout:
				mFlashOn = !mFlashOn;
				((TextView) findViewById(R.id.flashLightTv)).setText(mFlashOn ? "轻触关闭" : "轻触照亮");
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only a completed album pick that carries a URI. A cancelled pick leaves the
		// screen as it is.
		if (requestCode == REQUEST_ALBUM && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
			String content = decode(data.getData());
			// Null means no code was found or the image could not be read; the user can pick
			// another image.
			if (content == null) {
				Toast.makeText(aty, "未发现二维码", Toast.LENGTH_SHORT).show();
				return;
			}
			Intent result = new Intent();
			result.putExtra("codedContent", content);
			setResult(Activity.RESULT_OK, result);
			finish();
		}
	}

	/** 识别图片中的二维码，识别不出时返回 null */
	private String decode(Uri uri) {
		// try-with-resources closes the stream whether decoding succeeds or fails.
		try (InputStream in = getContentResolver().openInputStream(uri)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			// One int per pixel. A 1000 by 800 image needs 800,000 ints, so very large photos cost
			// a lot of memory.
			int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
			bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
			RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
			// MultiFormatReader tries every format it supports. When none matches it throws
			// NotFoundException, which the catch turns into null.
			return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
		} catch (Exception e) {
			return null;
		}
	}
}
