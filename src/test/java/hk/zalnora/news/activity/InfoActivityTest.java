package hk.zalnora.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import hk.zalnora.news.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    /** InfoActivity as it is, noting the order in which BaseActivity runs its hooks. */
    public static class Noted extends InfoActivity {
        final List<String> hooks = new ArrayList<>();

        @Override
        protected void setContent() {
            hooks.add("setContent");
            super.setContent();
        }

        @Override
        protected void initWidget() {
            hooks.add("initWidget");
            super.initWidget();
        }

        @Override
        protected void initData() {
            hooks.add("initData");
            super.initData();
        }

        @Override
        public void widgetClick(View v) {
            hooks.add("widgetClick");
            super.widgetClick(v);
        }
    }

    @Test
    public void hooksRunInOrderOnBoundViewsAndTapsReachWidgetClick() {
        Intent intent = new Intent().putExtra("replyUnreadNum", 5).putExtra("zanUnreadNum", 120);
        Noted activity = Robolectric.buildActivity(Noted.class, intent).setup().get();
        assertEquals(Arrays.asList("setContent", "initWidget", "initData"), activity.hooks);

        // initData wrote the unread counts into the @BindView fields.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reply_my_num_layout).getVisibility());
        assertEquals("5", ((TextView) activity.findViewById(R.id.reply_my_num_tv)).getText().toString());
        assertEquals("99+", ((TextView) activity.findViewById(R.id.gain_zan_num_tv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.push_list_num_layout).getVisibility());

        // reply_my_layout is click = true: the tap goes through widgetClick to the replies screen.
        activity.findViewById(R.id.reply_my_layout).performClick();
        assertEquals("widgetClick", activity.hooks.get(3));
        assertEquals(View.GONE, activity.findViewById(R.id.reply_my_num_layout).getVisibility());
        assertEquals(ReplyMyCommentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
