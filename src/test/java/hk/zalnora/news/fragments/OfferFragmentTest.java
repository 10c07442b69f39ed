package hk.zalnora.news.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import hk.zalnora.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfferFragmentTest {
    @Test
    public void viewsAreBoundBeforeInitWidgetAndTapsReachWidgetClick() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OfferFragment fragment = new OfferFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();

        // initWidget set up the bound WebView: the page is loading under the spinner.
        WebView webView = root.findViewById(R.id.offer_webView);
        assertEquals("https://www.newsagency.example/hk/answer/home/displays", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, root.findViewById(R.id.loading_Layout).getVisibility());

        // A failed page shows the retry view; tapping it (click = true) goes through widgetClick.
        root.findViewById(R.id.loading_Layout).setVisibility(View.GONE);
        root.findViewById(R.id.load_fail).setVisibility(View.VISIBLE);
        root.findViewById(R.id.load_fail).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.loading_Layout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.load_fail).getVisibility());
    }
}
