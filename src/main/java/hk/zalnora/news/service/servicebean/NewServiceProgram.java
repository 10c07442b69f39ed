/*
 * Holds a success flag and a list of lists of NewlistBean entries, each with a link, icon path,
 * share link, title and type.
 */
package hk.zalnora.news.service.servicebean;

import java.util.List;

public class NewServiceProgram {
    /**
     * Two levels deep: each inner list is a separate group of entries. The field stays null unless
     * set from outside this class.
     */
    private List<List<NewlistBean>> newlist;
    private boolean success;

    public List<List<NewlistBean>> getNewlist() {
        return newlist;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Unlike the other beans, href, icon path, title and type have setters, so callers can fill or
     * change an entry, while shareUrl can only be read.
     */
    public static class NewlistBean {
        private String href;
        private String iconPath;
        private String shareUrl;
        private String title;
        private String type;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getIconPath() {
            return iconPath;
        }

        public void setIconPath(String iconPath) {
            this.iconPath = iconPath;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class ProgramBean {
    }
}
