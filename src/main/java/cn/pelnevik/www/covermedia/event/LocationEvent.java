/*
 * Defines location result codes plus a hasChange flag that is false by default.
 */
package cn.pelnevik.www.covermedia.event;

public class LocationEvent extends BaseEvent {

    public static final int EVENT_LOCATION_FAILURE = 1;
    public static final int EVENT_LOCATION_SUCCESS = 2;
    public boolean hasChange;
}
