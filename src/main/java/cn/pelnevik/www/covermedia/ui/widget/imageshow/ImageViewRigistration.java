package cn.pelnevik.www.covermedia.ui.widget.imageshow;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in written from its callers (the class was missing): the registration banner image,
 * full width with the height of the loaded image's ratio.
 */
public class ImageViewRigistration extends WrapHeightImageView {

    public ImageViewRigistration(Context context) {
        super(context);
    }

    public ImageViewRigistration(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewRigistration(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
