/*
 * Shows a list of LiveBackPoint items in a full-width dialog pinned to the bottom of the screen.
 * The constructor inflates the layout, binds its views, builds the dialog and attaches the
 * adapter. After that, setData fills the list and show and dismiss control visibility.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.data.entity.LiveBackPoint;
import cn.pelnevik.www.covermedia.ui.adapter.LiveBackAdapter;

import com.hongyuan.news.R;

import java.util.List;

public class LiveBackPopu {


    @BindView(R.id.live_back_list)
    ListView listView;
    @BindView(R.id.btn_popu_close)
    ImageView btn_popu_close;

    private Context context;
    private Dialog dialog;
    private LiveBackAdapter adapter;

    public LiveBackPopu(Context context){
        this.context=context;
        initDialog();
    }

    /**
     * Must run before any other method, because it creates the dialog and the adapter that show,
     * dismiss and setData use.
     */
    private void initDialog() {
        View view= LayoutInflater.from(context).inflate(R.layout.popu_liveback,null);
        // Fills listView and btn_popu_close from the inflated layout, so they must be bound before
        // the close listener and the adapter are attached to them.
        ButterKnife.bind(this,view);

        // Uses the dialogLive style so the window takes that style's theme rather than the default
        // dialog look.
        dialog=new Dialog(context, R.style.dialogLive);
        Window window = dialog.getWindow();
        //下方显示
        window.setGravity(Gravity.BOTTOM);

        dialog.setContentView(view);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        //设置内边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Applied after setContentView and after the decor padding is cleared, so the MATCH_PARENT
        // width reaches the screen edges instead of stopping at the window background's padding.
        window.setAttributes(lp);
        // Clicks on the close button go to a LiveBackCloseListener that holds this popup.
        btn_popu_close.setOnClickListener(new LiveBackCloseListener(this));

        // The adapter exists from construction on, so setData can be called before the dialog is
        // first shown.
        adapter=new LiveBackAdapter(context);
        listView.setAdapter(adapter);
    }

    public void dismiss() {
        // Does nothing when the dialog is missing or already hidden, so it can be called more than
        // once.
        if(dialog!=null){
            if(dialog.isShowing()){
                dialog.dismiss();
            }
        }
    }

    public void show(View v) {
        // The view argument is not read; the dialog always opens at the bottom position set in
        // initDialog.
        if(dialog==null){
            return;
        }
        dialog.show();
    }

    /**
     * Replaces the list contents through the adapter. The dialog is not reopened or resized here.
     */
    public void setData(List<LiveBackPoint> datas) {
        adapter.setItems(datas);
    }
}
