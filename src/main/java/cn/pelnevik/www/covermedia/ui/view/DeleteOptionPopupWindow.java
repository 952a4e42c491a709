/*
 * Full-screen popup for picking dislike reasons for a news item and submitting them. setReasons
 * fills a two-column grid of reason chips, and tapping a chip toggles it in selectedReasons
 * through DislikeItemClickListener. The submit button gets a PopupDismissClickListener holding the
 * news id. sendDislike posts the request, and DislikeSubmitSubscriber reports the result to the
 * DeleteCallback. setCallback must be called before submitting, since the callback is used without
 * a null check.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DeleteOptionPopupWindow extends PopupWindow {
    private DislikeReasonAdapter adapter;
    DeleteCallback callback;
    /**
     * Stays -1 until setCallback runs, and is passed back unchanged to onDeleteSuccess.
     */
    int position;
    /**
     * DislikeItemClickListener adds and removes entries here, so the order follows tap order.
     */
    List<String> selectedReasons;

    public DeleteOptionPopupWindow(Context context, long id) {
        this.position = -1;
        View contentView = LayoutInflater.from(context).inflate(R.layout.vw_news_list_delete_option_popup, null);
        setContentView(contentView);
        // -1 is MATCH_PARENT, so the popup covers the whole window in both directions.
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        RecyclerView recyclerView = contentView.findViewById(R.id.options_list);
        this.adapter = new DislikeReasonAdapter();
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        contentView.findViewById(R.id.submit_btn).setOnClickListener(new PopupDismissClickListener(this, id));
        this.selectedReasons = new ArrayList();
        // A release above the reason panel dismisses the popup; see PopupTouchDismissListener.
        contentView.setOnTouchListener(new PopupTouchDismissListener(this, contentView));
        ((ViewGroup) contentView.findViewById(R.id.pop_window_container)).setBackgroundResource(ThemeUtils.isNightThemeActive(getContext()) ? R.drawable.delete_popup_window_night_bg : R.drawable.delete_popup_window_bg);
    }

    private Context getContext() {
        return getContentView().getContext();
    }

    /**
     * Every selected reason is followed by a comma, and the fixed text goes last. For example,
     * reasons A and B give "A,B,不感兴趣", and no selection gives just "不感兴趣". onStart fires before
     * the post, and the outcome arrives through DislikeSubmitSubscriber.
     */
    void sendDislike(long id) {
        StringBuilder sb = new StringBuilder();
        for (String reason : this.selectedReasons) {
            sb.append(reason);
            sb.append(",");
        }
        StringBuilder reasonText = sb.append("不感兴趣");
        HashMap params = new HashMap();
        params.put("news_id", Long.valueOf(id));
        params.put("dislike_reason", reasonText.toString());
        this.callback.onStart();
        HttpManager.getInstance().postData("delDislikeNews", params, Object.class, new DislikeSubmitSubscriber(this));
    }

    static void submitDislike(DeleteOptionPopupWindow popup, long id) {
        popup.sendDislike(id);
    }

    private boolean isSelected(String reason) {
        for (String str : this.selectedReasons) {
            if (reason.equals(str)) {
                return true;
            }
        }
        return false;
    }

    public void setCallback(int index, DeleteCallback callback) {
        this.position = index;
        this.callback = callback;
    }

    /**
     * Reasons load only once; calls made after the adapter already has items are ignored. The
     * string is split on commas, so "a,b" gives two chips.
     */
    public void setReasons(String reasons) {
        if (!TextUtils.isEmpty(reasons) && EmptyCheckUtil.isEmptyList(this.adapter.items)) {
            this.adapter.addItems(reasons.split(","));
        }
    }

    private class DislikeReasonAdapter extends RecyclerView.Adapter<ItemHolder> {
        List<String> items;

        private DislikeReasonAdapter() {
            this.items = new ArrayList();
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(ItemHolder itemHolder, int position) {
            itemHolder.bind(this.items.get(position));
        }

        void addItems(String[] reasons) {
            Collections.addAll(this.items, reasons);
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new ItemHolder(LayoutInflater.from(DeleteOptionPopupWindow.this.getContext()).inflate(R.layout.vw_delete_item, null));
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Lets DislikeItemClickListener reach the popup's selectedReasons from the holder.
         */
        final DeleteOptionPopupWindow popup = DeleteOptionPopupWindow.this;

        ItemHolder(View itemView) {
            super(itemView);
        }

        /**
         * The background is chosen from the current selection, so a recycled holder shows the
         * right state. A new listener is attached for this reason on every bind.
         */
        public void bind(String reason) {
            TextView textView = this.itemView.findViewById(butterknife.R.id.text);
            textView.setText(reason);
            textView.setBackgroundResource(DeleteOptionPopupWindow.this.isSelected(reason) ? R.drawable.delete_item_selected_bg : R.drawable.delete_item_bg);
            textView.setOnClickListener(new DislikeItemClickListener(this, reason, textView));
        }
    }

    /**
     * onStart runs before the request, then DislikeSubmitSubscriber calls onDeleteSuccess or
     * onDeleteFailure.
     */
    public interface DeleteCallback {
        void onDeleteFailure();

        void onDeleteSuccess(int position);

        void onStart();
    }
}
