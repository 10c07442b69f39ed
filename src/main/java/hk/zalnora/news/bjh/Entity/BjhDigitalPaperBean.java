/*
 * Read-only pair of a name and a URL.
 */
package hk.zalnora.news.bjh.Entity;

public class BjhDigitalPaperBean {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
