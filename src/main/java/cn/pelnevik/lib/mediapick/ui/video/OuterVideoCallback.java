package cn.pelnevik.lib.mediapick.ui.video;

/**
 * 外部视频回调
 */
public interface OuterVideoCallback {

    /** 开始播放 */
    void start();

    /** 主动暂停 */
    void pause();

    /** 主动停止 */
    void stop();

    /** 复原 */
    void onResume();

    /**
     * 播放进度回调
     * @param position 当前时长
     */
    void onProgress(int position);

    /** 播放完成 */
    void onCompletion();

    /** 播放出错 */
    void onError();
}
