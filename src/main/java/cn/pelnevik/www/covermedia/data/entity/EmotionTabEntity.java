/*
 * Groups a list of emotion entries under a tab name, with tabType marking the tab as normal or
 * GIF. makeGif builds through makeNormal and then only changes the type.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class EmotionTabEntity {
    // 普通表情
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_GIF = 1;

    /**
     * The name defaults to "" and tabType to TYPE_NORMAL when the no-argument constructor is used.
     */
    private String name = "";
    /**
     * This is a raw List, so element types are not checked when it is built or read.
     */
    private List dataList;
    private int tabType = TYPE_NORMAL;

    public static EmotionTabEntity makeNormal(String name, List list){
        EmotionTabEntity entity = new EmotionTabEntity();
        entity.setName(name);
        entity.setDataList(list);
        return entity;
    }

    public static EmotionTabEntity makeGif(String name, List list){
        EmotionTabEntity entity = makeNormal(name, list);
        entity.setTabType(TYPE_GIF);
        return entity;
    }

    public List getDataList() {
        return dataList;
    }

    public String getName() {
        return name;
    }

    public int getTabType() {
        return tabType;
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
}
