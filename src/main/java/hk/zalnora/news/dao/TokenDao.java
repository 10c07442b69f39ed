package hk.zalnora.news.dao;

import java.util.List;

/**
 * The claims of the user's access token (the JWT payload TokenUtils decodes).
 */
public class TokenDao {
    private String user_name;
    private String uuid;
    private String client_id;
    private long exp;
    private String jti;
    private List<String> scope;
    private List<String> authorities;

    public String getUser_name() {
        return user_name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getClient_id() {
        return client_id;
    }

    public long getExp() {
        return exp;
    }

    public String getJti() {
        return jti;
    }

    public List<String> getScope() {
        return scope;
    }

    public List<String> getAuthorities() {
        return authorities;
    }
}
