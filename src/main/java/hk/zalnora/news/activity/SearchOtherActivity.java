/*
 * Hosts a SearchFragment that searches news within one category, reporter or column, chosen by the
 * intent extras "type", "uuid" and "name". The fragment is built in the constructor. setValue then
 * gives it its uuid, name, initial keyword and search type, and only after that is it placed in
 * R.id.content. Later searches reuse the same fragment: the keyboard's search action passes the
 * current keyword to it and calls the search method that matches the type.
 */
package hk.zalnora.news.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.common.utils.KeyboardUtils;
import hk.zalnora.news.fragments.SearchFragment;
import hk.zalnora.news.utils.CommonUtil;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class SearchOtherActivity extends AppBaseActivity {
    private String TAG = SearchOtherActivity.class.getName();
    private SearchFragment mSearchFragment;

    @BindView(id = R.id.btn_return, click = true)
    private ImageView backBtn;
    @BindView(click = true, id = R.id.delete_icon)
    private ImageView delete_icon;
    @BindView(id = R.id.search_keyword)
    private EditText keywordText;

    private String mUuid;
    private String mName;
    /**
     * Defaults to -1. With that value setValue sets no search type and searchNewsList makes no
     * search call.
     */
    private int mType = -1; // 0: 新闻分类  1: 记者  2, 3: 专栏


    public SearchOtherActivity(){
        super();
        // Created here rather than in initData so setValue can configure it before changeFragment
        // attaches it.
        mSearchFragment = new SearchFragment();
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
        changeFragment(R.id.content, targetFragment);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_search_other);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initData() {
        super.initData();

        mType = getIntent().getIntExtra("type", -1);
        mUuid = getIntent().getStringExtra("uuid");
        mName = getIntent().getStringExtra("name");

        keywordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed; other editor actions return false so default
                // handling continues. An empty keyword shows a prompt toast instead of searching.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    KeyboardUtils.hideSoftInput(SearchOtherActivity.this);
                    String keyword = keywordText.getText().toString();
                    if(TextUtils.isEmpty(keyword)){
                        Toast.makeText(SearchOtherActivity.this, getString(R.string.search_hint_input_content), Toast.LENGTH_SHORT).show();
                    } else {
                        searchNewsList();
                    }
                    return true;
                }
                return false;
            }
        });

        keywordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the clear button visible only while the field holds text.
                if(s.length() > 0){
                    delete_icon.setVisibility(View.VISIBLE);
                } else {
                    delete_icon.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setValue();
        changeFragment(mSearchFragment);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.delete_icon:
                // Clearing the field also fires the text watcher, which hides the icon as well; no
                // search is run.
                keywordText.setText("");
                delete_icon.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Maps the activity type onto the fragment's search type: 0 gives 4, 1 gives 5, 2 gives 6 and
     * 3 gives 7. The keyword passed here is whatever the field holds when initData runs.
     */
    private void setValue(){
        mSearchFragment.setKeyword(keywordText.getText().toString());
        mSearchFragment.setUuid(mUuid);
        mSearchFragment.setName(mName);
        if(mType == 0){
            mSearchFragment.setSearchType(4);
        } else if(mType == 1){
            mSearchFragment.setSearchType(5);
        } else if(mType == 2){
            mSearchFragment.setSearchType(6);
        } else if(mType == 3){
            mSearchFragment.setSearchType(7);
        }
    }

    /**
     * The fragment gets the latest keyword before the search call. Types 2 and 3 both use the
     * column search and differ only in the search type set earlier in setValue.
     */
    private void searchNewsList(){
        mSearchFragment.setKeyword(keywordText.getText().toString());
        if(mType == 0){
            mSearchFragment.searchCategoryNewsList();
        } else if(mType == 1){
            mSearchFragment.searchReporterNewsList();
        } else if(mType == 2 || mType == 3){
            mSearchFragment.searchColumnNewsList();
        }
    }

}
