/*
 * Gathers a name, email, telephone, news id, remark and the list of UploadFileEntity items for one
 * upload, through setters only.
 */
package hk.zalnora.news.entity;

import java.util.List;

public class UploadInfoEntity {
    private String email;
    private String name;
    private String newsid;
    private String remark;
    private String telephone;
    private List<UploadFileEntity> uploadList;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here.
     */
    public void setUploadList(List<UploadFileEntity> uploadList) {
        this.uploadList = uploadList;
    }
}
