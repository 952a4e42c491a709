package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class SearchTypeEntity {

    private String search_type;
    private String name;

    public String getSearch_type() {
        return search_type;
    }

    public String getName() {
        return name;
    }
}
