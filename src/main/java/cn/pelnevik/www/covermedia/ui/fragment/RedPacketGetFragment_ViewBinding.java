/*
 * Butter Knife binding for RedPacketGetFragment. It fills the three layout fields from the source
 * view and attaches a click listener to the detail image. It keeps that image view so that unbind
 * can detach the listener and clear the fields.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class RedPacketGetFragment_ViewBinding implements Unbinder {
    private RedPacketGetFragment target;
    private View clickView;

    public RedPacketGetFragment_ViewBinding(RedPacketGetFragment target,
                                            View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mLayoutFail = Utils.findRequiredViewAsType(source, R.id.layout_fail, "field 'mLayoutFail'", RelativeLayout.class);
        target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'mLayoutSuccess'", RelativeLayout.class);
        target.mPacketInfo = Utils.findRequiredViewAsType(source, R.id.textView_packet_info, "field 'mPacketInfo'", TextView.class);
        // The source parameter is reused to hold the clickable image.
        source = Utils.findRequiredView(source, R.id.img_go_detail, "method 'goUserNotification'");
        clickView = source;
        source.setOnClickListener(new RedPacketNotificationClickListener(this, target));
    }

    @Override
    public void unbind() {
        RedPacketGetFragment target = this.target;
        // Calling unbind a second time throws instead of silently clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mLayoutFail = null;
            target.mLayoutSuccess = null;
            target.mPacketInfo = null;
            // The listener is detached so the view no longer refers to this binding or the
            // fragment.
            clickView.setOnClickListener(null);
            clickView = null;
            return;
        }
    }
}
