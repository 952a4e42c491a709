/*
 * Shows a subject's cover accounts, each followed by its articles, as one flat list in a
 * SuperRecyclerView. setSubList() and flattenSubList() flatten the nested entity and stamp each
 * entry's channel type. getItemViewType() reads that stamp back to choose an account row or an
 * article row. Article taps open the news detail from onItemClicked(). Account rows handle their
 * own taps and pass subscribe taps to the constructor's listener.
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

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.callback.NewsItemClickListener;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.ui.activity.NewsSubjectActivity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class CoverTypeAdapter extends BaseSuperRecyclerViewAdapter<NewsListItemEntity> {

    /**
     * Receives the account entity when a subscribe button is tapped, and is handed to every
     * account holder created.
     */
    private NewsItemClickListener subscribeListener;
    public CoverTypeAdapter(SuperRecyclerView recyclerView, NewsItemClickListener subscribeListener) {
        super(recyclerView);
        this.subscribeListener = subscribeListener;

    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // The view type is the item's channel type as stamped by setSubList() or flattenSubList();
        // any other value falls back to an article row.
        switch (viewType){
            // 10002: 封面号条目
            case 10002:{
                return new CoverItemHolder(LayoutInflater.from(getContext()).inflate(R.layout.public_topic_label_subitem,parent,false),subscribeListener);
            }
            // 10003: 文章条目
            case 10003:{
                return new CoverArticleHolder(LayoutInflater.from(getContext()).inflate(R.layout.public_topic_cover_article,parent,false));
            }
            default:{
                return new CoverArticleHolder(LayoutInflater.from(getContext()).inflate(R.layout.public_topic_cover_article,parent,false));
            }

        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        NewsListItemEntity item = getItems().get(position);
        ((CoverBaseHolder)holder).bind(getContext(),item,position);
    }

    @Override
    public void onItemClicked(View v, int position) {
        super.onItemClicked(v,position);
        // Only article rows act here, because account rows open their subject page from the
        // holder's own item_bg listener.
        int type = getItemViewType(position);
        switch (type){
            case 10002:{

                break;
            }
            case 10003:{
                NewsListItemEntity item = getItems().get(position);
                // Opens the detail for the tapped article item, passing a DetailFromWhereEntity
                // built from 30.
                NewsActionHelper.openNewsDetail(getContext(),item,new DetailFromWhereEntity(30));
                break;
            }
            default:{
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        NewsListItemEntity item = getItems().get(position);
        return item.getChannel_type();
    }

    /**
     * Replaces the adapter's items with the flattened list. For sub_list [A with articles a1, a2;
     * B with none], the result is A(10002), a1(10003), a2(10003, last article), B(10002). A null
     * item leaves the list untouched.
     */
    public void setSubList(NewsListItemEntity item){
        if (item ==null)
            return;


        List<NewsListItemEntity> data = new ArrayList<>();
        List<NewsListItemEntity> sub_list = item.getSub_list();
        for (NewsListItemEntity entity:sub_list){
            entity.setChannel_type(10002);
            data.add(entity);
            // Only accounts with articles get a last-article mark, and it goes on the final entry
            // just appended, which hides that article's bottom divider.
            if (!EmptyCheckUtil.isEmptyList(entity.getList())){
                for (NewsListItemEntity subentity:entity.getList()){
                    subentity.setChannel_type(10003);
                    data.add(subentity);
                }
                data.get(data.size()-1).setIs_last_article(true);
            }
        }

        setItems(data);
    }

    /**
     * Same flattening as setSubList(), but the result is appended with addItems() instead of
     * replacing the current items.
     */
    public void flattenSubList(NewsListItemEntity item){
        if (item ==null)
            return;


        List<NewsListItemEntity> data = new ArrayList<>();
        List<NewsListItemEntity> sub_list = item.getSub_list();
        for (NewsListItemEntity entity:sub_list){
            entity.setChannel_type(10002);
            data.add(entity);
            if (!EmptyCheckUtil.isEmptyList(entity.getList())){
                for (NewsListItemEntity subentity:entity.getList()){
                    subentity.setChannel_type(10003);
                    data.add(subentity);
                }
                data.get(data.size()-1).setIs_last_article(true);
            }
        }

        addItems(data);
    }


    /**
     * Common holder type that lets onBindViewHolder() bind any row the same way; bind() stores the
     * context that the applyTheme() overrides read.
     */
    private static class CoverBaseHolder extends BaseViewHolder{

        protected Context context;

        protected NewsItemClickListener listener;

        public CoverBaseHolder(View itemView) {
            super(itemView);
        }

        public CoverBaseHolder(View itemView, NewsItemClickListener listener) {
            super(itemView);
            this.listener = listener;
        }



        public void bind(Context context, NewsListItemEntity item, int position){
            this.context = context;
        }


        /**
         * Does nothing here; subclasses override it to set colors from theme attributes.
         */
        public void applyTheme(){};
    }

    protected static class CoverArticleHolder extends CoverBaseHolder{



        @BindView(R.id.public_topic_cover_article)
        TextView mTxtArticle;

        @BindView(R.id.article_bottom_divider)
        View mBottomDivider;

        @BindView(R.id.item_bg)
        RelativeLayout mItemBg;


        public CoverArticleHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Context context, NewsListItemEntity item, int position) {
            super.bind(context, item, position);
            mTxtArticle.setText(item.getNews_title());

            // The divider under an article is hidden for an account's last article, where that
            // account's block ends.
            mBottomDivider.setVisibility(item.is_last_article()?View.GONE:View.VISIBLE);

            // Runs after super.bind() has stored the context, which the theme color lookups need.
            applyTheme();
        }

        @Override
        public void applyTheme() {
            super.applyTheme();

            mItemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g3));
            mTxtArticle.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b2));
            mBottomDivider.setBackgroundColor(ThemeColorUtil.getThemeColor(context,R.attr.g2));
        }
    }

    /**
     * Row for one cover account with icon, name, description and a subscribe button. It keeps the
     * bound entity and context so its click handlers can use them.
     */
    protected static class CoverItemHolder extends CoverBaseHolder{



        @BindView(R.id.public_topic_subscribe)
        Button mSubscribe;

        @BindView(R.id.public_topic_account_icon)
        ImageView mCoverIcon;

        @BindView(R.id.public_topic_account_name)
        TextView mCoverName;

        @BindView(R.id.public_topic_account_desc)
        TextView mCoverDesc;

        @BindView(R.id.view_top_divider)
        View mViewTopDivider;

        @BindView(R.id.view_bottom_divider)
        View mViewBottomDivider;

        @BindView(R.id.layout_bg)
        RelativeLayout mLayoutBg;

        @BindView(R.id.item_bg)
        RelativeLayout mItemBg;


        private NewsListItemEntity entity;
        private Context context2;
        public CoverItemHolder(View itemView, NewsItemClickListener listener) {
            super(itemView,listener);
        }

        @Override
        public void bind(Context context, NewsListItemEntity item, int position) {
            super.bind(context, item, position);

            // The button background shows one of two images depending on whether the account is
            // subscribed.
            mSubscribe.setBackgroundDrawable(context.getResources().getDrawable(item.isSubscribed()? R.mipmap.ic_cover_subscrible:R.mipmap.ic_cover_unsubscrible));

            // Loads the head image into the icon, passing the default message icon for both
            // fallback images and 46dp converted to pixels.
            ImageLoader.getInstance()
                    .loadImage(context,item.getHead_img(),mCoverIcon,R.mipmap.icon_msg_default,R.mipmap.icon_msg_default,((int)DensityUtil.dipToPx(46.0F)));

            mCoverName.setText(item.getSubject_name());
            mCoverDesc.setText(item.getSubject_desc());
            // The top divider is hidden only for the row at adapter position 0, so the first
            // account has no line above it.
            mViewTopDivider.setVisibility(position==0?View.GONE:View.VISIBLE);
            context2= context;
            entity = item;
            // The bottom divider shows only when the account has articles below it.
            mViewBottomDivider.setVisibility(EmptyCheckUtil.isEmptyList(item.getList())?View.GONE:View.VISIBLE);
            applyTheme();
        }

        @OnClick(R.id.public_topic_subscribe)
        public void onSubscribeClick(){
            // Hands the bound account entity to the constructor's listener; nothing happens before
            // the first bind() or without a listener.
            if (listener!=null&&entity!=null){
                listener.onItemClick(entity);
            }
        }

        @OnClick(R.id.item_bg)
        public void onItemClick(){
            // Opens the subject page with the bound entity in the "bundle_news_item" extra.
            if (context2!=null&&entity!=null){
                Intent intent = new Intent(context2, NewsSubjectActivity.class);
                intent.putExtra("bundle_news_item",entity);
                context2.startActivity(intent);
            }
        }

        @Override
        public void applyTheme() {
            super.applyTheme();


            mLayoutBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context2,R.attr.g3));
            mItemBg.setBackgroundColor(ThemeColorUtil.getThemeColor(context2,R.attr.g3));
            mViewTopDivider.setBackgroundColor(ThemeColorUtil.getThemeColor(context2,R.attr.g4));
            mCoverName.setTextColor(ThemeColorUtil.getThemeColor(context2,R.attr.b1));
            mCoverDesc.setTextColor(ThemeColorUtil.getThemeColor(context2,R.attr.b4));
            mViewBottomDivider.setBackgroundColor(ThemeColorUtil.getThemeColor(context2,R.attr.g2));

        }
    }

}
