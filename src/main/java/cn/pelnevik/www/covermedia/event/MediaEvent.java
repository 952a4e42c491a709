/*
 * Defines REQUEST_ codes for camera, gallery, delete, add and retry actions, plus a pickerType
 * field. Nothing here assigns event_code or pickerType, so both stay zero until a sender sets
 * them.
 */
package cn.pelnevik.www.covermedia.event;

public class MediaEvent extends BaseEvent {

    /**从相机中的到数据**/
    public static final int REQUEST_CAMERA = 1;

    /**从图库中得到数据**/
    public static final int REQUEST_GALLERY = 2;

    /**删除图片**/
    public static final int REQUEST_DELETE = 3;

    /**请求更多的图片**/
    public static final int REQUEST_ADD = 4;

    /**重试图片**/
    public static final int REQUEST_RETRY = 5;

    // --------------------------------------------------------------------------------------------
    // 成员变量
    // --------------------------------------------------------------------------------------------

    public int pickerType;
}
