/*
 * Describes one channel of the channel set, and also the label and title rows of the channel set
 * list, which reuse this type with only itemType set. Some fields are public and used directly,
 * others are private behind accessors. equals and hashCode take channel_id and label as the
 * identity, so list and hash lookups ignore the name, type and flags.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class ChannelEntity implements Serializable {

    /**
     * channel_id, type, channel, the icons and img_url are public, so code can set them directly
     * or through the setters, which touch the same fields.
     */
    public long channel_id;
    public int type;
    public String channel;
    private int list_style;
    /**
     * eventCode and in_sichuan have no accessors and are used only as public fields.
     */
    public int eventCode;
    private List<ChannelEntity> city_list;
    public boolean in_sichuan;
    private boolean is_subscribed;
    private boolean firstRefreshFromServer;
    private boolean refreshFromServer;
    /**
     * itemType picks the row kind listed at labelItem; a parsed or newly built channel keeps 0,
     * the subscribed row.
     */
    private int itemType;
    /**
     * label is part of equals, so two channels with the same id but different labels are distinct.
     */
    private int label;
    private String action_url;
    public String icon_normal;
    public String icon_selected;
    private int attribute;
    private boolean local_flag;
    private boolean swipeEnabled;
    private boolean auto_position;
    private String groupChannelName;
    private boolean canEmpty;
    public String img_url;
    private String position;

    public long getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(long channel_id) {
        this.channel_id = channel_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getList_style() {
        return list_style;
    }

    public void setList_style(int list_style) {
        this.list_style = list_style;
    }

    public List<ChannelEntity> getCity_list() {
        return city_list;
    }

    public boolean getIs_subscribed() {
        return is_subscribed;
    }

    public void setIs_subscribed(boolean is_subscribed) {
        this.is_subscribed = is_subscribed;
    }

    public boolean isFirstRefreshFromServer() {
        return firstRefreshFromServer;
    }

    public void setRefreshFromServer(boolean refreshFromServer) { this.refreshFromServer = refreshFromServer; }

    public void setFirstRefreshFromServer(boolean firstRefreshFromServer) {
        this.firstRefreshFromServer = firstRefreshFromServer;
    }

    public boolean isRefreshFromServer() {
        return refreshFromServer;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public String getAction_url() {
        return action_url;
    }

    public void setAction_url(String action_url) {
        this.action_url = action_url;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public boolean isLocal_flag() {
        return local_flag;
    }

    public void setLocal_flag(boolean local_flag) {
        this.local_flag = local_flag;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setAuto_position(boolean auto_position) {
        this.auto_position = auto_position;
    }

    public boolean isAuto_position() {
        return auto_position;
    }

    public String getGroupChannelName() {
        return groupChannelName;
    }

    public void setGroupChannelName(String groupChannelName) {
        this.groupChannelName = groupChannelName;
    }

    public boolean isCanEmpty() {
        return canEmpty;
    }

    public void setCanEmpty(boolean canEmpty) {
        this.canEmpty = canEmpty;
    }

    public String getPosition() {
        return position;
    }

    public ChannelEntity() {
    }

    /**
     * Leaves itemType and label at 0, so the result is a subscribed row that equals any other
     * channel with this id and label 0.
     */
    public ChannelEntity(long channel_id, String channel, int type) {
        this.channel_id = channel_id;
        this.channel = channel;
        this.type = type;
    }

    public String getIconNormal() {
        return icon_normal;
    }

    public void setIconNormal(String icon_normal) {
        this.icon_normal = icon_normal;
    }

    public String getIconSelected() {
        return icon_selected;
    }

    public void setIconSelected(String icon_selected) {
        this.icon_selected = icon_selected;
    }

    /**
     * Same value as getChannel; for a group row that is the group name.
     */
    public String getName() {
        return getChannel();
    }

    /**
     * Row kinds of the channel set list (ChannelRecyclerAdapter view types): 0 subscribed,
     * 1 deleted, 2 unsubscribed, 3 "my channels" label, 4 deleted label, 5 unsubscribed label,
     * 6 group title, 7 more cities.
     */
    private static ChannelEntity labelItem(int itemType) {
        // Label rows set only itemType, while channel_id and label stay 0, so by equals every
        // label row matches every other and any channel with id 0 and label 0.
        ChannelEntity entity = new ChannelEntity();
        entity.setItemType(itemType);
        return entity;
    }

    public static ChannelEntity instanceOfMyChannelLabelItem() {
        return labelItem(3);
    }

    public static ChannelEntity instanceOfDeletedChannelLabelItem() {
        return labelItem(4);
    }

    public static ChannelEntity instanceOfUnSubscribedChannelLabelItem() {
        return labelItem(5);
    }

    public static ChannelEntity instanceOfGroupChannelItem(String groupChannelName) {
        // The group name goes into both channel and groupChannelName, so getName and getChannel
        // return it for the title row.
        ChannelEntity entity = labelItem(6);
        entity.setChannel(groupChannelName);
        entity.setGroupChannelName(groupChannelName);
        return entity;
    }

    public static ChannelEntity instanceOfMoreCityItem() {
        return labelItem(7);
    }

    /**
     * Channels are the same channel when their ids and labels match (the two tabs of my clues share
     * id 100 and differ by label).
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ChannelEntity)) {
            return false;
        }
        // Example: ids 100 with labels 1 and 2 are unequal, while id 7 with label 0 equals any
        // other id 7, label 0 entry, whatever its name or type.
        return ((ChannelEntity) obj).channel_id == channel_id && ((ChannelEntity) obj).label == label;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, so id 5 gives 5 and
        // id 1L << 32 gives 1. label is left out, so entries that are equal always share a hash,
        // and same-id entries are told apart only by equals.
        return (int) (channel_id ^ (channel_id >>> 32));
    }
}
