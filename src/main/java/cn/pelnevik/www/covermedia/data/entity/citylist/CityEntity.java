/*
 * City tree node: sets VIEW_TYPE_CITY, and has children only when list is non-null and non-empty.
 */
package cn.pelnevik.www.covermedia.data.entity.citylist;

public class CityEntity extends TreeEntity {

    @Override
    public boolean isHasChild() {
        return this.getList() != null && this.getList().size() > 0;
    }

    public CityEntity() {
        this.setViewType(VIEW_TYPE_CITY);
    }
}
