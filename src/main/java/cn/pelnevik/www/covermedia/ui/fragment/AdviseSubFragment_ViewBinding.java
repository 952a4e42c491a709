/*
 * Connects AdviseSubFragment to its layout: the constructor looks up the list and the post button
 * in the given root view and attaches a click listener that calls into the fragment, and unbind
 * reverses all of it.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class AdviseSubFragment_ViewBinding implements Unbinder {
    private AdviseSubFragment target;

    private View advisePostView;

    public AdviseSubFragment_ViewBinding(final AdviseSubFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field \'mRecyclerView\'", SuperRecyclerView.class);
        View view;
        // Throws if the view is absent, naming both the field and the click method in the message.
        view = Utils.findRequiredView(source, R.id.advise_post_iv, "field \'advisePostIv\' and method \'onViewClicked\'");
        target.advisePostIv = Utils.castView(view, R.id.advise_post_iv, "field \'advisePostIv\'", ImageView.class);
        // Kept so unbind can remove the click listener.
        advisePostView = view;
        view.setOnClickListener(new AdviseSubFragmentClickListener(this, target));
    }

    @Override
    public void unbind() {
        AdviseSubFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecyclerView = null;
        target.advisePostIv = null;
        advisePostView.setOnClickListener(null);
        advisePostView = null;
    }
}
