/*
 * Binds each trajectory record to a row of item_trajectory_list through BaseQuickAdapter, which
 * calls convert once per row with that row's holder and record. convert decides whether the date
 * header shows from the record's flag and fills the start and end addresses, falling back to an
 * unknown-location label. It also turns the creation time, distance, average speed and duration
 * into display strings.
 */
package hk.zalnora.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hk.zalnora.news.R;
import hk.zalnora.news.dto.TrajectoryDto;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

public class TrajectoryListAdapter extends BaseQuickAdapter<TrajectoryDto, BaseViewHolder> {
    private Context context;
    /**
     * Weekday names indexed from Sunday at 0; Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7
     * (Saturday), so subtracting one maps each day onto this array.
     */
    String[] arr = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public TrajectoryListAdapter(List<TrajectoryDto> data, Context context) {
        super(R.layout.item_trajectory_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           TrajectoryDto trajectoryDto) {
        ImageView icon_date;
        TextView date;//日期
        TextView start_location;//出发地址
        TextView end_location;//目的地址
        TextView start_time;//出发时间
        TextView count;//公里数
        TextView time_count;//花费时间
        TextView speed;//平均速度
        icon_date = helper.getView(R.id.icon_date);
        date = helper.getView(R.id.date);
        start_location = helper.getView(R.id.start_location);
        end_location = helper.getView(R.id.end_location);
        start_time = helper.getView(R.id.start_time);
        count = helper.getView(R.id.count);
        time_count = helper.getView(R.id.time_count);
        speed = helper.getView(R.id.speed);
        // Both branches set visibility explicitly because holders are reused; a row recycled from
        // one that showed the header would otherwise keep showing it.
        if (trajectoryDto.isIsshowDtae()) {
            date.setVisibility(View.VISIBLE);
            icon_date.setVisibility(View.VISIBLE);
        } else {
            date.setVisibility(View.GONE);
            icon_date.setVisibility(View.GONE);
        }
        String startLocation = trajectoryDto.getStartLocation();
        // The literal text "null" is treated like an empty value, so an address that was turned
        // into a string from null also gets the unknown-location label.
        if (TextUtils.isEmpty(startLocation) || "null".equals(startLocation)) {
            startLocation = "未知位置";
        }
        String endLocation = trajectoryDto.getEndLocation();
        if (TextUtils.isEmpty(endLocation) || "null".equals(endLocation)) {
            endLocation = "未知位置";
        }
        start_location.setText(startLocation);
        end_location.setText(endLocation);
        // Calendar.getInstance uses the device's default time zone, so the epoch-millisecond
        // creation time is shown as local date and time.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(trajectoryDto.getCreated());
        // Calendar months are zero-based, hence the +1; neither month nor day is zero-padded, so
        // the fields come out as year.3.6 rather than year.03.06.
        date.setText(cal.get(Calendar.YEAR) + "." + (cal.get(Calendar.MONTH) + 1) + "." + (cal.get(Calendar.DAY_OF_MONTH)) + "  " + arr[cal.get(Calendar.DAY_OF_WEEK) - 1]);
        // Only minutes are padded to two digits: five past nine shows as "9:05", and hours stay
        // unpadded.
        String m = cal.get(Calendar.MINUTE) < 10 ? "0" + cal.get(Calendar.MINUTE) : cal.get(Calendar.MINUTE) + "";
        start_time.setText(cal.get(Calendar.HOUR_OF_DAY) + ":" + m);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        // "#.00" always gives two decimals but drops a lone leading zero, so 0.5 formats as ".50"
        // and the prefix checks below turn it into "0.50"; 3.456 gives "3.46".
        DecimalFormat df = new DecimalFormat("#.00");
        String numberStr = df.format(trajectoryDto.getDistance());
        if (numberStr.startsWith(".")) {
            numberStr = "0" + numberStr;
        }
        count.setText(numberStr + "km");
        String speedStr = df.format(trajectoryDto.getAverageSpeed());
        if (speedStr.startsWith(".")) {
            speedStr = "0" + speedStr;
        }
        speed.setText(speedStr + "km/h");
        // If getDuration returns a whole-number type the division truncates, so 150 shows as 2
        // minutes.
        time_count.setText(trajectoryDto.getDuration() / 60 + "分钟");
    }


    private String getTimeExpend(long endTime, long startTime) {
        long diffTime = (startTime - endTime) / (1000);
        return diffTime / 60 + "分钟";
    }
}
