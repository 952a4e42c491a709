/*
 * Inflates or wraps a layout whose root is a RelativeLayout and exposes its ProgressWheel and
 * TextView as typed final fields. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order. It builds the object only when every lookup succeeds, and otherwise throws
 * a NullPointerException naming the first missing id.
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

import com.pnikosis.materialishprogress.ProgressWheel;

public final class BlankProgressViewBinding implements ViewBinding {
    /**
     * Held privately and returned only through getRoot, which narrows the ViewBinding return type
     * to RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final ProgressWheel progress;

    public final TextView progressDsc;

    private BlankProgressViewBinding(RelativeLayout rootView, ProgressWheel progress,
            TextView progressDsc) {
        this.rootView = rootView;
        this.progress = progress;
        this.progressDsc = progressDsc;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static BlankProgressViewBinding inflate(LayoutInflater inflater) {
        // A null parent has to go with false here, because a true flag would call addView on null.
        return inflate(inflater, null, false);
    }

    public static BlankProgressViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach false, so the inflater can build layout params from it
        // and still return the inflated root rather than the parent; attaching is done by hand
        // below.
        View root = inflater.inflate(LayoutIds.blank_progress_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlankProgressViewBinding bind(View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.progress;
            ProgressWheel progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = ViewIds.progress_dsc;
            TextView progressDsc = rootView.findViewById(id);
            if (progressDsc == null) {
                break missingId;
            }

            return new BlankProgressViewBinding((RelativeLayout) rootView, progress, progressDsc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
