/*
 * View binding for the share sheet. It fills mListView and mCancelTv from the content view and
 * sends clicks on the cancel text through a ShareDialogClickListener. unbind clears those fields
 * and detaches that listener.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class NewShareMenuDialog_ViewBinding implements Unbinder {
    private NewShareMenuDialog target;

    private View cancelView;

    public NewShareMenuDialog_ViewBinding(final NewShareMenuDialog target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", RecyclerView.class);
        // A single lookup serves both the mCancelTv field and the click target kept in cancelView.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'onClick'");
        target.mCancelTv = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new ShareDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        NewShareMenuDialog target = this.target;
        // target is nulled after the first unbind, so a repeated call throws instead of clearing a
        // dialog twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mCancelTv = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
