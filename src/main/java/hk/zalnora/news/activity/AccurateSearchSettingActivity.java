/*
 * Collects advanced search filters and returns them to the caller. Three option groups are rows of
 * GROUPS, and the index chosen in each row is kept in mSelected. Dates come from a
 * DatePickerDialog and are stored only as text in the two date views. Reset clears everything, and
 * confirm packs the current state into the result intent and finishes.
 */
package hk.zalnora.news.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import hk.zalnora.news.R;

import java.util.Calendar;
import java.util.Locale;

import org.kymjs.aframe.ui.fragment.BaseFragment;

/**
 * 精确搜索设置：频道（0 全部、1 客户端、2 专题号）、范围（0 全部、1 标题、2 正文）、排序（0 正序、1 倒序、2 相关度）
 * 与起止日期；确定时以 RESULT_OK 交回 "channelType"、"typeType"、"orderType"、"timeFrom"、"timeTo"（未选为 -1 / ""）
 */
public class AccurateSearchSettingActivity extends AppBaseActivity {

	/**
	 * Each row's position fixes which mSelected slot and which result extra it fills, and each
	 * id's column is the value returned. For example, desc_order_tv is GROUPS[2][1], so picking it
	 * sends orderType 1. A new option must go in the right row and column.
	 */
	private static final int[][] GROUPS = {
			{R.id.all_channel_tv, R.id.app_channel_tv, R.id.zth_channel_tv},
			{R.id.all_type_tv, R.id.title_type_tv, R.id.content_type_tv},
			{R.id.asc_order_tv, R.id.desc_order_tv, R.id.relation_order_tv}};
	/** 各组选中的序号，-1 为未选 */
	private final int[] mSelected = {-1, -1, -1};
	private TextView fromTimeTv, toTimeTv;

	@Override
	protected void setContent() {
		setContentView(R.layout.activity_accurate_search_setting);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		fromTimeTv = (TextView) findViewById(R.id.from_time_tv);
		toTimeTv = (TextView) findViewById(R.id.to_time_tv);
		for (int[] group : GROUPS) {
			for (int id : group) {
				findViewById(id).setOnClickListener(this);
			}
		}
		for (int id : new int[]{R.id.btn_return, R.id.back_layout, R.id.from_time_tv, R.id.to_time_tv, R.id.ly_ok, R.id.ly_reset}) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	protected void changeFragment(BaseFragment targetFragment) {
	}

	/**
	 * Underlines only the chosen option and clears the rest of its row. An index of -1 matches no
	 * column, so every option in the row loses its underline, which is how reset unselects a
	 * group.
	 */
	private void select(int group, int index) {
		mSelected[group] = index;
		for (int i = 0; i < GROUPS[group].length; i++) {
			View option = findViewById(GROUPS[group][i]);
			if (i == index) {
				option.setBackgroundResource(R.drawable.text_underline);
			} else {
				option.setBackground(null);
			}
		}
	}

	private void pickDate(final TextView target) {
		Calendar c = Calendar.getInstance();
		new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
				// DatePickerDialog months count from 0, hence month + 1; a picked month value of 2
				// is written as 03. The text stays in yyyy-MM-dd form, and confirm sends it as is.
				target.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
			}
		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		int id = v.getId();
		// Option ids are checked first and return at once, so the id chain below handles only the
		// non-option views.
		for (int g = 0; g < GROUPS.length; g++) {
			for (int i = 0; i < GROUPS[g].length; i++) {
				if (GROUPS[g][i] == id) {
					select(g, i);
					return;
				}
			}
		}
		if (id == R.id.btn_return || id == R.id.back_layout) {
			onBackPressed();
		} else if (id == R.id.from_time_tv) {
			pickDate(fromTimeTv);
		} else if (id == R.id.to_time_tv) {
			pickDate(toTimeTv);
		} else if (id == R.id.ly_reset) {
			// Resetting sets every group back to -1 and empties both dates, so confirming right
			// after reset returns -1 and "" for everything.
			for (int g = 0; g < GROUPS.length; g++) {
				select(g, -1);
			}
			fromTimeTv.setText("");
			toTimeTv.setText("");
		} else if (id == R.id.ly_ok) {
			// Groups left unchosen are sent as -1 and unpicked dates as empty strings.
			Intent data = new Intent();
			data.putExtra("channelType", mSelected[0]);
			data.putExtra("typeType", mSelected[1]);
			data.putExtra("orderType", mSelected[2]);
			data.putExtra("timeFrom", fromTimeTv.getText().toString());
			data.putExtra("timeTo", toTimeTv.getText().toString());
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
