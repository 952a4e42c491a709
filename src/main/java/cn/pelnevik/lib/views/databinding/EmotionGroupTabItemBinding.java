/*
 * Provides typed access to a RelativeLayout-rooted layout holding one TextView, with the root also
 * exposed as relativeLayoutEmotionTab. Both inflate overloads end in bind, which takes the root by
 * cast and looks up the TextView by id. If the TextView is absent, bind throws a
 * NullPointerException with its resource name.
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

public final class EmotionGroupTabItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Points to the same view as rootView, taken by cast in bind without an id lookup.
     */
    public final RelativeLayout relativeLayoutEmotionTab;

    public final TextView textViewEmotionTab;

    private EmotionGroupTabItemBinding(RelativeLayout rootView,
            RelativeLayout relativeLayoutEmotionTab, TextView textViewEmotionTab) {
        this.rootView = rootView;
        this.relativeLayoutEmotionTab = relativeLayoutEmotionTab;
        this.textViewEmotionTab = textViewEmotionTab;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static EmotionGroupTabItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmotionGroupTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing attach false returns the inflated root for bind, while the parent still supplies
        // layout params.
        View root = inflater.inflate(LayoutIds.emotion_group_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmotionGroupTabItemBinding bind(View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            RelativeLayout relativeLayoutEmotionTab = (RelativeLayout) rootView;
            id = ViewIds.textView_emotionTab;
            TextView textViewEmotionTab = rootView.findViewById(id);
            if (textViewEmotionTab == null) {
                break missingId;
            }

            return new EmotionGroupTabItemBinding((RelativeLayout) rootView,
                    relativeLayoutEmotionTab, textViewEmotionTab);
        }
        // Reached only when textView_emotionTab is missing, since it is the one id checked;
        // getResourceName turns it into a readable package:type/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
