/*
 * Inflates a single layout and, each time it becomes visible to the user while attached to an
 * activity, opens BjhHomeActivity with flag "2".
 */
package hk.zalnora.news.bjh.Fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BjhHomeActivity;

/**
 * 数字页，可见时跳转至BjhHomeActivity
 */

public class BjhDigitalFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";



    public BjhDigitalFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment BjhDigitalFragment.
     */
    public static BjhDigitalFragment newInstance() {
        BjhDigitalFragment fragment = new BjhDigitalFragment();
        Bundle args = new Bundle();
        // The bundle is empty, and this fragment reads no arguments back.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bjh_digital, container, false);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getActivity() is null while the fragment is not attached, so a hint at that point
        // launches nothing; every visible hint while attached starts the activity again, for
        // example on each swipe back to this page.
        if (isVisibleToUser && getActivity() != null) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), BjhHomeActivity.class);
            intent.putExtra("flag","2");
            getActivity().startActivity(intent);
        }

    }

}
