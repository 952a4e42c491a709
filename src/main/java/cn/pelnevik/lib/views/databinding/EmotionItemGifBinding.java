/*
 * Wraps a RelativeLayout-rooted layout with an ImageView and a TextView as public final fields.
 * inflate builds the tree and passes it to bind, which looks up imageView_gif and then
 * textView_name. It builds the holder only if both are found, and otherwise throws a
 * NullPointerException naming the first id that was missing.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class EmotionItemGifBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView imageViewGif;

    public final TextView textViewName;

    private EmotionItemGifBinding(RelativeLayout rootView, ImageView imageViewGif,
            TextView textViewName) {
        this.rootView = rootView;
        this.imageViewGif = imageViewGif;
        this.textViewName = textViewName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static EmotionItemGifBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmotionItemGifBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.emotion_item_gif, parent, false);
        // If attachToParent is true and the parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmotionItemGifBinding bind(View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.imageView_gif;
            ImageView imageViewGif = rootView.findViewById(id);
            if (imageViewGif == null) {
                break missingId;
            }

            // id is reassigned before each lookup, so on a break it names exactly the view that
            // failed, for example textView_name when only the image was found.
            id = ViewIds.textView_name;
            TextView textViewName = rootView.findViewById(id);
            if (textViewName == null) {
                break missingId;
            }

            // Both fields are known to be non-null at this point.
            return new EmotionItemGifBinding((RelativeLayout) rootView, imageViewGif, textViewName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
