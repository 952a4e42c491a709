/*
 * Presenter for the item shown on a dynamic's detail page. A comment tap opens the hosting
 * fragment's comment menu, but only once the user has a bound mobile number. Other users go
 * through LoginManager's login-and-bind flow with a RefreshTask continuation.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;

import cn.pelnevik.www.covermedia.data.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemPositionListener;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemPresenter;

class DynamicDetailItemView extends DynamicItemPresenter
{

    final DynamicDetailAdapter adapter;

    DynamicDetailItemView(DynamicDetailAdapter detailAdapter, Context context, DynamicItemData itemData, DynamicItemPositionListener positionListener)
    {
        super(context, itemData, positionListener);
        adapter = detailAdapter;
    }

    @Override
    public void onCommentClick()
    {
        if (LoginManager.getInstance().isMobileBound())
        {
            // With no fragment attached, the tap does nothing.
            if (adapter.fragment != null)
            {
                adapter.fragment.openCommentMenu();
                return;
            }
        } else
        {
            LoginManager.getInstance().checkLoginAndBindThen(adapter.getContext(), new RefreshTask(this));
            return;
        }
    }

    /**
     * Left empty, so tapping this item does not open another detail page.
     */
    @Override
    public void openDetail()
    {
    }
}
