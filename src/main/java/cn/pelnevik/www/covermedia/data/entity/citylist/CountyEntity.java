/*
 * County tree node: sets VIEW_TYPE_COUNTY, and has children only when list is non-null and
 * non-empty.
 */
package cn.pelnevik.www.covermedia.data.entity.citylist;

public class CountyEntity extends TreeEntity {

    @Override
    public boolean isHasChild() {
        return this.getList() != null && this.getList().size() > 0;
    }

    public CountyEntity() {
        this.setViewType(VIEW_TYPE_COUNTY);
    }
}
