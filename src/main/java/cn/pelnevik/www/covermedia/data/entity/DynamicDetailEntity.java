/*
 * Wraps one DynamicItemEntity in the field dynamicInfo and adds no logic of its own.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class DynamicDetailEntity {
    private DynamicItemEntity dynamicInfo;

    public DynamicItemEntity getDynamicInfo() {
        return dynamicInfo;
    }

    public void setDynamicInfo(DynamicItemEntity dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }
}
