/*
 * Wraps a DataDTO with two int flags, one for the avatar and one for the nickname; both read 0
 * when unset.
 */
package hk.zalnora.news.dto;

public class ExamineStatusDto {

    public static class DataDTO {
        private int avatarExamineFlag;
        private int nicknameExamineFlag;

        public int getAvatarExamineFlag() {
            return avatarExamineFlag;
        }

        public int getNicknameExamineFlag() {
            return nicknameExamineFlag;
        }
    }
}
