/*
 * A serializable holder for the expert handed to the full-screen detail screen; StudyWindowUtils
 * turns it into JSON for the intent's "param" extra.
 */
package hk.zalnora.news.dxx.model;

import java.io.Serializable;

public class WindowParamModel implements Serializable {
    private ExpertModel mExpertModel;

    public ExpertModel getExpertModel() {
        return mExpertModel;
    }

    public void setExpertModel(ExpertModel expertModel) {
        mExpertModel = expertModel;
    }
}
