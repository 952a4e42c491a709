package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class AdviseCancelEntity {

    private int status;

    public int getStatus() {
        return status;
    }
}
