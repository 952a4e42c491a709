/*
 * Butter Knife binding for a live subject row. The constructor fills the holder's image, title and
 * description fields from the row view, and attaches click listeners built from this binding and
 * the holder to the root and share views. It keeps those two views so that unbind can detach them.
 * unbind nulls the holder fields and the listeners, and a second call throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class LiveVideoListAdapter$LiveSubjectHolder_ViewBinding implements Unbinder {
    private LiveVideoListAdapter.LiveSubjectHolder target;
    private View shareView;
    private View itemRootView;

    public LiveVideoListAdapter$LiveSubjectHolder_ViewBinding(final LiveVideoListAdapter.LiveSubjectHolder liveSubjectHolder, View view) {
        this.target = liveSubjectHolder;
        // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
        // names the field or method in that error.
        liveSubjectHolder.subjectImg = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'subjectImg'", ImageView.class);
        liveSubjectHolder.titleTv = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'titleTv'", TextView.class);
        liveSubjectHolder.descTv = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'descTv'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_root, "method 'onItemClick'");
        // Kept only so that unbind can remove its listener.
        this.itemRootView = findRequiredView;
        findRequiredView.setOnClickListener(new LiveSubjectClickListener2(this, liveSubjectHolder));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_share, "method 'clickShare'");
        this.shareView = findRequiredView2;
        findRequiredView2.setOnClickListener(new LiveShareClickListener(this, liveSubjectHolder));
    }

    @Override
    public void unbind() {
        LiveVideoListAdapter.LiveSubjectHolder liveSubjectHolder = this.target;
        if (liveSubjectHolder != null) {
            this.target = null;
            liveSubjectHolder.subjectImg = null;
            liveSubjectHolder.titleTv = null;
            liveSubjectHolder.descTv = null;
            this.itemRootView.setOnClickListener(null);
            this.itemRootView = null;
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            return;
        }
        // Reached only when target was already cleared by an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
