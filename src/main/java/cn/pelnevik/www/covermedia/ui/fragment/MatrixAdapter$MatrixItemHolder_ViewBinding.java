/*
 * Binds the four views of a MatrixItemHolder from its item layout. Each lookup is required and
 * type-checked, so a missing or mismatched view throws at bind time. unbind nulls all four fields
 * and drops the holder reference.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class MatrixAdapter$MatrixItemHolder_ViewBinding implements Unbinder {
    private MatrixAdapter.MatrixItemHolder target;

    @UiThread
    public MatrixAdapter$MatrixItemHolder_ViewBinding(MatrixAdapter.MatrixItemHolder target,
            View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        // The title id comes from ButterKnife's own R class, matching the @BindView on the holder
        // field.
        target.titleTextView = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleTextView'", TextView.class);
        target.subscribeStatus = Utils.findRequiredViewAsType(source, R.id.subscribe_status, "field 'subscribeStatus'", ImageView.class);
        target.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        MatrixAdapter.MatrixItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes the null check above reject any later
        // unbind.
        this.target = null;

        target.imageView = null;
        target.titleTextView = null;
        target.subscribeStatus = null;
        target.itemBg = null;
    }
}
