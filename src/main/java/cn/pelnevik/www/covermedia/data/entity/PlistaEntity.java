package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class PlistaEntity implements Serializable {

    private String url;
    private String brand;

    public String getUrl() {
        return url;
    }

    public String getBrand() {
        return brand;
    }
}
