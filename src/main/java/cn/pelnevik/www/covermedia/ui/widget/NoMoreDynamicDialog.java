/*
 * Dialog with an OK icon and a cancel icon. Both are tracked through ClickTracker, and either one
 * closes the dialog, but only OK first opens the topic collection. It can be cancelled with back
 * or by touching outside. show opens it only when it is not already showing.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

public class NoMoreDynamicDialog extends Dialog {

    private Context context;

    public NoMoreDynamicDialog(Context context) {
        super(context, R.style.MyTheme_CustomDialog);
        this.context = context;
        initView();
    }

    private void initView(){
        setContentView(R.layout.dialog_no_more_dynamic);
        // Binding follows setContentView, because the click targets iv_ok and iv_cancel live in
        // that layout.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.iv_ok, R.id.iv_cancel})
    public void onClick(View view){
        // Every click is tracked before the switch, including any id that matches no case.
        ClickTracker.trackClick(view);
        switch (view.getId()) {
            case R.id.iv_ok:
                // There is no break, so the OK case falls through to the dismiss below.
                FollowManager.openTopicCollection(context);
                // 跳转后同样关闭弹窗
            case R.id.iv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // The guard keeps a repeated show call from showing the dialog twice.
        if(!isShowing()){
            super.show();
        }
    }
}
