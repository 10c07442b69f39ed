/*
 * Carries a single titleany string through a plain getter and setter.
 */
package hk.zalnora.news.bjh.Entity;

public class BjhEventmsg {
    String titleany;

    public String getTitleany() {
        return titleany;
    }

    public void setTitleany(String titleany) {
        this.titleany = titleany;
    }
}
