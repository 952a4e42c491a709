/*
 * Tree node holding a text label and tagged VIEW_TYPE_LABEL; it reports children only when its
 * inherited list is non-null and non-empty, ignoring the stored hasChild flag.
 */
package cn.pelnevik.www.covermedia.data.entity.citylist;

import java.util.List;

public class LabelEntity extends TreeEntity {
    private String label;

    public LabelEntity(String label) {
        this.setLabel(label);
        this.setViewType(VIEW_TYPE_LABEL);
    }

    public String getLabel() {
        return label;
    }

    @Override
    public List<TreeEntity> getList() {
        return super.getList();
    }

    public void setLabel(String title) {
        this.label = title;
    }

    @Override
    public boolean isHasChild() {
        return this.getList() != null && this.getList().size() > 0;
    }
}
