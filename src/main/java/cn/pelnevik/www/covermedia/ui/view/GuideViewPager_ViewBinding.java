/*
 * Binds GuideViewPager's mViewPager to the guide_vpager view in source and throws if that view is
 * missing or is not a ViewPager. unbind clears the field and the target, and a second unbind
 * throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class GuideViewPager_ViewBinding implements Unbinder {

    private GuideViewPager target;

    public GuideViewPager_ViewBinding(GuideViewPager target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.guide_vpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GuideViewPager target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mViewPager = null;
    }
}
