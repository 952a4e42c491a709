/*
 * Binds a BannerHolder's carousel and container from its item view, and clears both fields in
 * unbind, which may run only once.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.hongyuan.news.R;

public class BannerHolder_ViewBinding implements Unbinder {
    private BannerHolder target;

    public BannerHolder_ViewBinding(BannerHolder target, View source) {
        this.target = target;
        // The raw ConvenientBanner class is used for the type check, so the NewsListItemEntity
        // type argument is not verified here.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BannerHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.banner = null;
            target.mContainer = null;
        }
    }
}
