/*
 * Shows a fixed layout as a tab page and, each time the page becomes visible to the user, opens
 * the billboard screen for one fixed channel id, sliding it in from the right.
 */
package hk.zalnora.news.bjh.Fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BillboardActivity;

public class BJhNounFragment extends Fragment{

    public static BJhNounFragment newInstance() {
        BJhNounFragment fragment = new BJhNounFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bjh_noun, container, false);
        return view;
    }

    //不走懒加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This runs on every switch to this page, so opening the billboard screen is repeated each
        // time the user returns to the tab, not only the first time.
        if (isVisibleToUser) {//判断是否切换到这个fragment
            Intent intent = new Intent(getActivity(), BillboardActivity.class);
            intent.putExtra("channelId", "6a07d9dbe4b0b84cc6b78c22");
            startActivity(intent);
            // Applied right after startActivity so the new screen enters from the right while this
            // one leaves to the left.
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }
}
