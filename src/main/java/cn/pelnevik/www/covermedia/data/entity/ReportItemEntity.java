/*
 * Models a report reason that nests further reasons through tip_list. tip_list and select have
 * setters; tip and id come only from the response.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * A report reason; tip_list holds the reasons under it.
 */
public class ReportItemEntity {

    private boolean select;
    private String tip;
    /**
     * Has the same type as the outer item, so the tree can reach any depth. It stays null unless
     * set or filled from the response.
     */
    private List<ReportItemEntity> tip_list;
    private int id;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTip() {
        return tip;
    }

    public void setTip_list(List<ReportItemEntity> tip_list) {
        this.tip_list = tip_list;
    }

    public List<ReportItemEntity> getTip_list() {
        return tip_list;
    }

    public int getId() {
        return id;
    }
}
