/*
 * Binds the activity's ViewPager, TabLayoutView and divider fields to their views when
 * constructed, and nulls all three fields on unbind.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.TabLayoutView;

import com.hongyuan.news.R;

public class ContainerActivity_ViewBinding implements Unbinder {
    private ContainerActivity target;

    public ContainerActivity_ViewBinding(ContainerActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'viewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.home_bottom_tab, "field 'mTabLayout'", TabLayoutView.class);
        target.mViewDivider = Utils.findRequiredView(source, R.id.view_tab_divider, "field 'mViewDivider'");
    }

    @Override
    public void unbind() {
        ContainerActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.mTabLayout = null;
        target.mViewDivider = null;
    }
}
