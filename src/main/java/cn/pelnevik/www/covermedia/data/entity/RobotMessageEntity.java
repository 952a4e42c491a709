/*
 * Holds one robot chat message as a mutable bean: content, item id, display type, send data and
 * send type, a row id, and two int status fields. The status ints are read only through
 * isSendSuccess and isHeard, which compare them with private constants. They are written either by
 * the plain setters or by sendFail and sendHeard. makeWaitingEntity builds the type-104 row, and
 * copy overwrites every field of an existing instance, so the same object reference keeps being
 * used.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * A message of the robot chat, as stored in robot_chat_list. type 104 is the waiting row.
 */
public class RobotMessageEntity {

    private String content;
    private String itemId;
    private int type;
    private boolean shouldAudioPlay;
    private String sendData;
    private int sendType;
    private int _id;
    /**
     * Defaults to 0, which isSendSuccess counts as a success; only -1 reads as failed.
     */
    private int sendStatus;
    /**
     * Defaults to 0, so a new message reads as not heard until this is exactly 1.
     */
    private int heardStatus;

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setShouldAudioPlay(boolean shouldAudioPlay) {
        this.shouldAudioPlay = shouldAudioPlay;
    }

    public boolean isShouldAudioPlay() {
        return shouldAudioPlay;
    }

    public String getSendData() {
        return sendData;
    }

    public void setSendData(String sendData) {
        this.sendData = sendData;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setHeardStatus(int heardStatus) {
        this.heardStatus = heardStatus;
    }

    private static final int SEND_STATUS_FAIL = -1;
    private static final int HEARD = 1;

    /**
     * Every value except -1 gives true, e.g. the default 0 or a 2 set through setSendStatus both
     * report success.
     */
    public boolean isSendSuccess() {
        return sendStatus != SEND_STATUS_FAIL;
    }

    public void sendFail() {
        this.sendStatus = SEND_STATUS_FAIL;
    }

    /**
     * Only exactly 1 counts, so a heardStatus of 2 set through setHeardStatus reads as not heard.
     */
    public boolean isHeard() {
        return heardStatus == HEARD;
    }

    public void sendHeard() {
        this.heardStatus = HEARD;
    }

    /**
     * Only type is set. content and itemId stay null, so the status checks report a successful
     * send and not heard.
     */
    public static RobotMessageEntity makeWaitingEntity() {
        RobotMessageEntity entity = new RobotMessageEntity();
        entity.type = 104;
        return entity;
    }

    /**
     * Takes over all fields of the other message.
     */
    public void copy(RobotMessageEntity other) {
        // All nine fields are assigned, _id included, so this instance also takes the other's row
        // id; a field added to the class needs a matching line here or copy silently skips it.
        this._id = other._id;
        this.content = other.content;
        this.type = other.type;
        this.itemId = other.itemId;
        this.sendStatus = other.sendStatus;
        this.sendData = other.sendData;
        this.sendType = other.sendType;
        this.heardStatus = other.heardStatus;
        this.shouldAudioPlay = other.shouldAudioPlay;
    }
}
