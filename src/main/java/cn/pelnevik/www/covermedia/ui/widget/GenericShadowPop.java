/*
 * Builds a full-screen PopupWindow from the vw_more_generic_shadow layout, lets callers stack text
 * rows into its root list, and shows it at the bottom of an anchor view's window. The constructor
 * inflates and binds the views through initView, so addItem works right away; setAnchorView must
 * be called before show or toggle. Touches on the root layout go to a GenericShadowTouchDismisser
 * and clicks on the cancel view go to a GenericShadowClickDismisser, and both are given this pop.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hongyuan.news.R;

public class GenericShadowPop {
    private Context context;
    private PopupWindow popupWindow;
    @BindView(R.id.rootLayout)
    LinearLayout mRootLayout;
    @BindView(R.id.cancel)
    TextView mCancel;
    /**
     * This is the view passed to showAtLocation, which takes the popup's window from it, so it
     * must be set before show runs.
     */
    private View anchorView;

    public GenericShadowPop(Context context) {
        this.context = context;
        initView();
    }


    public void dismiss(){
        if(popupWindow!=null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    /** Shows the popup, or dismisses it when it is already showing (NewsPicPhotoListener). */
    public void toggle(){
        if(popupWindow!=null && popupWindow.isShowing()){
            dismiss();
        } else {
            show();
        }
    }

    public void setAnchorView(View anchorView){
        this.anchorView = anchorView;
    }

    /**
     * Each row is inserted at index 0, so the newest row ends up on top: addItem("A") then
     * addItem("B") gives B, A, followed by the layout's own children.
     */
    public void addItem(String text,View.OnClickListener clickListener){
        TextView textview = new TextView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.generic_shadow_pop_item_height));
        lp.topMargin = context.getResources().getDimensionPixelSize(R.dimen.generic_shadow_pop_item_margin);
        lp.bottomMargin = lp.topMargin;
        textview.setLayoutParams(lp);
        textview.setGravity(Gravity.CENTER);
        // getDimensionPixelSize already returns pixels, so the size is applied in COMPLEX_UNIT_PX
        // to avoid scaling it for density a second time.
        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.L));
        textview.setBackgroundResource(R.drawable.generic_shadow_bg);
        textview.setTextColor(context.getResources().getColor(R.color.b2_day));
        textview.setText(text);
        textview.setOnClickListener(clickListener);
        mRootLayout.addView(textview,0);
    }

    public void initView(){
        View root = LayoutInflater.from(context).inflate(R.layout.vw_more_generic_shadow,null);
        ButterKnife.bind(this,root);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background, together with the focusable and outside-touchable flags below,
        // lets the popup react to outside touches and to the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        mRootLayout.setOnTouchListener(new GenericShadowTouchDismisser(this));
        mCancel.setOnClickListener(new GenericShadowClickDismisser(this));
    }

    @SuppressLint("NewApi")
    public void show(){
        if(popupWindow == null){
            return;
        }
        // BOTTOM gravity with zero offsets puts the popup at the bottom of the anchor's window,
        // centred horizontally; with MATCH_PARENT size it covers that window.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);
    }

}
