/*
 * Computes the size a video view should take from the parent's measure specs, the video's pixel
 * size, its sample aspect ratio, its rotation and an integer aspect mode. The setters store these
 * video facts, measure() does the math and stores the result, and the getters read it back. So
 * within each layout pass, measure must run after the setters and before the getters. A rotation
 * of 90 or 270 swaps the width and height specs before any calculation.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.render;

import android.view.View;

import java.lang.ref.WeakReference;

public final class AspectRatioMeasurer {
    private WeakReference<View> viewRef;

    /**
     * Modes as used in measure: 0 fits, 1 fills, 3 matches the parent, 4 forces 16:9 and 5 forces
     * 4:3. Any other value wraps content in the both-AT_MOST case.
     */
    private int aspectMode   = 0;
    private int videoWidth;
    private int videoHeight;
    private int sarNum;
    private int sarDen;
    private int measuredWidth;
    private int measuredHeight;
    private int rotation;

    public AspectRatioMeasurer(View view) {
        this.viewRef = new WeakReference<View>(view);
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public void setAspectMode(int aspectMode) {
        this.aspectMode = aspectMode;
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpec = widthMeasureSpec;
        int heightSpec = heightMeasureSpec;

        // A quarter-turned video is laid out as if the parent were transposed. For example, a
        // parent 1080 wide by 1920 tall is treated as 1920 wide by 1080 tall.
        if (rotation == 90 || rotation == 270) {
            int tempSpec = widthSpec;
            widthSpec = heightSpec;
            heightSpec = tempSpec;
        }

        // getDefaultSize gives the video size under UNSPECIFIED and the spec size otherwise. These
        // values stand when the video size is not yet known.
        int width = View.getDefaultSize(videoWidth, widthSpec);
        int height = View.getDefaultSize(videoHeight, heightSpec);

        // mode 3: match parent
        if (aspectMode != 3) {
            if (videoWidth > 0 && videoHeight > 0) {
                int widthSpecMode = View.MeasureSpec.getMode(widthSpec);
                int widthSpecSize = View.MeasureSpec.getSize(widthSpec);
                int heightSpecMode = View.MeasureSpec.getMode(heightSpec);
                int heightSpecSize = View.MeasureSpec.getSize(heightSpec);

                if (widthSpecMode == View.MeasureSpec.AT_MOST &&
                        heightSpecMode == View.MeasureSpec.AT_MOST) {

                    float specAspectRatio = (float) widthSpecSize / (float) heightSpecSize;
                    float displayAspectRatio;

                    switch (aspectMode) {
                        case 4: // 16:9
                            if (rotation == 90 || rotation == 270) {
                                displayAspectRatio = 9.0f / 16.0f;
                            } else {
                                displayAspectRatio = 16.0f / 9.0f;
                            }
                            break;
                        case 5: // 4:3
                            if (rotation == 90 || rotation == 270) {
                                displayAspectRatio = 3.0f / 4.0f;
                            } else {
                                displayAspectRatio = 4.0f / 3.0f;
                            }
                            break;
                        default: {
                            // The pixel ratio is scaled by the sample aspect ratio. For example,
                            // 720x576 with SAR 16:15 gives 1.25 * 16 / 15 ≈ 1.333.
                            displayAspectRatio = (float) videoWidth / (float) videoHeight;
                            if (sarNum > 0 && sarDen > 0) {
                                displayAspectRatio = displayAspectRatio * sarNum / sarDen;
                            }
                        }
                    }

                    // True when the target shape is wider, relative to its height, than the space
                    // the parent offers.
                    boolean shouldBeWider = (displayAspectRatio > specAspectRatio);

                    switch (aspectMode) {
                        // Fill covers the box and overflows on one side. For example, in a
                        // 1080x1920 box (ratio 0.5625) a 16:9 video (1.778) is wider, so height
                        // becomes 1920 and width becomes 1920 * 1.778 = 3413.
                        case 1: // fill parent
                            if (shouldBeWider) {
                                width = (int) ((float) heightSpecSize * displayAspectRatio);
                                height = heightSpecSize;
                            } else {
                                height = (int) ((float) widthSpecSize / displayAspectRatio);
                                width = widthSpecSize;
                            }
                            break;

                        // Fit letterboxes inside the box. The same 1080x1920 box with a 16:9 video
                        // gives width 1080 and height 1080 / 1.778 = 607.
                        case 0: // fit parent
                        case 4: // 16:9
                        case 5: // 4:3
                            if (shouldBeWider) {
                                height = (int) ((float) widthSpecSize / displayAspectRatio);
                                width = widthSpecSize;
                            } else {
                                width = (int) ((float) heightSpecSize * displayAspectRatio);
                                height = heightSpecSize;
                            }
                            break;


                        // Wrap content never scales the video above its own pixel size. For
                        // example, a 640-wide video in a 1080-wide box keeps width 640 and derives
                        // the height from the ratio.
                        default: // wrap content
                            if (shouldBeWider) {
                                width = Math.min(videoWidth, widthSpecSize);
                                height = (int) ((float) width / displayAspectRatio);
                            } else {
                                height = Math.min(videoHeight, heightSpecSize);
                                width = (int) ((float) height * displayAspectRatio);
                            }
                            break;
                    }
                } else if (widthSpecMode == View.MeasureSpec.EXACTLY &&
                                heightSpecMode == View.MeasureSpec.EXACTLY) {
                    width = widthSpecSize;
                    height = heightSpecSize;
                    // Cross-multiplication compares the two ratios in integers and shrinks the
                    // overshooting side. For example, an exact 1080x1080 box with a 1920x1080
                    // video gives 1920 * 1080 > 1080 * 1080, so height = 1080 * 1080 / 1920 = 607.
                    if (videoWidth * height < width * videoHeight) {
                        width = height * videoWidth / videoHeight;
                    } else if (videoWidth * height > width * videoHeight) {
                        height = width * videoHeight / videoWidth;
                    }
                } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                    // The width is fixed and the height follows the video ratio, clipped to an
                    // AT_MOST limit if there is one.
                    width = widthSpecSize;
                    height = width * videoHeight / videoWidth;
                    if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                        height = heightSpecSize;
                    }
                } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                    // The height is fixed and the width follows the video ratio, clipped to an
                    // AT_MOST limit if there is one.
                    height = heightSpecSize;
                    width = height * videoWidth / videoHeight;
                    if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                        width = widthSpecSize;
                    }
                } else {
                    // Neither side is exact, so the code starts from the video size and shrinks to
                    // each AT_MOST limit in turn while keeping the ratio. The width check runs
                    // last, so its limit always holds.
                    width = videoWidth;
                    height = videoHeight;

                    if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                        height = heightSpecSize;
                        width = height * videoWidth / videoHeight;
                    }

                    if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                        width = widthSpecSize;
                        height = width * videoHeight / videoWidth;
                    }
                }
            } else {
                // no video size yet, keep the default sizes
            }
        } else {
            // match parent keeps the measure specs as they are
            width = widthSpec;
            height = heightSpec;
        }

        // Kept until the next measure call, and read back through the two getters.
        measuredWidth = width;
        measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    /**
     * Only 90 and 270 change the result. Any other value is treated as unrotated.
     */
    public void setVideoRotation(int videoRotationDegree) {
        rotation = videoRotationDegree;
    }

    /**
     * Used only for the ratio computed in the both-AT_MOST case, and only when both parts are
     * positive.
     */
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        sarNum = videoSarNum;
        sarDen = videoSarDen;
    }

    /**
     * A zero or negative size makes measure keep the default sizes.
     */
    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }
}
