/*
 * Binding that looks up five views by id in the source view and assigns them to
 * UserMessageActivity's fields. unbind nulls the same fields and drops the target.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.hongyuan.news.R;

public class UserMessageActivity_ViewBinding implements Unbinder {
    private UserMessageActivity target;

    public UserMessageActivity_ViewBinding(UserMessageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.myToolBar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.msg_type_tab_bar, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.msg_type_container, "field 'mViewPager'", ViewPager.class);
        target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RelativeLayout.class);
        // lines is bound as a plain View, so only its presence is required.
        target.lines = Utils.findRequiredView(source, R.id.divider, "field 'lines'");
    }

    @Override
    public void unbind() {
        UserMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes unbind one-shot: the null check above rejects any repeat
        // call with IllegalStateException.
        this.target = null;

        target.myToolBarLayout = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mLayoutBg = null;
        target.lines = null;
    }
}
