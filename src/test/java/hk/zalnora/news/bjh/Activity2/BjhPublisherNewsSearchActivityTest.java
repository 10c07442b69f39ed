package hk.zalnora.news.bjh.Activity2;

import static hk.zalnora.news.activity.UserSteps.shows;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching a publisher's stories from its page (BjhPublisherDetailActivity's search): only its matching stories. */
@RunWith(RobolectricTestRunner.class)
public class BjhPublisherNewsSearchActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void searchFindsThePublishersMatchingStories() throws Exception {
        UserSteps.appReady(RuntimeEnvironment.getApplication());
        BjhUserDateBean museum = new Gson().fromJson("{\"uuid\":\"p-museum\",\"name\":\"城市博物馆\"}", BjhUserDateBean.class);
        Activity search = Robolectric.buildActivity(BjhPublisherNewsSearchActivity.class, new Intent().putExtra("BjhUserDateBean", museum)).setup().get();
        EditText keyword = search.findViewById(R.id.search_keyword);
        keyword.setText("城市");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> shows(search, "城市博物馆推出冬季特展"));
        RecyclerView found = search.findViewById(R.id.recycler);
        assertEquals(1, found.getAdapter().getItemCount()); // not the other 城市 stories (本市新增三处城市公园)
    }
}
