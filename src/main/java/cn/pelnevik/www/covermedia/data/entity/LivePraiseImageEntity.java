package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class LivePraiseImageEntity {

    private List<String> img_floats;
    private String img_button_base;
    private String img_button_dynamic;

    public List<String> getImg_floats() {
        return img_floats;
    }

    public String getImg_button_base() {
        return img_button_base;
    }

    public String getImg_button_dynamic() {
        return img_button_dynamic;
    }
}
