/*
 * Searches news inside a single service column named by the "uuid" and "name" extras. It embeds a
 * SearchFragment fixed to search type 7 and shows the column name as the title and at the end of
 * the field's hint. A column search runs whenever the keyboard's search action or the search
 * button is used. Both triggers go through searchNewsList, which hides the keyboard and hands the
 * field's current text to the fragment before searching.
 */
package hk.zalnora.news.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.common.utils.KeyboardUtils;
import hk.zalnora.news.fragments.SearchFragment;
import hk.zalnora.news.utils.CommonUtil;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class SearchServiceColumnActivity extends AppBaseActivity {
    private String TAG = SearchServiceColumnActivity.class.getName();
    private SearchFragment mSearchFragment;

    @BindView(id = R.id.btn_return, click = true)
    private ImageView backBtn;
    @BindView(id = R.id.title_tv)
    private TextView title_tv;
    @BindView(click = true, id = R.id.delete_icon)
    private ImageView delete_icon;
    @BindView(id = R.id.search_keyword)
    private EditText keywordText;
    @BindView(id = R.id.search_btn, click = true)
    private RelativeLayout search_btn;

    private String mUuid;
    private String mName;


    public SearchServiceColumnActivity(){
        super();
        // Built at construction so setValue can configure it in initData before it is attached to
        // R.id.content.
        mSearchFragment = new SearchFragment();
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
        changeFragment(R.id.content, targetFragment);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_search_service_column);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void initData() {
        super.initData();

        mUuid = getIntent().getStringExtra("uuid");
        mName = getIntent().getStringExtra("name");
        keywordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // There is no empty check here: an empty field still triggers a column search with
                // an empty keyword. Only the search action is consumed.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchNewsList();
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
            case R.id.search_btn:
                searchNewsList();
                break;
            case R.id.delete_icon:
                keywordText.setText("");
                delete_icon.setVisibility(View.GONE);
                break;
        }
    }

    private void setValue(){
        title_tv.setText(mName);
        // The hint is a fixed prompt followed by the column name. A null name would be appended as
        // the text "null" by string concatenation.
        keywordText.setHint("输入关键词搜索你想要的"+ mName);
        mSearchFragment.setKeyword(keywordText.getText().toString());
        mSearchFragment.setUuid(mUuid);
        mSearchFragment.setName(mName);
        // Fixed type 7, the same value SearchOtherActivity sets for its type 3.
        mSearchFragment.setSearchType(7);
    }

    private void searchNewsList(){
        // The keyword is read at search time, so text placed by setKeywordText is used by the next
        // search.
        KeyboardUtils.hideSoftInput(SearchServiceColumnActivity.this);
        mSearchFragment.setKeyword(keywordText.getText().toString());
        mSearchFragment.searchColumnNewsList();
    }

    /**
     * 通过外界数据设置关键字
     * @param keywords
     */
    public void setKeywordText(String keywords){
        // Setting the text fires the watcher, and the icon is then shown whatever the text's
        // length. No search is started.
        keywordText.setText(keywords);
        delete_icon.setVisibility(View.VISIBLE);
    }

}
