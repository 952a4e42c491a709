/*
 * Two-button confirmation dialog: the constructor inflates dialog_advise_cancel with a custom
 * style and binds its views. Cancel only dismisses; confirm dismisses and then fires the listener
 * given to setConfirmListener, at most once. setType chooses the message text and needs the views
 * bound, so it must follow construction.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hongyuan.news.R;

public class AdviseCancelDialog extends Dialog {
    @BindView(R.id.tv_cancel)
    TextView cancelTextView;
    @BindView(R.id.tv_confirm)
    TextView confirmTextView;
    @BindView(R.id.tv_content)
    TextView contentTextView;
    private View.OnClickListener confirmListener;
    private int type=1;// 1 shows the clue text, anything else the politics text
    public AdviseCancelDialog(Context context) {
        super(context, R.style.MyTheme_CustomDialog);
        setContentView(R.layout.dialog_advise_cancel);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_cancel)
    public void onNegativeClick() {
        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void onPositiveClick(View v) {
        dismiss();
        // The listener is cleared after it fires, so a later confirm only dismisses unless
        // setConfirmListener is called again.
        if (null != confirmListener) {
            confirmListener.onClick(v);
            confirmListener = null;
        }
    }

    public AdviseCancelDialog setConfirmListener(View.OnClickListener listener)
    {
        this.confirmListener = listener;
        // Returns this so callers can chain setup calls.
        return this;
    }

    public void setType(int type)
    {
        this.type=type;
        contentTextView.setText(this.type==1?getContext().getResources().getString(R.string.cancel_clue):getContext().getResources().getString(R.string.cancel_politics));
    }
}
