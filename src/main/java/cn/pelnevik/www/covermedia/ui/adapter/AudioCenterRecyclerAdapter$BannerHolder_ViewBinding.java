/*
 * Gives a BannerHolder its ConvenientBanner from the row view, and releases it on unbind. The
 * holder's constructor configures banner right away, so this lookup must succeed before that code
 * uses it. unbind throws if it is called a second time.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.hongyuan.news.R;

public class AudioCenterRecyclerAdapter$BannerHolder_ViewBinding implements Unbinder {
    private AudioCenterRecyclerAdapter.BannerHolder target;

    public AudioCenterRecyclerAdapter$BannerHolder_ViewBinding(AudioCenterRecyclerAdapter.BannerHolder target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    }

    @Override
    public void unbind() {
        AudioCenterRecyclerAdapter.BannerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
    }
}
