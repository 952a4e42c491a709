package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class LiveBackPoint implements Serializable {

    public int aspect_time;
    public String aspect_desc;
}
