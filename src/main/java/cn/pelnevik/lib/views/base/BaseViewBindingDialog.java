/*
 * Base dialog whose content comes from a view binding found by reflection through the subclass's
 * generic argument. The constructor runs in a fixed order: theme, binding inflation, content view,
 * a window 270dp wide with wrapped height, not cancelable, then initialView, so initialView can
 * use binding. Because initialView runs inside this constructor, subclass field initializers have
 * not yet run when it is called.
 */
package cn.pelnevik.lib.views.base;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.res.ids.StyleIds;

import cn.pelnevik.lib.common.utils.DensityUtils;
import cn.pelnevik.lib.views.utils.GenericClassUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class BaseViewBindingDialog<VB extends ViewBinding> extends Dialog {


    /**
     * The Binding.
     */
    protected VB binding;

    /**
     * Initial view.
     */
    protected abstract void initialView();


    /**
     * Instantiates a new Base dialog.
     *
     * @param context the context
     */
    public BaseViewBindingDialog(@NonNull Context context) {
        super(context, StyleIds.MyTheme_CustomDialog);
        // 创建viewBinding
        initViewBinding();
        setContentView(binding.getRoot());
        // 设置弹框大小
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) DensityUtils.dp2px(270, getContext());
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCancelable(false);
        initialView();
    }

    @Override
    public void show() {
        // Prevents showing the dialog a second time.
        if (!isShowing()) {
            super.show();
        }
    }

    @SuppressWarnings("unchecked")
    @CallSuper
    protected void initViewBinding() {
        // Calls the binding class's static inflate(LayoutInflater); the receiver passed to invoke
        // is ignored for a static method. Reflection failures are only printed, leaving binding
        // unset.
        Class cls = GenericClassUtils.Companion.getGenericClass(getClass());
        try {
            Method method = cls.getMethod("inflate", LayoutInflater.class);
            binding = (VB) method.invoke(cls, LayoutInflater.from(getContext()));
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    protected void initalDialog(){

    }
}
