/*
 * Holds a client configuration tree as plain mutable objects. The top level has page patterns,
 * global switches, launch entries, a theme and an untyped ads list. The static nested classes form
 * the branches: GobalDTO carries global switches and links and holds CustomizeDTO and UrlDTO,
 * PatternsDTO groups HeadDTO, TabbarDTO, TextStyleDTO and StoryDTO, and LaunchesDTO holds ExtDTO.
 * Setters store the given reference and getters return it, with no validation or copying, so
 * editing a returned list or child object edits the config itself. Unset object fields stay null
 * and unset int fields read as 0.
 */
package hk.zalnora.news.dto;

import java.util.List;

public class ConfigDto {

    /**
     * Element order is whatever the list passed to setPatterns holds. Nothing here sorts, filters
     * or de-duplicates patterns.
     */
    private List<PatternsDTO> patterns;
    private GobalDTO gobal;
    /**
     * Like the other top-level fields, this starts null. A config whose launches were never set
     * has null here, not an empty list.
     */
    private List<LaunchesDTO> launches;
    private ThemeDTO theme;
    /**
     * The wildcard type lets setAdvs take a list of any element type. Items read through getAdvs
     * come back only as Object, and the list cannot take new non-null elements without an
     * unchecked cast, since its element type is unknown.
     */
    private List<?> advs;

    public List<LaunchesDTO> getLaunches() {
        return launches;
    }

    public void setLaunches(List<LaunchesDTO> launches) {
        this.launches = launches;
    }


    public GobalDTO getGobal() {
        return gobal;
    }

    public void setGobal(GobalDTO gobal) {
        this.gobal = gobal;
    }


    /**
     * Returns the stored list itself, so its contents reflect any later change made to the list
     * passed to setAdvs.
     */
    public List<?> getAdvs() {
        return advs;
    }

    public void setAdvs(List<?> advs) {
        this.advs = advs;
    }

    public ThemeDTO getTheme() {
        return theme;
    }

    public void setTheme(ThemeDTO theme) {
        this.theme = theme;
    }

    public List<PatternsDTO> getPatterns() {
        return patterns;
    }

    public void setPatterns(List<PatternsDTO> patterns) {
        this.patterns = patterns;
    }

    /**
     * A static nested class, so instances are built on their own and joined to a ConfigDto only
     * through setGobal. The name is spelled Gobal throughout, so the accessors are getGobal and
     * setGobal.
     */
    public static class GobalDTO {

        private String aboutusUrl;
        private int comment;//评论开关
        private String contactus;
        private String copyright;
        private CustomizeDTO customize;
        /**
         * Kept as one String rather than a list, so any splitting into separate domains has to
         * happen outside this class.
         */
        private String domainWhitelist;
        private UrlDTO urls;
        private int userService;//用户服务(点赞、纠错、提交新闻线索)
        /**
         * Explicitly set to 0, which matches the int default, so a GobalDTO that never calls
         * setGrayMode reads as off. setGrayMode accepts any int, not just 0 and 1.
         */
        private int grayMode = 0;//客户端灰度开关0-关 1-开

        /**
         * Returns the comment switch as an int that is 0 until set, so callers compare numbers
         * rather than test a boolean.
         */
        public int getComment() {
            return comment;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public int getUserService() {
            return userService;
        }

        public void setUserService(int userService) {
            this.userService = userService;
        }

        public int getGrayMode() {
            return grayMode;
        }

        public void setGrayMode(int grayMode) {
            this.grayMode = grayMode;
        }

        public String getContactus() {
            return contactus;
        }

        public void setContactus(String contactus) {
            this.contactus = contactus;
        }

        public String getAboutusUrl() {
            return aboutusUrl;
        }

        public void setAboutusUrl(String aboutusUrl) {
            this.aboutusUrl = aboutusUrl;
        }

        public String getCopyright() {
            return copyright;
        }

        public void setCopyright(String copyright) {
            this.copyright = copyright;
        }

        public CustomizeDTO getCustomize() {
            return customize;
        }

        public void setCustomize(CustomizeDTO customize) {
            this.customize = customize;
        }

        public String getDomainWhitelist() {
            return domainWhitelist;
        }

        public void setDomainWhitelist(String domainWhitelist) {
            this.domainWhitelist = domainWhitelist;
        }

        public UrlDTO getUrls() {
            return urls;
        }

        public void setUrls(UrlDTO urls) {
            this.urls = urls;
        }

        /**
         * Four int switches, each 0 until its setter runs. Since an int cannot be null, an unset
         * value looks the same as an explicit 0.
         */
        public static class CustomizeDTO {

            private int integralMall;
            private int integralTask;
            private int intelligentRecommendColumn;
            private int scan;

            public int getIntelligentRecommendColumn() {
                return intelligentRecommendColumn;
            }

            public void setIntelligentRecommendColumn(int intelligentRecommendColumn) {
                this.intelligentRecommendColumn = intelligentRecommendColumn;
            }

            public int getScan() {
                return scan;
            }

            public void setScan(int scan) {
                this.scan = scan;
            }

            public int getIntegralTask() {
                return integralTask;
            }

            public void setIntegralTask(int integralTask) {
                this.integralTask = integralTask;
            }

            public int getIntegralMall() {
                return integralMall;
            }

            public void setIntegralMall(int integralMall) {
                this.integralMall = integralMall;
            }
        }

        /**
         * Three String fields, each null until set. showCancellation is a String, not a boolean,
         * so reading it as on or off is up to whatever consumes it.
         */
        public static class UrlDTO {

            private String privacyAgreement;
            private String showCancellation;
            private String userAgreement;

            public String getPrivacyAgreement() {
                return privacyAgreement;
            }

            public void setPrivacyAgreement(String privacyAgreement) {
                this.privacyAgreement = privacyAgreement;
            }

            public String getUserAgreement() {
                return userAgreement;
            }

            public void setUserAgreement(String userAgreement) {
                this.userAgreement = userAgreement;
            }

            public String getShowCancellation() {
                return showCancellation;
            }

            public void setShowCancellation(String showCancellation) {
                this.showCancellation = showCancellation;
            }
        }
    }

    /**
     * Holds three int settings. ThemeDTO.getTheme returns an int while ConfigDto.getTheme returns
     * this ThemeDTO object, so reaching the number takes getTheme().getTheme().
     */
    public static class ThemeDTO {

        private int force;
        private int serviceTemplate;
        private int theme;

        public int getForce() {
            return force;
        }

        public void setForce(int force) {
            this.force = force;
        }

        public int getTheme() {
            return theme;
        }

        public void setTheme(int theme) {
            this.theme = theme;
        }

        public int getServiceTemplate() {
            return serviceTemplate;
        }

        public void setServiceTemplate(int serviceTemplate) {
            this.serviceTemplate = serviceTemplate;
        }
    }

    /**
     * One entry of the patterns list: name, code and icon Strings plus four child objects. Each
     * child is null until its setter is called, so a reader must check head, tabbar, textStyle and
     * story before walking into them.
     */
    public static class PatternsDTO {

        private HeadDTO head;
        private String name;
        private TabbarDTO tabbar;
        private TextStyleDTO textStyle;
        private StoryDTO story;
        private String code;
        private String icon;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public TabbarDTO getTabbar() {
            return tabbar;
        }

        public void setTabbar(TabbarDTO tabbar) {
            this.tabbar = tabbar;
        }

        public StoryDTO getStory() {
            return story;
        }

        public void setStory(StoryDTO story) {
            this.story = story;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public TextStyleDTO getTextStyle() {
            return textStyle;
        }

        public void setTextStyle(TextStyleDTO textStyle) {
            this.textStyle = textStyle;
        }

        public HeadDTO getHead() {
            return head;
        }

        public void setHead(HeadDTO head) {
            this.head = head;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Shares backgroundColor, backgroundImg and published with TabbarDTO, but it is a separate
         * class with an extra int. The two cannot be passed in place of each other.
         */
        public static class HeadDTO {

            private String backgroundColor;
            private String backgroundImg;
            /**
             * An int, not a boolean, with the getter named getIsDarkBackground. It reads 0 until
             * set.
             */
            private int isDarkBackground;
            /**
             * published is a String here and in TabbarDTO, so this class does not parse it as a
             * date or a flag.
             */
            private String published;

            public String getPublished() {
                return published;
            }

            public void setPublished(String published) {
                this.published = published;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public void setBackgroundImg(String backgroundImg) {
                this.backgroundImg = backgroundImg;
            }

            public int getIsDarkBackground() {
                return isDarkBackground;
            }

            public void setIsDarkBackground(int isDarkBackground) {
                this.isDarkBackground = isDarkBackground;
            }
        }

        /**
         * Three String fields, each null until set. It lacks the isDarkBackground int that HeadDTO
         * carries.
         */
        public static class TabbarDTO {

            private String backgroundColor;
            private String backgroundImg;
            private String published;

            public String getPublished() {
                return published;
            }

            public void setPublished(String published) {
                this.published = published;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public void setBackgroundImg(String backgroundImg) {
                this.backgroundImg = backgroundImg;
            }
        }

        /**
         * fontFamily is a String and the three size values are ints, so fractional sizes cannot be
         * held. The ints read 0 until set.
         */
        public static class TextStyleDTO {

            private String fontFamily;
            private int lineHeight;
            private int lineSpace;
            private int fontSize;

            public int getLineHeight() {
                return lineHeight;
            }

            public void setLineHeight(int lineHeight) {
                this.lineHeight = lineHeight;
            }

            public int getLineSpace() {
                return lineSpace;
            }

            public void setLineSpace(int lineSpace) {
                this.lineSpace = lineSpace;
            }

            public String getFontFamily() {
                return fontFamily;
            }

            public void setFontFamily(String fontFamily) {
                this.fontFamily = fontFamily;
            }

            public int getFontSize() {
                return fontSize;
            }

            public void setFontSize(int fontSize) {
                this.fontSize = fontSize;
            }
        }

        /**
         * Three int style settings that default to 0. Nothing here limits them to a set of allowed
         * values.
         */
        public static class StoryDTO {

            private int layoutStyle;
            private int slideStyle;
            private int coverRounded;

            public int getSlideStyle() {
                return slideStyle;
            }

            public void setSlideStyle(int slideStyle) {
                this.slideStyle = slideStyle;
            }

            public int getCoverRounded() {
                return coverRounded;
            }

            public void setCoverRounded(int coverRounded) {
                this.coverRounded = coverRounded;
            }

            public int getLayoutStyle() {
                return layoutStyle;
            }

            public void setLayoutStyle(int layoutStyle) {
                this.layoutStyle = layoutStyle;
            }
        }
    }

    /**
     * One launch entry: id, name and imageUrl Strings, plus mode and plat ints that default to 0.
     * Its ExtDTO stays null until setExt is called.
     */
    public static class LaunchesDTO {

        private String id;
        private String imageUrl;
        private ExtDTO ext;
        private String name;
        private int mode;
        private int plat;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public int getPlat() {
            return plat;
        }

        public void setPlat(int plat) {
            this.plat = plat;
        }

        public ExtDTO getExt() {
            return ext;
        }

        public void setExt(ExtDTO ext) {
            this.ext = ext;
        }

        /**
         * Four String fields, all null until set. url is stored as given, with no format check.
         */
        public static class ExtDTO {

            private String title;
            private String img;
            private String content;
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
