package cn.pelnevik.www.covermedia.util;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import cn.pelnevik.lib.common.dialog.DialogHelper;
import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;
import cn.pelnevik.www.covermedia.ui.widget.ListDialog;

/**
 * Recreated from its callers (the class was missing from the tree). Toasts share one Toast, so a
 * new one replaces the one on screen and cancelToast removes it; the "yes" toasts use the lib's
 * icon toast (DialogHelper). Dialogs are the app's CommonDialog and ListDialog; the layout dialogs
 * return {content view, dialog}.
 */
public class ToastDialogHelper {

    private static Toast toast;
    private static ProgressDialog progressDialog;

    // region toast

    public static void showTextToast(Context context, CharSequence text) {
        if (context == null) {
            return;
        }
        cancelToast();
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(Context context, String text) {
        showTextToast(context, text);
    }

    public static void showMessage(Context context, String text) {
        showTextToast(context, text);
    }

    public static void showResToast(Context context, int resId) {
        showTextToast(context, context.getString(resId));
    }

    public static void showToast(Context context, int resId) {
        showResToast(context, resId);
    }

    public static void showResToastShort(Context context, int resId) {
        showResToast(context, resId);
    }

    /**
     * With showOnce, the text is dropped while the previous toast is still on screen.
     */
    public static void showToastUnlessShown(Context context, String text, boolean showOnce) {
        if (showOnce && isToastShown()) {
            return;
        }
        showTextToast(context, text);
    }

    public static void showToast(Context context, int resId, boolean showOnce) {
        showToastUnlessShown(context, context.getString(resId), showOnce);
    }

    public static void showResToastUnlessShown(Context context, int resId, boolean showOnce) {
        showToast(context, resId, showOnce);
    }

    public static void showYesToast(Context context, String text) {
        DialogHelper.showToast(context, text);
    }

    public static void showYesToastById(Context context, String text) {
        showYesToast(context, text);
    }

    public static void showYesToastById(Context context, int resId) {
        showYesToast(context, context.getString(resId));
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    private static boolean isToastShown() {
        return toast != null && toast.getView() != null && toast.getView().isShown();
    }

    // endregion

    // region dialog

    /**
     * One button: the cancel button carries the text and listener, the confirm button is hidden.
     */
    public static CommonDialog showConfirmDialog(Context context, String title, String message,
                                                 String button, View.OnClickListener listener) {
        CommonDialog dialog = new CommonDialog(context, title != null && !"".equals(title));
        dialog.setTitleText(title);
        dialog.setContent(message);
        dialog.setCancelButton(button, listener);
        dialog.hideConfirmButton();
        dialog.show();
        return dialog;
    }

    public static CommonDialog showTwoButtonDialog(Context context, String title, String message,
                                                   String confirmText, View.OnClickListener confirm,
                                                   String cancelText, View.OnClickListener cancel) {
        return showTwoButtonDialogCancelable(context, title, message, confirmText, confirm,
                cancelText, cancel, true);
    }

    /**
     * A null listener makes its button just close the dialog. A null or empty title shows the
     * layout without a title.
     */
    public static CommonDialog showTwoButtonDialogCancelable(Context context, String title,
                                                             String message, String confirmText,
                                                             View.OnClickListener confirm,
                                                             String cancelText,
                                                             View.OnClickListener cancel,
                                                             boolean cancelable) {
        CommonDialog dialog = new CommonDialog(context, title != null && !"".equals(title));
        dialog.setTitleText(title);
        dialog.setContent(message);
        dialog.setConfirmButton(confirmText, confirm);
        dialog.setCancelButton(cancelText, cancel);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;
    }

    /**
     * A list of the texts of the array resource; a click passes the item position to listener.
     */
    public static ListDialog showDialogWithButton(Context context, String title, int arrayResId,
                                                  DialogInterface.OnClickListener listener) {
        ListDialog dialog = new ListDialog(context);
        dialog.setTitleText(title);
        dialog.setItems(arrayResId, listener);
        dialog.show();
        return dialog;
    }

    /**
     * month is zero-based, as DatePickerDialog takes it.
     */
    public static DatePickerDialog showDatePickerDialog(Context context, String title,
                                                        DatePickerDialog.OnDateSetListener listener,
                                                        int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog(context, listener, year, month, day);
        dialog.setTitle(title);
        dialog.show();
        return dialog;
    }

    /**
     * Returns {content view, dialog}.
     */
    public static Object[] showLayoutDialog(Context context, int layoutResId, boolean cancelable) {
        CommonDialog dialog = new CommonDialog(context, false);
        View view = dialog.inflateContent(layoutResId);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return new Object[]{view, dialog};
    }

    /**
     * Like showLayoutDialog, with backgroundResId as the dialog background. Returns {content
     * view, dialog}.
     */
    public static Object[] showLayoutDialogWithTitle(Context context, int layoutResId,
                                                     int backgroundResId, boolean cancelable) {
        CommonDialog dialog = new CommonDialog(context, false);
        dialog.setBackgroundRes(backgroundResId);
        View view = dialog.inflateContent(layoutResId);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return new Object[]{view, dialog};
    }

    /**
     * The layout as wide as the screen, shown at the bottom. Returns {content view, dialog}.
     */
    public static Object[] showWidthLayoutDialog(Context context, int layoutResId,
                                                 boolean cancelable) {
        CommonDialog dialog = new CommonDialog(context, false);
        View view = dialog.inflateContentWithWidth(layoutResId, ScreenUtil.getScreenWidth(context));
        dialog.applyBottomAnimation();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return new Object[]{view, dialog};
    }

    /**
     * Replaces a progress dialog that is still open.
     */
    public static void showProgressDialog(Context context, String message, boolean cancelable) {
        dismissProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(cancelable);
        progressDialog.show();
    }

    public static void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    // endregion
}
