/*
 * Checks 扫一扫 with a picture from the album: a QR code of a known URL is drawn into a PNG file, the
 * album button starts a content picker for a result, and the picked file's code is decoded and
 * returned to the caller under "codedContent" as the screen finishes.
 */
package hk.zalnora.news.zxing.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import hk.zalnora.news.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 扫一扫 from an album picture: the code's text goes back to the screen that opened it. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Test
    public void codeInAPickedPictureIsHandedBack() throws Exception {
        // Encodes the URL as a 200 × 200 module matrix, the same size as the image it is drawn
        // into.
        BitMatrix code = new QRCodeWriter().encode("https://news.example/s05.html", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        // Set modules become black (0) and the others white (0xFFFFFF), one pixel each.
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        // The file is written to the app's cache directory, and its file: URI is later returned as
        // if the reader had picked it.
        ImageIO.write(image, "png", file);

        Activity scan = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        scan.findViewById(R.id.albumLayout).performClick();
        // The album button starts its picker for a result, so the intent is taken from the
        // for-result queue.
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Delivers the picked file as the picker's result, which sets off decoding the picture.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(scan.isFinishing());
        // The decoded text comes back unchanged under "codedContent".
        assertEquals("https://news.example/s05.html", shadowOf(scan).getResultIntent().getStringExtra("codedContent"));
    }
}
