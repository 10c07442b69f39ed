/*
 * Describes a version with forceUpdate, path, summary and versionName as strings and versionCode
 * as an int, so only versionCode can be compared as a number directly.
 */
package hk.zalnora.news.dto;

public class VersionResDto {
    private String forceUpdate;
    private String path;
    private String summary;
    private int versionCode;
    private String versionName;

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getPath() {
        return path;
    }

    public String getSummary() {
        return summary;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
