/*
 * Carries a robot constellation reply as ten private String fields: a text and a link, then the
 * sign, date, rank, luck, fortune, health, color and detail values. There are no setters, so the
 * values can only be filled by field-based tools, and any field left unfilled stays null.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class RobotResultConstellationEntity {

    private String text;
    private String url;
    private String constellation;
    private String date;
    private String rank;
    private String luck;
    private String fortune;
    private String health;
    private String color;
    private String detail;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getDate() {
        return date;
    }

    public String getRank() {
        return rank;
    }

    public String getLuck() {
        return luck;
    }

    public String getFortune() {
        return fortune;
    }

    public String getHealth() {
        return health;
    }

    public String getColor() {
        return color;
    }

    public String getDetail() {
        return detail;
    }
}
