/*
 * Binds a RelativeLayout-rooted layout to one plain View child, either through inflate or directly
 * through bind. If that child is absent, bind fails at once with a NullPointerException naming
 * view_index.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class EmotionIndexLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Typed only as View, so callers get no widget-specific methods without casting it themselves.
     */
    public final View viewIndex;

    private EmotionIndexLayoutBinding(RelativeLayout rootView, View viewIndex) {
        this.rootView = rootView;
        this.viewIndex = viewIndex;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static EmotionIndexLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmotionIndexLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent needs a non-null parent; the single-argument overload avoids this
        // by passing null with false.
        View root = inflater.inflate(LayoutIds.emotion_index_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmotionIndexLayoutBinding bind(View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.view_index;
            View viewIndex = rootView.findViewById(id);
            if (viewIndex == null) {
                break missingId;
            }

            // The cast happens after the lookup, so a missing child is reported before a wrong
            // root type is.
            return new EmotionIndexLayoutBinding((RelativeLayout) rootView, viewIndex);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
