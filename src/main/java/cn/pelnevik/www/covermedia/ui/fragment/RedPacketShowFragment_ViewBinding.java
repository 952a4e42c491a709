/*
 * Butter Knife binding for RedPacketShowFragment. A single view lookup serves both the image field
 * and its click handler, and unbind clears them again.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class RedPacketShowFragment_ViewBinding implements Unbinder {
    private RedPacketShowFragment target;

    private View clickView;

    public RedPacketShowFragment_ViewBinding(RedPacketShowFragment target,
                                             View source) {
        this.target = target;
        // One required lookup covers both uses; the message names the field and the method for the
        // error.
        View butterknifeViewId = Utils.findRequiredView(source, R.id.imageView_showPacket,
                "field 'mImageRedPacket' and method 'onRedPacketClick'");
        // castView checks that the found view is an ImageView before it is assigned.
        target.mImageRedPacket = Utils.castView(butterknifeViewId, R.id.imageView_showPacket,
                "field 'mImageRedPacket'", ImageView.class);
        clickView = butterknifeViewId;
        butterknifeViewId.setOnClickListener(new RedPacketClickListener(this, target));
    }

    @Override
    public void unbind() {
        RedPacketShowFragment target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mImageRedPacket = null;
            // Clearing the listener lets the view drop its reference to the binding and the
            // fragment.
            clickView.setOnClickListener(null);
            clickView = null;
            return;
        }
    }

}
