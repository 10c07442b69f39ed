package hk.zalnora.news.dxx.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The view model of the study (dxx) screens; it has the Application for its requests.
 */
public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(Application application) {
        super(application);
    }
}
