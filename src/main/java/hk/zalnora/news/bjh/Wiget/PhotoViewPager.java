package hk.zalnora.news.bjh.Wiget;

import android.content.Context;
import android.util.AttributeSet;

import hk.zalnora.news.view.ImageViewPager;

/**
 * The pager of the tip-off picture viewer: the app's zoom-safe picture pager.
 */
public class PhotoViewPager extends ImageViewPager {

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
