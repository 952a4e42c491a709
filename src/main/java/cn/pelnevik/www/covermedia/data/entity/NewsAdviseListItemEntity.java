/*
 * One page of NewsAdviseInfoEntity items together with last_data_id, both stored and returned
 * unchanged. list is null until set.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class NewsAdviseListItemEntity {
    private long last_data_id;
    private List<NewsAdviseInfoEntity> list;

    public long getLast_data_id() {
        return last_data_id;
    }

    public List<NewsAdviseInfoEntity> getList() {
        return list;
    }

    public void setLast_data_id(long last_data_id) {
        this.last_data_id = last_data_id;
    }

    public void setList(List<NewsAdviseInfoEntity> list) {
        this.list = list;
    }
}
