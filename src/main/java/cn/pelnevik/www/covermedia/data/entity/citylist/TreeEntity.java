/*
 * Base node of a tree whose kinds (province, city, county, location, label) are told apart by
 * viewType. Each node has an id, a ChannelEntity payload, child nodes in list, a separate list of
 * ChannelEntity children and an expanded flag. Subclasses fix the view type in their constructors
 * and derive child presence from list, while this base class returns a stored flag. Equality is by
 * id within the same concrete class.
 */
package cn.pelnevik.www.covermedia.data.entity.citylist;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TreeEntity implements Serializable {
    /**
     * Distinct view-type codes, one per subclass, each set by that subclass's constructor; a plain
     * TreeEntity keeps 0.
     */
    public static final int VIEW_TYPE_PROVINCE = 100;
    public static final int VIEW_TYPE_CITY = 101;
    public static final int VIEW_TYPE_COUNTY = 102;
    public static final int VIEW_TYPE_LOCATION = 103;
    public static final int VIEW_TYPE_LABEL = 104;

    private long id;
    private ChannelEntity data;
    private List<TreeEntity> list;
    private int viewType;
    private boolean isExpand;
    private boolean hasChild;
    private List<ChannelEntity> childList;

    /**
     * Both lists start empty and non-null, so getList and getChildList return null only after a
     * setter is given null.
     */
    public TreeEntity() {
        list = new ArrayList<>();
        childList = new ArrayList<>();
    }

    /**
     * Returns only the flag set through setHasChild; every subclass shown overrides this to check
     * list instead.
     */
    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public ChannelEntity getData() {
        return data;
    }

    public void setData(ChannelEntity data) {
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<TreeEntity> getList() {
        return list;
    }

    public void setList(List<TreeEntity> list) {
        this.list = list;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * Matches on id and exact runtime class, so a city and a province sharing an id are not equal;
     * data, children and flags are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        TreeEntity entity = (TreeEntity) obj;
        return id == entity.id;
    }

    public List<ChannelEntity> getChildList() {
        return childList;
    }

    public void setChildList(List<ChannelEntity> childList) {
        this.childList = childList;
    }
}
