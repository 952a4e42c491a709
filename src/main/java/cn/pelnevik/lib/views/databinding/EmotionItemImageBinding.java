/*
 * Binds a RelativeLayout-rooted layout to its single ImageView. Callers reach it through inflate,
 * which creates the tree, or through bind, which wraps an existing one. A missing
 * imageView_emotion makes bind throw a NullPointerException carrying the resource name, so no
 * instance exists without it.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class EmotionItemImageBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Looked up by id through the whole tree under the root, not only among its direct children.
     */
    public final ImageView imageViewEmotion;

    private EmotionItemImageBinding(RelativeLayout rootView, ImageView imageViewEmotion) {
        this.rootView = rootView;
        this.imageViewEmotion = imageViewEmotion;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static EmotionItemImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmotionItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attaching through the
        // inflater would return the parent, which bind cannot use.
        View root = inflater.inflate(LayoutIds.emotion_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmotionItemImageBinding bind(View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.imageView_emotion;
            ImageView imageViewEmotion = rootView.findViewById(id);
            if (imageViewEmotion == null) {
                break missingId;
            }

            return new EmotionItemImageBinding((RelativeLayout) rootView, imageViewEmotion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
