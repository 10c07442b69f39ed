/*
 * Runs several feature logic classes and screens against the server from ServerTestBase. The
 * features covered are self-media lists and a publisher's page, following a publisher, a question
 * posted as a multipart form then listed, a service search over the flattened category tree, a
 * study list and an audio list. Each logic call reports through a handler that appends to the
 * shared calls list. await(n) polls until the n-th report is there, so the numbers passed to await
 * count reports in the order the test triggers them. Screens are built with Robolectric and polled
 * with UserSteps.until.
 */
package hk.zalnora.news.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.UserSteps;
import hk.zalnora.news.activity.SearchServiceResultActivity;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.bjh.BjhLogic.BjhServiceLogic;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.dto.ServiceCategoryDto;
import hk.zalnora.news.dxx.model.StudyItemModel;
import hk.zalnora.news.dxx.viewmodel.StudyViewModel;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.SubscribedBjhEntity;
import hk.zalnora.news.logic.CommentLogicNew;
import hk.zalnora.news.wenzheng.MyQuestionsListActivity;
import hk.zalnora.news.wenzheng.WenZhengQuestions;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's own requests for self-media, questions, service, study and audio against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServerFeaturesTest extends ServerTestBase {
    @Test
    public void bjhListAndPublisherDetail() throws Exception {
        newsLogic().getBjhNewsList("p-museum");
        @SuppressWarnings("unchecked")
        List<NewsEntity> stories = (List<NewsEntity>) await(1)[1];
        assertEquals("城市博物馆推出冬季特展", stories.get(0).getTitle());
        assertEquals(2, stories.size());
        // The publisher page reads the publisher's uuid from the intent extra.
        Activity detail = Robolectric.buildActivity(BjhPublisherDetailActivity.class, new Intent().putExtra("uuid", "p-museum")).setup().get();
        TextView name = detail.findViewById(R.id.tv_name), produced = detail.findViewById(R.id.tv_produce);
        UserSteps.until(() -> "城市博物馆".equals(name.getText().toString()) && produced.length() > 0); // two requests answer these
        // tv_produce shows the publisher's story count, the same 2 as in the list above.
        assertEquals("2", produced.getText().toString());
    }

    @Test
    public void followedPublisherIsInAttention() throws Exception {
        UserSteps.logIn(app);
        BjhServiceLogic bjh = new BjhServiceLogic(app);
        // BjhServiceLogic has its own handler type; it records the status with the uuid on success
        // and with the message on error, in the same calls list.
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
        // On success the follow reports the publisher's uuid at index 1; an error would put its
        // message there and fail the comparison.
        assertEquals("p-xicheng", await(1)[1]);
        newsLogic().getBjhSubscribeList();
        @SuppressWarnings("unchecked")
        List<SubscribedBjhEntity> followed = (List<SubscribedBjhEntity>) await(2)[1];
        assertEquals(1, followed.size());
        assertEquals("西城发布", followed.get(0).getName());
    }

    @Test
    public void askedQuestionIsInMyQuestions() throws Exception {
        // logIn returns the user whose uuid is then sent as userId.
        String me = UserSteps.logIn(app).getUuid();
        // as QuestionThreeActivity.uploadImg sends it, a picture included
        File picture = File.createTempFile("picture", ".png");
        // deleteOnExit removes the file when the JVM ends; the seeded PNG bytes make the upload
        // carry a real image.
        picture.deleteOnExit();
        Files.write(picture.toPath(), NewsServer.seedBytes("pics/cover1.png"));
        // A form multipart body: the file part typed image/png, plus each plain field of the
        // question.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", picture.getName(), RequestBody.create(MediaType.parse("image/png"), picture))
                .addFormDataPart("userId", me).addFormDataPart("title", "公交站牌字太小").addFormDataPart("detail", "老人看不清")
                .addFormDataPart("field", "qf-traffic").addFormDataPart("name", "张女士").addFormDataPart("classification", "qc-suggest")
                .addFormDataPart("phone", "13800000000").addFormDataPart("locationId", "110101001").build();
        Request request = new Request.Builder().url("https://service.example:8400/wenzheng/question/addQuestion").post(body)
                .header("User-Agent", "news client").build();
        // execute blocks until the reply arrives, and close releases the response, so the question
        // is stored before the list screen asks for it.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute().close();
        ListView list = Robolectric.buildActivity(MyQuestionsListActivity.class).setup().get().findViewById(R.id.lv_questionlist);
        // The adapter stays null until the question list's reply has arrived.
        UserSteps.until(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        WenZhengQuestions.ListBean mine = (WenZhengQuestions.ListBean) list.getAdapter().getItem(0);
        assertEquals("公交站牌字太小", mine.getTitle());
        // The picture stored with the question is served back under the server's base URL.
        assertTrue(mine.getTitleImg().startsWith("https://service.example:8400/"));
    }

    @Test
    public void serviceSearchFindsByName() throws Exception {
        CommentLogicNew logic = new CommentLogicNew(app);
        logic.setmLogicHandler(new CommentLogicNew.CommentLogicHandler() {
            @Override
            public <T> void onLoadDataFinish(CommentLogicNew.CommentLogicStatus status, Object data, int code, String msg, int page) {
                // Here the handler records status and data for the category request.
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
        // Two levels of children: categories hold groups, groups hold services; every service goes
        // into one list, in that order.
        for (ServiceCategoryDto.DataDTO top : categories) {
            for (ServiceCategoryDto.DataDTO.ChildrenDTO group : top.getChildren()) services.addAll(group.getChildren());
        }
        // The search screen gets the keyword 查询 and the whole flattened list through the intent.
        Activity result = Robolectric.buildActivity(SearchServiceResultActivity.class,
                new Intent().putExtra("keywords", "查询").putExtra("serviceList", services)).setup().get();
        RecyclerView found = result.findViewById(R.id.search_result_recyclerView);
        // Three services match the keyword.
        assertEquals(3, found.getAdapter().getItemCount());
    }

    @Test
    public void studyList() throws Exception {
        StudyViewModel model = new StudyViewModel(app);
        // observeForever needs no lifecycle owner; each value the model posts becomes a report
        // tagged study.
        model.asStudyModel.observeForever(items -> calls.add(new Object[]{"study", items}));
        model.getStudyList("5b16573ae4b02a9fe2d558f9", "0");
        @SuppressWarnings("unchecked")
        List<StudyItemModel> items = (List<StudyItemModel>) await(1)[1];
        assertEquals(2, items.size());
        assertEquals(33, items.get(0).getItemType());
        assertEquals("专家解读", items.get(0).getNewsEntity().getTitle());
        assertEquals(34, items.get(1).getItemType()); // the experts' articles card, whose 更多 opens the study pages
        assertEquals("专家文章", items.get(1).getNewsEntity().getTitle());
    }

    @Test
    public void audioList() throws Exception {
        // Audio stories of one column come back through the news handler like the other lists.
        newsLogic().getCommonVoiceList("5f45cb15e4b0473e6cac9d2b");
        @SuppressWarnings("unchecked")
        List<NewsEntity> audios = (List<NewsEntity>) await(1)[1];
        assertEquals(2, audios.size());
        assertEquals("专辑：新闻早晚报", audios.get(0).getTitle());
    }
}
