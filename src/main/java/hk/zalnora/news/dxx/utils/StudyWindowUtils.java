/*
 * Builds the intents that open the full-screen study detail activity and opens the login screen.
 * Each window intent carries a window-type code in the "wind_type_param" extra. It may also carry
 * a WindowParamModel, turned into JSON by Gson, in the "param" extra. The receiving side can map
 * the code back with StudyWindowType.getStudyWindowTypeByCode.
 */
package hk.zalnora.news.dxx.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.MyLoginActivity;
import hk.zalnora.news.commons.CrashApplication;
import hk.zalnora.news.dxx.activity.ActivityFullScreenDetails;
import hk.zalnora.news.dxx.model.ExpertModel;
import hk.zalnora.news.dxx.model.WindowParamModel;

import org.kymjs.aframe.ui.ActivityUtils;

public class StudyWindowUtils {
    private static final StudyWindowUtils ITEM=new StudyWindowUtils();
    private StudyWindowUtils(){

    }

    public static StudyWindowUtils getITEM() {
        return ITEM;
    }

    public Intent getArticleListWin(){
        // The list window carries no parameters, so its intent holds only the type code.
        return  getFullScreenDetail(StudyWindowType.ARTICLE_LIST,null);
    }

    public Intent getArticleDefaultWin(ExpertModel expertModel){
        // The expert is wrapped in a WindowParamModel so that it travels as a single JSON string
        // extra.
        WindowParamModel windowParamModel=new WindowParamModel();
        windowParamModel.setExpertModel(expertModel);
        return getFullScreenDetail(StudyWindowType.ARTICLE_DEFAULT, windowParamModel);
    }


    private Intent getFullScreenDetail(StudyWindowType studyWindowType, WindowParamModel windowParamModel){
        // The intent is built from the application context rather than an activity; the caller
        // decides how to start it.
        Intent intent=new Intent(CrashApplication.getInstance(), ActivityFullScreenDetails.class);
        Bundle bundle=new Bundle();
        bundle.putString("wind_type_param",studyWindowType.getCode());
        if(windowParamModel!=null)
            bundle.putString("param",new Gson().toJson(windowParamModel));
        intent.putExtras(bundle);
        return intent;

    }

    public void showLogin(Activity activity) {
        ActivityUtils.skipActivity(activity, MyLoginActivity.class);
    }

    /**
     * Each window type pairs a string code, which goes into the intent, with a string resource id
     * used as its title.
     */
    public enum StudyWindowType{
        ARTICLE_LIST("ARTICLE_LIST",R.string.title_article_list_type),
        ARTICLE_DEFAULT("ARTICLE_DEFAULT",R.string.title_article_default_type);



        private String code;
        private int title;
        StudyWindowType(String code, int title) {
            this.code=code;
            this.title=title;
        }

        public String getCode() {
            return code;
        }

        public int getTitle() {
            return title;
        }

        /**
         * Returns null for a null or empty code, and for a code that matches no constant; for
         * example, "ARTICLE_DEFAULT" gives ARTICLE_DEFAULT and "article_list" gives null, because
         * the match is case-sensitive.
         */
        public static StudyWindowType getStudyWindowTypeByCode(String str){
            if(!TextUtils.isEmpty(str)) {
                for (StudyWindowType studyWindowType : StudyWindowType.values()) {
                    if (studyWindowType.getCode().equals(str)) {
                        return studyWindowType;
                    }
                }
            }
            return null;
        }
    }
}
