/*
 * Declares the setup and reload hooks a screen implements.
 */
package hk.zalnora.news.dxx.base;

public interface IBaseView {

    void initParam();

    void initData();

    void initViewObservable();

    void initView();

    void onContentReload();
}
