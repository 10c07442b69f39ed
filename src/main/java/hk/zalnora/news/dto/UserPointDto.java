/*
 * Holds, under data, an int point and a ponintAdd flag; unlike SigninListDto, point here is an int
 * and reads 0 when unset.
 */
package hk.zalnora.news.dto;

public class UserPointDto {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private int point;
        private boolean ponintAdd;

        public int getPoint() {
            return point;
        }

        public boolean isPonintAdd() {
            return ponintAdd;
        }
    }
}
