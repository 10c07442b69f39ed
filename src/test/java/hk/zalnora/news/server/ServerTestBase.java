/*
 * Shares the server rule and a recording list across the server tests. setUp fetches the
 * Robolectric application and initialises SharedPreferencesHelper before any logic class is made.
 * newsLogic and userLogic return logic objects whose callbacks append arrays to calls. await polls
 * until a given number of those arrays has arrived.
 */
package hk.zalnora.news.server;

import android.app.Application;

import com.zhy.http.okhttp.utils.SharedPreferencesHelper;

import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.callback.IListLaunch;
import hk.zalnora.news.commons.ErrorInfo;
import hk.zalnora.news.logic.NewsLogic;
import hk.zalnora.news.logic.UserLogic;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;

/** The server tests' shared part: the server, and the logic classes' callbacks kept in calls. */
public abstract class ServerTestBase {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Callbacks append in arrival order, and await(n) reads the n-th, so its count starts at 1.
     */
    protected final List<Object[]> calls = new ArrayList<>();
    protected Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before each test, so the helper is bound to the current test's application.
        SharedPreferencesHelper.init(app, "preferences_data.xml");
    }

    protected NewsLogic newsLogic() {
        NewsLogic logic = new NewsLogic(app);
        logic.setmLogicHandler(new NewsLogic.NewsLogicHandler() {
            @Override
            public <T> void onLoadDataFinish(NewsLogic.NewsLoadStatus status, Object data, int code, String msg, String other) {
                // Index 1 holds the data on success but the message on error, so its type depends
                // on the outcome.
                calls.add(new Object[]{status, data, code});
            }

            @Override
            public void onLoadDataError(NewsLogic.NewsLoadStatus status, int code, String msg) {
                calls.add(new Object[]{status, msg, code});
            }
        });
        return logic;
    }

    protected UserLogic userLogic() {
        UserLogic logic = new UserLogic();
        logic.setDelegate(new IListLaunch() {
            @Override
            public void launchData(Object data, Object action, Object extra) {
                // UserLogic reports its action first and the data second; on error the tag error
                // takes index 0 and the ErrorInfo takes index 1.
                calls.add(new Object[]{action, data});
            }

            @Override
            public void launchDataError(ErrorInfo error) {
                calls.add(new Object[]{"error", error});
            }
        });
        return logic;
    }

    /** Runs the main looper until the n-th callback came, and returns it. */
    protected Object[] await(int n) throws Exception {
        // Reports beyond the n-th stay in calls for later awaits; an n below 1 fails on get.
        UserSteps.until(() -> calls.size() >= n);
        return calls.get(n - 1);
    }
}
