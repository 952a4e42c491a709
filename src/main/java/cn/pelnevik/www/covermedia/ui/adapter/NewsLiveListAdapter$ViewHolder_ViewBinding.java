/*
 * Wires the six views of one live list row into the fields of a NewsLiveListAdapter.ViewHolder,
 * looking each up by id in the given source view, and releases them on unbind. A lookup fails when
 * its id is missing or, for the typed lookups, when the view has another class.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.ui.widget.imageshow.FiveToTwoImageVIew;

import com.hongyuan.news.R;

public class NewsLiveListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewsLiveListAdapter.ViewHolder target;

    public NewsLiveListAdapter$ViewHolder_ViewBinding(NewsLiveListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", FiveToTwoImageVIew.class);
        target.mLiveLayout = Utils.findRequiredViewAsType(source, R.id.live_layout, "field 'mLiveLayout'", LinearLayout.class);
        target.mImageViewLive = Utils.findRequiredViewAsType(source, R.id.label_live, "field 'mImageViewLive'", TagImageView.class);
        target.mWatchNumTextView = Utils.findRequiredViewAsType(source, R.id.text_view_wacher_num, "field 'mWatchNumTextView'", TextView.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'mTextViewTitle'", TextView.class);
        // viewEffect is fetched as a plain View with no type check, since ViewHolder.bind only
        // sets its background.
        target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    }

    @Override
    public void unbind() {
        NewsLiveListAdapter.ViewHolder target = this.target;
        // Reading and nulling the target first makes a repeated unbind fail with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mLiveLayout = null;
        target.mImageViewLive = null;
        target.mWatchNumTextView = null;
        target.mTextViewTitle = null;
        target.viewEffect = null;
    }
}
