/*
 * Gives typed access to a LinearLayout-rooted layout containing a Material TabLayout and an
 * EmotionViewPager. Callers inflate it, optionally attaching it to a parent, or bind an existing
 * root. bind resolves the tab layout first and the pager second, and throws a NullPointerException
 * naming the first id not found. The class only collects the views and does no linking between
 * tabs and pager itself.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.lib.views.emoji.EmotionViewPager;

import com.google.android.material.tabs.TabLayout;

public final class EmotionLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TabLayout tabLayoutEmotionGroup;

    public final EmotionViewPager viewPagerEmotionGroup;

    private EmotionLayoutBinding(LinearLayout rootView, TabLayout tabLayoutEmotionGroup,
            EmotionViewPager viewPagerEmotionGroup) {
        this.rootView = rootView;
        this.tabLayoutEmotionGroup = tabLayoutEmotionGroup;
        this.viewPagerEmotionGroup = viewPagerEmotionGroup;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmotionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmotionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attach false the inflater returns the layout root, which is what bind casts; the
        // parent still supplies layout params.
        View root = inflater.inflate(LayoutIds.emotion_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmotionLayoutBinding bind(View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.tabLayout_emotionGroup;
            TabLayout tabLayoutEmotionGroup = rootView.findViewById(id);
            if (tabLayoutEmotionGroup == null) {
                break missingId;
            }

            // Reached only if tabLayout_emotionGroup was found; otherwise the error names that id
            // and the pager is never looked up.
            id = ViewIds.viewPager_emotionGroup;
            EmotionViewPager viewPagerEmotionGroup = rootView.findViewById(id);
            if (viewPagerEmotionGroup == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a LinearLayout.
            return new EmotionLayoutBinding((LinearLayout) rootView, tabLayoutEmotionGroup,
                    viewPagerEmotionGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
