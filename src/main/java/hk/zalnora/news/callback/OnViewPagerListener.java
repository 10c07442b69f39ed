package hk.zalnora.news.callback;

public interface OnViewPagerListener {
    /**
     * 初始完成
     */
    void onInitComplete();

    /**
     * 释放
     *
     * @param isNext
     * @param position
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中
     *
     * @param position
     * @param isBottom
     */
    void onPageSelected(int position, boolean isBottom);

}
