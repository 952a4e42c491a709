package cn.pelnevik.www.covermedia.data.entity;

import android.content.Context;
import android.graphics.Color;
import com.hongyuan.news.R;

/**
 * Colors and header images of the app theme. imgUrl and imgBgUrl hold a URL or a bundled
 * resource id; resColor is mainColor parsed.
 */
public class ThemeEntity {

    public int id;
    public String gradient;
    public String mainColor;
    public int resColor;
    public Object imgUrl;
    public Object imgBgUrl;

    /**
     * The default theme, used when none is stored: the bundled header images and the app red.
     */
    public ThemeEntity(Context context) {
        this.mainColor = "#e62f17";
        this.gradient = "#e62f17";
        this.resColor = Color.parseColor(mainColor);
        this.imgUrl = R.mipmap.ic_set_head_bg;
        this.imgBgUrl = R.mipmap.ic_set_head_dynamic_bg;
    }
}
