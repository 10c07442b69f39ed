package hk.zalnora.news.wenzheng.Bean;

public class HotCommentBean {
    private String cmtid;
    private String supports;
    private boolean support;

    public String getCmtid() {
        return cmtid;
    }

    public String getSupports() {
        return supports;
    }

    public void setSupports(String supports) {
        this.supports = supports;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }
}
