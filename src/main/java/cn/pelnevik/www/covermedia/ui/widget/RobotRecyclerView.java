/*
 * RecyclerView for a robot chat list. It installs its own smooth-scrolling linear layout manager
 * and a spacing decoration, then exposes helpers that forward to a BaseRobotRecyclerViewAdapter.
 * Each adapter helper checks the adapter type and does nothing otherwise, so an adapter of another
 * type is accepted but turns them all into no-ops. A RobotRecyclerCallback can be stored, and if
 * an adapter is already set, storing it also installs a load-more listener on that adapter.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.ChatEntity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseRobotRecyclerViewAdapter;
import cn.pelnevik.lib.views.recyclerView.LinearLayoutManagerWithSmoothScroller;
import cn.pelnevik.www.covermedia.util.LogUtil;

import java.util.List;

public class RobotRecyclerView extends RecyclerView {
    private RobotRecyclerCallback listener;

    /**
     * Every constructor ends in initView; the ones that take attributes pass through
     * initFromAttributes first.
     */
    public RobotRecyclerView(Context context) {
        super(context);
        initView();
    }

    public RobotRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    public RobotRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(attrs);
    }

    private void initView() {
        setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
        addItemDecoration(new RobotItemSpacingDecoration(this));
    }

    private void initFromAttributes(AttributeSet attrs) {
        applyAttributes(attrs);
        initView();
    }

    private void applyAttributes(AttributeSet attrs) {

    }

    /**
     * The loading-state helpers map pause to onLoadEnd, resume to removeLoadingItem and stop to
     * addLoadingItem.
     */
    public void pauseAdapter() {
        if (getAdapter() instanceof BaseRobotRecyclerViewAdapter) {
            ((BaseRobotRecyclerViewAdapter) getAdapter()).onLoadEnd();
        }
    }

    public void resumeAdapter() {
        if (getAdapter() instanceof BaseRobotRecyclerViewAdapter) {
            ((BaseRobotRecyclerViewAdapter) getAdapter()).removeLoadingItem();
        }
    }

    public void stopAdapter() {
        if (getAdapter() instanceof BaseRobotRecyclerViewAdapter) {
            ((BaseRobotRecyclerViewAdapter) getAdapter()).addLoadingItem();
        }
    }

    /**
     * A null entry is dropped here, while addChatList and insertChatList pass their list to the
     * adapter without a null check.
     */
    public void addChatEntity(ChatEntity data) {
        if (data != null && getAdapter() instanceof BaseRobotRecyclerViewAdapter) {
            ((BaseRobotRecyclerViewAdapter) getAdapter()).addItem(data);
        }
    }

    /**
     * 批量添加聊天列表
     */
    public void addChatList(List<ChatEntity> list) {
        if (getAdapter() instanceof BaseRobotRecyclerViewAdapter) {
            ((BaseRobotRecyclerViewAdapter) getAdapter()).addItems(list);
        }
    }

    public void insertChatEntity(ChatEntity data) {
        if (data != null && getAdapter() instanceof BaseRobotRecyclerViewAdapter) {
            ((BaseRobotRecyclerViewAdapter) getAdapter()).insertItem(data);
        }
    }

    public void addTextMessage(String message) {
        if (getAdapter() instanceof BaseRobotRecyclerViewAdapter) {
            ((BaseRobotRecyclerViewAdapter) getAdapter()).addTag(message);
        }
    }

    public void insertChatList(List<ChatEntity> list) {
        if (getAdapter() instanceof BaseRobotRecyclerViewAdapter) {
            ((BaseRobotRecyclerViewAdapter) getAdapter()).prependItems(list);
        }
    }

    public RobotRecyclerCallback getRobotRecyclerInterface() {
        return listener;
    }

    /**
     * Left empty, so RecyclerView's own handling, which scrolls a newly focused child into view,
     * never runs.
     */
    @Override
    public void requestChildFocus(View child, View focused) {
        //neglect Default Focus Require
    }

    /**
     * Offset 0 aligns the item's top with the top of the list; with a non-linear layout manager
     * the call does nothing, since super is not called.
     */
    @Override
    public void scrollToPosition(int position) {
        if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The adapter is always installed; a wrong type only logs an error.
        super.setAdapter(adapter);
        if (!(adapter instanceof BaseRobotRecyclerViewAdapter)) {
            LogUtil.logError("adapter类型错误，必须是BaseRobotRecyclerViewAdapter");
        }
    }

    public void setRobotRecyclerInterface(RobotRecyclerCallback listener) {
        this.listener = listener;
        // The load-more listener is installed only if an adapter is already set, so call this
        // after setAdapter; a null callback leaves any earlier listener on the adapter.
        if (listener != null && getAdapter() instanceof BaseRobotRecyclerViewAdapter) {
            ((BaseRobotRecyclerViewAdapter) getAdapter()).setOnLoadMoreListener(new RobotRecyclerRetryListener(this));
        }
    }

    public void clearAdapter() {
        if (getAdapter() instanceof BaseRobotRecyclerViewAdapter) {
            ((BaseRobotRecyclerViewAdapter) getAdapter()).onLoadStart();
        }
    }

    public void clearData() {
        if (getAdapter() instanceof BaseRobotRecyclerViewAdapter) {
            ((BaseRobotRecyclerViewAdapter) getAdapter()).getItems().clear();
            // Clears the list returned by getItems, then notifyDataSetChanged redraws every row.
            getAdapter().notifyDataSetChanged();
        }
    }


    public interface RobotRecyclerCallback {
        void onRobotEvent();
    }

}
