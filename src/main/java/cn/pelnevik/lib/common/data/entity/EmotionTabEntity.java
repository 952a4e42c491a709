/*
 * Describes one emotion tab: a name, a tab type of TYPE_NORMAL or TYPE_GIF, and an untyped data
 * list, built through makeNormal or makeGif.
 */
package cn.pelnevik.lib.common.data.entity;

import java.util.List;

/**
 * 表情的标签BEAN
 */

public class EmotionTabEntity {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_GIF = 1;

    /**
     * Starts as an empty string rather than null, but setName can still store null.
     */
    private String name = "";
    private int tabType=TYPE_NORMAL;

    /**
     * Raw List, so element types are not checked.
     */
    private List dataList;

    /**
     * Reuses makeNormal for the name and list, then overrides the default TYPE_NORMAL tab type.
     */
    public static EmotionTabEntity makeGif(String name, List data) {
        EmotionTabEntity emotionTabEntity = makeNormal(name, data);
        emotionTabEntity.setTabType(TYPE_GIF);
        return emotionTabEntity;
    }

    public static EmotionTabEntity makeNormal(String name, List data) {
        EmotionTabEntity emotionTabEntity = new EmotionTabEntity();
        emotionTabEntity.setName(name);
        emotionTabEntity.setDataList(data);
        return emotionTabEntity;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public List getDataList() {
        return dataList;
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
