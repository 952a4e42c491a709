/*
 * Reports the network state as one of three type codes fixed at construction; noNetwork is true
 * only for LOST_CONNECTION.
 */
package cn.pelnevik.www.covermedia.event;

/**网络状态改变**/
public class NetStatusChangeEvent extends BaseEvent {


    public static final int LOST_CONNECTION = 0;
    public static final int GET_CONNECTION_MOBILE = 1;
    public static final int GET_CONNECTION_WIFI = 2;

    private int event_type;

    public int getEvent_type() {
        return event_type;
    }

    public NetStatusChangeEvent(int type){
        event_type = type;
    }

    /**
     * For example, GET_CONNECTION_WIFI (2) gives false and LOST_CONNECTION (0) gives true.
     */
    public boolean noNetwork() { return event_type == LOST_CONNECTION;}
}
