/*
 * Connects CoverSubscribeAdapter.CoverLabelSubItemHolder to a subscription row by finding the
 * icon, name, description, subscribe button, two dividers and two background layouts under the
 * source view. The subscribe button and the item_bg layout get click listeners built from this
 * binding and the holder, matching onSubscribeClick and onItemClick in the holder. Those two views
 * are also kept here so unbind can clear their listeners; a second unbind throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CoverSubscribeAdapter$CoverLabelSubItemHolder_ViewBinding
        implements Unbinder
{
    private CoverSubscribeAdapter.CoverLabelSubItemHolder target;
    private View subscribeView;
    private View itemBgView;

    public CoverSubscribeAdapter$CoverLabelSubItemHolder_ViewBinding(final CoverSubscribeAdapter.CoverLabelSubItemHolder target, View source) {
        this.target = target;

        target.mCoverIcon = Utils.findRequiredViewAsType(source, R.id.public_topic_account_icon, "field 'mCoverIcon'", ImageView.class);

        target.mCoverName = Utils.findRequiredViewAsType(source, R.id.public_topic_account_name, "field 'mCoverName'", TextView.class);

        target.mCoverDesc = Utils.findRequiredViewAsType(source, R.id.public_topic_account_desc, "field 'mCoverDesc'", TextView.class);

        // The button is looked up as a plain View first, so the same reference serves the typed
        // field, the listener and the later unbind.
        View view = Utils.findRequiredView(source, R.id.public_topic_subscribe, "field 'mSubscribe' and method 'onSubscribeClick'");

        target.mSubscribe = Utils.castView(view, R.id.public_topic_subscribe, "field 'mSubscribe'", Button.class);

        this.subscribeView = view;

        view.setOnClickListener(new CoverLabelSubscribeClickListener(this, target));

        target.mViewBottomDivider = Utils.findRequiredView(source, R.id.view_bottom_divider, "field 'mViewBottomDivider'");

        target.mViewTopDivider = Utils.findRequiredView(source, R.id.view_top_divider, "field 'mViewTopDivider'");

        target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RelativeLayout.class);

        // The local view is reused for item_bg; subscribeView already holds the button, so
        // overwriting the local loses nothing.
        view = Utils.findRequiredView(source, R.id.item_bg, "field 'mItemBg' and method 'onItemClick'");

        target.mItemBg = Utils.castView(view, R.id.item_bg, "field 'mItemBg'", RelativeLayout.class);

        this.itemBgView = view;

        view.setOnClickListener(new CoverLabelSubItemClickListener(this, target));
    }

    @Override
    public void unbind() {
        CoverSubscribeAdapter.CoverLabelSubItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCoverIcon = null;
        target.mCoverName = null;
        target.mCoverDesc = null;
        target.mSubscribe = null;
        target.mViewBottomDivider = null;
        target.mViewTopDivider = null;
        target.mLayoutBg = null;
        target.mItemBg = null;

        // Removing the listeners drops the views' hold on the listener objects, which were built
        // with this binding and the holder.
        this.subscribeView.setOnClickListener(null);
        this.subscribeView = null;

        this.itemBgView.setOnClickListener(null);
        this.itemBgView = null;
    }
}
