/*
 * Adds to the id and type of its base a boolean status and a count, both fixed at construction and
 * read only through getters.
 */
package cn.pelnevik.www.covermedia.event;

/**赞状态的改变**/
public class PraiseStateChangeEvent extends BaseStastChangeEvent {

    private boolean status;
    private long count;

    public PraiseStateChangeEvent(long id, int type, boolean status, long count) {
        super(id, type);
        this.status = status;
        this.count = count;
    }

    public boolean isStatus() {
        return status;
    }

    public long getCount() {
        return count;
    }
}
