/*
 * Builds the user's question row. makeMyTextEntity stores it with send status 0, and on read
 * getChatEntity copies the table's status onto sendStatus.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * The user's own question in the assistant chat (type 102); sendStatus 1 once it was sent.
 */
public class ChatResultMyEntity extends ChatEntity {

    /**
     * The value saved inside the JSON is ignored on read, because getChatEntity overwrites it with
     * the table column.
     */
    private int sendStatus;
    private String showText;
    private int sendKind;
    private String sendData;

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public String getShowText() {
        return showText;
    }

    public int getSendKind() {
        return sendKind;
    }

    public String getSendData() {
        return sendData;
    }

    public static ChatDBEntity makeMyTextEntity(String itemId, int sendKind, String sendData, String showText) {
        ChatResultMyEntity entity = new ChatResultMyEntity();
        entity.setType(102);
        entity.sendKind = sendKind;
        entity.sendData = sendData;
        entity.showText = showText;
        // Status 0 marks the question as not yet sent; every assistant row is stored with 1.
        return toDBEntity(itemId, 0, entity);
    }
}
