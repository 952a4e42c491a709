/*
 * Bottom-anchored share sheet that lists share targets in a four-column grid and passes a tapped
 * target to an ActionStateListener. Four flags (poster, screenshot, copy link, DingTalk) decide
 * which targets appear. show rebuilds the adapter's lists from these flags through filterItems, so
 * they must be set before show; a change made while the sheet is open takes effect on the next
 * show call. A tap on an item closes the sheet, then calls the matching listener method. The
 * cancel text closes it and notifies the CancelListener. Without a share listener, show displays a
 * toast and the sheet does not open.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.callback.ActionStateListener;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.util.ScreenUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewShareMenuDialog extends Dialog {

    @BindView(R.id.list)
    RecyclerView mListView;

    @BindView(R.id.tv_cancel)
    TextView mCancelTv;

    private Context context;

    private ActionStateListener shareListener;

    private CancelListener cancelListener;

    private ShareMenuAdapter adapter;

    /**
     * Span count of the GridLayoutManager, so each row holds this many targets.
     */
    private final int columnCount = 4;

    /**
     * Defaults: copy link is shown, and poster, screenshot and DingTalk are hidden.
     */
    private boolean showScreenShot = false;

    private boolean showCopyLink = true;

    private boolean showPostShare = false;

    private boolean showDingding = false;

    public NewShareMenuDialog(Context context) {
        super(context, R.style.MyTheme_CustomDialog);
        setContentView(R.layout.new_share_menu_dialog);
        // Binding must follow setContentView, because it looks up R.id.list and R.id.tv_cancel in
        // that content. setupWindowAndList then needs mListView to be bound.
        ButterKnife.bind(this);
        this.context = context;
        setupWindowAndList();
    }

    private void setupWindowAndList() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wl = window.getAttributes();
            // Full screen width combined with BOTTOM gravity makes the sheet span edge to edge at
            // the foot of the screen.
            wl.width = ScreenUtil.getScreenWidth(context);
            window.setAttributes(wl);
            window.setWindowAnimations(R.style.share_dialog_anim);
        }
        mListView.setLayoutManager(new GridLayoutManager(context, columnCount));
        // The adapter holds no items until the first show calls filterItems.
        adapter = new ShareMenuAdapter(context);
        mListView.setAdapter(adapter);
    }

    public void setShareListener(ActionStateListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setCopyLinkVisible(boolean visible){
        showCopyLink = visible;
    }

    public void setPostShareVisible(boolean visible){
        showPostShare = visible;
    }

    public void setScreenShotVisible(boolean visible){
        showScreenShot = visible;
    }

    /** The DingTalk item, hidden unless a caller asks for it. */
    public void setShowExtraItems(boolean visible){
        showDingding = visible;
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        // The two checks are separate, so the CancelListener is notified even if the sheet was not
        // showing.
        if(isShowing()){
            dismiss();
        }if(cancelListener !=null){
            cancelListener.cancel();
        }
    }

    @Override
    public void show() {
        // Without a listener, a tapped item would have no action to run, so a toast replaces the
        // sheet.
        if (shareListener == null) {
            ToastDialogHelper.showResToast(context, R.string.share_info_exception);
            return;
        }
        // Runs on every show call, even when the sheet is already open, so flag changes are picked
        // up before the grid is drawn.
        adapter.filterItems();
        if(!isShowing()){
            super.show();
        }
    }

    public interface CancelListener {
        void cancel();
    }

    public class ShareMenuAdapter extends RecyclerView.Adapter {

        private List<Integer> iconIds;

        private List<String> shareNames;

        /**
         * This order is the grid order. Entry i must pair with entry i of the share_name string
         * array, which needs at least as many entries; filterItems indexes it by the same i.
         */
        final Integer[] shareIcons = new Integer[] {R.mipmap.icon_post_share, R.mipmap.icon_wechat, R.mipmap.icon_frend, R.mipmap.icon_qq, R.mipmap.icon_zone,
                R.mipmap.icon_weibo, R.mipmap.icon_dingding, R.mipmap.icon_screen_shot, R.mipmap.icon_copy_link};

        final String[] shareLabels;

        private LayoutInflater inflater;

        public ShareMenuAdapter(Context context) {
            super();
            inflater = LayoutInflater.from(context);
            shareLabels = context.getResources().getStringArray(R.array.share_name);
        }

        // 按开关移除不显示的分享项
        private void filterItems(){
            // New lists on each call, so the result depends only on the current flags and not on
            // earlier removals.
            iconIds = new ArrayList<>();
            shareNames = new ArrayList<>();
            for(int i=0;i<shareIcons.length;i++){
                iconIds.add(shareIcons[i]);
                shareNames.add(shareLabels[i]);
            }
            Iterator<Integer> iteratorIcon = iconIds.iterator();
            Iterator<String> iteratorName = shareNames.iterator();
            // Both iterators advance in step, so an icon and its label are removed together and
            // the two lists stay aligned by index. Each if tests a different icon id, so at most
            // one remove runs per step; a second remove after one next would throw
            // IllegalStateException. With the default flags, poster, DingTalk and screenshot drop
            // out, which leaves 6 of the 9 targets in two rows.
            while (iteratorIcon.hasNext() && iteratorName.hasNext()) {
                int icon = iteratorIcon.next();
                iteratorName.next();
                if(icon == R.mipmap.icon_post_share && !showPostShare){
                    iteratorIcon.remove();
                    iteratorName.remove();
                }
                if(icon == R.mipmap.icon_screen_shot && !showScreenShot){
                    iteratorIcon.remove();
                    iteratorName.remove();
                }
                if(icon == R.mipmap.icon_copy_link && !showCopyLink){
                    iteratorIcon.remove();
                    iteratorName.remove();
                }
                if(icon == R.mipmap.icon_dingding && !showDingding){
                    iteratorIcon.remove();
                    iteratorName.remove();
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Returns 0 before the first show, while the lists are still null.
            return shareNames != null ? shareNames.size() : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with a null parent means the layout_ attributes on the item's root element
            // are not applied.
            View view = inflater.inflate(R.layout.new_share_menu_dialog_item, null);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ((ItemHolder) viewHolder).bind(i);
        }

        protected class ItemHolder extends BaseViewHolder {

            @BindView(R.id.iv_icon)
            ImageView iconIv;

            @BindView(R.id.tv_name)
            TextView nameTv;

            @BindView(R.id.rl_item)
            RelativeLayout itemRL;

            private int position;

            public ItemHolder(View itemView) {
                super(itemView);
            }

            public void bind(int position) {
                this.position = position;
                nameTv.setText(shareNames.get(position));
                iconIv.setImageResource(iconIds.get(position));
                // The icon resource id is stored as the tag. onItemClick switches on it, so the
                // icon, not the position, decides the share action.
                itemRL.setTag(iconIds.get(position));
            }

            @OnClick(R.id.rl_item)
            public void onItemClick(View view) {
                // The sheet closes before the action is dispatched, so it closes even when no
                // listener is set.
                dismiss();
                if(shareListener == null){
                    return;
                }
                // Unboxes the Integer tag set in bind. The flag passed to shareQQ picks Qzone
                // (true) or QQ friends (false).
                switch ((int) view.getTag()) {
                    case R.mipmap.icon_zone:
                        shareListener.shareQQ(true);//分享到QQ空间
                        break;
                    case R.mipmap.icon_frend:
                        shareListener.shareWeChatTimeline();//分享到朋友圈
                        break;
                    case R.mipmap.icon_qq:
                        shareListener.shareQQ(false);//分享QQ好友
                        break;
                    case R.mipmap.icon_wechat:
                        shareListener.shareWeChat();//分享到微信好友
                        break;
                    case R.mipmap.icon_weibo:
                        shareListener.shareWeibo();//分享到微博
                        break;
                    case R.mipmap.icon_dingding:
                        shareListener.shareDingTalk();//分享到钉钉
                        break;
                    case R.mipmap.icon_screen_shot:
                        shareListener.shareScreenShotToNews();//截屏分享
                        break;
                    case R.mipmap.icon_post_share:
                        shareListener.sharePoster();//海报分享
                        break;
                    case R.mipmap.icon_copy_link:
                        shareListener.copyLink();//复制链接
                        break;
                }
            }
        }
    }
}
