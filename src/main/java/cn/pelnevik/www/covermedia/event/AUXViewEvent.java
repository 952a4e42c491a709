/*
 * Raw BaseEvent that carries an event_code set by the caller; AUX_CODE is the only code this class
 * defines.
 */
package cn.pelnevik.www.covermedia.event;

public class AUXViewEvent extends BaseEvent {
    public static final int AUX_CODE=100001;

    public AUXViewEvent(){}
    public AUXViewEvent(int event_code){
        this.event_code=event_code;
    }
}
