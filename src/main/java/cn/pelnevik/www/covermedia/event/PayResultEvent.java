/*
 * Carries a payment result as an int, a callback string and a data string, all fixed at
 * construction. getData returns this class's own String field rather than the inherited one.
 */
package cn.pelnevik.www.covermedia.event;

public class PayResultEvent extends BaseEvent {

    /**HashCode**/
    private int hashCode;
    /**回掉接口**/
    private String callback;
    /**数据**/
    private String data;

    public PayResultEvent(int hashCode, String callback, String data) {
        this.hashCode = hashCode;
        this.callback = callback;
        this.data = data;
    }

    public String getCallback() {
        return callback;
    }

    /**
     * Legal because the raw base getData returns Object, so narrowing to String is allowed; the
     * inherited data field stays null.
     */
    @Override
    public String getData() {
        return data;
    }

    public int getHashCode() {
        return hashCode;
    }
}
