package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class CategoryEntity {

    private String category_name;
    private long category_id;
    private int is_fold;
    private List<NewsListItemEntity> news;

    public String getCategory_name() {
        return category_name;
    }

    public long getCategory_id() {
        return category_id;
    }

    public int getIs_fold() {
        return is_fold;
    }

    public List<NewsListItemEntity> getNews() {
        return news;
    }
}
