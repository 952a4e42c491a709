/*
 * Binds a layout with a FrameLayout root to its single SuperEditText child, reached through
 * inflate or bind. bind throws a NullPointerException carrying the child's resource name when the
 * lookup finds nothing, so a built instance always has a non-null content.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.lib.views.comment.SuperEditText;

public final class CommentDialogBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Found by id anywhere under the root, because findViewById searches the whole subtree, not
     * only direct children.
     */
    public final SuperEditText content;

    private CommentDialogBinding(FrameLayout rootView, SuperEditText content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CommentDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true the parent must not be null, or the addView call below
        // fails.
        View root = inflater.inflate(LayoutIds.comment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommentDialogBinding bind(View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = ViewIds.content;
            SuperEditText content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a FrameLayout, even when
            // content was found.
            return new CommentDialogBinding((FrameLayout) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
