/*
 * Holds, under data, a continuous int and a list of days, each with a point.
 */
package hk.zalnora.news.dto;

import java.util.List;

public class SigninListDto {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private int continuous;
        private List<DaysDTO> days;

        public int getContinuous() {
            return continuous;
        }

        public List<DaysDTO> getDays() {
            return days;
        }

        public static class DaysDTO {
            /**
             * point is a String here, so numeric use needs parsing, and Integer.parseInt throws on
             * text that is not a number.
             */
            private String point;

            public String getPoint() {
                return point;
            }
        }
    }
}
