/*
 * Fetches and lists system notices as a UserMessageFragment. It pages getSysnotice 15 items at a
 * time. loadFirstPage resets pageNumber to 1 and uses UserMessageResultCallback. loadNextPage
 * increments pageNumber first and uses UserMessageLoadMoreCallback. classifyMessages assigns each
 * message a view type, and extractLastId reports the smallest sys_id in a list.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.UserMessageHelper;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.List;

public class SysNoticeFragment extends UserMessageFragment {

    /**
     * Holds the last page requested from the server, starting at 1. It is separate from the
     * inherited page field set in initDefaults.
     */
    int pageNumber = 1;

    /**
     * 消息分类
     */
    final void classifyMessages(List<UserMessageEntity> list) {
        if (EmptyCheckUtil.isEmptyList(list)) return;
        for (UserMessageEntity entity : list) {
            // Type id 1 always maps to view type 111, whatever its content.
            if (entity.getTypeId() == 1) {
                entity.setType(111);
            } else {
                // This condition holds whenever sys_content or newsImageUrl is empty. So 109
                // covers every message missing either one, and 110 applies only when both are
                // present.
                if ((!TextUtils.isEmpty(entity.getSys_content())
                        && TextUtils.isEmpty(entity.getNewsImageUrl()) )
                        || TextUtils.isEmpty(entity.getSys_content())
                        || TextUtils.isEmpty(entity.getNewsImageUrl())) {
                    entity.setType(109);
                } else {
                    entity.setType(110);
                }
            }
        }
    }

    @Override
    protected long extractLastId(List<UserMessageEntity> list) {
        // Returns -1 for an empty list.
        if (EmptyCheckUtil.isEmptyList(list)) return -1L;
        // The first element must be non-null because it seeds the minimum. For example, sys_ids
        // 30, 12 and 25 give 12.
        long lastId = list.get(0).getSys_id();
        for (UserMessageEntity item : list) {
            if (item == null) continue;
            if (lastId > item.getSys_id()) {
                lastId = item.getSys_id();
            }
        }
        return lastId;
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.NOTIFICATION_PAGE_IN_MY_MESSAGE;
    }

    @Override
    protected void refreshData() {
        // Refresh requests no data here; it only calls notifyActivityTab with 2.
        notifyActivityTab(2);
    }

    @Override
    protected void loadNextPage() {
        // pageNumber is incremented before the request, so after the first page of 1 the next call
        // asks for page 2.
        pageNumber++;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", 15);
        params.put("page", pageNumber);
        if (null != mSuperRecyclerView) {
            mSuperRecyclerView.startLoadMore();
        }
        HttpManager.getInstance().postData("getSysnotice", params, UserMessageEntity.class, new UserMessageLoadMoreCallback(SysNoticeFragment.this));

    }

    @Override
    protected void loadFirstPage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", 15);
        params.put("page", 1);
        pageNumber = 1;
        if (null != mSuperRecyclerView) {
            mSuperRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("getSysnotice", params, UserMessageEntity.class, new UserMessageResultCallback(SysNoticeFragment.this));
    }

    @Override
    protected int getEmptyIconRes() {
        return R.mipmap.user_msg_no_notify;
    }

    @Override
    protected String getEmptyText() {
        return getString(R.string.user_empty_notify);
    }

    @Override
    protected int getPageSize() {
        // The page size reported to the base class is the unread notify count, not the 15 sent in
        // requests.
        return UserMessageHelper.getNotifyUnread(getActivity());
    }

    @Override
    protected void initDefaults() {
        // Sets the inherited page field to 2; the requests in this class track pageNumber instead.
        page = 2;
    }
}
