/*
 * Holds a FrameLayout root together with an EmotionLayout and an ImageView found beneath it.
 * inflate creates the tree from the layout resource and hands it to bind. bind resolves
 * emotionLayout before imageView_switch and stops at the first miss with a NullPointerException
 * naming that resource.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.lib.views.emoji.EmotionLayout;

public final class EmotionPopuLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * A custom view type. findViewById's generic result is cast on assignment, so if the id
     * belongs to a view of another class, bind throws ClassCastException at that line.
     */
    public final EmotionLayout emotionLayout;

    public final ImageView imageViewSwitch;

    private EmotionPopuLayoutBinding(FrameLayout rootView, EmotionLayout emotionLayout,
            ImageView imageViewSwitch) {
        this.rootView = rootView;
        this.emotionLayout = emotionLayout;
        this.imageViewSwitch = imageViewSwitch;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static EmotionPopuLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmotionPopuLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.emotion_popu_layout, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmotionPopuLayoutBinding bind(View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.emotionLayout;
            EmotionLayout emotionLayout = rootView.findViewById(id);
            if (emotionLayout == null) {
                break missingId;
            }

            id = ViewIds.imageView_switch;
            ImageView imageViewSwitch = rootView.findViewById(id);
            if (imageViewSwitch == null) {
                break missingId;
            }

            // Example: if both lookups succeed but the root is a LinearLayout, this cast throws
            // instead of the missing-view error.
            return new EmotionPopuLayoutBinding((FrameLayout) rootView, emotionLayout,
                    imageViewSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
