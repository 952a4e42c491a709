/*
 * Adds a boolean collect status, fixed at construction, to the id and type that are passed on to
 * BaseStastChangeEvent.
 */
package cn.pelnevik.www.covermedia.event;

/**收藏状态的改变**/
public class CollectStateChangeEvent extends BaseStastChangeEvent{

    private boolean status;

    public CollectStateChangeEvent(long id, int type, boolean status) {
        super(id, type);
        this.status=status;
    }

    public boolean isStatus() {
        return status;
    }
}
