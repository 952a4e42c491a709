/*
 * View binding for one cell of the share grid. The constructor finds the name text, icon image and
 * item container in the row view and attaches a HolderClickListener to the container. unbind
 * clears those fields and detaches the listener again.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewShareMenuDialog$ShareMenuAdapter$ItemHolder_ViewBinding implements Unbinder {
    private NewShareMenuDialog.ShareMenuAdapter.ItemHolder target;

    private View itemClickView;

    public NewShareMenuDialog$ShareMenuAdapter$ItemHolder_ViewBinding(final NewShareMenuDialog.ShareMenuAdapter.ItemHolder target, View source) {
        this.target = target;

        View view;
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        target.iconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iconIv'", ImageView.class);
        // The container is found once as a plain View, so the same reference can be cast into
        // itemRL and kept in itemClickView for unbind.
        view = Utils.findRequiredView(source, R.id.rl_item, "field 'itemRL' and method 'onItemClick'");
        target.itemRL = Utils.castView(view, R.id.rl_item, "field 'itemRL'", RelativeLayout.class);
        itemClickView = view;
        view.setOnClickListener(new HolderClickListener(this, target));
    }

    @Override
    public void unbind() {
        NewShareMenuDialog.ShareMenuAdapter.ItemHolder target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of running on
        // a cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.iconIv = null;
        target.itemRL = null;

        // Removing the listener drops the row view's reference to the listener that was built with
        // the holder.
        itemClickView.setOnClickListener(null);
        itemClickView = null;
    }
}
