/*
 * Fills an indexable list with two kinds of rows: index header rows showing a letter or title, and
 * content rows each showing one expert and one news title. setActivity supplies both the inflater
 * used to create views and the activity used to launch screens. Tapping the title opens the news
 * entity. Tapping elsewhere on the row opens the expert's default article window through
 * StudyWindowUtils.
 */
package hk.zalnora.news.dxx.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.dxx.model.StudyAritcleItemModel;
import hk.zalnora.news.dxx.utils.ImageTools;
import hk.zalnora.news.dxx.utils.StudyWindowUtils;
import hk.zalnora.news.dxx.utils.TextTools;
import hk.zalnora.news.utils.CommonUtil;

import me.yokeyword.indexablerv.IndexableAdapter;

public class StudyArticleIndexableAdapter extends IndexableAdapter<StudyAritcleItemModel> {
    /**
     * Created in setActivity; both onCreate methods use it, so setActivity has to be called before
     * the list builds any rows.
     */
    private LayoutInflater mInflater;
    private Activity mActivity;
    /**
     * Names of up to this many characters go to the short-name view; longer names go to the
     * full-name view.
     */
    private final int USER_NAME_MAX_CENTER_LENGTH=5;
    public void setActivity(Activity activity) {
        this.mActivity = activity;
        mInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Header row for each index group; onBindTitleViewHolder casts its holder back to IndexVH.
        View view = mInflater.inflate(R.layout.item_index_reporter, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.study_article_list_item_layout, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds because title holders only come from onCreateTitleViewHolder.
        IndexVH indexVH= (IndexVH) holder;
        indexVH.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, StudyAritcleItemModel entity) {
        ContentVH contentVH= (ContentVH) holder;
        // Rows with no entity or no expert are cleared: default avatar, and no name, title or click
        // listener is bound.
        if(entity==null || entity.getExpertModel()==null){
            ImageTools.getInstance().showHead(contentVH.mImageView);
            contentVH.userName6.setVisibility(View.GONE);
            contentVH.userNameAll.setVisibility(View.GONE);
            contentVH.context.setText("");
            contentVH.context.setOnClickListener(null);
            contentVH.layout.setOnClickListener(null);
            return;
        }
        // An empty avatar URL falls back to the default head image.
        if (TextUtils.isEmpty(entity.getExpertModel().getAvatar())) {
            ImageTools.getInstance().showHead(contentVH.mImageView);
        } else {
            ImageTools.getInstance().showHead(contentVH.mImageView, entity.getExpertModel().getAvatar());
        }
        String userName = TextTools.getNull2String(entity.getExpertModel().getName());
        // A 5-character name shows in userName6; a 6-character name shows in userNameAll. The
        // other view is hidden in each case, so a recycled row never shows two names.
        if (userName.length() <=USER_NAME_MAX_CENTER_LENGTH) {
            contentVH.userName6.setText(userName);
            contentVH.userName6.setVisibility(View.VISIBLE);
            contentVH.userNameAll.setVisibility(View.GONE);
        } else {
            contentVH.userNameAll.setText(userName);
            contentVH.userNameAll.setVisibility(View.VISIBLE);
            contentVH.userName6.setVisibility(View.GONE);
        }
        // Title styling and the title click are set only when a news entity exists; otherwise the
        // text and listener are cleared so a recycled row keeps no earlier binding.
        if(entity.getNewsEntity()!=null){
            contentVH.context.setText(entity.getNewsEntity().getTitle());

            CommonUtil.setLineSpace(contentVH.context.getContext(), contentVH.context);
            CommonUtil.setLineHeight(contentVH.context.getContext(), contentVH.context);
            CommonUtil.setFontSize(contentVH.context);

            contentVH.context.setOnClickListener(v->{
                CommonUtil.startDestActivity(mActivity,entity.getNewsEntity());
            });
        } else {
            contentVH.context.setText("");
            contentVH.context.setOnClickListener(null);
        }

        // The whole-row tap opens the default article window built from this row's expert.
        contentVH.layout.setOnClickListener(v->{
            if (entity.getExpertModel() != null) {
                mActivity.startActivity(StudyWindowUtils.getITEM().getArticleDefaultWin(entity.getExpertModel()));
            }
        });
    }

    /**
     * Holder for header rows; tv shows the index title.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv_index);
        }
    }

    /**
     * Holder for content rows; the name is shown either in userName6 or in userNameAll, never
     * both.
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView userNameAll;
        TextView userName6;
        TextView context;
        LinearLayout layout;
        public ContentVH(View view) {
            super(view);
            layout=view.findViewById(R.id.study_article_item_layout);

            mImageView = (ImageView) view.findViewById(R.id.user_icon);
            userNameAll= (TextView) view.findViewById(R.id.user_name_all_tv);
            userName6= (TextView) view.findViewById(R.id.user_name_6tv);
            context = (TextView) view.findViewById(R.id.title_tv);
        }
    }
}
