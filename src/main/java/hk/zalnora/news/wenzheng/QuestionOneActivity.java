/*
 * Lets the user pick a district from a fixed grid and then a street that the server suggests, and
 * passes the result to QuestionTwoActivity. Picking a district looks up its six-digit code and
 * sends a GET request with that code and the stored coordinates. The reply sets a default street,
 * fills the editText summary and rebuilds the street grid. Each request gets a sequence number, so
 * replies to superseded requests are dropped. The flags ismore and ismore2 record whether the
 * district panel rl1 and the street panel rl2 are open; the arrow icons rotate to match.
 */
package hk.zalnora.news.wenzheng;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.AppBaseActivity;
import hk.zalnora.news.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.ui.BindView;
import org.kymjs.aframe.ui.fragment.BaseFragment;
import org.kymjs.aframe.utils.StringUtils;

public class QuestionOneActivity extends AppBaseActivity {


    private static String TAG = QuestionOneActivity.class.getCanonicalName();

    @BindView(click = true, id = R.id.img_back)
    private ImageView img_back;
    @BindView(click = true, id = R.id.tv_next)
    private Button tv_next;

    /**
     * Read-only summary of the choice: the district alone, the district plus the street, or "不确定".
     */
    @BindView(id = R.id.editText)
    private TextView editText;

    @BindView(click = true, id = R.id.tv_location)
    private TextView tv_location;

    @BindView(click = true, id = R.id.rl1)
    private RelativeLayout rl1;

    @BindView(click = true, id = R.id.rl2)
    private RelativeLayout rl2;
    @BindView(click = true, id = R.id.img_more)
    private ImageView img_more;
    @BindView(click = true, id = R.id.ll_are1)
    private LinearLayout ll_are1;
    @BindView(id = R.id.tv_district)
    private TextView tv_district;
    /**
     * Labels for the district grid; each must match one branch of the text-to-code chain in
     * initData, or picking it keeps the previous code.
     */
    private ArrayList<String> districts;
    /**
     * True while the district panel is treated as open; flipped by img_more, ll_are1 and every
     * district pick.
     */
    private boolean ismore = false;
    @BindView(click = true, id = R.id.img_more2)
    private ImageView img_more2;
    @BindView(click = true, id = R.id.ll_are2)
    private LinearLayout ll_are2;
    @BindView(id = R.id.tv_street)
    private TextView tv_street;
    /**
     * Street names from the latest reply, in server order; the list is replaced on every
     * successful reply.
     */
    private ArrayList<String> streets;
    /**
     * True while the street panel is treated as open; set by img_more2, ll_are2 and by every
     * district pick.
     */
    private boolean ismore2 = false;
    private String district;
    /**
     * Code sent as "code" in the street request; null until the first district pick.
     */
    private String districtcode;
    private String street;
    @BindView(click = false, id = R.id.et_specificaddress)
    private EditText et_specificaddress;
    private Context mContext;
    private String specificaddress;
    /**
     * Sent with every street request as gpsX (longitude) and gpsY (latitude).
     */
    private double longitude;
    private double latitude;
    private NewGridview gridview1;
    private NewGridview gridview2;
    /**
     * Starts empty. It takes the server's default street code, then the code of any street picked
     * in the grid, and is passed on as "streetid".
     */
    private String streetcode = "";
    /**
     * Incremented once per request. A callback acts only if its captured value still equals this
     * field, so only the newest request can change the UI.
     */
    private int streetRequestSeq = 0;
    private boolean isfirstlocation = true;
    private boolean isopen = false;
    @BindView(click = true, id = R.id.rl_street)
    private RelativeLayout rl_street;

    @BindView(click = true, id = R.id.load_fail)
    private RelativeLayout load_fail;

    /**
     * Hidden by every current reply, successful or failed.
     */
    @BindView(click = false, id = R.id.loading_Layout)
    private RelativeLayout loading_Layout;

    /**
     * Sets the layout, a solid white status bar and light status-bar mode.
     */
    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_question_one);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        CommonUtil.setLightMode(this);
    }

    @Override
    protected void setContent() {

    }

    @Override
    protected void changeFragment(BaseFragment fragment) {

    }

    /**
     * Builds the district grid inside rl1 and wires the pick that starts the whole street flow.
     */
    @Override
    public void initData() {
        super.initData();

        districts = new ArrayList<>();
        districts.add("东城区");
        districts.add("西城区");
        districts.add("海淀区");
        districts.add("朝阳区");
        districts.add("丰台区");
        districts.add("门头沟区");
        districts.add("石景山区");
        districts.add("房山区");
        districts.add("通州区");
        districts.add("顺义区");
        districts.add("昌平区");
        districts.add("大兴区");
        districts.add("怀柔区");
        districts.add("平谷区");
        districts.add("延庆区");
        districts.add("密云区");
        districts.add("不确定");


        // The grid shows the labels in list order; codes are looked up by label text, not by
        // position.
        gridview1 = new NewGridview(this, districts, 1);
        rl1.addView(gridview1);
        gridview1.setUIchangedLisener(new NewGridview.OnUiChangedListener() {
            @Override
            public void uiChanged() {
                // Copies the picked label to the header before mapping it to a code, e.g. "海淀区"
                // gives "110108" and "不确定" gives "110900".
                tv_district.setText(gridview1.getText());

                if (gridview1.getText().equals("东城区")) {
                    districtcode = "110101";
                } else if (gridview1.getText().equals("西城区")) {
                    districtcode = "110102";
                } else if (gridview1.getText().equals("海淀区")) {
                    districtcode = "110108";
                } else if (gridview1.getText().equals("朝阳区")) {
                    districtcode = "110105";
                } else if (gridview1.getText().equals("丰台区")) {
                    districtcode = "110106";
                } else if (gridview1.getText().equals("门头沟区")) {
                    districtcode = "110109";
                } else if (gridview1.getText().equals("石景山区")) {
                    districtcode = "110107";
                } else if (gridview1.getText().equals("房山区")) {
                    districtcode = "110111";
                } else if (gridview1.getText().equals("通州区")) {
                    districtcode = "110112";
                } else if (gridview1.getText().equals("顺义区")) {
                    districtcode = "110113";
                } else if (gridview1.getText().equals("昌平区")) {
                    districtcode = "110114";
                } else if (gridview1.getText().equals("大兴区")) {
                    districtcode = "110115";
                } else if (gridview1.getText().equals("怀柔区")) {
                    districtcode = "110116";
                } else if (gridview1.getText().equals("平谷区")) {
                    districtcode = "110117";
                } else if (gridview1.getText().equals("延庆区")) {
                    districtcode = "110119";
                } else if (gridview1.getText().equals("密云区")) {
                    districtcode = "110118";
                } else if (gridview1.getText().equals("不确定")) {
                    districtcode = "110900";
                }
                // district is set before the request goes out, so the reply handler can read it
                // when it builds the summary.
                district = gridview1.getText();
                // Each pick starts a new request; an older reply still on its way is ignored
                // through the sequence check.
                requestStreet(districtcode, longitude, latitude);

                // Flips the district panel. If it was opened by img_more (ismore true), the pick
                // closes it and turns the arrow back.
                if (!ismore) {
                    rl1.setVisibility(View.VISIBLE);
                    ismore = true;
                    viewOpen1();

                } else {
                    rl1.setVisibility(View.GONE);
                    ismore = false;
                    viewclose1();

                }

                // Always opens the street panel and marks it open, so the next img_more2 tap
                // closes it.
                rl2.setVisibility(View.VISIBLE);
                ismore2 = true;
                viewOpen2();
            }
        });
    }

    /**
     * Sends the coordinates as decimal strings, e.g. 0.0 becomes "0.0". The reply is parsed as a
     * StreetCategory.
     */
    public void requestStreet(String code, double longitude, double latitude) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("gpsX", String.valueOf(longitude));
        map.put("gpsY", String.valueOf(latitude));

        getNetJsonData("https://news-service.example:8400/wenzheng/location/street", map, new StreetCategory());
    }

    /**
     * The reply is always parsed as StreetCategory, whatever is passed as t.
     */
    private <T> void getNetJsonData(String url,
                                    Map<String, String> params, final T t) {

        // Captured before the call. For example, pick A gets seq 1 and pick B gets seq 2; if A's
        // reply arrives later, 1 != 2 and it returns without touching the UI.
        final int seq = ++streetRequestSeq;
        OkHttpUtils
                .get()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {


                    // Each request makes a new callback, so this starts null and is set only when
                    // a non-empty body is parsed.
                    private StreetCategory category;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (seq != streetRequestSeq) {
                            return;
                        }
                        QuestionOneActivity.this.onFailure();
                        Log.i("aaa", "街道请求失败");
                        Toast.makeText(QuestionOneActivity.this, "街道请求失败，请稍后再试", Toast.LENGTH_LONG).show();
                        // Disables Next and shows the failure view, so no stale streetcode moves
                        // on after a failed lookup.
                        tv_next.setEnabled(false);
                        load_fail.setVisibility(View.VISIBLE);
                        loading_Layout.setVisibility(View.GONE);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (seq != streetRequestSeq) {
                            return;
                        }

                        // Hides the overlays before parsing, so an empty body still clears the
                        // loading view.
                        loading_Layout.setVisibility(View.GONE);
                        load_fail.setVisibility(View.GONE);

                        Gson gson = new Gson();
                        if (!TextUtils.isEmpty(response)) {
                            category = gson.fromJson(response, new TypeToken<StreetCategory>() {
                            }
                                    .getType());
                        }
                        // An empty body leaves category null; Next then stays in whatever state it
                        // was in before.
                        if (category == null) {
                            return;
                        }
                        tv_next.setEnabled(true);

                        // The server's default street fills the header before the user picks
                        // anything in the grid.
                        street = category.getStreet().getName();
                        tv_street.setText(street);

                        // District "不确定" always gives "不确定". Street "不确定" gives the district
                        // alone. Anything else is joined, e.g. "海淀区" plus the street name.
                        if (!StringUtils.isEmpty(district) && !StringUtils.isEmpty(street)) {
                            if (district.equals("不确定")) {
                                editText.setText("不确定");
                            } else if (street.equals("不确定")) {
                                editText.setText(district);
                            } else {
                                editText.setText(district + street);
                            }
                        }

                        streets = new ArrayList<>();
                        final List<StreetCategory.ListBean> streetlist = category.getList();
                        for (int i = 0; i < streetlist.size(); i++) {
                            streets.add(streetlist.get(i).getName());
                        }

                        streetcode = category.getStreet().getCode();


                        // Removes the previous street grid, so rl2 holds only the one built from
                        // this reply.
                        if (gridview2 != null) {
                            rl2.removeView(gridview2);
                        }
                        gridview2 = new NewGridview(QuestionOneActivity.this, streets, 1);
                        rl2.addView(gridview2);
                        gridview2.setUIchangedLisener(new NewGridview.OnUiChangedListener() {
                            @Override
                            public void uiChanged() {
                                // Uses the same summary rules as the default street, but with the
                                // picked label.
                                tv_street.setText(gridview2.getText());

                                if (!StringUtils.isEmpty(district) || !StringUtils.isEmpty(street)) {

                                    if (district.equals("不确定")) {
                                        editText.setText("不确定");
                                    } else if (gridview2.getText().equals("不确定")) {
                                        editText.setText(district);
                                    } else {
                                        editText.setText(district + gridview2.getText());
                                    }
                                }


                                // Finds the code by exact name match, and the first match wins. If
                                // no name matches, streetcode keeps its earlier value.
                                for (int i = 0; i < streetlist.size(); i++) {
                                    if (gridview2.getText().equals(streetlist.get(i).getName())) {
                                        streetcode = streetlist.get(i).getCode();
                                        break;
                                    }
                                }


                                // Hides the panel and turns the arrow back.
                                viewclose2();
                            }
                        });
                        isfirstlocation = false;


                    }

                });
    }

    private void onFailure() {

    }


    @Override
    public void initWidget() {
        super.initWidget();
    }

    /**
     * One handler for the bound views, chosen by view id.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_next:
                // tv_street is filled by a successful reply or a grid pick. Until then Next does
                // nothing even when tapped.
                if (!StringUtils.isEmpty(tv_street.getText())) {
                    specificaddress = et_specificaddress.getText().toString();
                    // The free-text address is sent as typed, including an empty string.
                    intent.putExtra("address", specificaddress);
                    intent.putExtra("streetid", streetcode);
                    intent.setClass(QuestionOneActivity.this, QuestionTwoActivity.class);
                    startActivity(intent);
                }


                break;

            // The arrow and its row, ll_are1, run the same toggle, so a tap on either opens or
            // closes rl1.
            case R.id.img_more:
                if (!ismore) {
                    rl1.setVisibility(View.VISIBLE);
                    ismore = true;
                    viewOpen1();

                } else {
                    rl1.setVisibility(View.GONE);
                    ismore = false;
                    viewclose1();

                }
                break;
            case R.id.ll_are1:
                if (!ismore) {
                    rl1.setVisibility(View.VISIBLE);
                    ismore = true;
                    viewOpen1();

                } else {
                    rl1.setVisibility(View.GONE);
                    ismore = false;
                    viewclose1();

                }
                break;
            // Same toggle for the street panel, driven by img_more2 or ll_are2.
            case R.id.img_more2:
                if (!ismore2) {
                    rl2.setVisibility(View.VISIBLE);
                    ismore2 = true;
                    viewOpen2();

                } else {
                    rl2.setVisibility(View.GONE);
                    ismore2 = false;
                    viewclose2();

                }
                break;
            case R.id.ll_are2:
                if (!ismore2) {
                    rl2.setVisibility(View.VISIBLE);
                    ismore2 = true;
                    viewOpen2();

                } else {
                    rl2.setVisibility(View.GONE);
                    ismore2 = false;
                    viewclose2();

                }
                break;
        }
    }


    /**
     * Shows the district panel and turns its arrow down.
     */
    public void viewOpen1() {
        rl1.setVisibility(View.VISIBLE);
        down(img_more, 50);


    }

    /**
     * Hides the district panel and turns its arrow back.
     */
    public void viewclose1() {
        rl1.setVisibility(View.GONE);
        up(img_more, 50);

    }

    /**
     * Shows the street panel and turns its arrow down.
     */
    public void viewOpen2() {
        rl2.setVisibility(View.VISIBLE);
        down(img_more2, 50);


    }

    /**
     * Hides the street panel and turns its arrow back.
     */
    public void viewclose2() {
        rl2.setVisibility(View.GONE);
        up(img_more2, 50);


    }


    /**
     * Turns the view from 0 to -180 degrees about its centre over 500 ms, after the given delay.
     * setFillAfter keeps it at -180 once the animation ends.
     */
    public void down(View view, long delayMillis) {
        RotateAnimation animation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setStartOffset(delayMillis);
        view.startAnimation(animation);
    }

    /**
     * Reverse of down, from -180 back to 0, with the same timing and the end angle kept.
     */
    public static void up(final View view, long delayMillis) {
        RotateAnimation animation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setStartOffset(delayMillis);
        view.startAnimation(animation);
    }

}
