package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class FileUploadEntity {

    private List<String> img_urls;
    private List<String> tokens;
    private List<String> urls;

    public List<String> getImg_urls() {
        return img_urls;
    }

    public List<String> getTokens() {
        return tokens;
    }

    public List<String> getUrls() {
        return urls;
    }
}
