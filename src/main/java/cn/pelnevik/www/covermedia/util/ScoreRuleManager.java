/*
 * A lazily created singleton that holds score rules and maps an action string to a score id by
 * prefix match.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.data.entity.ScoreOpEntity;

import java.util.ArrayList;

public class ScoreRuleManager {

    private static ScoreRuleManager instance;
    private ArrayList<ScoreOpEntity> rules;
    private ScoreRuleManager() {
        rules = new ArrayList<>();
    }

    public static ScoreRuleManager getInstance() {
        if(instance == null) {
            synchronized (ScoreRuleManager.class) {
                if(instance == null) {
                    instance = new ScoreRuleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Removes the "from=" pair together with its trailing "&". For example, "a?x=1&from=home&y=2"
     * becomes "a?x=1&y=2". When no "&" follows, indexOf gives -1 and substring(0) keeps the end,
     * so the action comes back unchanged.
     */
    private String stripFromParam(String action) {
        int start = action.indexOf("from=");
        if(start >= 0) {
            String begin = action.substring(0, start);
            String end = action.substring(start);
            int ampersand = end.indexOf("&");
            end = end.substring(ampersand + 1);
            action = begin + end;
        }
        return action;
    }

    /**
     * For each rule in list order, the raw action is tested before the stripped one, and the first
     * rule matching either one wins. The method returns 0 when no rule matches. A null action
     * throws inside stripFromParam.
     */
    public int getScoreId(String action) {
        String strippedAction = stripFromParam(action);
        for(ScoreOpEntity op : rules) {
            if(action.startsWith(op.getRule())) {
                return op.getId();
            }
            if(strippedAction.startsWith(op.getRule())) {
                return op.getId();
            }
        }
        return 0;
    }
}
