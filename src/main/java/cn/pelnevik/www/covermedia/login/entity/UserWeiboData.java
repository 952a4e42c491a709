/*
 * Holds a serializable profile with five fields, but only id can be read here, and it is 0 until
 * assigned. setName writes name, and setAvatar writes avatar_hd, not profile_image_url.
 */
package cn.pelnevik.www.covermedia.login.entity;

import java.io.Serializable;

public class UserWeiboData implements Serializable {
    private String avatar_hd;
    private long id;
    private String name;
    private String profile_image_url;
    private String screen_name;
    public long getId() {
        return id;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setAvatar(String url) {
        this.avatar_hd = url;
    }
}
