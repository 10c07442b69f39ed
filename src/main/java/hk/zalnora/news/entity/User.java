/*
 * Row type for the afinal table user holding one account: uuid, account, userName, name and
 * fullName; mobile, sex, avatar, company and workCorp; invite codes; password fields; and id and
 * name pairs for qq, weibo and weixin. Some fields have only getters, some only setters, and some
 * both.
 */
package hk.zalnora.news.entity;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "user")
public class User {
    private String account;
    private String avatar;
    private String company;
    /**
     * An int that reads 0 until setIfSetPassword runs; this class fixes no meaning for other
     * values.
     */
    private int ifSetPassword;
    /**
     * inviteCode can only be read here, while inviteCodeBy can also be set.
     */
    private String inviteCode;
    private String inviteCodeBy;
    private String mobile;
    private String name;
    private String password;
    private String platform;
    /**
     * Each of qq, weibo and weixin has an id and a name field with getter and setter; thirdId and
     * platform have getters only.
     */
    private String qqId;
    private String qqName;
    private String sex;
    private String thirdId;
    private String userName;
    private String uuid;
    private String weiboId;
    private String weiboName;
    private String weixinId;
    private String weixinName;
    /**
     * fullName and workCorp are separate from name and company; setting them leaves getName and
     * getCompany unchanged.
     */
    private String fullName;
    private String workCorp;

    public String getAccount() {
        return account;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCompany() {
        return company;
    }

    public int getIfSetPassword() {
        return ifSetPassword;
    }

    public void setIfSetPassword(int ifSetPassword) {
        this.ifSetPassword = ifSetPassword;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteCodeBy() {
        return inviteCodeBy;
    }

    public void setInviteCodeBy(String inviteCodeBy) {
        this.inviteCodeBy = inviteCodeBy;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPlatform() {
        return platform;
    }

    public String getQqId() {
        return qqId;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public String getQqName() {
        return qqName;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWeiboId() {
        return weiboId;
    }

    public void setWeiboId(String weiboId) {
        this.weiboId = weiboId;
    }

    public String getWeiboName() {
        return weiboName;
    }

    public void setWeiboName(String weiboName) {
        this.weiboName = weiboName;
    }

    public String getWeixinId() {
        return weixinId;
    }

    public void setWeixinId(String weixinId) {
        this.weixinId = weixinId;
    }

    public String getWeixinName() {
        return weixinName;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setWorkCorp(String workCorp) {
        this.workCorp = workCorp;
    }
}
