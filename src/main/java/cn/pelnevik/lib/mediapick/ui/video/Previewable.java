/*
 * Empty marker interface that VideoPreviewView implements; it declares no methods.
 */
package cn.pelnevik.lib.mediapick.ui.video;

public interface Previewable {
}
