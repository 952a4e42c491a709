package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class ScoreOpEntity {

    private String action;
    private String name;
    private String todayScore;
    private String quota;
    private String score;
    private int id;
    private String rule;

    public String getAction() {
        return action;
    }

    public String getName() {
        return name;
    }

    public String getTodayScore() {
        return todayScore;
    }

    public String getQuota() {
        return quota;
    }

    public String getScore() {
        return score;
    }

    public int getId() {
        return id;
    }

    public String getRule() {
        return rule;
    }
}
