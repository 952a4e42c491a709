/*
 * Click handler for a comment's thumb: it runs the praise action first, then restarts the scale
 * animation on the thumb label.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.hongyuan.news.R;

class CommentPraiseAnimListener implements View.OnClickListener {
    final CommentAdapter.ViewHolder holder;
    final CommentAdapter.TipActionListener actionListener;
    final Context context;

    CommentPraiseAnimListener(CommentAdapter.ViewHolder holder, CommentAdapter.TipActionListener actionListener, Context context) {
        this.holder = holder;
        this.actionListener = actionListener;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        actionListener.onThumbClick();
        // Clearing any running animation lets a repeated tap restart the scale from the beginning.
        // The animation plays on every tap, even when the praise action changed nothing because
        // the comment was already praised or local.
        holder.thumbComent.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_collect);
        holder.thumbComent.startAnimation(animation);
    }
}
