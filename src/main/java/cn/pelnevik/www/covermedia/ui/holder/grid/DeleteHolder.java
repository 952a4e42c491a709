/*
 * Holder that adds a confirm TextView to EmptyViewHolder, bound by DeleteHolder_ViewBinding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.holder.EmptyViewHolder;

import com.hongyuan.news.R;

public class DeleteHolder extends EmptyViewHolder {
    @BindView(R.id.textView_confirm)
    TextView textViewConfirm;

    public DeleteHolder(View itemView) {
        super(itemView);
    }
}
