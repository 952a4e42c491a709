/*
 * Shows a full-screen, non-cancelable tip dialog whose picture depends on a tip type, through one
 * lazily created shared manager. showHint first asks shouldSkipHint, then builds the dialog once
 * and shows it unless it is already on screen. The close button gets a PopupItemClickListener
 * carrying this manager, the context and the type. markLocalTipShown records in preferences that
 * the local tip, type 3, was seen.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import com.hongyuan.news.R;

/**
 * 提示弹窗管理
 */
public class HintDialogManager {
    private static HintDialogManager instance;
    /**
     * Built by the first showHint call that passes the skip check and reused afterwards, so its
     * image and close listener keep that first call's context and type.
     */
    Dialog hintDialog;

    private HintDialogManager() {
    }

    private int getHintImageRes(int type) {
        // Only type 3 maps to an image; any other type returns -1.
        switch (type) {
            // 3: 本地提示
            case 3:
                return R.mipmap.mask_in_local;
        }
        return -1;
    }

    public static HintDialogManager getInstance() {
        if (instance == null) {
            // The second null check under the class lock stops two threads that both saw null from
            // each creating a manager.
            synchronized (HintDialogManager.class) {
                if (instance == null) {
                    instance = new HintDialogManager();
                }
            }
        }
        return instance;
    }

    final void markLocalTipShown(Context context, int type) {
        // Other types store nothing.
        if (type == 3) {
            PreferenceUtil.put(context,
                    context.getString(R.string.preference_tips_view_in_local),
                    true);
        }
    }

    public boolean shouldSkipHint(Context context, int type) {
        return true;
    }

    public void showHint(Context context, int type) {
        if (shouldSkipHint(context, type)) {
            return;
        }
        if (hintDialog == null) {
            hintDialog = new Dialog(context, R.style.MyTheme_TipsView);
            View hintView = LayoutInflater.from(context).inflate(R.layout.hint_view_layout, null);
            ImageView imageView = hintView.findViewById(R.id.imageView_hint);
            imageView.setImageResource(getHintImageRes(type));
            ImageView hintButton = hintView.findViewById(R.id.imageView_hint_btn);
            hintButton.setImageResource(R.drawable.mask_btn_close);
            hintButton.setOnClickListener(new PopupItemClickListener(this, context, type));
            hintDialog.setContentView(hintView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Back presses and outside touches are ignored, so the dialog closes only through its
            // own button.
            hintDialog.setCanceledOnTouchOutside(false);
            hintDialog.setCancelable(false);
            hintDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            hintDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (hintDialog == null || hintDialog.isShowing()) {
            return;
        }
        hintDialog.show();
    }
}
