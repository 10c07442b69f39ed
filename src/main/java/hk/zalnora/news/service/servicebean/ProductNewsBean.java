/*
 * Carries one product news item (title, detail, detail URL, picture, uuid and created time) as
 * fields that only getters expose. The class never assigns them.
 */
package hk.zalnora.news.service.servicebean;

public class ProductNewsBean {
    private String created;
    private String detail;
    private String detailurl;
    private String picture;
    private String title;
    private String uuid;

    public String getCreated() {
        return created;
    }

    public String getDetail() {
        return detail;
    }

    public String getDetailurl() {
        return detailurl;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }
}
