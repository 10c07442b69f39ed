/*
 * Lays out a list of strings as tappable text tiles in a three-column grid and tracks one chosen
 * tile. Each list-taking constructor builds one TextView per string, stores it in viewList at the
 * index that matches its tag, and adds it as a child. The street variant also shows the tile whose
 * text equals street as chosen. When maxSeletNum is 1, a tap moves the red highlight to the tapped
 * tile, stores its index in positon and its text in singleStr, then notifies the listener.
 * onMeasure sizes the group by row count and onLayout places each child by its index modulo 3;
 * setInit clears the highlight and the stored choice.
 */
package hk.zalnora.news.wenzheng;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hk.zalnora.news.R;

import java.util.ArrayList;

public class NewGridview extends ViewGroup {
    private ArrayList<String> arrayList = null;
    /**
     * Parallel to the children: entry n holds the TextView whose tag is n.
     */
    private ArrayList<ViewHolder> viewList = null;
    private int maxSeletNum;
    /**
     * Created only when maxSeletNum is not 1, so getList returns null for single-choice grids.
     */
    private ArrayList<String> doubleList;
    /**
     * Text of the chosen tile, or empty when nothing is chosen.
     */
    private String singleStr = "";
    /**
     * Index of the highlighted tile, or -1 when none; setInit resets it to -1.
     */
    private int positon = -1;
    private Context mContext;
    private String street;

    /**
     * uiChanged is called on every tap, so a listener must be set through setUIchangedLisener
     * before the grid is touched.
     */
    public OnUiChangedListener mOnUiChangedListener;

    public NewGridview(Context context) {
        super(context);
    }

    public NewGridview(Context context, AttributeSet set) {
        super(context, set);
    }

    public NewGridview(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
    }

    public NewGridview(Context context, ArrayList<String> arrayList,
                       int maxSeletNum) {
        super(context);
        mContext = context;
        this.arrayList = arrayList;
        // A zero argument is replaced by the field's current value, which is still its default 0
        // at this point. With 0, taps only notify the listener and leave the highlight alone.
        if (maxSeletNum == 0) {
            maxSeletNum = this.maxSeletNum;
        }
        this.maxSeletNum = maxSeletNum;
        if(maxSeletNum != 1){
            doubleList = new ArrayList<String>();
        }
        init();
    }

    public NewGridview(Context context, ArrayList<String> arrayList,
                       int maxSeletNum, String street) {
        super(context);
        mContext = context;
        this.arrayList = arrayList;
        this.street = street;
        if (maxSeletNum == 0) {
            maxSeletNum = this.maxSeletNum;
        }
        this.maxSeletNum = maxSeletNum;
        if(maxSeletNum != 1){
            doubleList = new ArrayList<String>();
        }
        init(street);
    }

    /**
     * Converts dp to pixels, rounding to the nearest integer by adding 0.5 before truncation. For
     * example, 35 dp at density 2.0 gives (int)70.5 = 70, and 10 dp at density 1.5 gives (int)15.5
     * = 15.
     */
    public int dip2px(float f) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (0.5f + f * density);
    }

    /**
     * Pixel width of a tile as last measured. onMeasure sets it and onLayout uses it for spacing,
     * so layout depends on a measure pass having run first.
     */
    int tvwidth = -1;
    /**
     * Tile width, tile height and row gap below are in dp and pass through dip2px before use.
     */
    int tvWidth = 100;
    int tvHeight = 35;
    int betweenH = 10;
    int columspace = 0;

    private void init() {
        viewList = new ArrayList<ViewHolder>();
        for (int m = 0; m < arrayList.size(); m++) {
            ViewHolder vhodler = new ViewHolder();
            vhodler.pos = m;
            final TextView tv = new TextView(mContext);
            tv.setTextSize(15);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setBackgroundResource(R.drawable.textviewbackground);
            tv.setText(arrayList.get(m));
            tv.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    dip2px(tvWidth), dip2px(tvHeight));
            tv.setLayoutParams(params);
            // The tag equals the tile's index in viewList, which lets the click handler find its
            // own holder from v.getTag().
            tv.setTag(m);
            tv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Single-choice handling: a first tap highlights the tile, a tap on the
                    // already chosen tile changes nothing, and a tap elsewhere moves the highlight
                    // from positon to the tapped tile.
                    if (maxSeletNum == 1) {
                        if (-1 == positon) {
                            tv.setTextColor(Color.parseColor("#df3031"));
                            viewList.get((Integer) v.getTag()).tv
                                    .setBackgroundResource(R.drawable.textviewbackground_red);
                            positon = (Integer) v.getTag();
                            setText((String) tv.getText());
                        } else {
                            if (positon == (Integer) v.getTag()) {
                            } else {
                                setText((String) tv.getText());
                                viewList.get(positon).tv.setTextColor(Color.parseColor("#333333"));
                                viewList.get(positon).tv
                                        .setBackgroundResource(R.drawable.textviewbackground);
                                viewList.get((Integer) v.getTag()).tv.setTextColor(Color.parseColor("#df3031"));
                                viewList.get((Integer) v.getTag()).tv
                                        .setBackgroundResource(R.drawable.textviewbackground_red);
                                positon = (Integer) v.getTag();
                            }
                        }
                    }
                    mOnUiChangedListener.uiChanged();
                }
            });
            vhodler.tv = tv;
            viewList.add(vhodler);
            addView(tv);

        }
    }

    /**
     * Returns every child to the unselected look and clears positon, singleStr and doubleList, so
     * the next tap behaves like the first.
     */
    public void setInit(){
        positon = -1;
        int count = getChildCount();
        for (int ii = 0; ii < count; ii++) {
            TextView myView = (TextView) getChildAt(ii);
            myView.setTextColor(Color.parseColor("#333333"));
            myView.setBackgroundResource(R.drawable.textviewbackground);
        }
        singleStr = "";
        if(doubleList!=null){
            doubleList.clear();
        }
        if (viewList!=null && viewList.size() > 0){
            for (int n = 0; n< viewList.size(); n++){
                viewList.get(n).isSelected = false;
            }
        }
    }


    private void init(String str) {
        viewList = new ArrayList<ViewHolder>();
        for (int m = 0; m < arrayList.size(); m++) {
            ViewHolder vhodler = new ViewHolder();
            vhodler.pos = m;
            final TextView tv = new TextView(mContext);
            tv.setTextSize(15);
            // The tile matching str starts highlighted, but positon stays -1 and singleStr stays
            // empty, so getText returns empty until a tile is tapped.
            if (str.equals(arrayList.get(m))) {
                tv.setTextColor(Color.parseColor("#df3031"));
                tv.setBackgroundResource(R.drawable.textviewbackground_red);
            } else {
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setBackgroundResource(R.drawable.textviewbackground);
            }

            tv.setText(arrayList.get(m));
            tv.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    dip2px(tvWidth), dip2px(tvHeight));
            tv.setLayoutParams(params);
            tv.setTag(m);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing first resets positon to -1. Every tap here therefore takes the
                    // first-selection branch, and the highlight set from street at build time is
                    // removed.
                    setInit();
                    if (maxSeletNum == 1) {
                        if (-1 == positon) {
                            tv.setTextColor(Color.parseColor("#df3031"));
                            viewList.get((Integer) v.getTag()).tv
                                    .setBackgroundResource(R.drawable.textviewbackground_red);
                            positon = (Integer) v.getTag();
                            setText((String) tv.getText());
                        } else {
                            if (positon == (Integer) v.getTag()) {
                            } else {
                                setText((String) tv.getText());
                                viewList.get(positon).tv.setTextColor(Color.parseColor("#333333"));
                                viewList.get(positon).tv
                                        .setBackgroundResource(R.drawable.textviewbackground);
                                viewList.get((Integer) v.getTag()).tv.setTextColor(Color.parseColor("#df3031"));
                                viewList.get((Integer) v.getTag()).tv
                                        .setBackgroundResource(R.drawable.textviewbackground_red);
                                positon = (Integer) v.getTag();
                            }
                        }
                    }
                    mOnUiChangedListener.uiChanged();
                }
            });
            vhodler.tv = tv;
            viewList.add(vhodler);
            addView(tv);

        }
    }

    /**
     * Only stores the chosen text; no tile's appearance changes.
     */
    public void setText(String gridStr){
        singleStr = gridStr;
    }

    public String getText(){
        return singleStr;
    }

    /**
     * Returns the live list, not a copy, or null for a single-choice grid.
     */
    public ArrayList<String> getList(){
        return doubleList;
    }

    public void setUIchangedLisener(OnUiChangedListener li) {
        mOnUiChangedListener = li;
    }

    public interface OnUiChangedListener {
        void uiChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        int textViewWidth = 0;
        int textViewHeight = 0;
        // three columns per row
        int rowCount = count % 3 != 0 ? count / 3 + 1 : count / 3;
        // Width comes from super.onMeasure, and height is rows times (tile height + gap). For 3
        // rows at density 2.0 that is 3 × (70 + 20) = 270 px.
        setMeasuredDimension(getMeasuredWidth(), rowCount
                * (dip2px(tvHeight) + dip2px(betweenH)));
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            // The child is measured against its own layout params, the 100×35 dp tile size, and
            // then re-measured with EXACTLY specs so its size is fixed for onLayout.
            measureChild(v, widthMeasureSpec, heightMeasureSpec);
            textViewHeight = MeasureSpec.makeMeasureSpec(v.getMeasuredHeight(),
                    MeasureSpec.EXACTLY);
            textViewWidth = MeasureSpec.makeMeasureSpec(v.getMeasuredWidth(),
                    MeasureSpec.EXACTLY);
            tvwidth = MeasureSpec.getSize(textViewWidth);
            v.measure(textViewWidth, textViewHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int wrap_width = this.getMeasuredWidth();
        // equal spacing around the three columns
        int childleft = (wrap_width - tvwidth * 3) / 4;
        int childTop = 0;
        int childLeft = childleft;
        for (int i = 0; i < count; i++) { // 对于每个子View，安装布置流失的顺序进行布局
            View child = getChildAt(i);
            // 对于每个子View，布局其位置和尺寸
            if (i == 0) {
                // first child keeps the initial offset
            } else if (i % 3 == 0) {
                childLeft = childleft;
                // Each new row starts one tile height plus the dp gap below the previous one,
                // matching the height reserved in onMeasure.
                childTop += child.getMeasuredHeight() + dip2px(betweenH);
            } else if (i % 3 == 1) {
                childLeft = childleft * 2 + child.getMeasuredWidth();
            } else if (i % 3 == 2) {
                childLeft = childleft * 3 + child.getMeasuredWidth() * 2;
            }
            child.layout(childLeft, childTop, childLeft
                            + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());
        }
    }

    /**
     * Pairs a tile with its index. isSelected is only ever reset, in setInit.
     */
    private class ViewHolder {
        boolean isSelected = false;
        int pos;
        TextView tv;
    }
}
