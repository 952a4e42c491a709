package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class RobotResultTextEntity {

    private String text;

    public String getText() {
        return text;
    }
}
