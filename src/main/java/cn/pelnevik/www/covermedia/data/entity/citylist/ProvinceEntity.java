/*
 * Province tree node tagged VIEW_TYPE_PROVINCE; child presence is computed from list, so
 * setHasChild has no effect on what isHasChild returns.
 */
package cn.pelnevik.www.covermedia.data.entity.citylist;

import java.util.List;

public class ProvinceEntity extends TreeEntity {

    @Override
    public List<TreeEntity> getList() {
        return super.getList();
    }

    @Override
    public boolean isHasChild() {
        return this.getList() != null && this.getList().size() > 0;
    }

    public ProvinceEntity() {
        this.setViewType(VIEW_TYPE_PROVINCE);
    }
}
