/*
 * Assigns each @BindView field of MySetItemView by looking up its id under source, and nulls them
 * all again in unbind. A required lookup fails with an error that names the field when the view is
 * absent, so a layout change shows up at bind time. unbind may run only once for each binding.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class MySetItemView_ViewBinding implements Unbinder {
    private MySetItemView target;

    public MySetItemView_ViewBinding(MySetItemView target, View source) {
        this.target = target;

        // Each lookup also casts to the field's type; the quoted field name is what appears in the
        // failure message.
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
        target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", RelativeLayout.class);
        target.drawableLeft = Utils.findRequiredViewAsType(source, R.id.img_left_icon, "field 'drawableLeft'", ImageView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.text_item_title, "field 'itemTitle'", TextView.class);
        target.itemLastMessage = Utils.findRequiredViewAsType(source, R.id.text_last_message, "field 'itemLastMessage'", TextView.class);
        target.redPoint = Utils.findRequiredViewAsType(source, R.id.img_red_point, "field 'redPoint'", ImageView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.mLayoutSubItem = Utils.findRequiredViewAsType(source, R.id.layout_sub_item, "field 'mLayoutSubItem'", LinearLayout.class);
        // divider is a plain View, so it needs no type cast.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        MySetItemView target = this.target;
        // target is nulled just below, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the row's view fields are null, so refreshTheme or setItemContent would
        // throw.
        target.itemLayout = null;
        target.itemContent = null;
        target.drawableLeft = null;
        target.itemTitle = null;
        target.itemLastMessage = null;
        target.redPoint = null;
        target.imgMore = null;
        target.mLayoutSubItem = null;
        target.divider = null;
    }
}
