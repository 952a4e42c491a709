/*
 * Holds the RelativeLayout root of an inflated layout and its one TextView, found by id in bind.
 * Both inflate overloads delegate to bind, so the same check applies whether the view tree is new
 * or was inflated elsewhere.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class EmotionItemEmojiBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Non-null in every instance, since the private constructor is called only after the lookup
     * succeeds.
     */
    public final TextView textViewEmotion;

    private EmotionItemEmojiBinding(RelativeLayout rootView, TextView textViewEmotion) {
        this.rootView = rootView;
        this.textViewEmotion = textViewEmotion;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static EmotionItemEmojiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmotionItemEmojiBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root; if asked, adding it
        // to the parent is done next by hand.
        View root = inflater.inflate(LayoutIds.emotion_item_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmotionItemEmojiBinding bind(View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.textView_emotion;
            TextView textViewEmotion = rootView.findViewById(id);
            if (textViewEmotion == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new EmotionItemEmojiBinding((RelativeLayout) rootView, textViewEmotion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
