package cn.pelnevik.www.covermedia.data.entity;

/**
 * Start and end of an emotion in a text.
 */
public class EmotionPosition {

    private int start;
    private int end;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
