/*
 * Data entity for one dynamic post or list row, with snake_case field names and plain getters and
 * setters. The TYPE_* constants name row kinds and the FROM_* constants name origins. The lists
 * paikers, hotTopics and goodSelections carry extra content for a row. Images are stored as a JSON
 * string in pics and parsed through GsonHolder each time getPics is called. equals treats two
 * entities as equal when their dynamic_id values match. The nested Selected enum reads the JSON
 * values "1" and "0" through Gson's @SerializedName.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.text.TextUtils;

import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class DynamicItemEntity implements Serializable {

    /**
     * Row kinds run from 1 to 7. own_type starts at 3, which is the value of TYPE_DYNAMIC.
     */
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_REFRESH = 2;
    public static final int TYPE_DYNAMIC = 3;
    public static final int TYPE_MORE_TOPIC = 4;
    public static final int TYPE_PAIKER = 5;
    public static final int TYPE_HOT_TOPIC = 6;
    public static final int TYPE_GOOD_SELECTION = 7;



      /**
       * This is a separate numbering from DetailFromWhereEntity: here FROM_TOPIC_CHANNEL is 1,
       * while there it is 11, so codes from the two classes must not be mixed.
       */
      public static final int FROM_TOPIC_CHANNEL = 1;
      public static final int FROM_TOPIC_HOMEPAGE_RECOMMENT = 2;
      public static final int FROM_TOPIC_HOMEPAGE_NEW = 3;
      public static final int FROM_TOPIC_DETAIL = 4;

    public static final int FROM_PUBLISH_LIST = 5;
    public static final int FROM_PUBLISH_LIST_MINE = 6;
    public static final int FROM_PUBLISH_LIST_OTHER = 7;

    /**
     * DynamicItemData.create treats the value 1 as disabled.
     */
    private byte isDisable;

    private String title;
    private String desc;
    private long account_id;
    private int amount;
    private String pic_url;
    private String content;
    /**
     * Raw JSON text for the images. Read it through getPics, which turns it into a list.
     */
    private String pics;

    private Topic topic;

    private String avatar;
    private String nick_name;
    private String user_name;
    /**
     * create compares this against the DynamicItemData STATUS_* bytes: 4 pass, 3 waiting, 5 not
     * passed.
     */
    private byte status;
    /**
     * is_like_oped and deletable are treated as true by create only when they equal 1.
     */
    private byte is_like_oped;
    private byte follow_status;
    private byte deletable;
    private long user_id;
    private long topic_id;
    private long dynamic_id;
    private int own_type = 3;
    private int comment_num;
    private int like_num;
    private long create_time;
    /**
     * Location text held as a string; it is unrelated to a list index.
     */
    private String position;

    private int from;

    /**
     * Null unless set or read from data; DynamicItemData.create calls getValue on it when amount
     * is zero or less.
     */
    private Selected is_selected;

    private VideoEntity video_detail;

    private List<PaikerEntity> paikers;

    private List<Topic> hotTopics;

    private List<DynamicItemEntity> goodSelections;

    private String share_url;
    private String share_title;
    private String share_img;
    private String share_brief;

    public long getAccount_id() {
        return account_id;
    }

    public int getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getComment_num() {
        return comment_num;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public byte getDeletable() {
        return deletable;
    }

    public String getDesc() {
        return desc;
    }

    public long getDynamic_id() {
        return dynamic_id;
    }

    public byte getFollow_status() {
        return follow_status;
    }

    public int getFrom() {
        return from;
    }

    public List<DynamicItemEntity> getGoodSelections() {
        return goodSelections;
    }

    public List<Topic> getHotTopics() {
        return hotTopics;
    }

    public byte getIsDisable() {
        return isDisable;
    }

    public byte getIs_like_oped() {
        return is_like_oped;
    }

    public Selected getIs_selected() {
        return is_selected;
    }

    public int getLike_num() {
        return like_num;
    }

    /**
     * Exposes nick_name under the accessor name Nickname, so bean-style lookups see "nickname"
     * rather than "nick_name".
     */
    public String getNickname() {
        return nick_name;
    }

    public int getOwn_type() {
        return own_type;
    }

    public List<PaikerEntity> getPaikers() {
        return paikers;
    }

    public String getPic_url() {
        return pic_url;
    }

    /**
     * TextUtils.isEmpty covers both null and "", and either one returns null. The anonymous
     * TypeToken subclass keeps the generic List<TopicImage> type that erasure would otherwise
     * lose. A parse exception is printed and then null is returned. Each call parses again and
     * returns new objects, so changing the returned list does not change pics.
     */
    public List<TopicImage> getPics() {
        if (!TextUtils.isEmpty(pics)) {
            Type type = new TypeToken<List<TopicImage>>() {
            }.getType();
            List<TopicImage> result = null;
            try {
                result = (List<TopicImage>)
                        GsonHolder.getGson().fromJson(pics, type);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return  result;
        }

        return null;
    }

    public String getPosition() {
        return position;
    }

    public String getShare_brief() {
        return share_brief;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public byte getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Topic getTopic() {
        return topic;
    }

    public long getTopic_id() {
        return topic_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public VideoEntity getVideo_detail() {
        return video_detail;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDeletable(byte deletable) {
        this.deletable = deletable;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDynamic_id(long dynamic_id) {
        this.dynamic_id = dynamic_id;
    }


    public void setFollow_status(byte follow_status) {
        this.follow_status = follow_status;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setGoodSelections(List<DynamicItemEntity> goodSelections) {
        this.goodSelections = goodSelections;
    }

    public void setHotTopics(List<Topic> hotTopics) {
        this.hotTopics = hotTopics;
    }

    public void setIsDisable(byte isDisable) {
        this.isDisable = isDisable;
    }

    public void setIs_like_oped(byte is_like_oped) {
        this.is_like_oped = is_like_oped;
    }

    public void setIs_selected(Selected is_selected) {
        this.is_selected = is_selected;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setNickname(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOwn_type(int own_type) {
        this.own_type = own_type;
    }

    public void setPaikers(List<PaikerEntity> paikers) {
        this.paikers = paikers;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public void setTopic_id(long topic_id) {
        this.topic_id = topic_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setVideo_detail(VideoEntity video_detail) {
        this.video_detail = video_detail;
    }

    /**
     * Gson maps JSON "1" to YES and "0" to NO. valueOf(int) maps 1 to YES and any other int to NO
     * (for example 2 gives NO); it overloads the implicit valueOf(String).
     */
    public enum Selected {
        @SerializedName("1")
        YES(1),
        @SerializedName("0")
        NO(0);

        private Selected(int i) {
            this.value = i;
        }

        private int value;


        public static Selected valueOf(int value) {
            switch (value) {
                case 1:
                    return YES;
                case 0:
                default:
                    return NO;
            }
        }

        public int getValue() {
            return value;
        }

        /**
         * value belongs to the enum constant itself, so changing it affects every holder of that
         * constant.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Two entities are equal when their dynamic_id values match, so list lookups and removals
     * match rows by id. Two entities both left at dynamic_id 0 also compare equal. Any other
     * argument, including null, falls back to identity and gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DynamicItemEntity){
            return ((DynamicItemEntity) obj).dynamic_id == this.dynamic_id;
        }
        return super.equals(obj);
    }
}
