/*
 * Describes one advertisement through kind, type and state codes plus image, share and link
 * strings. Three helpers turn fields into decisions. canClick is true only when type equals
 * TYPE_LINK. needShow is true only when state equals STATE_SHOW. isChanged compares date_update
 * with a timestamp the caller supplies. getAdvertUrl is an alias for getAdvert_url.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

public class NewAdEntity implements Serializable{

    /**
     * KIND_* values are meant for kind and TYPE_* values for type. TYPE_LINK is 2 and TYPE_STATIC
     * is 1, the reverse order of the KIND constants, so take care not to mix them up.
     */
    public static final int KIND_IMAGE = 1;
    public static final int KIND_VIDEO = 2;
    public static final int TYPE_LINK = 2;
    public static final int TYPE_STATIC = 1;
    public static final String PLATFORM_ID = "FM_SP_ARD";
    public static final int STATE_SHOW =1;

    private long date_update;
    private long id=0;
    /**
     * String fields default to empty strings rather than null, except url_md5, which stays null
     * until set.
     */
    private String img_url = "";
    private String img_share = "";
    private String title = "";
    private String title_share = "";
    private String brief_share="";
    private String advert_url = "";
    /**
     * kind, type and state start at -1, which matches none of the constants. A fresh object is
     * therefore neither clickable nor shown until real values are set.
     */
    private int kind=-1;
    private int type=-1;
    private int state=-1;
    private String url = "";
    private String url_md5;


    /**
     * Example: type 2 returns true, while type 1 or the default -1 returns false.
     */
    public boolean canClick() {
        return type == TYPE_LINK;
    }

    public String getAdvert_url() {
        return advert_url;
    }

    /**
     * Delegates to getAdvert_url, so both methods return advert_url.
     */
    public String getAdvertUrl() {
        return getAdvert_url();
    }

    public String getBrief_share() {
        return brief_share;
    }

    public long getDate_update() {
        return date_update;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return img_url;
    }

    public String getImg_share() {
        return img_share;
    }

    public int getKind() {
        return kind;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_share() {
        return title_share;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_md5() {
        return url_md5;
    }

    /**
     * The comparison is strict. With date_update 100, isChanged(99) is true but isChanged(100) is
     * false, so an equal timestamp counts as unchanged.
     */
    public boolean isChanged(long lastDate) {
        return this.date_update>lastDate;
    }

    public boolean needShow() {
        return this.state ==STATE_SHOW;

    }

    public void setAdvert_url(String advert_url) {
        this.advert_url = advert_url;
    }

    public void setBrief_share(String brief_share) {
        this.brief_share = brief_share;
    }

    public void setDate_update(long date_update) {
        this.date_update = date_update;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String img_url) {
        this.img_url = img_url;
    }

    public void setImg_share(String img_share) {
        this.img_share = img_share;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_share(String title_share) {
        this.title_share = title_share;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl_md5(String url_md5) {
        this.url_md5 = url_md5;
    }
}
