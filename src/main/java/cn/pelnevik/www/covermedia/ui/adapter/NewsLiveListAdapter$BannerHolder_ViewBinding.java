/*
 * Binds the ConvenientBanner found by id in the given source view onto BannerHolder.banner. On
 * unbind it nulls that field and drops the holder reference, and a second unbind throws
 * IllegalStateException instead of clearing twice.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.hongyuan.news.R;

public class NewsLiveListAdapter$BannerHolder_ViewBinding implements Unbinder {
    private NewsLiveListAdapter.BannerHolder target;

    public NewsLiveListAdapter$BannerHolder_ViewBinding(NewsLiveListAdapter.BannerHolder target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    }

    @Override
    public void unbind() {
        NewsLiveListAdapter.BannerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
    }
}
