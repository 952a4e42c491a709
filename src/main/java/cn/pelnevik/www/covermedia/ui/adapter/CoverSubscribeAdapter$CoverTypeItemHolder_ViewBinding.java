/*
 * Finds the label text, horizontal RecyclerView, background layout and two dividers of a
 * CoverSubscribeAdapter.CoverTypeItemHolder row and stores them in the holder; unbind nulls them
 * and throws if called a second time. No click listeners are set here, so unbind has nothing to
 * detach.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CoverSubscribeAdapter$CoverTypeItemHolder_ViewBinding
        implements Unbinder
{
    private CoverSubscribeAdapter.CoverTypeItemHolder target;

    public CoverSubscribeAdapter$CoverTypeItemHolder_ViewBinding(CoverSubscribeAdapter.CoverTypeItemHolder target, View source) {
        this.target = target;

        target.mTextLabel = Utils.findRequiredViewAsType(source, R.id.txt_type_label, "field 'mTextLabel'", TextView.class);

        // The holder's constructor sets a layout manager and adapter on mRecyclerView, so this
        // field must be filled before that code runs.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_cover_type, "field 'mRecyclerView'", RecyclerView.class);

        target.mItemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'mItemBg'", RelativeLayout.class);

        target.divider1 = Utils.findRequiredView(source, R.id.view_divider1, "field 'divider1'");

        target.divider2 = Utils.findRequiredView(source, R.id.view_divider2, "field 'divider2'");
    }

    @Override
    public void unbind() {
        CoverSubscribeAdapter.CoverTypeItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextLabel = null;
        target.mRecyclerView = null;
        target.mItemBg = null;
        target.divider1 = null;
        target.divider2 = null;
    }
}
