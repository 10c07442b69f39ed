/*
 * Tests KeywordNewsListActivity, which puts a KeywordNewsListFragment list for a keyword into its
 * content area, against the ServerRule server. One test checks the screen's setup hooks and the
 * back tap; another reroutes the search to fail and checks that asking for more again repeats the
 * same page; the last recreates the screen and waits for the stories to return. storiesShown
 * counts rows beyond the list's header and footer, and shows looks for a view showing a text.
 */
package hk.zalnora.news.activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.entity.KeywordEntity;
import hk.zalnora.news.fragments.KeywordNewsListFragment;
import hk.zalnora.news.server.NewsServer;
import hk.zalnora.news.server.ServerRule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.aframe.ui.widget.KJListView;
import org.kymjs.aframe.ui.widget.KJListViewFooter;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KeywordNewsListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void hooksRunInOrderAndTheBackTapGoesThroughWidgetClick() {
        // Not made visible: this is about the screen's hooks, not about laying out the rows.
        Intent intent = new Intent().putExtra("title", "冬奥会").putExtra("ServiceEntity", new ArrayList<KeywordEntity>());
        // An empty keyword list is passed, and the lifecycle stops at resume.
        KeywordNewsListActivity activity = Robolectric.buildActivity(KeywordNewsListActivity.class, intent).create().start().resume().get();
        // Idling runs the queued main-looper tasks, such as the fragment being added.
        shadowOf(Looper.getMainLooper()).idle();

        // setContent set the layout and its @BindView fields were bound before initData wrote the
        // title and put the list fragment in; the fragment's own views were bound before its
        // initWidget gave the list its adapter.
        assertEquals("冬奥会", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The fragment is found by the container id it was put into.
        KeywordNewsListFragment list = (KeywordNewsListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(((ListView) list.getView().findViewById(R.id.news_listview)).getAdapter() != null);

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        KeywordEntity keyword = new KeywordEntity();
        keyword.setName("民生");
        Intent intent = new Intent().putExtra("title", "民生").putExtra("ServiceEntity", new ArrayList<>(List.of(keyword)));
        KeywordNewsListActivity activity = Robolectric.buildActivity(KeywordNewsListActivity.class, intent).setup().get();
        KJListView list = activity.findViewById(R.id.news_listview);
        // More adapter items than headers and footers means story rows have arrived.
        until(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());

        // The next page fails; the user taps 查看更多 again.
        List<String> pages = new CopyOnWriteArrayList<>();
        // From here every search answers 500, and the page each request asks for is recorded.
        server.server().route("/cass/search", r -> {
            pages.add(r.param("page"));
            return new NewsServer.Status(500, "down");
        });
        // The footer is the adapter's last item, asked for with no view to reuse.
        KJListViewFooter footer = (KJListViewFooter) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        footer.performClick();
        // The second tap waits until the first request has failed and the footer reads 查看更多 again.
        until(() -> pages.size() == 1 && shows(footer, "查看更多"));
        footer.performClick();
        until(() -> pages.size() == 2);
        // Both asks are for page 1, so the failed page was not counted as loaded.
        assertEquals(List.of("1", "1"), pages);
    }

    @Test
    public void theListComesBackWhenTheSystemRecreatesTheScreen() throws Exception {
        KeywordEntity keyword = new KeywordEntity();
        keyword.setName("民生");
        Intent intent = new Intent().putExtra("title", "民生").putExtra("ServiceEntity", new ArrayList<>(List.of(keyword)));
        // The screen is built through its controller so that it can be recreated later.
        ActivityController<KeywordNewsListActivity> screen = Robolectric.buildActivity(KeywordNewsListActivity.class, intent).setup();
        until(() -> storiesShown(screen.get()));

        screen.recreate(); // e.g. the phone is turned
        // The recreated screen is a new activity, so the check reads it again through the
        // controller.
        until(() -> storiesShown(screen.get()));
    }

    /**
     * False until the list, its adapter and at least one story row all exist.
     */
    private static boolean storiesShown(KeywordNewsListActivity activity) {
        KJListView list = activity.findViewById(R.id.news_listview);
        return list != null && list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
    }

    /**
     * Matches views whose text contains the given text, searched in the view and all views below
     * it.
     */
    private static boolean shows(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
