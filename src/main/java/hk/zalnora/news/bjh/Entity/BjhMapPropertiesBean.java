/*
 * Bundles the properties of one news item: dozens of String fields for ids, flags, ratios and
 * credited roles, a long ttsUpdated, a nested BjhUserDtosBean, keyword and image lists, and a List
 * of PersonEntity for each credited role. Every accessor directly gets or sets one field, with no
 * validation, conversion or copying. Because of that, no call order is required, and any reference
 * field that was never set reads as null. Flags and counts are stored as text, so turning them
 * into numbers or booleans is left to the caller. The class and its nested ImgsInfoBean are
 * Serializable, so serializing an instance also needs every non-null object it holds to be
 * serializable.
 */
package hk.zalnora.news.bjh.Entity;

import java.io.Serializable;
import java.util.List;

public class BjhMapPropertiesBean implements Serializable {

    /**
     * Stored and returned verbatim: neither accessor trims, escapes or checks the text, so
     * whatever the setter receives is exactly what the getter hands back.
     */
    private String fulltext_highLight_title;
    private String bjhColumnId;
    /**
     * Held by reference: getBjhUser returns the same BjhUserDtosBean instance that was set, so
     * changes made through it show up here too. It stays null until setBjhUser is called.
     */
    private BjhUserDtosBean bjhUser;
    private String hasRelation;
    private String bjhChannelId;
    private String voteId;
    private String baoliaoFlag;
    /**
     * coverRatio1, coverRatio and coverLargeRatio are three independent String fields, and none is
     * derived from another. Being text, a value is held exactly as given and must be parsed by the
     * caller before any arithmetic.
     */
    private String coverRatio1;
    private String signeditor;
    private String correspondent;
    private String reporter;
    private String categoryColumnId;
    private String trainee;
    private String proofreader;
    /**
     * This field, baoliaoFlag, subColumnFlag, ttsFlag and posterFlag are Strings rather than
     * booleans. An unset flag therefore reads as null instead of false, and any comparison must
     * handle null and the exact text that was stored.
     */
    private String grayFlag;
    private String commentator;
    private String storyGroupId;
    private String originId;
    /**
     * Despite the count-like name this is a String, so a value like "3" is not checked or
     * converted here. A caller using Integer.parseInt on it must expect null or non-numeric text.
     */
    private String thumbnailCnt;
    private String categoryId;
    private String originalCreation;
    private String morningOrEvening;
    private String enrollId;
    private String subColumnFlag;
    private String traineeReporter;
    private String watermark;
    private String coverRatio;
    private String newmedia_signeditor;
    private String producer;
    private String coverLargeRatio;
    private String transverse;
    private String cartographer;
    private String categorys;
    /**
     * Text here, while BjhmapProperties declares a field of the same name as an int. Copying "1"
     * from here into that class needs Integer.parseInt("1") to get 1, and a null here has no int
     * equivalent.
     */
    private String needPush;
    private String ttsFlag;
    /**
     * The only primitive among the scalar fields: when never set it reads as 0 rather than null,
     * so a 0 from getTtsUpdated cannot be told apart from an explicitly set 0.
     */
    private long   ttsUpdated;
    private String posterFlag;
    private String dianzanSelect;
    /**
     * Each *_persons list sits beside the String field of the same role name (proofreader_persons
     * beside proofreader, and so on), but nothing links them. Setting one leaves the other
     * unchanged, so the two can disagree. signature_persons has no String counterpart.
     */
    private List<PersonEntity> proofreader_persons;
    private List<PersonEntity> trainee_persons;
    private List<PersonEntity> reporter_persons;
    private List<PersonEntity> traineeReporter_persons;
    private List<PersonEntity> correspondent_persons;
    private List<PersonEntity> producer_persons;
    private List<PersonEntity> signeditor_persons;
    private List<PersonEntity> commentator_persons;
    private List<PersonEntity> newmedia_signeditor_persons;
    private List<PersonEntity> cartographer_persons;
    private List<PersonEntity> signature_persons;
    /**
     * Declared with a wildcard, so the setter accepts a list of any element type and the getter
     * yields elements only as Object. Callers must cast what they read and can add nothing but
     * null through the returned reference.
     */
    private List<?> morningOrEveningScrollTitles;
    /**
     * Holds the very list passed to setKeywords; no copy is taken, so later edits to that list by
     * the caller are visible through getKeywords.
     */
    private List<String> keywords;
    private String link_id;
    private List<ImgsInfoBean> imgsInfo;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public List<ImgsInfoBean> getImgsInfo() {
        return imgsInfo;
    }

    public void setImgsInfo(List<ImgsInfoBean> imgsInfo) {
        this.imgsInfo = imgsInfo;
    }

    /**
     * Exposes no accessors, so photographer, url and id can be read or written only from within
     * BjhMapPropertiesBean or through reflection.
     */
    public static class ImgsInfoBean implements Serializable{
        private String photographer;
        private String url;
        private String id;
    }

    public String getFulltext_highLight_title() {
        return fulltext_highLight_title;
    }

    public void setFulltext_highLight_title(String fulltext_highLight_title) {
        this.fulltext_highLight_title = fulltext_highLight_title;
    }

    public String getTransverse() {
        return transverse;
    }

    public void setTransverse(String transverse) {
        this.transverse = transverse;
    }

    public String getPosterFlag() {
        return posterFlag;
    }

    public void setPosterFlag(String posterFlag) {
        this.posterFlag = posterFlag;
    }

    public long getTtsUpdated() {
        return ttsUpdated;
    }

    public void setTtsUpdated(long ttsUpdated) {
        this.ttsUpdated = ttsUpdated;
    }

    public String getTtsFlag() {
        return ttsFlag;
    }

    public void setTtsFlag(String ttsFlag) {
        this.ttsFlag = ttsFlag;
    }

    public String getDianzanSelect() {
        return dianzanSelect;
    }

    public void setDianzanSelect(String dianzanSelect) {
        this.dianzanSelect = dianzanSelect;
    }

    public String getNeedPush() {
        return needPush;
    }

    public void setNeedPush(String needPush) {
        this.needPush = needPush;
    }

    /**
     * A single String, not a list; if several categories are carried, the caller packs them into
     * this text and unpacks them again.
     */
    public String getCategorys() {
        return categorys;
    }

    public void setCategorys(String categorys) {
        this.categorys = categorys;
    }

    public String getBjhColumnId() {
        return bjhColumnId;
    }

    public void setBjhColumnId(String bjhColumnId) {
        this.bjhColumnId = bjhColumnId;
    }

    public BjhUserDtosBean getBjhUser() {
        return bjhUser;
    }

    public void setBjhUser(BjhUserDtosBean bjhUser) {
        this.bjhUser = bjhUser;
    }

    public String getHasRelation() {
        return hasRelation;
    }

    public void setHasRelation(String hasRelation) {
        this.hasRelation = hasRelation;
    }

    public String getBjhChannelId() {
        return bjhChannelId;
    }

    public void setBjhChannelId(String bjhChannelId) {
        this.bjhChannelId = bjhChannelId;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getBaoliaoFlag() {
        return baoliaoFlag;
    }

    public void setBaoliaoFlag(String baoliaoFlag) {
        this.baoliaoFlag = baoliaoFlag;
    }

    public String getCoverRatio1() {
        return coverRatio1;
    }

    public void setCoverRatio1(String coverRatio1) {
        this.coverRatio1 = coverRatio1;
    }

    public String getSigneditor() {
        return signeditor;
    }

    public void setSigneditor(String signeditor) {
        this.signeditor = signeditor;
    }

    public String getCorrespondent() {
        return correspondent;
    }

    public void setCorrespondent(String correspondent) {
        this.correspondent = correspondent;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public String getCategoryColumnId() {
        return categoryColumnId;
    }

    public void setCategoryColumnId(String categoryColumnId) {
        this.categoryColumnId = categoryColumnId;
    }

    public String getTrainee() {
        return trainee;
    }

    public void setTrainee(String trainee) {
        this.trainee = trainee;
    }

    public String getProofreader() {
        return proofreader;
    }

    public void setProofreader(String proofreader) {
        this.proofreader = proofreader;
    }

    public String getGrayFlag() {
        return grayFlag;
    }

    public void setGrayFlag(String grayFlag) {
        this.grayFlag = grayFlag;
    }

    public String getCommentator() {
        return commentator;
    }

    public void setCommentator(String commentator) {
        this.commentator = commentator;
    }

    public String getStoryGroupId() {
        return storyGroupId;
    }

    public void setStoryGroupId(String storyGroupId) {
        this.storyGroupId = storyGroupId;
    }

    public String getOriginId() {
        return originId;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public String getThumbnailCnt() {
        return thumbnailCnt;
    }

    public void setThumbnailCnt(String thumbnailCnt) {
        this.thumbnailCnt = thumbnailCnt;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getOriginalCreation() {
        return originalCreation;
    }

    public void setOriginalCreation(String originalCreation) {
        this.originalCreation = originalCreation;
    }

    public String getMorningOrEvening() {
        return morningOrEvening;
    }

    public void setMorningOrEvening(String morningOrEvening) {
        this.morningOrEvening = morningOrEvening;
    }

    public String getEnrollId() {
        return enrollId;
    }

    public void setEnrollId(String enrollId) {
        this.enrollId = enrollId;
    }

    public String getSubColumnFlag() {
        return subColumnFlag;
    }

    public void setSubColumnFlag(String subColumnFlag) {
        this.subColumnFlag = subColumnFlag;
    }

    public String getTraineeReporter() {
        return traineeReporter;
    }

    public void setTraineeReporter(String traineeReporter) {
        this.traineeReporter = traineeReporter;
    }

    public String getWatermark() {
        return watermark;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    public String getCoverRatio() {
        return coverRatio;
    }

    public void setCoverRatio(String coverRatio) {
        this.coverRatio = coverRatio;
    }

    public String getNewmedia_signeditor() {
        return newmedia_signeditor;
    }

    public void setNewmedia_signeditor(String newmedia_signeditor) {
        this.newmedia_signeditor = newmedia_signeditor;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public String getCoverLargeRatio() {
        return coverLargeRatio;
    }

    public void setCoverLargeRatio(String coverLargeRatio) {
        this.coverLargeRatio = coverLargeRatio;
    }

    public String getCartographer() {
        return cartographer;
    }

    public void setCartographer(String cartographer) {
        this.cartographer = cartographer;
    }

    public List<PersonEntity> getProofreader_persons() {
        return proofreader_persons;
    }

    public void setProofreader_persons(List<PersonEntity> proofreader_persons) {
        this.proofreader_persons = proofreader_persons;
    }

    public List<PersonEntity> getTrainee_persons() {
        return trainee_persons;
    }

    public void setTrainee_persons(List<PersonEntity> trainee_persons) {
        this.trainee_persons = trainee_persons;
    }

    public List<PersonEntity> getReporter_persons() {
        return reporter_persons;
    }

    public void setReporter_persons(List<PersonEntity> reporter_persons) {
        this.reporter_persons = reporter_persons;
    }

    public List<PersonEntity> getTraineeReporter_persons() {
        return traineeReporter_persons;
    }

    public void setTraineeReporter_persons(List<PersonEntity> traineeReporter_persons) {
        this.traineeReporter_persons = traineeReporter_persons;
    }

    public List<PersonEntity> getCorrespondent_persons() {
        return correspondent_persons;
    }

    public void setCorrespondent_persons(List<PersonEntity> correspondent_persons) {
        this.correspondent_persons = correspondent_persons;
    }

    public List<PersonEntity> getProducer_persons() {
        return producer_persons;
    }

    public void setProducer_persons(List<PersonEntity> producer_persons) {
        this.producer_persons = producer_persons;
    }

    public List<PersonEntity> getSigneditor_persons() {
        return signeditor_persons;
    }

    public void setSigneditor_persons(List<PersonEntity> signeditor_persons) {
        this.signeditor_persons = signeditor_persons;
    }

    public List<PersonEntity> getCommentator_persons() {
        return commentator_persons;
    }

    public void setCommentator_persons(List<PersonEntity> commentator_persons) {
        this.commentator_persons = commentator_persons;
    }

    public List<PersonEntity> getNewmedia_signeditor_persons() {
        return newmedia_signeditor_persons;
    }

    public void setNewmedia_signeditor_persons(List<PersonEntity> newmedia_signeditor_persons) {
        this.newmedia_signeditor_persons = newmedia_signeditor_persons;
    }

    public List<PersonEntity> getCartographer_persons() {
        return cartographer_persons;
    }

    public void setCartographer_persons(List<PersonEntity> cartographer_persons) {
        this.cartographer_persons = cartographer_persons;
    }

    public List<PersonEntity> getSignature_persons() {
        return signature_persons;
    }

    public void setSignature_persons(List<PersonEntity> signature_persons) {
        this.signature_persons = signature_persons;
    }

    public List<?> getMorningOrEveningScrollTitles() {
        return morningOrEveningScrollTitles;
    }

    /**
     * Stores the given list as is; because of the wildcard, a List<String>, a List<Integer> or a
     * raw List is accepted without a cast.
     */
    public void setMorningOrEveningScrollTitles(List<?> morningOrEveningScrollTitles) {
        this.morningOrEveningScrollTitles = morningOrEveningScrollTitles;
    }

    /**
     * Declared after the accessors, unlike the other fields, but it behaves the same way: a plain
     * String that stays null until setAuthor runs.
     */
    private String author;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
