/*
 * Pairs a type string with an integer ruleType. The three constants give the ruleType values 0, 1
 * and 2.
 */
package hk.zalnora.news.bjh.event;

public final class OpenRuleDialogFragmentEvent {
    public static final int RULE_TYPE_POPULARITY_COMPANY = 0;
    public static final int RULE_TYPE_POPULARITY_PERSONAL = 1;
    public static final int RULE_TYPE_ARTICLE = 2;
    private String type;
    public int ruleType;

    /**
     * ruleType is not checked against the constants, so any int is stored.
     */
    public OpenRuleDialogFragmentEvent(String type, int ruleType) {
        this.type = type;
        this.ruleType = ruleType;
    }

    public int getRuleType() {
        return ruleType;
    }

    public String getType() {
        return type;
    }
}
