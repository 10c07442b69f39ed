/*
 * Holds an access token, a refresh token and expires_in as an int, read back as given; the class
 * does not turn it into an expiry time.
 */
package hk.zalnora.news.entity;

public class TokenEntity {
    private String access_token;
    private int expires_in;
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
