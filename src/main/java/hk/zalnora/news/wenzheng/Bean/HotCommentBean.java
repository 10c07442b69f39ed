/*
 * One comment: id, author name, avatar, text, time, address, like count and a liked flag.
 */
package hk.zalnora.news.wenzheng.Bean;

public class HotCommentBean {
    private String cmtid;
    private int supports;
    private boolean support;
    private String username;
    private String headimg;
    private String content;
    private String time;
    private String address;

    public String getCmtid() {
        return cmtid;
    }

    public int getSupports() {
        return supports;
    }

    /**
     * Only the like count and the liked flag have setters, so a like can be recorded on a loaded
     * comment.
     */
    public void setSupports(int supports) {
        this.supports = supports;
    }

    /**
     * NewsCommnetAdapter uses this flag to pick the like icon and to disable tapping it.
     */
    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }
}
