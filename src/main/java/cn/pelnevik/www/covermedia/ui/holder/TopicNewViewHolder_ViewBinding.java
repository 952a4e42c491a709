/*
 * Binds TopicNewViewHolder's view fields from a source view and attaches click listeners to the
 * follow button and the row layout. unbind clears those fields and listeners, and it may run only
 * once.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class TopicNewViewHolder_ViewBinding implements Unbinder {
    private TopicNewViewHolder target;
    private View tvFollowView;
    private View llView;

    public TopicNewViewHolder_ViewBinding(TopicNewViewHolder target, View source) {
        this.target = target;

        View view;
        target.topicIcon = Utils.findRequiredViewAsType(source, R.id.topic_icon, "field 'topicIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // The follow view is kept in tvFollowView, so unbind can still remove its listener after
        // the holder's field has been cleared.
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        tvFollowView = view;
        // Each clickable view gets its own listener object, built with this binding and the target
        // holder.
        view.setOnClickListener(new TopicViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
        target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
        llView = view;
        view.setOnClickListener(new TopicViewClickListenerAlt(this, target));
    }

    @Override
    public void unbind() {
        TopicNewViewHolder target = this.target;
        if (target == null) {
            // A second unbind call fails here, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topicIcon = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.tvFollow = null;
        target.ll = null;

        // The listeners are removed, so the views no longer reference this binding or the holder.
        tvFollowView.setOnClickListener(null);
        tvFollowView = null;
        llView.setOnClickListener(null);
        llView = null;
    }
}
