/*
 * Holds, inside DataDTO, a list of name and url pairs.
 */
package hk.zalnora.news.dto;

import java.util.List;

public class MatrixDto {

    public static class DataDTO {
        private List<MatrixDTO> matrix;

        /**
         * Returns the list itself, not a copy, so changes made by the caller show in this object.
         */
        public List<MatrixDTO> getMatrix() {
            return matrix;
        }

        public static class MatrixDTO {
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
