/*
 * Tests ImageShowActivity with a list of three pictures and a starting position passed in a
 * Bundle. The pager must open on the given position and its page number text must follow the pager
 * as it moves.
 */
package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.ImageEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageShowActivityTest {

    @Test
    public void pagesThroughThePicturesItIsGiven() {
        // As the detail screens open it: "imgUrls" and the tapped "imgPosition".
        List<ImageEntity> images = new ArrayList<>();
        // Three pictures, numbered 1 to 3 in their addresses.
        for (int i = 1; i <= 3; i++) {
            ImageEntity image = new ImageEntity();
            image.setImageUrl("http://app.news.example/img/" + i + ".jpg");
            images.add(image);
        }
        Bundle bundle = new Bundle();
        // The list is passed as one Serializable extra under imgUrls.
        bundle.putSerializable("imgUrls", (Serializable) images);
        // Position 1 is the second picture, counted from 0.
        bundle.putInt("imgPosition", 1);

        Activity activity = Robolectric.buildActivity(ImageShowActivity.class, new Intent().putExtras(bundle)).setup().get();
        ViewPager pager = activity.findViewById(R.id.image_pager);
        TextView pageNum = activity.findViewById(R.id.image_page_num);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The page number is one-based over the total: position 1 of 3 shows 2/3.
        assertEquals("2/3", pageNum.getText().toString());
        pager.setCurrentItem(2);
        // The number updates on setCurrentItem without idling the looper.
        assertEquals("3/3", pageNum.getText().toString());
    }
}
