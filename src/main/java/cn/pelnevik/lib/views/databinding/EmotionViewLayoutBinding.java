/*
 * Wraps a LinearLayout-rooted layout and exposes the root a second time as emotionRoot, along with
 * a TabLayout and an EmotionViewPager under it. inflate builds the tree and defers to bind. bind
 * takes emotionRoot by cast, then resolves emotion_tabLayout and emotion_viewPager in that order.
 * The first lookup that returns null stops binding and raises a NullPointerException naming that
 * id.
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

public final class EmotionViewLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The same view as rootView, with no id check of its own.
     */
    public final LinearLayout emotionRoot;

    public final TabLayout emotionTabLayout;

    public final EmotionViewPager emotionViewPager;

    private EmotionViewLayoutBinding(LinearLayout rootView, LinearLayout emotionRoot,
            TabLayout emotionTabLayout, EmotionViewPager emotionViewPager) {
        this.rootView = rootView;
        this.emotionRoot = emotionRoot;
        this.emotionTabLayout = emotionTabLayout;
        this.emotionViewPager = emotionViewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmotionViewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmotionViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the root, not the parent, reaches bind; adding happens below when
        // asked.
        View root = inflater.inflate(LayoutIds.emotion_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmotionViewLayoutBinding bind(View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // A root that is not a LinearLayout fails here with ClassCastException before any
            // child lookup.
            LinearLayout emotionRoot = (LinearLayout) rootView;
            id = ViewIds.emotion_tabLayout;
            TabLayout emotionTabLayout = rootView.findViewById(id);
            if (emotionTabLayout == null) {
                break missingId;
            }

            id = ViewIds.emotion_viewPager;
            EmotionViewPager emotionViewPager = rootView.findViewById(id);
            if (emotionViewPager == null) {
                break missingId;
            }

            return new EmotionViewLayoutBinding((LinearLayout) rootView, emotionRoot,
                    emotionTabLayout, emotionViewPager);
        }
        // getResourceName gives a package:type/entry string, so the message shows the id by name
        // rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
