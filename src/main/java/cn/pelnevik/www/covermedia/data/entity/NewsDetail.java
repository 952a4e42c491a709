/*
 * Full news article detail built on VideoItem and exposed mostly through public fields, with only
 * live_id behind a getter and setter. equals depends on news_id alone. hasSubchlUnderTitle decides
 * from flag and img_top whether channel data appears under the title. The nested Medical type
 * groups a link, an image and a NewsListItemEntity. The nested TimeLine type holds dated entries.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.text.TextUtils;

import java.util.List;

public class NewsDetail extends VideoItem {
    public String author;
    public String brief;
    public String external_url;
    public int flag;
    public int kind;
    /**
     * live_id is a boxed Long, so it can be null, unlike the primitive news_id. Unboxing a null
     * value throws NullPointerException.
     */
    public Long live_id;
    public String live_url;
    public List<LiveBackPoint> aspect_list;
    public long news_id;
    public String news_title;
    public long date_update;
    public String source;
    public String websocket_url;
    public long happen_time;
    public boolean is_show_ad;
    public List<ChannelEntity> related_channel;
    public List<String> urls;
    public List<ChannelEntity> second_channels;
    public Medical medical;
    public List<TimeLine> timeline;//综合稿
    public List<CardEntity> sections;//头条活动卡片

    public String img_url;

    //分享
    public boolean screen_shot_switch;//是否展示截屏分享

    public String share_url;//分享链接
    public String share_title;//分享时显示的标题
    public String share_img;//分享时显示的图片

    public String content;
    public String img_top;// 置顶图片
    public String img_video;
    public String imgs_url;
    public long open_date;//投稿时间

    public String keywords;//标签
    public boolean can_comment;//是否可评论

    public int video_time;//视频时长

    public Long getLive_id() {
        return live_id;
    }

    /**
     * Compares news_id only. Fields inherited from VideoItem and every other field here are
     * ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof NewsDetail)){
            return false;
        }else{
            NewsDetail other = (NewsDetail)obj;
            return other.news_id == this.news_id;
        }
    }

    //判断下面是否有频道数据
    public boolean hasSubchlUnderTitle(){
        // Example: flag 12 returns true without looking at img_top. Flag 5 returns false when
        // img_top is null or empty, and true when img_top is non-empty.
        return flag == 17 || flag == 4
                || flag == 12 || flag == 11
                || flag == 10
                || flag == 14
                || !TextUtils.isEmpty(img_top); //特定稿件类型或有置顶图片
    }

    public void setLive_id(Long live_id) {
        this.live_id = live_id;
    }

    public static class Medical {
        public String url;
        public String img_url;
        public NewsListItemEntity third_config;
    }

    public static class TimeLine {
        public long time;
        public String title;
        public String brief;
        /**
         * TimeLine.news_id is a String, while NewsDetail.news_id is a long, so convert before
         * comparing the two.
         */
        public String news_id;
    }
}
