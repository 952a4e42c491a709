/*
 * Describes one top-level entry of the settings screen: a name, a red-dot flag, day and night icon
 * values, a last message and the list of detail entries beneath it. All fields are plain getter
 * and setter pairs without checks.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * “设置”主界面里每一个大条目的实体类
 */

public class MySetItemEntity {
    private String itemName;
    private boolean showRedPoint;
    /**
     * iconDay and iconNight default to 0, which is the value a caller reads when no icon has been
     * set.
     */
    private int iconDay = 0;
    private int iconNight = 0;
    private String lastMessage;

    /**
     * The list reference passed to setItemDetailList is kept as is. It is null until that setter
     * is called, so readers must handle null.
     */
    private List<MySetItemDetailEntity> itemDetailList;

    public int getIconDay() {
        return iconDay;
    }

    public int getIconNight() {
        return iconNight;
    }

    public List<MySetItemDetailEntity> getItemDetailList() {
        return itemDetailList;
    }

    public String getItemName() {
        return itemName;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setIconDay(int iconDay) {
        this.iconDay = iconDay;
    }

    public void setIconNight(int iconNight) {
        this.iconNight = iconNight;
    }

    public void setItemDetailList(List<MySetItemDetailEntity> itemDetailList) {
        this.itemDetailList = itemDetailList;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }
}
