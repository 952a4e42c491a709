/*
 * Butter Knife binding that sets the holder's textView from the given root view when built and
 * clears that field on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class AdminRecyclerViewAdapter$Holder_ViewBinding implements Unbinder {
    private AdminRecyclerViewAdapter$Holder target;

    public AdminRecyclerViewAdapter$Holder_ViewBinding(AdminRecyclerViewAdapter$Holder adminRecyclerViewAdapter$Holder, View view) {
        this.target = adminRecyclerViewAdapter$Holder;
        // findRequiredViewAsType throws if R.id.textView is missing or is not a TextView, naming
        // the quoted field in the message.
        adminRecyclerViewAdapter$Holder.textView = (TextView) Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AdminRecyclerViewAdapter$Holder adminRecyclerViewAdapter$Holder = this.target;
        if (adminRecyclerViewAdapter$Holder != null) {
            // target is nulled first, so any later unbind call fails instead of quietly
            // succeeding.
            this.target = null;
            adminRecyclerViewAdapter$Holder.textView = null;
            return;
        }
        // Reached on a second unbind, because the first one cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
