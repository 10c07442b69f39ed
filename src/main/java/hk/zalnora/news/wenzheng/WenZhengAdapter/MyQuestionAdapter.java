/*
 * Binds each question bean to one row showing its title, field name and a reply badge. Rows are
 * recycled, so every call to getView rewrites all three views from the bean at that position.
 */
package hk.zalnora.news.wenzheng.WenZhengAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.wenzheng.WenZhengQuestions;

import java.util.List;

/**
 * 我的问政：每行是问题标题、所属领域与回复状态
 */
public class MyQuestionAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Kept by reference, so the caller changes this list and must then call notifyDataSetChanged
     * for rows to match.
     */
    private final List<WenZhengQuestions.ListBean> questions;

    public MyQuestionAdapter(Context context, List<WenZhengQuestions.ListBean> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when there is no recycled row; otherwise the old row is reused and
        // overwritten below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.myquestion_item, parent, false);
        }
        WenZhengQuestions.ListBean bean = questions.get(position);
        ((TextView) view.findViewById(R.id.tv_content)).setText(bean.getTitle());
        ((TextView) view.findViewById(R.id.tv_streetdetail)).setText(bean.getFieldName());
        TextView status = (TextView) view.findViewById(R.id.tv_status);
        // Only the exact string "1" counts as replied; null or any other value shows the grey
        // unreplied badge.
        if ("1".equals(bean.getReplyStatus())) {
            status.setText("已回复");
            status.setBackgroundResource(R.drawable.answerbackground_green);
        } else {
            status.setText("未回复");
            status.setBackgroundResource(R.drawable.answerbackground);
        }
        return view;
    }
}
