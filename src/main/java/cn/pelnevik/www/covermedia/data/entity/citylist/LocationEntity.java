/*
 * Location tree node tagged VIEW_TYPE_LOCATION; child presence is computed from list, so
 * setHasChild has no effect on what isHasChild returns.
 */
package cn.pelnevik.www.covermedia.data.entity.citylist;

import java.util.List;

public class LocationEntity extends TreeEntity {

    public LocationEntity(){
        this.setViewType(VIEW_TYPE_LOCATION);
    }

    @Override
    public List<TreeEntity> getList() {
        return super.getList();
    }

    @Override
    public boolean isHasChild() {
        return this.getList() != null && this.getList().size() > 0;
    }
}
