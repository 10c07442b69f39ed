/*
 * Submits a tip through the tip form: a photo is fed in as the camera screen's reply, uploaded,
 * and the form sent; the tests then read the server's list for the user to check the tip kept one
 * picture. The first test also opens 我的爆料 and compares the bytes served at the stored cover URL
 * with the photo. The second sends the form while the upload is still running, expects the waiting
 * toast, then sends again once the tile's progress view is gone. Both rely on laidOut to lay the
 * grid out at a fixed size so its child tiles exist.
 */
package hk.zalnora.news.bjh.Activity;

import static hk.zalnora.news.activity.UserSteps.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BaoLiaoListentity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.server.NewsServer;
import hk.zalnora.news.server.ServerRule;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A tip-off (爆料): a picture taken is uploaded, the form is submitted, and the user's tips list it with that picture. */
@RunWith(RobolectricTestRunner.class)
public class BaoLiaoMainActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void submittedTipWithItsPictureIsInMyTips() throws Exception {
        UserLogic.saveUserLoginStatus(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"uuid\":\"u-tipster\"}", User.class));
        // A real temporary file holds the seed picture's bytes, so the upload reads actual content
        // and the served cover can be compared byte for byte.
        File photo = File.createTempFile("photo", ".png");
        byte[] bytes = NewsServer.seedBytes("pics/cover2.png");
        Files.write(photo.toPath(), bytes);

        Activity form = Robolectric.buildActivity(BaoLiaoMainActivity.class).setup().get();
        RecyclerView media = form.findViewById(R.id.rv_imgelist);
        // With no photo yet the grid holds one tile, and clicking it must start the camera screen
        // for a result.
        until(() -> laidOut(media) == 1);
        media.getChildAt(0).performClick();
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(BaoLiaoCameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera's reply is delivered with result code 101 and the file's path under "path";
        // afterwards the grid holds two tiles and child 0 is the photo's.
        shadowOf(form).receiveResult(camera, 101, new Intent().putExtra("path", photo.getPath()));
        // the photo's tile shows its upload until the server has kept the file
        until(() -> laidOut(media) == 2 && media.getChildAt(0).findViewById(R.id.rl_progress).getVisibility() == View.GONE);

        ((EditText) form.findViewById(R.id.et_title)).setText("路口积水");
        ((EditText) form.findViewById(R.id.et_detail)).setText("雨后路口积水严重");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000000");
        // Here the phone field is filled too; committing must finish the form and toast 报料已提交.
        form.findViewById(R.id.tv_commit).performClick();
        until(form::isFinishing);
        assertEquals("报料已提交", ShadowToast.getTextOfLatestToast());

        Activity mine = Robolectric.buildActivity(MyBaoLiaoListActivity.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.recycler);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // the server kept the picture itself, not the phone's path
        BaoLiaoListentity kept;
        // The list is read straight from the test server rather than from the screen, so the
        // stored row's picture count and cover can be checked.
        try (InputStream in = new URL("https://reports.example:8409/baoliao/api/baoliao/list?userId=u-tipster").openStream()) {
            kept = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), BaoLiaoListentity.class);
        }
        assertEquals("1", kept.getRows().get(0).getPicCount());
        // The stored cover URL must serve the same bytes as the local photo, so the file itself
        // was uploaded and not just its path.
        try (InputStream in = new URL(kept.getRows().get(0).getCover().getUrl()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void tipSentWhileItsPictureStillUploadsWaitsForTheUpload() throws Exception {
        UserLogic.saveUserLoginStatus(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"uuid\":\"u-tipster\"}", User.class));
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), NewsServer.seedBytes("pics/cover2.png"));

        Activity form = Robolectric.buildActivity(BaoLiaoMainActivity.class).setup().get();
        RecyclerView media = form.findViewById(R.id.rv_imgelist);
        until(() -> laidOut(media) == 1);
        media.getChildAt(0).performClick();
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(camera, 101, new Intent().putExtra("path", photo.getPath()));
        ((EditText) form.findViewById(R.id.et_title)).setText("路口积水");
        ((EditText) form.findViewById(R.id.et_detail)).setText("雨后路口积水严重");
        // sent at once, while the picture is still on its way to the server: the tip waits
        form.findViewById(R.id.tv_commit).performClick();
        // A commit while child 0 still shows its progress is refused with this toast.
        assertEquals("请等待上传完成或删除上传失败的文件", ShadowToast.getTextOfLatestToast());

        until(() -> laidOut(media) == 2 && media.getChildAt(0).findViewById(R.id.rl_progress).getVisibility() == View.GONE);
        // Only once the progress view is gone does the second commit go through.
        form.findViewById(R.id.tv_commit).performClick();
        until(form::isFinishing);
        BaoLiaoListentity kept;
        try (InputStream in = new URL("https://reports.example:8409/baoliao/api/baoliao/list?userId=u-tipster").openStream()) {
            kept = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), BaoLiaoListentity.class);
        }
        // Exactly one row: the refused first commit created no tip.
        assertEquals(1, kept.getRows().size());
        assertEquals("1", kept.getRows().get(0).getPicCount());
    }

    /** The tiles on screen, the grid measured and laid out as on a 1080 px wide screen. */
    private static int laidOut(RecyclerView grid) {
        // Width exactly 1080 and height at most 1920, then a layout at the measured height, so the
        // RecyclerView creates its child views without needing a window; the count returned is of
        // the children that layout produced.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        return grid.getChildCount();
    }
}
