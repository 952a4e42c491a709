/*
 * Holds one category's news items together with its subject id, category id, name and
 * last_news_id. The ids and name can be set, while list and last_news_id come only from parsing.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class CategoryListEntity {

    private long subject_id;
    private long category_id;
    private String category_name;
    private long last_news_id;
    /**
     * The getter returns the stored list itself, or null when the response had none.
     */
    private List<NewsListItemEntity> list;

    public void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }

    public long getSubject_id() {
        return subject_id;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public long getCategory_id() {
        return category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public long getLast_news_id() {
        return last_news_id;
    }

    public List<NewsListItemEntity> getList() {
        return list;
    }
}
