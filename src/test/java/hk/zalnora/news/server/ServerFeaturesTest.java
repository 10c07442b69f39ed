package hk.zalnora.news.server;

import static hk.zalnora.news.logic.LogicHttp.params;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.SearchServiceResultActivity;
import hk.zalnora.news.bjh.Activity.MyBaoLiaoListActivity;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.bjh.BjhLogic.BjhServiceLogic;
import hk.zalnora.news.bjh.Entity.BaoLiaoListentity;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.dto.ServiceCategoryDto;
import hk.zalnora.news.dxx.model.StudyItemModel;
import hk.zalnora.news.dxx.viewmodel.StudyViewModel;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.SubscribedBjhEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.wenzheng.MyQuestionsListActivity;
import hk.zalnora.news.wenzheng.WenZhengQuestions;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's own requests for self-media, questions, service, study, audio and tip-offs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServerFeaturesTest extends ServerTestBase {
    @Test
    public void bjhListAndPublisherDetail() throws Exception {
        newsLogic().getBjhNewsList("p-museum");
        @SuppressWarnings("unchecked")
        List<NewsEntity> stories = (List<NewsEntity>) await(1)[1];
        assertEquals("城市博物馆推出冬季特展", stories.get(0).getTitle());
        assertEquals(2, stories.size());
        Activity detail = Robolectric.buildActivity(BjhPublisherDetailActivity.class, new Intent().putExtra("uuid", "p-museum")).setup().get();
        TextView name = detail.findViewById(R.id.tv_name), produced = detail.findViewById(R.id.tv_produce);
        until(() -> "城市博物馆".equals(name.getText().toString()) && produced.length() > 0); // two requests answer these
        assertEquals("2", produced.getText().toString());
    }

    @Test
    public void followedPublisherIsInAttention() throws Exception {
        logIn();
        BjhServiceLogic bjh = new BjhServiceLogic(app);
        bjh.setmLogicHandler(new BjhServiceLogic.ServiceLogicHandler() {
            @Override
            public <T> void onLoadDataFinish(BjhServiceLogic.ServiceLogicStatus status, Object data, String code, String msg, String uuid) {
                calls.add(new Object[]{status, uuid});
            }

            @Override
            public void onLoadDataError(BjhServiceLogic.ServiceLogicStatus status, int code, String msg) {
                calls.add(new Object[]{status, msg});
            }
        });
        BjhUserDateBean publisher = new Gson().fromJson("{\"uuid\":\"p-xicheng\"}", BjhUserDateBean.class);
        bjh.subscribeBjh(publisher);
        assertEquals("p-xicheng", await(2)[1]);
        newsLogic().getBjhSubscribeList();
        @SuppressWarnings("unchecked")
        List<SubscribedBjhEntity> followed = (List<SubscribedBjhEntity>) await(3)[1];
        assertEquals(1, followed.size());
        assertEquals("西城发布", followed.get(0).getName());
    }

    @Test
    public void askedQuestionIsInMyQuestions() throws Exception {
        String me = logIn().getUuid();
        // as QuestionThreeActivity.uploadImg sends it, a picture included
        File picture = picture();
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", picture.getName(), RequestBody.create(MediaType.parse("image/png"), picture))
                .addFormDataPart("userId", me).addFormDataPart("title", "公交站牌字太小").addFormDataPart("detail", "老人看不清")
                .addFormDataPart("field", "qf-traffic").addFormDataPart("name", "张女士").addFormDataPart("classification", "qc-suggest")
                .addFormDataPart("phone", "13800000000").addFormDataPart("locationId", "110101001").build();
        Request request = new Request.Builder().url("https://service.example:8400/wenzheng/question/addQuestion").post(body)
                .header("User-Agent", "news client").build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute().close();
        ListView list = Robolectric.buildActivity(MyQuestionsListActivity.class).setup().get().findViewById(R.id.lv_questionlist);
        until(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        WenZhengQuestions.ListBean mine = (WenZhengQuestions.ListBean) list.getAdapter().getItem(0);
        assertEquals("公交站牌字太小", mine.getTitle());
        assertTrue(mine.getTitleImg().startsWith("https://service.example:8400/"));
    }

    @Test
    public void serviceSearchFindsByName() throws Exception {
        CommentLogicNew logic = new CommentLogicNew(app);
        logic.setmLogicHandler(new CommentLogicNew.CommentLogicHandler() {
            @Override
            public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object data, int code, String msg, int page) {
                calls.add(new Object[]{status, data});
            }

            @Override
            public void onLoadDataError(CommentLogicNew.CommentLogicStatus status, int code, String msg) {
                calls.add(new Object[]{status, msg});
            }
        });
        logic.getServiceCategoryList();
        @SuppressWarnings("unchecked")
        List<ServiceCategoryDto.DataDTO> categories = (List<ServiceCategoryDto.DataDTO>) await(1)[1];
        // flattened as ServiceModeSecondaryActivity hands it to the search screens
        ArrayList<ServiceCategoryDto.DataDTO.ChildrenDTO.ChildrenDTO2> services = new ArrayList<>();
        for (ServiceCategoryDto.DataDTO top : categories) {
            for (ServiceCategoryDto.DataDTO.ChildrenDTO group : top.getChildren()) services.addAll(group.getChildren());
        }
        Activity result = Robolectric.buildActivity(SearchServiceResultActivity.class,
                new Intent().putExtra("keywords", "查询").putExtra("serviceList", services)).setup().get();
        RecyclerView found = result.findViewById(R.id.search_result_recyclerView);
        assertEquals(3, found.getAdapter().getItemCount());
    }

    @Test
    public void studyList() throws Exception {
        StudyViewModel model = new StudyViewModel(app);
        model.asStudyModel.observeForever(items -> calls.add(new Object[]{"study", items}));
        model.getStudyList("5b16573ae4b02a9fe2d558f9", "0");
        @SuppressWarnings("unchecked")
        List<StudyItemModel> items = (List<StudyItemModel>) await(1)[1];
        assertEquals(1, items.size());
        assertEquals(33, items.get(0).getItemType());
        assertEquals("专家解读", items.get(0).getNewsEntity().getTitle());
    }

    @Test
    public void audioList() throws Exception {
        newsLogic().getCommonVoiceList("5f45cb15e4b0473e6cac9d2b");
        @SuppressWarnings("unchecked")
        List<NewsEntity> audios = (List<NewsEntity>) await(1)[1];
        assertEquals(2, audios.size());
        assertEquals("专辑：新闻早晚报", audios.get(0).getTitle());
    }

    @Test
    public void tipOffWithPictureIsListed() throws Exception {
        String me = logIn().getUuid();
        byte[] bytes = Files.readAllBytes(picture().toPath());
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "tip.png", RequestBody.create(MediaType.parse("image/png"), bytes))
                .addFormDataPart("title", "路口积水").addFormDataPart("detail", "雨后路口积水严重").addFormDataPart("phone", "13900000000")
                .addFormDataPart("topicId", "t-traffic").addFormDataPart("userId", me).build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url("https://api.example:8409/baoliao/api/baoliao/add").post(body).build())
                .execute().close();
        RecyclerView rows = Robolectric.buildActivity(MyBaoLiaoListActivity.class).setup().get().findViewById(R.id.recycler);
        until(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        BaoLiaoListentity list = new Gson().fromJson(get("https://reports.example:8409/baoliao/api/baoliao/list?pageSize=10&startIndex=0&userId=" + me),
                BaoLiaoListentity.class);
        assertEquals("1", list.getRows().get(0).getPicCount());
        try (InputStream in = new URL(list.getRows().get(0).getCover().getUrl()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    private User logIn() throws Exception {
        UserLogic users = userLogic();
        try (InputStream in = new URL("https://ucenter.news.example/ucs/api/v1/captchas").openStream()) {
            in.readAllBytes();
        }
        users.doLogin(params("username", "reader@news.example", "password", "reader123", "captcha", UserApi.captcha()), 0);
        User user = (User) await(calls.size() + 1)[1];
        UserLogic.saveUserLoginStatus(app, user);
        return user;
    }

    private File picture() throws Exception {
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), NewsServer.seedBytes("pics/cover1.png"));
        return file;
    }

    /** A GET through the app's OkHttpUtils client, as the screens make it. */
    private String get(String url) throws Exception {
        int n = calls.size() + 1;
        OkHttpUtils.get().url(url).addHeader("client-type", "app").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                calls.add(new Object[]{"error", String.valueOf(e)});
            }

            @Override
            public void onResponse(String response, int id) {
                calls.add(new Object[]{"ok", response});
            }
        });
        Object[] reply = await(n);
        assertEquals(String.valueOf(reply[1]), "ok", reply[0]);
        return (String) reply[1];
    }

    /** Runs the main looper until the screen shows what is asked. */
    private static void until(java.util.function.BooleanSupplier shown) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !shown.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("not shown", shown.getAsBoolean());
    }
}
