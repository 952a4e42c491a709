/*
 * The event code comes from the constructor; COMPLETED is the only predefined code.
 */
package cn.pelnevik.www.covermedia.event;

public class LiveEvent extends BaseEvent{

    /**播放完成**/
    public static final int COMPLETED = -10303;

    public LiveEvent(int code){
        this.event_code=code;
    }

}
