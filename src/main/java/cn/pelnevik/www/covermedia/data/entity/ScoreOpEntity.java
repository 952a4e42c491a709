/*
 * Describes one scoring operation as read-only data: an action key, a name, rule text, an id and
 * the three ints score, quota and todayScore.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class ScoreOpEntity {

    private String action;
    private String name;
    /**
     * todayScore and quota are separate ints, and the class itself never compares them or caps one
     * by the other.
     */
    private int todayScore;
    private int quota;
    private int score;
    private int id;
    private String rule;

    public String getAction() {
        return action;
    }

    public String getName() {
        return name;
    }

    public int getTodayScore() {
        return todayScore;
    }

    public int getQuota() {
        return quota;
    }

    public int getScore() {
        return score;
    }

    public int getId() {
        return id;
    }

    public String getRule() {
        return rule;
    }
}
