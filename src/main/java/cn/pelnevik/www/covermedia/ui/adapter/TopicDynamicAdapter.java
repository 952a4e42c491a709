/*
 * Recycler adapter for a topic page's dynamic items, with two row kinds. An entity whose own_type
 * is 5 becomes view type 5 and shows an empty-message placeholder; any other entity is view type 3
 * and gets a DynamicItemView. When a row reports deletion, the adapter removes it, adds the
 * placeholder if the list is now empty, and asks the topic fragment to reload its info.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.ViewGroup;

import cn.pelnevik.www.covermedia.data.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.ui.fragment.TopicHomePageFragment;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.DynamicItemViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.EmptyMessageViewHolder;
import cn.pelnevik.lib.views.view.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemPositionListener;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemPresenter;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;

import com.hongyuan.news.R;

public class TopicDynamicAdapter extends BaseSuperRecyclerViewAdapter<DynamicItemEntity>
        implements DynamicItemPositionListener {
    /**
     * Decides the from value stamped on each bound entity: 0 gives 2, and any other value gives 3.
     */
    private int viewMode;
    /**
     * May be null, in which case deletions do not trigger a reload.
     */
    private TopicHomePageFragment topicFragment;


    public TopicDynamicAdapter(SuperRecyclerView recyclerView, int viewMode, TopicHomePageFragment topicFragment) {
        super(recyclerView);
        this.viewMode = viewMode;
        this.topicFragment = topicFragment;
    }

    @Override
    public void onItemDeleted(int position) {
        // Removal has to precede ensureEmptyPlaceholder, which checks the size. Deleting the only
        // item leaves size 0, so the placeholder is added.
        getDataList().remove(position);
        notifyItemRemovedAt(position);
        ensureEmptyPlaceholder();
        if (topicFragment != null) {
            // The value 500L is passed through to requestTopicInfo unchanged.
            topicFragment.requestTopicInfo(500L);
        }
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int definePosition) {
        int itemViewType = getItemViewType(definePosition);
        DynamicItemEntity itemEntity = getDataList().get(definePosition);
        // Placeholder rows use fixed icon and text resources and ignore the entity's content.
        if (itemViewType == 5) {
            EmptyMessageViewHolder messageViewHolder = (EmptyMessageViewHolder) holder;
            messageViewHolder.showEmpty(R.mipmap.topic_homepage_delte, R.string.topic_channel_no_data);
        } else {
            // Set on every bind, so an entity carries the mode of the adapter that last bound it.
            itemEntity.setFrom(viewMode == 0 ? 2 : 3);
            DynamicItemData data = DynamicItemData.create(itemEntity, false, true, definePosition);
            // Each bind builds a fresh presenter with this adapter as the position listener, so
            // deletions come back through onItemDeleted.
            DynamicItemPresenter presenter =
                    new DynamicItemPresenter(getContext(),data,this);
            ((DynamicItemViewHolder) holder).bindData(getContext(),data,presenter);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 5) {
            return new EmptyMessageViewHolder(
                    new EmptyMessageView(getContext()));
        }
        // Any view type other than 5 lands here, including the 3 from getItemViewType.
        return new DynamicItemViewHolder(new DynamicItemView(getContext()), this);
    }

    @Override
    public int getItemViewType(int definePosition) {
        DynamicItemEntity itemEntity = getDataList().get(definePosition);
        if (itemEntity.getOwn_type() == 5) {
            return 5;
        }
        return 3;
    }

    public void ensureEmptyPlaceholder() {
        // Adds at most one placeholder, since the list is no longer empty afterwards. A non-empty
        // list is left alone.
        if (getDataList().size() == 0) {
            DynamicItemEntity emptyItem = new DynamicItemEntity();
            emptyItem.setOwn_type(5);
            getDataList().add(emptyItem);
            notifyDataChanged();
        }
    }

}
