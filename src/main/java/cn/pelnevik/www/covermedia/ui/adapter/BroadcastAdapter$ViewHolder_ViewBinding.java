/*
 * Butter Knife binding for BroadcastAdapter.ViewHolder. The constructor looks up nine views in a
 * broadcast row, casts each to its field's type and stores it on the holder. unbind() drops its
 * own reference first, then nulls every one of those fields, and throws if called a second time.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.MyImageView;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.LiveBroadcastVideoView;

import com.hongyuan.news.R;

public class BroadcastAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BroadcastAdapter.ViewHolder target;

    public BroadcastAdapter$ViewHolder_ViewBinding(BroadcastAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong class, so the row
        // layout must contain all nine ids with matching view classes.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.images, "field 'mImageView'", MyImageView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mHead = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'mHead'", ImageView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        // The timeline is needed only as a plain View, so no cast is done.
        target.mTimeLine = Utils.findRequiredView(source, R.id.timeline, "field 'mTimeLine'");
        target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'mHeadLayout'", RelativeLayout.class);
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
        target.dynamicVideoView = Utils.findRequiredViewAsType(source, R.id.dynamic_video_view, "field 'dynamicVideoView'", LiveBroadcastVideoView.class);
    }

    @Override
    public void unbind() {
        BroadcastAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Because the target is nulled before the fields, a repeated unbind() finds null and
        // throws instead of clearing twice.
        this.target = null;

        target.mImageView = null;
        target.mContent = null;
        target.mHead = null;
        target.mNickName = null;
        target.mTime = null;
        target.mTimeLine = null;
        target.mHeadLayout = null;
        target.mRoot = null;
        target.dynamicVideoView = null;

    }

}
