/*
 * Fills the header row of a point-task list with two parts: the user's point total with an
 * optional market button that opens a web page, and a seven-slot strip of sign-in rewards. The
 * constructor looks up every child view once. After that, setPoint and setContinuousSingin fill
 * disjoint sets of those views, so they can be called in either order. setData leaves the row
 * unchanged. setPoint uses a stored setting to decide whether the market button shows.
 * setContinuousSingin highlights the first N day slots, where N is the continuous sign-in count.
 */
package hk.zalnora.news.Holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hk.zalnora.news.R;
import hk.zalnora.news.dto.SigninListDto;
import hk.zalnora.news.service.NewWebActivity;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.SettingsState;

import java.util.List;

public class PointTaskHeaderItemHolder extends BaseHolder {

    /**
     * Used for strings, settings and starting an activity, and cast to Activity in the market
     * click handler, so it must be an Activity context or that click throws ClassCastException.
     */
    private Context mContext;
    private TextView my_point;
    private TextView continuous_signin_day;
    /**
     * The seven day labels each show one day's reward; index 0 of the days list goes to point_day1
     * and so on.
     */
    private TextView point_day1;
    private TextView point_day2;
    private TextView point_day3;
    private TextView point_day4;
    private TextView point_day5;
    private TextView point_day6;
    private TextView point_day7;

    /**
     * Backgrounds of the day slots; a slot gets the sign-in drawable once its day is covered by
     * the continuous count.
     */
    private RelativeLayout point_day1_layout;
    private RelativeLayout point_day2_layout;
    private RelativeLayout point_day3_layout;
    private RelativeLayout point_day4_layout;
    private RelativeLayout point_day5_layout;
    private RelativeLayout point_day6_layout;
    private RelativeLayout point_day7_layout;
    private RelativeLayout continuous_signin_layout;
    /**
     * Container of the point total; its height is changed only when the market button is hidden.
     */
    private RelativeLayout my_point_layout;
    private TextView point_market;


    /**
     * Every id looked up here must exist in itemView; a missing one leaves its field null, and the
     * later setText or setVisibility on it throws.
     */
    public PointTaskHeaderItemHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        my_point_layout = (RelativeLayout)itemView.findViewById(R.id.my_point_layout);
        my_point = (TextView)itemView.findViewById(R.id.my_point);
        point_market = (TextView)itemView.findViewById(R.id.point_market);

        continuous_signin_layout = (RelativeLayout)itemView.findViewById(R.id.continuous_signin_layout);
        continuous_signin_day = (TextView)itemView.findViewById(R.id.continuous_signin_day);
        point_day1 = (TextView)itemView.findViewById(R.id.point_day1);
        point_day2 = (TextView)itemView.findViewById(R.id.point_day2);
        point_day3 = (TextView)itemView.findViewById(R.id.point_day3);
        point_day4 = (TextView)itemView.findViewById(R.id.point_day4);
        point_day5 = (TextView)itemView.findViewById(R.id.point_day5);
        point_day6 = (TextView)itemView.findViewById(R.id.point_day6);
        point_day7 = (TextView)itemView.findViewById(R.id.point_day7);

        point_day1_layout = (RelativeLayout)itemView.findViewById(R.id.point_day1_layout);
        point_day2_layout = (RelativeLayout)itemView.findViewById(R.id.point_day2_layout);
        point_day3_layout = (RelativeLayout)itemView.findViewById(R.id.point_day3_layout);
        point_day4_layout = (RelativeLayout)itemView.findViewById(R.id.point_day4_layout);
        point_day5_layout = (RelativeLayout)itemView.findViewById(R.id.point_day5_layout);
        point_day6_layout = (RelativeLayout)itemView.findViewById(R.id.point_day6_layout);
        point_day7_layout = (RelativeLayout)itemView.findViewById(R.id.point_day7_layout);
    }


    @Override
    public <T> void setData(Context context, List<T> list, int position) {

    }

    /**
     * Shows the total as a plain decimal string, e.g. 120 becomes "120". Each call also installs a
     * new click listener on the market button, replacing the previous one.
     */
    public void setPoint(int point) {
        my_point.setText(point+"");
        point_market.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewWebActivity.class);
                Bundle bundle = new Bundle();
                // The web screen receives a title from string resources and a fixed page address
                // under the keys "title" and "storyUrl".
                bundle.putString("title",mContext.getString(R.string.point_market_label));
                bundle.putString("storyUrl","https://mall-h5.example/mall-md/#/");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                ((Activity)mContext).overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
            }
        });
        // Reads the "integral_mall" setting, with 0 when it is absent. Only the value 1 shows the
        // market button; 0 or any other value hides it.
        int integralMallType = SettingsState.getIntValueByKeyDefault(mContext,"integral_mall",0);
        if(integralMallType == 1) {
            point_market.setVisibility(View.VISIBLE);
        }else {
            point_market.setVisibility(View.GONE);
            // With the button gone, the point container is given a fixed height of 110 dp,
            // converted to pixels by CommonUtil.Dp2Px. The visible branch leaves the height as it
            // is.
            my_point_layout.getLayoutParams().height = CommonUtil.Dp2Px(mContext,110.0F);
        }
    }

    /**
     * Does nothing when data is null, when its days list is null, or when that list has fewer than
     * 7 entries, so later code can index 0 to 6 without bounds errors. Entries past index 6 are
     * ignored.
     */
    public void setContinuousSingin(SigninListDto.DataDTO data) {
        if(data != null && data.getDays() != null && data.getDays().size() >= 7) {
            continuous_signin_layout.setVisibility(View.VISIBLE);
            // The label joins fixed text with the continuous count from the data.
            continuous_signin_day.setText("已连签"+data.getContinuous()+"天");
            // Each reward gets a "+" prefix, e.g. a point of 10 shows as "+10".
            point_day1.setText("+"+data.getDays().get(0).getPoint());
            point_day2.setText("+"+data.getDays().get(1).getPoint());
            point_day3.setText("+"+data.getDays().get(2).getPoint());
            point_day4.setText("+"+data.getDays().get(3).getPoint());
            point_day5.setText("+"+data.getDays().get(4).getPoint());
            point_day6.setText("+"+data.getDays().get(5).getPoint());
            point_day7.setText("+"+data.getDays().get(6).getPoint());
            // A continuous count N from 1 to 7 highlights slots 1 through N; e.g. 3 highlights
            // day1, day2 and day3. A count of 0, a negative count or a count above 7 highlights
            // none. This method only sets backgrounds and never resets them.
            if(data.getContinuous() == 1) {
                point_day1_layout.setBackgroundResource(R.drawable.round_button_signin);
            }else if(data.getContinuous() == 2) {
                point_day1_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day2_layout.setBackgroundResource(R.drawable.round_button_signin);
            }else if(data.getContinuous() == 3) {
                point_day1_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day2_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day3_layout.setBackgroundResource(R.drawable.round_button_signin);
            }else if(data.getContinuous() == 4) {
                point_day1_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day2_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day3_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day4_layout.setBackgroundResource(R.drawable.round_button_signin);
            }else if(data.getContinuous() == 5) {
                point_day1_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day2_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day3_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day4_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day5_layout.setBackgroundResource(R.drawable.round_button_signin);
            }else if(data.getContinuous() == 6) {
                point_day1_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day2_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day3_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day4_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day5_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day6_layout.setBackgroundResource(R.drawable.round_button_signin);
            }else if(data.getContinuous() == 7) {
                point_day1_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day2_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day3_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day4_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day5_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day6_layout.setBackgroundResource(R.drawable.round_button_signin);
                point_day7_layout.setBackgroundResource(R.drawable.round_button_signin);
            }
        }
    }
}
