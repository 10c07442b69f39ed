/*
 * Read-only shape of a category group as received: an id and a list of category entries, neither
 * of which has a setter.
 */
package hk.zalnora.news.entity;

import java.util.List;

public class AllCategoryTempEntity {
    /**
     * Stays null unless filled from outside by reflection, so callers that iterate it must handle
     * null as well as an empty list.
     */
    private List<CategoriesDTO> categories;
    private String uuid;

    public List<CategoriesDTO> getCategories() {
        return categories;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * One category entry. showOnApp and subscribedCount are strings, so any flag or numeric
     * meaning is decided by whoever reads them.
     */
    public static class CategoriesDTO {
        private String comment;
        private String coverImage;
        private String name;
        private String showOnApp;
        private String subscribedCount;
        private String uuid;

        public String getComment() {
            return comment;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getName() {
            return name;
        }

        public String getShowOnApp() {
            return showOnApp;
        }

        public String getSubscribedCount() {
            return subscribedCount;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
