/*
 * Shows one full-screen fragment chosen by two intent extras: a window-type code and an optional
 * JSON parameter. initParam resolves the code to a StudyWindowType and parses the JSON into a
 * WindowParamModel. initView reads those two fields and adds a list fragment or a default-article
 * fragment into R.id.fragment. It finishes the activity when there is no intent, the code is
 * unknown, or no fragment can be built.
 */
package hk.zalnora.news.dxx.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;

import hk.zalnora.news.R;
import hk.zalnora.news.databinding.ActivityFullScreenDetailsBinding;
import hk.zalnora.news.dxx.base.BaseActivity;
import hk.zalnora.news.dxx.base.BaseFragment;
import hk.zalnora.news.dxx.base.BaseViewModel;
import hk.zalnora.news.dxx.fragments.StudyArticleDefaultFragment;
import hk.zalnora.news.dxx.fragments.StudyArticleListFragment;
import hk.zalnora.news.dxx.model.WindowParamModel;
import hk.zalnora.news.dxx.utils.StudyWindowUtils;

/**
 * 全屏的title样式
 **/
public class ActivityFullScreenDetails extends BaseActivity<ActivityFullScreenDetailsBinding, BaseViewModel> {
    /**
     * Extra holding the type code passed to getStudyWindowTypeByCode.
     */
    public static final String PARAM_WIN_TYPE = "wind_type_param";
    /**
     * Extra holding a JSON string that Gson parses into WindowParamModel.
     */
    public static final String PARAM_KEY = "param";
    private StudyWindowUtils.StudyWindowType mStudyWindowType;
    private WindowParamModel mWindowParamModel;

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_full_screen_details;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            mStudyWindowType = StudyWindowUtils.StudyWindowType.getStudyWindowTypeByCode(getIntent().getStringExtra(PARAM_WIN_TYPE));
            String paramStr = getIntent().getStringExtra(PARAM_KEY);
            if (!TextUtils.isEmpty(paramStr)) {
                try {
                    mWindowParamModel = new Gson().fromJson(paramStr, WindowParamModel.class);
                } catch (Exception e) {
                    // Malformed JSON leaves the model null, so ARTICLE_DEFAULT builds no fragment
                    // and the activity finishes in initView.
                    mWindowParamModel=null;
                }
            }
            // finish() does not stop the code that runs after it, so initView checks the type for
            // null again.
            if (mStudyWindowType == null) {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void initView() {
        super.initView();
        if (mStudyWindowType == null) {
            return;
        }
        // Stays null for any other type, and for ARTICLE_DEFAULT without a parsed model, which
        // leads to finish() below.
        BaseFragment fragment=null;
        switch (mStudyWindowType){
            case ARTICLE_LIST:
                fragment= StudyArticleListFragment.newInstance();
                break;
            case ARTICLE_DEFAULT:
                if (mWindowParamModel != null) {
                    fragment=StudyArticleDefaultFragment.newInstance(mWindowParamModel.getExpertModel());
                }
                break;
        }
        if(fragment!=null){
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commit();
        }else{
            finish();
        }
    }
}
