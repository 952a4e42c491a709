/*
 * Fills a BaseContentViewHolder's fields from its item view and clears them in unbind. Four views
 * are required and throw if absent. Three are optional and stay null when the layout has no such
 * id, so one holder class can serve layouts with and without them.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.hongyuan.news.R;

public class BaseContentViewHolder_ViewBinding implements Unbinder {
    private BaseContentViewHolder target;

    public BaseContentViewHolder_ViewBinding(BaseContentViewHolder target, View source) {
        this.target = target;
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
        target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
        target.boxInfo = Utils.findRequiredViewAsType(source, R.id.rl, "field 'boxInfo'", NewsInfoAtBottom.class);
        target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
        // findOptionalViewAsType returns null for a missing id rather than throwing; a view of the
        // wrong class still fails the cast.
        target.playIv = Utils.findOptionalViewAsType(source, R.id.play_iv, "field 'playIv'", ImageView.class);
        target.timeLengthTv = Utils.findOptionalViewAsType(source, R.id.video_time_tv, "field 'timeLengthTv'", TextView.class);
        target.tagIv = Utils.findOptionalViewAsType(source, R.id.iv_tag, "field 'tagIv'", TagImageView.class);
    }

    @Override
    public void unbind() {
        BaseContentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so a repeated unbind throws; subclass bindings call this
            // after clearing their own fields.
            this.target = null;
            target.textViewTitle = null;
            target.itemBg = null;
            target.boxInfo = null;
            target.viewEffect = null;
            target.playIv = null;
            target.timeLengthTv = null;
            target.tagIv = null;
        }
    }
}
