/*
 * Feeds the topic channel list: each DynamicItemEntity's own type picks either a section holder
 * (banner, refresh row, more-topic row, Paike list, hot-topic grid, good-selection strip) or a
 * dynamic item view. onCreateItemHolder creates holders by that type and onBindItemHolder
 * dispatches binding by the same type, so the two branch chains must stay in step. Section holders
 * build their nested adapters once in their constructors and only swap data on each bind. Dynamic
 * items get a presenter that receives this adapter as its position listener, and onItemDeleted
 * removes a row and asks the owning fragment to refresh.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.decoration.ColumnSpacingDecoration;
import cn.pelnevik.www.covermedia.decoration.PaikerItemDecoration;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.GoodSelectionActivity;
import cn.pelnevik.www.covermedia.ui.activity.WebViewActivity;
import cn.pelnevik.www.covermedia.ui.fragment.TopicChannelFragment;
import cn.pelnevik.www.covermedia.ui.holder.AdapterViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.DynamicItemViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemPositionListener;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemPresenter;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ImageUrlUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.hongyuan.news.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class TopicChannelRecyclerAdapter extends BaseSuperRecyclerViewAdapter<DynamicItemEntity> implements DynamicItemPositionListener {
    private List<DynamicItemEntity> items;
    /**
     * May be null; onItemDeleted checks it before asking for a delayed refresh.
     */
    TopicChannelFragment fragment;

    public TopicChannelRecyclerAdapter(SuperRecyclerView view, TopicChannelFragment fragment) {
        super(view);
        this.fragment = fragment;
    }

    // Inserts the entity before the first dynamic item (own type 3), or at the top if there is none
    public void addDynamicItem(DynamicItemEntity entity) {
        if (entity != null) {
            int index = 0;
            // The scan stops at the first type-3 entry. For types [1, 6, 3, 3] the index becomes
            // 2, so the new entity goes ahead of the existing dynamics but after the sections
            // above them. indexOf returns the first equal element, which is the same entry unless
            // an equal entity sits earlier.
            for (DynamicItemEntity dynamic : getDataList()) {
                if (dynamic.getOwn_type() == 3) {
                    index = getDataList().indexOf(dynamic);
                    break;
                }
            }
            getDataList().add(index, entity);
            // A null entity is ignored. Otherwise the whole list is notified rather than a single
            // insert.
            notifyDataChanged();
        }
    }

    public void removeDynamicItem(DynamicItemEntity entity) {
        if (entity != null) {
            // List.remove(Object) drops only the first equal entry. An entity that is not in the
            // list still triggers the change notification.
            getDataList().remove(entity);
            notifyDataChanged();
        }
    }

    @Override
    public BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        // Type codes: 1 banner, 2 refresh row, 4 more-topic row, 5 Paike list, 6 hot-topic grid, 7
        // good-selection strip. Type 3 and any other value fall through to a DynamicItemView built
        // in code rather than inflated. Layouts are inflated with attachToRoot false because the
        // RecyclerView attaches item views itself.
        if(viewType == 1){
            return new BannerHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_channel_banner,parent,false),this);
        }else if (viewType == 2){
            return new RefreshHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_refresh,parent,false),this);
        } else if (viewType == 4){
            return new MoreTopicHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_chanel_more_topic_item,parent,false),this);
        }else if (viewType == 5){
            return new PaikeHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_channel_paiker,parent,false),this);
        }else if (viewType == 6){
            return new HotTopicHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_channel_hot_topic,parent,false),this);
        }else if (viewType == 7){
            return new GoodSelectionHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_channel_good_selection,parent,false),this);
        }else {
            DynamicItemView itemView = new DynamicItemView(getContext());
            return new DynamicItemViewHolder(itemView, this);
        }
    }

    @Override
    public int getItemType(int position) {
        // The view type is the entity's own_type, so the data order alone decides which section
        // appears where.
        DynamicItemEntity entity = getDataList().get(position);
        return entity.getOwn_type();
    }

    @Override
    public void onBindItemHolder(BaseViewHolder holder, int position) {
        // Type 1 binds from the adapter's items field rather than from the entity. Type 3 builds
        // fresh item data and a fresh presenter on every bind. Every other type goes through the
        // holder's bindItem.
        int type = getItemType(position);
        DynamicItemEntity entity = getDataList().get(position);
        if(type == 1){
            BannerHolder newsHolder = (BannerHolder) holder;
            newsHolder.bindData(items);
        }else if (type == 3){
            // setFrom(1) is applied before the item data is created from the entity. The presenter
            // receives this adapter as its DynamicItemPositionListener.
            entity.setFrom(1);
            DynamicItemData data = DynamicItemData.create(entity, true,true,position);
            DynamicItemPresenter presenter = new DynamicItemPresenter(getContext(), data, this);
            ((DynamicItemViewHolder) holder).bindData(getContext(), data, presenter);
        } else {
            AdapterViewHolder viewHolder = (AdapterViewHolder) holder;
            viewHolder.bindItem(getContext(), entity, position);
        }
    }

    /**
     * Refresh row: binding ignores the entity and only reapplies theme colors, so a rebind after a
     * theme switch restyles it. Its click listener is attached once in the constructor.
     */
    protected class RefreshHolder extends AdapterViewHolder {
        final TopicChannelRecyclerAdapter adapter = TopicChannelRecyclerAdapter.this;
        @BindView(R.id.item_bg)
        View itemBg;
        @BindView(R.id.view_effect)
        View viewEffect;
        @BindView(R.id.textView_content)
        TextView textViewContent;

        RefreshHolder(View view, TopicChannelRecyclerAdapter adapter) {
            super(view, adapter);
            // viewEffect is used right after super returns, so the bound views must already be
            // filled by then.
            viewEffect.setOnClickListener(new RefreshClickListener(this, TopicChannelRecyclerAdapter.this));
        }

        @Override
        public void bindItem(Context context, DynamicItemEntity entity, int position) {
            // Colors are read from theme attributes at bind time, g3 for the background and b4 for
            // the text. The effect background switches to the night drawable when the night theme
            // is active.
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.g3));
            if (ThemeUtils.isNightThemeActive(context))
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            else viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            textViewContent.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b4));
        }
    }

    /**
     * Themed the same way as the refresh row, but clicks on the effect view go to a
     * MoreTopicClickListener.
     */
    protected class MoreTopicHolder extends AdapterViewHolder {
        final TopicChannelRecyclerAdapter adapter = TopicChannelRecyclerAdapter.this;
        @BindView(R.id.item_bg)
        View itemBg;
        @BindView(R.id.view_effect)
        View viewEffect;
        @BindView(R.id.textView_content)
        TextView textViewContent;

        MoreTopicHolder(View view, TopicChannelRecyclerAdapter adapter) {
            super(view, adapter);
            viewEffect.setOnClickListener(new MoreTopicClickListener(this, TopicChannelRecyclerAdapter.this));
        }

        @Override
        public void bindItem(Context context, DynamicItemEntity entity, int position) {
            itemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.g3));
            if (ThemeUtils.isNightThemeActive(context))
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            else viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            textViewContent.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b4));
        }
    }


    public List<DynamicItemEntity> getItems() {
        return super.getItems();
    }

    /**
     * Banner section: the ConvenientBanner is sized and started once when the holder is created,
     * and each bind replaces its pages.
     */
    protected class BannerHolder extends AdapterViewHolder {
        final TopicChannelRecyclerAdapter adapter = TopicChannelRecyclerAdapter.this;

        @BindView(R.id.banner)
        ConvenientBanner<DynamicItemEntity> banner;
        @BindView(R.id.container)
        LinearLayout mContainer;

        public BannerHolder(View itemView, TopicChannelRecyclerAdapter adapter) {
            super(itemView, adapter);
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager mWm = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
            mWm.getDefaultDisplay().getMetrics(dm);
            // Height is fixed at 137 dp converted to pixels, and the width fills the parent.
            int mHeight = (int) DensityUtil.dpToPx(137.0F);
            banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight));
            // The first drawable marks unselected pages and the second marks the current one, with
            // the dots centered horizontally.
            banner.setPageIndicator(new int[]{R.drawable.banner_indicator_normal, R.drawable.banner_indicator_selected})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            // Auto-turning starts here with a 3000 ms interval, before bindData sets any pages.
            banner.startTurning(3000L);
        }

        public void bindData(List<DynamicItemEntity> entities) {
            // The background is themed before the empty check. An empty list still gets the right
            // color but keeps whatever pages were set before.
            mContainer.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.g3));
            if(EmptyCheckUtil.isEmptyList(entities))return;
            // With exactly one entry, looping and the indicator dots are both turned off. With two
            // or more, both are on. setPages runs on every bind with a new BannerViewCreator.
            banner.setCanLoop(entities.size()!=1?true:false);
            banner.setPointViewVisible(entities.size()!=1?true:false);
            banner.setPages(new BannerViewCreator(this), entities);
        }

        /**
         * One banner page: createView inflates and binds the page once, then UpdateUI fills it for
         * whichever entity the banner shows at that position.
         */
        public class BannerItemNewsHolderView implements com.bigkoo.convenientbanner.holder.Holder<DynamicItemEntity> {
            final BannerHolder bannerHolder = BannerHolder.this;
            @BindView(R.id.container)
            RelativeLayout container;
            @BindView(R.id.imageView)
            BigSingleImageView imageInBanner;
            @BindView(R.id.tv_title)
            TextView titleTv;
            @BindView(R.id.iv_focus_topic)
            ImageView focusTopicIv;
            @BindView(R.id.tv_desc)
            TextView descTv;
            View rootView;
            private WeakReference<TopicChannelRecyclerAdapter> adapterRef;

            public BannerItemNewsHolderView(TopicChannelRecyclerAdapter adapter){
                adapterRef = new WeakReference<TopicChannelRecyclerAdapter>(adapter);
            }

            @Override
            public View createView(Context context) {
                // The view is inflated with no parent, so root layout attributes from the XML are
                // not applied here. ButterKnife.bind then fills the annotated fields through the
                // generated binding, and this must happen before UpdateUI.
                View view = LayoutInflater.from(context).inflate(R.layout.topic_channel_banner_item_news, null);
                ButterKnife.bind(this, view);
                rootView = view;
                return view;
            }

            @Override
            public void UpdateUI(Context context, int position, DynamicItemEntity entity) {
                // The picture URL passes through resizeImageUrl with argument 2. The image loads
                // with the outer adapter's context rather than the context UpdateUI receives.
                String src = ImageUrlUtil.resizeImageUrl(entity.getPic_url(), 2);
                ImageLoader.getInstance().loadWithDefaultTransform(TopicChannelRecyclerAdapter.this.getContext(), src, imageInBanner);
                // An empty title or description is written as an empty string, so a reused page
                // never shows the previous entity's text.
                if (!TextUtils.isEmpty(entity.getTitle())) {
                    titleTv.setText(entity.getTitle());
                } else titleTv.setText("");
                // A follow_status of 0 selects the first focus icon, and any other value selects
                // the second.
                if (entity.getFollow_status() == 0)
                    focusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic);
                else
                    focusTopicIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
                if (TextUtils.isEmpty(entity.getDesc())) {
                    descTv.setText("");
                } else descTv.setText(entity.getDesc());
                // Both listeners are replaced on each update, so taps act on the current entity
                // and position, not on those from when the page was created.
                focusTopicIv.setOnClickListener(new BannerNewsClickListener2(this,entity,position));
                container.setOnClickListener(new TopicChannelClickListener(this,entity));
                container.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g3));
            }
        }
    }

    /**
     * Paike section: a horizontal nested list is created once with its own adapter and
     * PaikerItemDecoration. Each bind only hands the entity's paikers to that adapter.
     */
    public class PaikeHolder extends AdapterViewHolder{
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        PaikerAdapter paikerAdapter;
        public PaikeHolder(View itemView, BaseSuperRecyclerViewAdapter adapter) {
            super(itemView, adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(),LinearLayoutManager.HORIZONTAL,false);
            recyclerView.setLayoutManager(layoutManager);
            paikerAdapter= new PaikerAdapter(recyclerView);
            recyclerView.setAdapter(paikerAdapter);
            // The decoration is added in the constructor rather than in bindItem, so repeated
            // binds do not add another copy.
            recyclerView.addItemDecoration(new PaikerItemDecoration(TopicChannelRecyclerAdapter.this.getContext()));
        }

        @Override
        public void bindItem(Context context, DynamicItemEntity entity, int position) {
            super.bindItem(context, entity, position);
            paikerAdapter.setData(entity.getPaikers());
        }

        @OnClick(R.id.tv_rule)
        void onClick(){
            // Opens WebViewActivity from the adapter's context, with a localized title and a fixed
            // page address under the extra keys "title" and "URL".
            Intent intent = new Intent(TopicChannelRecyclerAdapter.this.getContext(), WebViewActivity.class);
            intent.putExtra("title", TopicChannelRecyclerAdapter.this.getContext().getString(R.string.detail_rule));
            intent.putExtra("URL", "https://m.newsportal.example/report_rule.html");
            TopicChannelRecyclerAdapter.this.getContext().startActivity(intent);
        }
    }

    /**
     * Hot-topic section: a grid backed by one HotTopicAdapter made in initView. The more-topic
     * text is wired for clicks by the binding class.
     */
    public class HotTopicHolder extends AdapterViewHolder {
        @BindView(R.id.gridview_hot_topic)
        GridView hotTopicGridView;
        @BindView(R.id.tv_more_topic)
        TextView moreTopicTv;

        HotTopicAdapter hotTopicAdapter;

        public HotTopicHolder(View view, BaseSuperRecyclerViewAdapter adapter) {
            super(view, adapter);
            initView();
        }

        private void initView() {
            hotTopicAdapter = new HotTopicAdapter(TopicChannelRecyclerAdapter.this.getContext());
            hotTopicGridView.setAdapter(hotTopicAdapter);
        }

        @Override
        public void bindItem(Context context, DynamicItemEntity entity, int position) {
            super.bindItem(context, entity, position);
            // After the items change, the same adapter is set on the grid again, which makes the
            // GridView rebuild its cells from the adapter.
            hotTopicAdapter.setItems(entity.getHotTopics(),false);
            hotTopicGridView.setAdapter(hotTopicAdapter);
        }

        @OnClick(R.id.tv_more_topic)
        void click(){
            // The click is recorded against the home page before the topic collection opens.
            RecordManager.record(RecordManager.Where.PAGE_HOME,RecordManager.Action.CLICK_MORE_TOPIC_IN_TOPIC_CHANNEL);
            FollowManager.openTopicCollection(TopicChannelRecyclerAdapter.this.getContext());
        }
    }

    /**
     * Good-selection section: a horizontal list with a GoodSelectionAdapter and a
     * ColumnSpacingDecoration, both set once at creation. Each bind passes in the entity's good
     * selections.
     */
    public class GoodSelectionHolder extends AdapterViewHolder{
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_more)
        TextView moreTv;

        GoodSelectionAdapter goodSelectionAdapter;

        public GoodSelectionHolder(View view, BaseSuperRecyclerViewAdapter adapter) {
            super(view, adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(),LinearLayoutManager.HORIZONTAL,false);
            recyclerView.setLayoutManager(layoutManager);
            goodSelectionAdapter = new GoodSelectionAdapter(recyclerView,3);
            recyclerView.setAdapter(goodSelectionAdapter);
            recyclerView.addItemDecoration(new ColumnSpacingDecoration(TopicChannelRecyclerAdapter.this.getContext()));
        }

        @Override
        public void bindItem(Context context, DynamicItemEntity entity, int position) {
            super.bindItem(context, entity, position);
            goodSelectionAdapter.setData(entity.getGoodSelections());
        }

        @OnClick(R.id.tv_more)
        void onClick(){
            // Opens the good-selection screen from the adapter's context. The binding class
            // attaches this method's listener to tv_more.
            GoodSelectionActivity.start(TopicChannelRecyclerAdapter.this.getContext());
        }
    }


    public void refreshIfEmpty() {
        // Notifies position 0 only, and only when items has entries.
        if (!EmptyCheckUtil.isEmptyList(items))
            notifyItemUpdated( 0);
    }

    @Override
    public void onItemDeleted(int position) {
        // Removes the row at the given position and notifies that single removal, then passes 500L
        // to the fragment's delayed refresh when a fragment is present. position must be a valid
        // index into the data list, or remove throws.
        getDataList().remove(position);
        notifyRemoved(position);
        if(fragment != null){
            fragment.refreshDelayed(500L);
        }
    }
}
