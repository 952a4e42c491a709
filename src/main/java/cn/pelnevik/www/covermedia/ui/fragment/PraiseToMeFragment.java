/*
 * Lists the praise messages sent to the logged-in user, built on UserMessageFragment's paging.
 * Both page loads post getAllPraiseToMe with the user id and differ in page size, the praise_id
 * cursor, the list indicator and the callback; a refresh only notifies the activity's tab.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.UserMessageHelper;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import app.http.HttpManager;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *Description: 点赞消息
 */
public class PraiseToMeFragment extends UserMessageFragment {


    /**
     * Gives every entity in the list the same type; a null or empty list is left alone.
     */
    void setEntityType(List<UserMessageEntity> list, int type) {
        if (EmptyCheckUtil.isEmptyList(list)) {
            return;
        }
        for (UserMessageEntity entity : list) {
            entity.setType(type);
        }
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.PRAISE_PAGE_IN_MY_MESSAGE;
    }

    @Override
    protected void refreshData() {
        // Calls notifyActivityTab with 1 instead of issuing a request here.
        notifyActivityTab(1);
    }

    @Override
    protected void loadFirstPage() {
        Map<String, Object> params = new HashMap<>();
        // The first page's size comes from the base class's getSafePageSize(), and no praise_id is
        // sent.
        params.put("page_size", getSafePageSize());
        // getLoginResult() is dereferenced directly, so a logged-in user is required.
        params.put("user_id", LoginManager.getInstance().getLoginResult().user_id);
        if (null != mSuperRecyclerView) {
            mSuperRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("getAllPraiseToMe", params,
                UserMessageEntity.class, new PraiseListRequestCallback(this));
    }


    @Override
    protected int getEmptyIconRes() {
        return R.mipmap.user_msg_no_thumb;
    }

    @Override
    protected String getEmptyText() {
        return getString(R.string.user_empty_thumb);
    }

    @Override
    protected long extractLastId(List<UserMessageEntity> list) {
        // Returns the stored lastId; the list argument is not read.
        return lastId;
    }

    @Override
    protected int getPageSize() {
        return UserMessageHelper.getThumbUnread(getActivity());
    }

    @Override
    protected void initDefaults() {
        page = 1;
    }

    @Override
    protected void loadNextPage() {
        Map<String, Object> params = new HashMap<>();
        // Later pages use a fixed size of 15 items and continue after lastId, which is sent as
        // praise_id.
        params.put("page_size", 15);
        params.put("praise_id", lastId);
        params.put("user_id", LoginManager.getInstance().getLoginResult().user_id);
        if (null != mSuperRecyclerView) {
            mSuperRecyclerView.startLoadMore();
        }
        HttpManager.getInstance().postData("getAllPraiseToMe", params,
                UserMessageEntity.class, new PraiseListLoadCallback(this));
    }
}
