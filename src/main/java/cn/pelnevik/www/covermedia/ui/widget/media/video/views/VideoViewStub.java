/*
 * Declares an empty package-private class with no members.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

class VideoViewStub {
}
