// Stand-in for indexablerv's IndexableLayout (me.yokeyword.indexablerv), which no registry serves.
// Written for this app: a list whose items are sorted by the pinyin of their index text into
// letter sections A-Z (then # for the rest), each under a title row, with a letter bar at the
// right edge; touching a letter scrolls to its section and shows the letter in a bubble.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Builds letter sections and a letter bar as indexablerv does, but no section title stays pinned
 * at the top while the list scrolls, unlike the library's sticky header.
 */
public class IndexableLayout extends FrameLayout {
    /** Items are grouped by letter and keep the list's order inside a section. */
    public static final int MODE_FAST = 0;
    /** Items are also sorted by their whole pinyin inside a section. */
    public static final int MODE_ALL_LETTERS = 1;

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    private final RecyclerView mRecyclerView;
    private final LetterBar mLetterBar;
    private final TextView mOverlay;
    private final List<Row> mRows = new ArrayList<>();
    private final RowAdapter mRowAdapter = new RowAdapter();
    private IndexableAdapter mAdapter;
    private int mCompareMode = MODE_FAST;
    private Transliterator mPinyin;

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLetterBar = new LetterBar(context);
        addView(mLetterBar, new LayoutParams((int) (24 * density), LayoutParams.MATCH_PARENT, Gravity.END));
        mOverlay = new TextView(context);
        mOverlay.setGravity(Gravity.CENTER);
        mOverlay.setTextColor(Color.WHITE);
        mOverlay.setTextSize(32);
        mOverlay.setVisibility(GONE);
        int size = (int) (64 * density);
        addView(mOverlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.attach(this);
        mRecyclerView.setAdapter(mRowAdapter);
        rebuild();
    }

    /** The letter bubble is a circle of this colour. */
    public void setOverlayStyle_MaterialDesign(int color) {
        // The library's Material Design overlay is a bubble beside the letter bar that follows the
        // finger; here the bubble is a circle fixed in the middle of the layout.
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(color);
        mOverlay.setBackground(bubble);
    }

    public void setCompareMode(int mode) {
        mCompareMode = mode;
        rebuild();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        mRows.clear();
        List<String> letters = new ArrayList<>();
        if (mAdapter != null && mAdapter.getItems() != null) {
            List<IndexableEntity> items = mAdapter.getItems();
            List<Row> contents = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String text = entity.getFieldIndexBy();
                String pinyin = toPinyin(text == null ? "" : text);
                entity.setFieldPinyinIndexBy(pinyin);
                char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
                String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
                contents.add(new Row(letter, pinyin, i, entity));
            }
            Collections.sort(contents, new Comparator<Row>() {
                @Override
                public int compare(Row a, Row b) {
                    int c = sectionKey(a.letter).compareTo(sectionKey(b.letter));
                    if (c != 0 || mCompareMode != MODE_ALL_LETTERS) {
                        return c;
                    }
                    return a.pinyin.compareTo(b.pinyin);
                }
            });
            String section = null;
            for (Row row : contents) {
                if (!row.letter.equals(section)) {
                    section = row.letter;
                    letters.add(section);
                    mRows.add(new Row(section, null, -1, null));
                }
                mRows.add(row);
            }
        }
        mLetterBar.setLetters(letters);
        mRowAdapter.notifyDataSetChanged();
    }

    private static String sectionKey(String letter) {
        return "#".equals(letter) ? "{" : letter;  // '{' sorts after 'Z'
    }

    private String toPinyin(String text) {
        if (mPinyin == null) {
            mPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return mPinyin.transliterate(text).toUpperCase(Locale.ROOT).trim();
    }

    private void scrollToLetter(String letter) {
        for (int i = 0; i < mRows.size(); i++) {
            Row row = mRows.get(i);
            if (row.entity == null && row.letter.equals(letter)) {
                RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) lm).scrollToPositionWithOffset(i, 0);
                } else {
                    mRecyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private static class Row {
        final String letter;
        final String pinyin;
        final int originalPosition;
        final IndexableEntity entity;

        Row(String letter, String pinyin, int originalPosition, IndexableEntity entity) {
            this.letter = letter;
            this.pinyin = pinyin;
            this.originalPosition = originalPosition;
            this.entity = entity;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return mRows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == TYPE_TITLE
                    ? mAdapter.onCreateTitleViewHolder(parent) : mAdapter.onCreateContentViewHolder(parent);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final Row row = mRows.get(position);
            if (row.entity == null) {
                mAdapter.onBindTitleViewHolder(holder, row.letter);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IndexableAdapter.OnItemTitleClickListener l = mAdapter.getTitleClickListener();
                        if (l != null) {
                            l.onItemClick(v, holder.getAdapterPosition(), row.letter);
                        }
                    }
                });
            } else {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IndexableAdapter.OnItemContentClickListener l = mAdapter.getContentClickListener();
                        if (l != null) {
                            l.onItemClick(v, row.originalPosition, holder.getAdapterPosition(), row.entity);
                        }
                    }
                });
                // Bound after the row click, so a click the app sets on the row wins.
                mAdapter.onBindContentViewHolder(holder, row.entity);
            }
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }

    /** The column of section letters at the right edge. */
    private class LetterBar extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> mLetters = new ArrayList<>();

        LetterBar(Context context) {
            super(context);
            mPaint.setColor(Color.GRAY);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        void setLetters(List<String> letters) {
            mLetters = letters;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mLetters.isEmpty()) {
                return;
            }
            float cell = getHeight() / (float) Math.max(mLetters.size(), 1);
            cell = Math.min(cell, mPaint.getTextSize() * 1.6f);
            float top = (getHeight() - cell * mLetters.size()) / 2;
            for (int i = 0; i < mLetters.size(); i++) {
                canvas.drawText(mLetters.get(i), getWidth() / 2f, top + cell * (i + 0.75f), mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mLetters.isEmpty()) {
                return false;
            }
            float cell = Math.min(getHeight() / (float) mLetters.size(), mPaint.getTextSize() * 1.6f);
            float top = (getHeight() - cell * mLetters.size()) / 2;
            int index = (int) ((event.getY() - top) / cell);
            index = Math.max(0, Math.min(mLetters.size() - 1, index));
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    String letter = mLetters.get(index);
                    mOverlay.setText(letter);
                    mOverlay.setVisibility(VISIBLE);
                    scrollToLetter(letter);
                    return true;
                default:
                    mOverlay.setVisibility(GONE);
                    return true;
            }
        }
    }
}
