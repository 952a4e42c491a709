/*
 * Binds and unbinds the two views of a loading-row holder. The constructor finds the progress
 * wheel and the load-more text by id inside the row view and fails if either is missing or of
 * another type; unbind clears both fields and may run only once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class BaseRobotRecyclerViewAdapter$ProgressBarHolder_ViewBinding implements Unbinder {
    private BaseRobotRecyclerViewAdapter.ProgressBarHolder holder;

    public BaseRobotRecyclerViewAdapter$ProgressBarHolder_ViewBinding(BaseRobotRecyclerViewAdapter.ProgressBarHolder holder, View source) {
        this.holder = holder;
        holder.progressWheel = Utils.findRequiredViewAsType(source, R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);
        holder.textViewLoadMore = Utils.findRequiredViewAsType(source, R.id.textView_click_load_more, "field 'textViewLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseRobotRecyclerViewAdapter.ProgressBarHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored holder before the fields makes a second unbind call hit the check
        // above and throw.
        this.holder = null;
        holder.progressWheel = null;
        holder.textViewLoadMore = null;
    }
}
