/*
 * Carries one stored chat row between the table and ChatEntity. toDBEntity fills it when a row is
 * made, and getChatEntity reads it back into the class picked by the JSON's type.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * A row of the cover_chat_list table.
 */
public class ChatDBEntity {

    private String sendData;
    private String itemId;
    /**
     * Set to 0 by makeMyTextEntity and to 1 by the other make methods. getChatEntity copies it
     * onto ChatResultMyEntity rows only.
     */
    private int sendStatus;
    private int _id;

    public String getSendData() {
        return sendData;
    }

    public void setSendData(String sendData) {
        this.sendData = sendData;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
