package hk.zalnora.news.dao;

import java.util.List;

/**
 * The claims of the user's access token (the JWT payload TokenUtils decodes with Gson).
 */
public class TokenDao {
    private String user_name;
    private String uuid;
    private String client_id;
    private long exp;
    private String jti;
    private List<String> scope;
    private List<String> authorities;
}
