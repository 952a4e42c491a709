package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class MySetItemDetailEntity implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }
}
