package hk.zalnora.news.dxx.fragments;

import static hk.zalnora.news.activity.UserSteps.laidOut;
import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import hk.zalnora.news.R;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.dxx.activity.ActivityFullScreenDetails;
import hk.zalnora.news.dxx.model.ExpertModel;
import hk.zalnora.news.dxx.utils.StudyWindowUtils;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Study (都学习): the expert's page shows its article list on screen, below the profile, once loaded. */
@RunWith(RobolectricTestRunner.class)
public class StudyExpertArticlesTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theExpertsArticlesAreDrawnOnScreen() throws Exception {
        CrashApplication.getInstance().initSDK(); // as once the privacy terms are agreed to
        UserLogic.saveUserLoginStatus(CrashApplication.getInstance(), new Gson().fromJson("{\"uuid\":\"u-student\"}", User.class));
        ExpertModel expert = new ExpertModel();
        expert.setUuid("ex1");
        Activity page = Robolectric.buildActivity(ActivityFullScreenDetails.class, StudyWindowUtils.getITEM().getArticleDefaultWin(expert)).setup().get();
        RecyclerView articles = page.findViewById(R.id.recycle_view);
        until(() -> articles.getAdapter().getItemCount() == 1);

        laidOut(page);
        laidOut(page); // the rows the first layout added
        View row = articles.getChildAt(0);
        Rect onScreen = new Rect();
        assertTrue("the article row is drawn", row != null && row.getGlobalVisibleRect(onScreen) && onScreen.height() > 0);
    }
}
