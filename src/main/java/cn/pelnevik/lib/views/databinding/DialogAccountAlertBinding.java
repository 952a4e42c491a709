/*
 * Wraps a ConstraintLayout-rooted layout and resolves two ImageViews and a LinearLayout beneath it
 * into public final fields. Callers either inflate through LayoutInflater, optionally adding the
 * result to a parent, or pass an existing root to bind. bind checks the three ids in declaration
 * order and stops at the first miss, so each call reports only one missing view.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class DialogAccountAlertBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView dialogAccountAlertClose;

    public final ImageView dialogAccountAlertIcon;

    public final LinearLayout dialogAccountAlertLl;

    private DialogAccountAlertBinding(ConstraintLayout rootView,
            ImageView dialogAccountAlertClose, ImageView dialogAccountAlertIcon,
            LinearLayout dialogAccountAlertLl) {
        this.rootView = rootView;
        this.dialogAccountAlertClose = dialogAccountAlertClose;
        this.dialogAccountAlertIcon = dialogAccountAlertIcon;
        this.dialogAccountAlertLl = dialogAccountAlertLl;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogAccountAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAccountAlertBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind needs; passing
        // true would return the parent instead.
        View root = inflater.inflate(LayoutIds.dialog_account_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAccountAlertBinding bind(View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Example: if the close and icon views exist but dialog_account_alert_ll does not, id
        // holds ViewIds.dialog_account_alert_ll at the break and the exception names that
        // resource.
        missingId: {
            id = ViewIds.dialog_account_alert_close;
            ImageView dialogAccountAlertClose = rootView.findViewById(id);
            if (dialogAccountAlertClose == null) {
                break missingId;
            }

            id = ViewIds.dialog_account_alert_icon;
            ImageView dialogAccountAlertIcon = rootView.findViewById(id);
            if (dialogAccountAlertIcon == null) {
                break missingId;
            }

            id = ViewIds.dialog_account_alert_ll;
            LinearLayout dialogAccountAlertLl = rootView.findViewById(id);
            if (dialogAccountAlertLl == null) {
                break missingId;
            }

            // Reached only after all three lookups return non-null, so every public field of the
            // result is set.
            return new DialogAccountAlertBinding((ConstraintLayout) rootView,
                    dialogAccountAlertClose, dialogAccountAlertIcon, dialogAccountAlertLl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
