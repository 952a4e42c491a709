package cn.pelnevik.www.covermedia.event;

/**
 * State of one clue at position in the list of the given type, sent back from its detail page.
 */
public class NewsAdviseEvent {

    private int position;
    private int status;
    private int type;
    private boolean newReply;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isNewReply() {
        return newReply;
    }

    public void setNewReply(boolean newReply) {
        this.newReply = newReply;
    }
}
