/*
 * Defines three event codes and no fields; event_code stays zero unless a sender assigns it.
 */
package cn.pelnevik.www.covermedia.event;

public class NvsEvent extends BaseEvent {
    /**滤镜**/
    public static final int EVENT_NVS_FILTER = 1;
    /**转场**/
    public static final int EVENT_NVS_TRAN = 2;
    /**封面**/
    public static final int EVENT_NVS_COVER = 3;
}
