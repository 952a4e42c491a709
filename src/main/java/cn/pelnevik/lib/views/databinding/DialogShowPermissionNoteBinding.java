/*
 * Turns a layout whose root is a RelativeLayout into a typed holder for a control LinearLayout and
 * three TextViews. The root itself is also exposed a second time as layoutBackground. inflate
 * creates the view tree and defers to bind. bind resolves the children by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class DialogShowPermissionNoteBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind takes it from the root by cast rather than by lookup, so no id
     * check guards it.
     */
    public final RelativeLayout layoutBackground;

    public final LinearLayout layoutControl;

    public final TextView tvOk;

    public final TextView tvPermissionDetail;

    public final TextView tvRefuse;

    private DialogShowPermissionNoteBinding(RelativeLayout rootView,
            RelativeLayout layoutBackground, LinearLayout layoutControl, TextView tvOk,
            TextView tvPermissionDetail, TextView tvRefuse) {
        this.rootView = rootView;
        this.layoutBackground = layoutBackground;
        this.layoutControl = layoutControl;
        this.tvOk = tvOk;
        this.tvPermissionDetail = tvPermissionDetail;
        this.tvRefuse = tvRefuse;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogShowPermissionNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogShowPermissionNoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the layout params here. Adding to it happens below, so a true
        // flag with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.dialog_show_permission_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogShowPermissionNoteBinding bind(View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // Because the cast comes first, a root of another type fails with ClassCastException
            // before any child lookup runs.
            RelativeLayout layoutBackground = (RelativeLayout) rootView;
            id = ViewIds.layout_control;
            LinearLayout layoutControl = rootView.findViewById(id);
            if (layoutControl == null) {
                break missingId;
            }

            id = ViewIds.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = ViewIds.tv_permission_detail;
            TextView tvPermissionDetail = rootView.findViewById(id);
            if (tvPermissionDetail == null) {
                break missingId;
            }

            // Last in the chain, so tv_refuse is reported as missing only when every earlier view
            // was found.
            id = ViewIds.tv_refuse;
            TextView tvRefuse = rootView.findViewById(id);
            if (tvRefuse == null) {
                break missingId;
            }

            return new DialogShowPermissionNoteBinding((RelativeLayout) rootView, layoutBackground,
                    layoutControl, tvOk, tvPermissionDetail, tvRefuse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
