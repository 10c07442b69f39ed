/*
 * Hosts a CommentFragment in the framlayout container above a comment bar with count, write, voice
 * and share controls. setContent inflates the layout, wires the bar through initview, and then
 * shows the fragment. The count, write and voice controls each open NewsCommentActivity. Write and
 * voice differ only in the TYPE extra, "0" or "1", and the count control opens the activity with
 * no extras.
 */
package hk.zalnora.news.wenzheng;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.wenzheng.View.CommentView;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;

public class CommentTestActivity extends AppBaseActivity implements View.OnClickListener{

    @BindView(id = R.id.framlayout,click = true)
    private FrameLayout framlayout;

    /**
     * Created once with the activity and handed to changeFragment in setContent. Its id, title and
     * type setters are not called in this class.
     */
    private CommentFragment fragment=new CommentFragment();
    private RelativeLayout comment_layout;
    private LinearLayout ll_input;
    private LinearLayout ll_comment_count;
    private TextView tv_pinglunnum;
    private TextView tv_writeinput;
    private ImageView img_voiceinput;
    private ImageView img_share;
    private  CommentView comment;
    private String newsid;
    private int WRITEPUT=0;
    private int VOICEPUT=1;
    private int type;//类型
    private int LOOK=2;

    @Override
    protected void setContent() {
        // The layout must be set first, because initview looks up every bar view inside
        // comment_layout.
        setContentView(R.layout.activity_comment_test);
        initview();
        changeFragment(fragment);
    }

    private void initview() {
        comment_layout= (RelativeLayout) findViewById(R.id.comment_layout);
        ll_input= (LinearLayout) comment_layout.findViewById(R.id.ll_input);
        ll_comment_count= (LinearLayout) comment_layout.findViewById(R.id.ll_comment_count);
        tv_pinglunnum= (TextView) comment_layout.findViewById(R.id.tv_pinglunnum);
        img_share= (ImageView) comment_layout.findViewById(R.id.img_share);
        tv_writeinput= (TextView) comment_layout.findViewById(R.id.tv_writeinput);
        img_voiceinput= (ImageView) comment_layout.findViewById(R.id.img_voiceinput);

        // Clicks on these four views are sent to this activity. widgetClick has no case for the
        // share icon, so clicking it does nothing there.
        ll_comment_count.setOnClickListener(this);
        tv_writeinput.setOnClickListener(this);
        img_voiceinput.setOnClickListener(this);
        img_share.setOnClickListener(this);
    }

    @Override
    protected void changeFragment(BaseFragment targetFragment) {
        // Every fragment change is shown in the framlayout container.
        changeFragment(R.id.framlayout, targetFragment, true);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()){
            case R.id.ll_comment_count:
                Intent intent2=new Intent();
                intent2.setClass(this,NewsCommentActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_writeinput:
                Intent intent=new Intent();
                intent.setClass(this,NewsCommentActivity.class);
                intent.putExtra("TYPE","0");
                startActivity(intent);
                break;
            case R.id.img_voiceinput:
                Intent intent1=new Intent();
                intent1.setClass(this,NewsCommentActivity.class);
                intent1.putExtra("TYPE","1");
                startActivity(intent1);
                break;

        }
    }
}
