/*
 * Shows each View from the given list as one ViewPager2 page, placing it inside a full-size
 * FrameLayout that the RecyclerView machinery creates and recycles.
 */
package hk.zalnora.news.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * ViewPager2 的页面适配器：每页就是给定列表中对应位置的 View
 */
public class DigitalViewPager2Adapter extends RecyclerView.Adapter<DigitalViewPager2Adapter.PageHolder> {

	private final List<View> mViews;

	public DigitalViewPager2Adapter(List<View> views) {
		this.mViews = views;
	}

	@NonNull
	@Override
	public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		FrameLayout page = new FrameLayout(parent.getContext());
		page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return new PageHolder(page);
	}

	@Override
	public void onBindViewHolder(@NonNull PageHolder holder, int position) {
		// A View can have only one parent, so it is detached from wherever it sits (possibly
		// another recycled page) before being added here.
		View view = mViews.get(position);
		if (view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		// Recycled holders still hold the View of the page they showed before, so the frame is
		// emptied first to keep one child per page.
		holder.page.removeAllViews();
		holder.page.addView(view);
	}

	@Override
	public int getItemCount() {
		return mViews.size();
	}

	static class PageHolder extends RecyclerView.ViewHolder {
		final FrameLayout page;

		PageHolder(FrameLayout page) {
			super(page);
			this.page = page;
		}
	}
}
