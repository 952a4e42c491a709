/*
 * Plain holder of one public url field, with no behaviour of its own.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class VideoNotifyEntity {

    public String url;
}
