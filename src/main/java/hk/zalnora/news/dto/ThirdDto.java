/*
 * Holds a list of DataDTO entries, each with a name, a thirdId and a type, all strings and
 * read-only; the list is null until set.
 */
package hk.zalnora.news.dto;

import java.util.List;

public class ThirdDto {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String name;
        private String thirdId;
        private String type;

        public String getName() {
            return name;
        }

        public String getThirdId() {
            return thirdId;
        }

        public String getType() {
            return type;
        }
    }
}
