/*
 * Callback told the position of a clicked item.
 */
package hk.zalnora.news.callback;

public interface OnItemClickListener {
    void onItemClick(int position);
}
