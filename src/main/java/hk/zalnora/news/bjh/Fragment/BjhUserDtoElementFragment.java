package hk.zalnora.news.bjh.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import hk.zalnora.news.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class BjhUserDtoElementFragment extends Fragment {


    public BjhUserDtoElementFragment() {
        // Required empty public constructor
    }

    /**
     * Shows only the static fragment_bjh_user_dto_element layout. It keeps no state and makes no
     * requests.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bjh_user_dto_element, container, false);
    }

}
