/*
 * Finds the txt_typeName TextView under the source view and stores it in the holder's
 * mTxtTypeName, which CoverHorizontalAdapter.onBindViewHolder then fills; unbind nulls that field
 * and works only once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CoverHorizontalAdapter$ViewHolder_ViewBinding
        implements Unbinder
{
    private CoverHorizontalAdapter.ViewHolder target;

    public CoverHorizontalAdapter$ViewHolder_ViewBinding(CoverHorizontalAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has another type, naming the
        // field in its message.
        target.mTxtTypeName = Utils.findRequiredViewAsType(source, R.id.txt_typeName, "field 'mTxtTypeName'", TextView.class);
    }

    @Override
    public void unbind() {
        CoverHorizontalAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtTypeName = null;
    }
}
