package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class RobotResultMultiNewsEntity {

    private List<RobotResultNewsEntity> chatBotNews;

    public List<RobotResultNewsEntity> getChatBotNews() {
        return chatBotNews;
    }
}
