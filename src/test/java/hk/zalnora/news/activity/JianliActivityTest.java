package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.Gson;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.SpecialEntity;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JianliActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsThePhotoWithRoundedCornersAndTheResume() throws Exception {
        SpecialEntity person = new Gson().fromJson("{\"name\":\"王明\",\"columnResume\":\"1990年参加工作\\n2010年任局长\","
                + "\"imgUrl\":\"https://static.news.example/pics/cover1.png\"}", SpecialEntity.class);
        JianliActivity activity = Robolectric.buildActivity(JianliActivity.class,
                new Intent().putExtra("ServiceEntity", person)).setup().get();
        assertEquals("王明同志履历", ((TextView) activity.findViewById(R.id.lvli)).getText().toString());
        assertEquals("1990年参加工作\n\n2010年任局长", ((TextView) activity.findViewById(R.id.lvli_detail)).getText().toString());

        ImageView photo = activity.findViewById(R.id.person_image);
        for (long end = System.currentTimeMillis() + 10_000; !(photo.getDrawable() instanceof GlideBitmapDrawable)
                && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap bitmap = ((GlideBitmapDrawable) photo.getDrawable()).getBitmap();
        // RoundedCornersTransformation cut the corners away and kept the middle.
        assertEquals(0, bitmap.getPixel(0, 0) >>> 24);
        assertEquals(255, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) >>> 24);
    }
}
