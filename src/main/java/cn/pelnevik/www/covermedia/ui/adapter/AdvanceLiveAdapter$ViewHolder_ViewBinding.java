/*
 * Butter Knife binding for the live entry row holder: the constructor fills the image, title,
 * time, book button and effect view fields from the row view, and unbind clears each of them and
 * the target. Fields must be bound before ViewHolder.bind runs, since bind uses all five.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class AdvanceLiveAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AdvanceLiveAdapter.ViewHolder target;

    public AdvanceLiveAdapter$ViewHolder_ViewBinding(AdvanceLiveAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mImageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.image, "field 'mImageView'", ImageView.class);
        // Title and time use ids from butterknife.R, while the image, book button and effect view
        // use the app's R.
        viewHolder.mTitleTextView = (TextView) Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'mTitleTextView'", TextView.class);
        viewHolder.mTimeTextView = (TextView) Utils.findRequiredViewAsType(view, butterknife.R.id.time, "field 'mTimeTextView'", TextView.class);
        viewHolder.mBookBtn = (ImageView) Utils.findRequiredViewAsType(view, R.id.book_btn, "field 'mBookBtn'", ImageView.class);
        // viewEffect is kept as a plain View, so findRequiredView only checks that the id exists
        // and does no type cast.
        viewHolder.viewEffect = Utils.findRequiredView(view, R.id.view_effect, "field 'viewEffect'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AdvanceLiveAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Clearing target first makes a second unbind reach the exception below.
            this.target = null;
            viewHolder.mImageView = null;
            viewHolder.mTitleTextView = null;
            viewHolder.mTimeTextView = null;
            viewHolder.mBookBtn = null;
            viewHolder.viewEffect = null;
            return;
        }
        // Thrown when unbind is called after the bindings were already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
