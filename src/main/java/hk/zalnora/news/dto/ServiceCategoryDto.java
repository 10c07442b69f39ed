/*
 * Models a three-level tree: DataDTO groups hold ChildrenDTO items, which hold ChildrenDTO2 leaves
 * with image, name, url, url type and shared flag. Groups and middle items each keep a selected
 * flag with a setter, and that flag starts false.
 */
package hk.zalnora.news.dto;

import java.io.Serializable;
import java.util.List;

public class ServiceCategoryDto {

    public static class DataDTO {
        private List<ChildrenDTO> children;
        private String name;
        /**
         * A group's selected is its own field; setting it does not change the flags of its
         * children.
         */
        private boolean selected;

        public List<ChildrenDTO> getChildren() {
            return children;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public static class ChildrenDTO {
            private List<ChildrenDTO2> children;
            private String name;
            private String uuid;
            private boolean selected;

            public List<ChildrenDTO2> getChildren() {
                return children;
            }

            /**
             * Replaces the whole leaf list reference; the old list is not merged in.
             */
            public void setChildren(List<ChildrenDTO2> children) {
                this.children = children;
            }

            public String getName() {
                return name;
            }

            public String getUuid() {
                return uuid;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * Only the leaves implement Serializable, so a leaf can go through Java serialization
             * on its own while the two outer levels cannot. With no serialVersionUID declared, the
             * runtime derives one from the class shape, so adding or removing fields here changes
             * it.
             */
            public static class ChildrenDTO2 implements Serializable {
                private String imageUrl;
                private String name;
                private String url;
                private String urlType;
                private boolean shared;

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getName() {
                    return name;
                }

                public String getUrl() {
                    return url;
                }

                public String getUrlType() {
                    return urlType;
                }

                public boolean isShared() {
                    return shared;
                }
            }
        }
    }
}
