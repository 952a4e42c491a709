/*
 * Shows a subscription screen as one flat RecyclerView list built from a channel tree: a header
 * row with a horizontal strip of channels, then for each label a label row followed by its
 * subscription rows. updateChannelList tags each entity with a row type (10000, 10001 or 10002),
 * getItemViewType reads the tag back, onCreateItemHolder turns it into a holder, and
 * onBindItemHolder passes the entity to that holder's bind. Every holder extends
 * SubscribeItemHolder; each bind records the Context first and ends with applyTheme. The holders'
 * click handlers open CoverTypeActivity or NewsSubjectActivity, or forward to the
 * NewsItemClickListener given to the constructor.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.callback.NewsItemClickListener;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.CoverTypeActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewsSubjectActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class CoverSubscribeAdapter
        extends BaseSuperRecyclerViewAdapter<NewsListItemEntity> {
    /**
     * Passed only to CoverLabelSubItemHolder instances, so only subscribe clicks reach it.
     */
    private NewsItemClickListener callback;

    public CoverSubscribeAdapter(SuperRecyclerView touchRecycleView, NewsItemClickListener callback) {
        super(touchRecycleView);
        this.callback = callback;
    }

    @Override
    public void prepareItemView(View itemView, int position) {
        super.prepareItemView(itemView, position);
    }

    // Flattens the channel tree into type, label and subscription rows; labels without sub items are skipped.
    public void updateChannelList(NewsListItemEntity entity) {
        // Example: a root whose channel_list1 holds label A with subs a1 and a2, label B with no
        // subs and label C with sub c1 yields [root, A, a1, a2, C, c1], six rows, with a2 and c1
        // marked as last.
        List<NewsListItemEntity> list = new ArrayList<>();
        entity.setOwnType(10000);
        list.add(entity);
        // getChannel_list1 must not return null, since the for-each loop would throw a
        // NullPointerException there; each sub_list goes through EmptyCheckUtil.isEmptyList before
        // it is walked.
        for (NewsListItemEntity labelEntity : entity.getChannel_list1()) {
            if (EmptyCheckUtil.isEmptyList(labelEntity.getSub_list())) continue;  labelEntity.setOwnType(10001);
            list.add(labelEntity);
            for (NewsListItemEntity subItem : labelEntity.getSub_list()) {
                subItem.setOwnType(10002);
                list.add(subItem);
            }
            // The last element added is the final entry of this label's sub_list; the flag makes
            // its row hide the bottom divider.
            list.get(list.size() - 1).setIs_last_article(true);
        }
        setDataList(list);
    }

    @Override
    public void onBindItemHolder(BaseViewHolder holder, int position) {
        // The cast holds for every holder this adapter creates, since all three holder classes
        // extend SubscribeItemHolder.
        NewsListItemEntity item = (NewsListItemEntity)getDataList().get(position);

        ((SubscribeItemHolder)holder).bind(getContext(), item);
    }

    @Override
    public BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        // The cases match the ownType tags from updateChannelList; any other tag falls back to a
        // subscription row, the same as 10002.
        switch (viewType) {
            case 10000:
                return new CoverTypeItemHolder(LayoutInflater.from(getContext()).inflate(R.layout.public_topic_type_item, parent, false));

            case 10001:
                return new CoverLabelItemHolder(LayoutInflater.from(getContext()).inflate(R.layout.public_topic_lable_item, parent, false));

            case 10002:
                return new CoverLabelSubItemHolder(LayoutInflater.from(getContext()).inflate(R.layout.public_topic_label_subitem, parent, false), this.callback);

            default:
                return new CoverLabelSubItemHolder(LayoutInflater.from(getContext()).inflate(R.layout.public_topic_label_subitem, parent, false), this.callback);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the tag written by updateChannelList, so row types stay in step with the
        // flattened list.
        return ((NewsListItemEntity)getDataList().get(position)).getOwnType();
    }

    /**
     * Header row: a fixed label from the cover_hot_type string above a horizontal strip filled
     * from the root entity's channel_list2.
     */
    protected static class CoverTypeItemHolder
            extends SubscribeItemHolder
    {
        @BindView(R.id.txt_type_label)
        TextView mTextLabel;
        @BindView(R.id.recycler_cover_type)
        RecyclerView mRecyclerView;
        @BindView(R.id.item_bg)
        RelativeLayout mItemBg;
        @BindView(R.id.view_divider1)
        View divider1;
        @BindView(R.id.view_divider2)
        View divider2;
        /**
         * Created once per holder and reused across binds; bind only swaps its item list.
         */
        private CoverHorizontalAdapter horizontalAdapter;

        public CoverTypeItemHolder(View itemView) {
            super(itemView);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps normal order. This
            // relies on mRecyclerView being bound once super(itemView) returns, or
            // setLayoutManager would fail on null.
            LinearLayoutManager layout = new LinearLayoutManager(itemView.getContext(), 0, false);
            this.mRecyclerView.setLayoutManager(layout);
            this.horizontalAdapter = new CoverHorizontalAdapter(itemView.getContext());
            this.mRecyclerView.setAdapter(this.horizontalAdapter);
        }

        @Override
        public void bind(Context context, NewsListItemEntity item) {
            super.bind(context, item);
            this.horizontalAdapter.setItems(item.getChannel_list2());
            this.horizontalAdapter.notifyDataSetChanged();
            this.mTextLabel.setText(context
                    .getString(R.string.cover_hot_type));
            applyTheme();
        }

        @Override
        protected void applyTheme() {
            super.applyTheme();
            // Uses this.context, which super.bind sets, so applyTheme must run after bind's super
            // call.
            ThemeColorUtil.setBackgroundThemeColor(this.context, this.mItemBg, R.attr.g3);
            ThemeColorUtil.setBackgroundThemeColor(this.context, this.divider1, R.attr.r5);
            ThemeColorUtil.setBackgroundThemeColor(this.context, this.divider2, R.attr.g2);
            ThemeColorUtil.setTextThemeColor(this.context, this.mTextLabel, R.attr.b1);
        }
    }

    /**
     * Label row showing the channel name and a 'more' link; tapping the link or the arrow opens
     * CoverTypeActivity for this label.
     */
    protected static class CoverLabelItemHolder
            extends SubscribeItemHolder
    {
        @BindView(R.id.txt_type_name)
        TextView mTypeName;

        @BindView(R.id.txt_type_more)
        TextView mTypeMore;

        @BindView(R.id.item_bg)
        RelativeLayout mItemBg;
        @BindView(R.id.view_top_divider)
        View mTopDivider;
        @BindView(R.id.view_ver_divider)
        View mVerDivider;
        @BindView(R.id.view_bottom_divider)
        View mBottomDivider;
        /**
         * Null until the first bind, which the click handler checks.
         */
        private Context itemContext;
        private NewsListItemEntity item;

        public CoverLabelItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Context context, NewsListItemEntity item) {
            super.bind(context, item);
            // item and itemContext are stored before applyTheme, which colours views through
            // itemContext.
            this.item = item;
            this.itemContext = context;
            this.mTypeName.setText(item.getChannel());
            applyTheme();
        }

        @Override
        protected void applyTheme() {
            super.applyTheme();
            ThemeColorUtil.setBackgroundThemeColor(this.itemContext, this.mItemBg, R.attr.g3);
            ThemeColorUtil.setBackgroundThemeColor(this.itemContext, this.mTopDivider, R.attr.g4);
            ThemeColorUtil.setBackgroundThemeColor(this.itemContext, this.mVerDivider, R.attr.r5);
            ThemeColorUtil.setTextThemeColor(this.itemContext, this.mTypeName, R.attr.b1);
            ThemeColorUtil.setTextThemeColor(this.itemContext, this.mTypeMore, R.attr.b4);
            ThemeColorUtil.setBackgroundThemeColor(this.itemContext, this.mBottomDivider, R.attr.g2);
        }

        @OnClick({R.id.txt_type_more, R.id.img_more_arrow})
        public void onMoreCoverClick() {
            // A click before the first bind does nothing.
            if (this.itemContext == null || this.item == null)
                return;
            Intent intent = new Intent(this.itemContext, CoverTypeActivity.class);
            // CoverTypeActivity receives the label entity under the key type_entity.
            intent.putExtra("type_entity", this.item);
            this.itemContext.startActivity(intent);
        }
    }

    /**
     * Subscription row with icon, name, description and a subscribe button; tapping the row opens
     * NewsSubjectActivity.
     */
    protected static class CoverLabelSubItemHolder
            extends SubscribeItemHolder
    {
        private Context itemContext;

        @BindView(R.id.public_topic_account_icon)
        ImageView mCoverIcon;

        @BindView(R.id.public_topic_account_name)
        TextView mCoverName;

        @BindView(R.id.public_topic_account_desc)
        TextView mCoverDesc;

        @BindView(R.id.public_topic_subscribe)
        Button mSubscribe;
        @BindView(R.id.view_bottom_divider)
        View mViewBottomDivider;
        @BindView(R.id.view_top_divider)
        View mViewTopDivider;
        @BindView(R.id.layout_bg)
        RelativeLayout mLayoutBg;
        @BindView(R.id.item_bg)
        RelativeLayout mItemBg;
        private NewsListItemEntity item;

        public CoverLabelSubItemHolder(View itemView, NewsItemClickListener callback) {
            super(itemView, callback);
        }

        @Override
        public void bind(Context context, NewsListItemEntity item) {
            super.bind(context, item);
            // The button image is chosen from isSubscribed on every bind, so a recycled row never
            // keeps another item's state.
            this.mSubscribe.setBackgroundDrawable(context
                    .getResources().getDrawable(item.isSubscribed() ?
                            R.mipmap.ic_cover_subscrible : R.mipmap.ic_cover_unsubscrible));
            ImageLoader.getInstance().loadImage(context,
                    item.getHead_img(), this.mCoverIcon, R.mipmap.icon_msg_default, R.mipmap.icon_msg_default,
                    (int)DensityUtil.dpToPx(46.0F));
            this.mCoverName.setText(item.getSubject_name());
            this.mCoverDesc.setText(item.getSubject_desc());
            this.item = item;
            // itemContext must be set before applyTheme below, which reads it.
            this.itemContext = context;
            // The last row under a label has no bottom divider.
            this.mViewBottomDivider.setVisibility(item.is_last_article() ? View.GONE : View.VISIBLE);
            applyTheme();
        }

        @Override
        protected void applyTheme() {
            super.applyTheme();
            ThemeColorUtil.setBackgroundThemeColor(this.itemContext, this.mLayoutBg, R.attr.g3);
            ThemeColorUtil.setBackgroundThemeColor(this.itemContext, this.mViewTopDivider, R.attr.g4);
            ThemeColorUtil.setBackgroundThemeColor(this.itemContext, this.mItemBg, R.attr.g3);

            ThemeColorUtil.setTextThemeColor(this.itemContext, this.mCoverName, R.attr.b1);
            ThemeColorUtil.setTextThemeColor(this.itemContext, this.mCoverDesc, R.attr.b4);

            ThemeColorUtil.setBackgroundThemeColor(this.itemContext, this.mViewBottomDivider, R.attr.g2);
        }

        @OnClick({R.id.public_topic_subscribe})
        public void onSubscribeClick() {
            // Does nothing when the adapter was given no callback or before the first bind.
            if (this.callback == null || this.item == null)
                return;
            this.callback.onItemClick(this.item);
        }

        @OnClick({R.id.item_bg})
        public void onItemClick() {
            if (this.itemContext == null || this.item == null)
                return;
            Intent intent = new Intent(this.itemContext, NewsSubjectActivity.class);
            // NewsSubjectActivity receives the subscription entity under bundle_news_item.
            intent.putExtra("bundle_news_item", this.item);
            this.itemContext.startActivity(intent);
        }
    }

    /**
     * Common base for the three row holders: bind records the Context, and applyTheme is an empty
     * hook that each subclass overrides and calls at the end of its own bind.
     */
    private static class SubscribeItemHolder
            extends BaseViewHolder
    {
        protected Context context;
        /**
         * Left null by the one-argument constructor, which header and label rows use.
         */
        protected NewsItemClickListener callback;

        public SubscribeItemHolder(View itemView) {
            super(itemView);
        }

        public SubscribeItemHolder(View itemView, NewsItemClickListener callback) {
            super(itemView);
            this.callback = callback;
        }

        public void bind(Context context, NewsListItemEntity item) {
            this.context = context;
        }

        protected void applyTheme() {}
    }
}
