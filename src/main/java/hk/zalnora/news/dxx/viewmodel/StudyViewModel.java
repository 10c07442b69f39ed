/*
 * Runs the study-related network calls through HttpManager and posts each result into one of its
 * SingleLiveEvent fields, which the screens observe. postValue is used, which works from any
 * thread. Most failures post null, but some calls post an empty list or a model built without an
 * article instead, so observers must handle each outcome. Subscribing or cancelling also updates
 * the locally stored expert and sends a broadcast so that other screens can refresh. The three
 * subscription calls share one field, so the last response to arrive is the one observed.
 */
package hk.zalnora.news.dxx.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.lzy.okgo.model.Response;

import hk.zalnora.news.dao.NewsDao;
import hk.zalnora.news.dto.NewsTempDtoCollection;
import hk.zalnora.news.dto.SearchTempDto;
import hk.zalnora.news.dxx.base.BaseViewModel;
import hk.zalnora.news.dxx.base.SingleLiveEvent;
import hk.zalnora.news.dxx.http.HttpManager;
import hk.zalnora.news.dxx.http.JsonCallback;
import hk.zalnora.news.dxx.http.LzyResponse;
import hk.zalnora.news.dxx.model.ExpertModel;
import hk.zalnora.news.dxx.model.StudyAritcleItemModel;
import hk.zalnora.news.dxx.model.StudyItemModel;
import hk.zalnora.news.dxx.model.SubscribeStatusModel;
import hk.zalnora.news.entity.ExpertEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.utils.ConvertEntityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StudyViewModel extends BaseViewModel {

    /**
     * Each field below receives the results of one or more request methods; subscribeStatus is
     * shared by subscribe, cancelSubscribe and subscribeList.
     */
    public SingleLiveEvent<List<StudyItemModel>> asStudyModel = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ExpertModel>> asExpertModel = new SingleLiveEvent<>();
    public SingleLiveEvent<ExpertModel> expertModel = new SingleLiveEvent<>();

    public SingleLiveEvent<StudyAritcleItemModel> studyAritcleModel = new SingleLiveEvent<>();
    public SingleLiveEvent<SubscribeStatusModel> subscribeStatus = new SingleLiveEvent<>();

    public SingleLiveEvent<List<NewsEntity>> asNewsEntityList = new SingleLiveEvent<>();


    public StudyViewModel(Application application) {
        super(application);
    }


    /**
     * 获取 学習列表內容
     *
     * @param id
     */
    public void getStudyList(String id, String cattype) {
        HttpManager.getInstance().getStudyList(getApplication(), id, cattype, new JsonCallback<LzyResponse<NewsTempDtoCollection>>() {
            @Override
            public void onSuccess(Response<LzyResponse<NewsTempDtoCollection>> response) {

                // Only a missing body or data posts null. The response code is not checked here,
                // unlike getStudyArticleList.
                NewsTempDtoCollection data = null;
                if (response.body() != null && response.body().data != null) {
                    data = response.body().data;
                    // ConvertEntityUtils turns the collection into the typed list entries.
                    asStudyModel.postValue(ConvertEntityUtils.getStudyList(data));
                } else {
                    asStudyModel.postValue(null);
                }
            }

            @Override
            public void onError(Response<LzyResponse<NewsTempDtoCollection>> response) {
                super.onError(response);
                asStudyModel.postValue(null);
            }
        });
    }

    /**
     * 获取 學習文字列表內容
     */
    public void getStudyArticleList() {

        HttpManager.getInstance().getStudyArticleList(getApplication(), new JsonCallback<LzyResponse<List<ExpertModel>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<ExpertModel>>> response) {

                List<ExpertModel> data = null;
                // Success here means code 0; data is then posted as it is, even if it is null.
                if (response.body() != null && response.body().code == 0) {
                    data = response.body().data;
                    asExpertModel.postValue(data);
                } else {
                    // A non-zero code posts an empty list, while a transport error posts null, so
                    // observers can tell the two apart.
                    asExpertModel.postValue(new ArrayList<>());
                    // The server's message is toasted only when there is a body with a non-empty
                    // message.
                    if(response.body()!=null&&!TextUtils.isEmpty(response.body().getMessage())){
                        Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onError(Response<LzyResponse<List<ExpertModel>>> response) {
                super.onError(response);
                asExpertModel.postValue(null);
            }
        });
    }

    /**
     * 获取 學習文章詳情
     */
    public void getStudyArticleById(String id) {

        // Fetches the whole expert list and picks one entry by uuid on the device, as there is no
        // per-id request.
        HttpManager.getInstance().getStudyArticleList(getApplication(), new JsonCallback<LzyResponse<List<ExpertModel>>>() {
            @Override
            public void onSuccess(Response<LzyResponse<List<ExpertModel>>> response) {

                List<ExpertModel> data = null;
                if (response.body() != null && response.body().data != null) {
                    data = response.body().data;

                    // Only the first expert whose uuid equals id is posted. If none matches,
                    // nothing is posted and observers get no event. id must not be null, because
                    // it is the receiver of equals.
                    for (ExpertModel expert : data) {
                        if (id.equals(expert.getUuid())) {
                            expertModel.postValue(expert);
                            break;
                        }
                    }
                } else {
                    expertModel.postValue(null);
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<ExpertModel>>> response) {
                super.onError(response);
                expertModel.postValue(null);
            }
        });
    }

    public void getStudyArticleDefaultListByExpertModel(ExpertModel expertModel, String lastArticleId){
        // Forwards lastArticleId, and passes null where getStudyArticleNewOneByExpertModel passes
        // "1".
        HttpManager.getInstance().getStudyArticleNewByUserId(getApplication(), expertModel.getUuid(), null, lastArticleId, new JsonCallback<LzyResponse<SearchTempDto>>() {
            @Override
            public void onSuccess(Response<LzyResponse<SearchTempDto>> response) {

                List<NewsEntity> newsEntityList ;
                // The body, its data and the content list must all be present before conversion;
                // otherwise null is posted.
                if (response.body() != null && response.body().data!=null&& response.body().data.getContent()!=null) {
                    newsEntityList = ConvertEntityUtils.getStudyAritcleList(response.body().data);
                    asNewsEntityList.postValue(newsEntityList);
                } else {
                    asNewsEntityList.postValue(null);
                }
            }

            @Override
            public void onError(Response<LzyResponse<SearchTempDto>> response) {
                super.onError(response);
                asNewsEntityList.postValue(null);
            }
        });
    }

    public void getStudyArticleNewOneByExpertModel(ExpertModel entity) {
        // Asks for the expert's articles with "1" in the same argument that the list request
        // leaves null, and then uses only the first item.
        HttpManager.getInstance().getStudyArticleNewByUserId(getApplication(), entity.getUuid(), "1", null, new JsonCallback<LzyResponse<SearchTempDto>>() {
            @Override
            public void onSuccess(Response<LzyResponse<SearchTempDto>> response) {

                // The first article counts only if it has a non-empty title. For example, content
                // holding one item with an empty title falls through to the else branch.
                if (response.body()!=null && response.body().data!=null&&response.body().data.getContent()!=null&&
                        response.body().data.getContent().size()>0&&!TextUtils.isEmpty(response.body().data.getContent().get(0).getTitle())) {
                    studyAritcleModel.postValue(ConvertEntityUtils.getStudyAritcleList(entity, response.body().data.getContent().get(0)));
                } else {
                    // The observer always gets a model built from the expert, with a null article
                    // when there is none, even on error.
                    studyAritcleModel.postValue(ConvertEntityUtils.getStudyAritcleList(entity, null));
                }
            }

            @Override
            public void onError(Response<LzyResponse<SearchTempDto>> response) {
                super.onError(response);
                studyAritcleModel.postValue(ConvertEntityUtils.getStudyAritcleList(entity, null));
            }
        });
    }

    public void subscribe(Map<String,String> param) {
        HttpManager.getInstance().subscribe(getApplication(), param, new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {

                // Success only requires non-null data; its value is not looked at.
                if (response.body() != null && response.body().data!=null) {
                    SubscribeStatusModel subscribeStatusModel=new SubscribeStatusModel();
                    // showMessage is true here and in cancelSubscribe, so the screen can confirm
                    // the user's action; a status query sets it to false.
                    subscribeStatusModel.setSubscribeStatus(true);
                    subscribeStatusModel.setShowMessage(true);
                    subscribeStatus.postValue(subscribeStatusModel);
                    // The "subscribeId" entry of the request map is the expert id written to the
                    // local store as "1".
                    saveExpertStatus(param.get("subscribeId"),"1");
                } else {
                    subscribeStatus.postValue(null);
                }
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                subscribeStatus.postValue(null);
            }
        });
    }


    public void cancelSubscribe(Map<String,String> param) {
        HttpManager.getInstance().cancelSubscribe(getApplication(), param, new JsonCallback<LzyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {

                if (response.body() != null&& response.body().data!=null) {
                    SubscribeStatusModel subscribeStatusModel=new SubscribeStatusModel();
                    subscribeStatusModel.setSubscribeStatus(false);
                    subscribeStatusModel.setShowMessage(true);
                    subscribeStatus.postValue(subscribeStatusModel);
                    // Cancelling writes "0" for the same "subscribeId" key.
                    saveExpertStatus(param.get("subscribeId"),"0");
                } else {
                    subscribeStatus.postValue(null);
                }
            }

            @Override
            public void onError(Response<LzyResponse<Object>> response) {
                super.onError(response);
                subscribeStatus.postValue(null);
            }
        });

    }


    public void subscribeList(Map<String,String> param) {
        HttpManager.getInstance().subscribeStatus(getApplication(), param,new JsonCallback<LzyResponse<Boolean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<Boolean>> response) {

                if (response.body() != null && response.body().data!=null) {
                    SubscribeStatusModel subscribeStatusModel=new SubscribeStatusModel();
                    // The server's Boolean becomes the status directly; showMessage stays false,
                    // because this is a query rather than a user action.
                    subscribeStatusModel.setSubscribeStatus(response.body().data);
                    subscribeStatusModel.setShowMessage(false);
                    subscribeStatus.postValue(subscribeStatusModel);
                } else {
                    subscribeStatus.postValue(null);
                }
            }

            @Override
            public void onError(Response<LzyResponse<Boolean>> response) {
                super.onError(response);
                subscribeStatus.postValue(null);
            }
        });


    }


    /**
     * Writes the new status onto the first stored expert with this id, saves it, and then
     * broadcasts "expertSubscribeStatus" with "uuid" and "isSubscribed" extras. If no expert is
     * stored for the id, nothing is saved and nothing is broadcast.
     */
    private void saveExpertStatus(String expertId, String status) {
        NewsDao newsDao = new NewsDao(getApplication());

        List<ExpertEntity> dbExpertList = newsDao.getExpert(expertId);
        if (dbExpertList != null && dbExpertList.size() > 0) {
            // Only the first row is updated, even if getExpert returns more than one.
            dbExpertList.get(0).setIsSubscribed(status);
            newsDao.saveExpert(dbExpertList.get(0));
            Intent intent = new Intent("expertSubscribeStatus");
            intent.putExtra("uuid", expertId);
            intent.putExtra("isSubscribed", status);
            getApplication().sendBroadcast(intent);
        }
    }
}
