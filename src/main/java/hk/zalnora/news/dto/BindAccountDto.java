/*
 * Holds a response with one data block, whose content list carries per-account fields and whose
 * status is a plain int. Nothing here sets any field, so unset values stay at Java defaults: null
 * for the strings and lists, and 0 for the ints.
 */
package hk.zalnora.news.dto;

import java.util.List;

public class BindAccountDto {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<ContentDTO> content;
        private int status;

        public List<ContentDTO> getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }

        public static class ContentDTO {
            private String headImgUrl;
            private String nickName;
            /**
             * point and userStatus are ints, so a missing value reads as 0 rather than as absent.
             */
            private int point;
            private String userId;
            private int userStatus;

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public int getPoint() {
                return point;
            }

            public String getUserId() {
                return userId;
            }

            public int getUserStatus() {
                return userStatus;
            }
        }
    }
}
