/*
 * Wires CoverSubscribeAdapter.CoverLabelItemHolder to its label row by finding the name text, the
 * 'more' text, the background layout and three dividers and storing them in the holder's fields.
 * The 'more' text and the arrow image each get a click listener built from this binding and the
 * holder, matching the two IDs in the holder's @OnClick on onMoreCoverClick. Both clickable views
 * are kept in fields so unbind can detach their listeners after nulling the holder's fields.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CoverSubscribeAdapter$CoverLabelItemHolder_ViewBinding
        implements Unbinder
{
    private CoverSubscribeAdapter.CoverLabelItemHolder target;
    private View typeMoreView;
    private View moreArrowView;

    public CoverSubscribeAdapter$CoverLabelItemHolder_ViewBinding(final CoverSubscribeAdapter.CoverLabelItemHolder target, View source) {
        this.target = target;

        target.mTypeName = Utils.findRequiredViewAsType(source, R.id.txt_type_name, "field 'mTypeName'", TextView.class);

        // A plain View lookup is used here because the same reference serves as the typed field,
        // the listener's view and the one unbind detaches later.
        View view = Utils.findRequiredView(source, R.id.txt_type_more, "field 'mTypeMore' and method 'onMoreCoverClick'");

        target.mTypeMore = Utils.castView(view, R.id.txt_type_more, "field 'mTypeMore'", TextView.class);

        this.typeMoreView = view;

        view.setOnClickListener(new CoverLabelMoreClickListener(this, target));

        target.mItemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'mItemBg'", RelativeLayout.class);

        target.mTopDivider = Utils.findRequiredView(source, R.id.view_top_divider, "field 'mTopDivider'");

        target.mVerDivider = Utils.findRequiredView(source, R.id.view_ver_divider, "field 'mVerDivider'");

        target.mBottomDivider = Utils.findRequiredView(source, R.id.view_bottom_divider, "field 'mBottomDivider'");

        // The arrow is not stored in the holder; only this binding keeps it, so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.img_more_arrow, "method 'onMoreCoverClick'");

        this.moreArrowView = view;

        view.setOnClickListener(new CoverLabelMoreClickListener2(this, target));
    }

    @Override
    public void unbind() {
        CoverSubscribeAdapter.CoverLabelItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTypeName = null;
        target.mTypeMore = null;
        target.mItemBg = null;
        target.mTopDivider = null;
        target.mVerDivider = null;
        target.mBottomDivider = null;

        this.typeMoreView.setOnClickListener(null);
        this.typeMoreView = null;

        this.moreArrowView.setOnClickListener(null);
        this.moreArrowView = null;
    }
}
