/*
 * Static helpers for toasts and for CommonDialog. Toasts built from a String go through
 * showYesToast, which fills a custom layout and shows it on one lazily created Toast kept in a
 * static field, while the CharSequence overload uses a plain Toast.makeText. showDialog builds a
 * CommonDialog in a fixed order of title, content, buttons and cancel flags before showing it, and
 * showDialogWithView hands back the inflated view together with its dialog.
 */
package cn.pelnevik.lib.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.resource.IdRes;
import app.resource.lib.common.Layout;
import app.resource.lib.common.toast.ToastInterceptor;

/**
 * 统一的Toast和对话框
 */

public final class DialogHelper {

    /**
     * Shared by every showYesToast call, so a new message reuses the same Toast and replaces its
     * view.
     */
    private static Toast toast;


    public static Toast getToast(Context context){
        if (toast==null){
            // Built from the application context so the static field keeps no reference to the
            // caller's context.
            toast = new Toast(context.getApplicationContext());
        }
        return toast;

    }

    public static void showToastById(Context context, int resId, boolean showOnce) {
        String content = context.getString(resId);
        showToastOnce(context, content, showOnce);
    }

    public static void showToastRes(Context context, int strId) {
        showToastById(context, strId, false);
    }

    /**
     * A String argument picks the String overload below, so only other CharSequence types, such as
     * spanned text, reach this plain Toast.
     */
    public static void showToast(Context context, CharSequence text) {
        if (context == null) {
            return;
        }
        showToastWithDuration(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(Context context, String text) {
        showYesToast(context, text, Toast.LENGTH_SHORT);
    }

    private static void showYesToast(Context context, String info, int duration) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; the yes icon is always hidden, and the description is hidden
        // when info is null or empty.
        View view = inflater.inflate(Layout.lib_toast_yes_layout, null);

        TextView description = view.findViewById(IdRes.lib_textView_description);
        ImageView icon = view.findViewById(IdRes.lib_imageView_yes);
        icon.setVisibility(View.GONE);
        if (TextUtils.isEmpty(info) ) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
            description.setText(info);
        }

        Toast toast = getToast(context);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    public static void showDialog(Context context,
                                  String title, String message,
                                  String confirmButton, View.OnClickListener confirm,
                                  String cancelButton, View.OnClickListener cancel) {
        showDialog(context, title, message, confirmButton, confirm, cancelButton, cancel, true);
    }



    /**
     * 显示一个小的公共弹窗
     *
     * @param context       context
     * @param title         弹窗标题
     * @param message       弹窗信息
     * @param confirmButton 确定按钮名称
     * @param confirm       确定按钮点击事件
     * @param cancelButton  取消按钮名称
     * @param cancel        取消按钮点击事件
     * @param canCancel     点击屏幕之外和返回键是否可以取消
     */
    public static void showDialog(Context context,
                                  String title, String message,
                                  String confirmButton, View.OnClickListener confirm,
                                  String cancelButton, View.OnClickListener cancel,
                                  boolean canCancel) {
        // A null or empty title produces a dialog without the title block, and setTitleText then
        // ignores it.
        boolean hasTitle = (title != null && !"".equals(title));
        CommonDialog dialog = new CommonDialog(context, hasTitle);
        dialog.setTitleText(title);
        dialog.setContent(message);
        dialog.setConfirmButton(confirmButton, confirm);
        dialog.setCancelButton(cancelButton, cancel);
        dialog.setCanceledOnTouchOutside(canCancel);
        dialog.setCancelable(canCancel);
        dialog.show();
    }

    public static void showToastOnce(Context context, String message, boolean showOnce) {
        // Switching to the application context first means the toast layout below is inflated from
        // it too.
        context = context.getApplicationContext();
        if (ToastInterceptor.getInstance() != null) {
            ToastInterceptor.getInstance().intercept();
            // intercept() 不会正常返回
            throw null;
        }
        // The toast is skipped only when showOnce is set and the shared toast already has a view
        // on screen; before the first showYesToast its view is null, so the first call always
        // shows.
        boolean showed = showOnce && getToast(context).getView() != null && getToast(context).getView().isShown();
        // 单次显示且当前已有Toast正在显示
        if (showed) {
            // do nothing
        } else {
            // 直接显示Toast
            showYesToast(context, message, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Returns the inflated view at index 0 and the dialog at index 1; the dialog is shown before
     * the cancel flags are applied.
     */
    public static Object[] showDialogWithView(Context context, int layoutId, boolean canCancel) {
        final CommonDialog dialog = new CommonDialog(context, false);
        final View view = dialog.inflateContent(layoutId);
        dialog.show();
        dialog.setCanceledOnTouchOutside(canCancel);
        dialog.setCancelable(canCancel);
        return new Object[]{view, dialog};
    }
}
