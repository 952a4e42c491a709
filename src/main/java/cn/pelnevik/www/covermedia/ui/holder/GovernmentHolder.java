/*
 * Binds a person row with an avatar, name and position, plus a nested two-column grid. The grid
 * shows the item's news entries followed by its sub-channels. Each bindItem refills the shared
 * items list and attaches a new GovernmentAdapter to the grid. The "all" text opens a channel
 * through a listener, and the resume text gets a separate news click listener. The inner adapter
 * is an inner class, so it reads the outer holder's list directly.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.GovernmentListActivity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class GovernmentHolder extends NewsListViewHolder{

    @BindView(R.id.imageView_avatar)
    ImageView imageView_avatar;
    @BindView(R.id.textView_name)
    TextView textView_name;

    @BindView(R.id.textView_position)
    TextView textView_position;
    @BindView(R.id.textView_news_title)
    TextView textView_news_title;
    @BindView(R.id.textView_resume)
    TextView textView_resume;
    @BindView(R.id.recyclerView_news)
    RecyclerView recyclerView_news;
    @BindView(R.id.textView_all)
    TextView textView_all;

    /**
     * Reused across binds, being cleared and refilled each time. The same list object is passed to
     * the adapter, so the adapter's list and this field stay identical.
     */
    List<Object> items = new ArrayList<Object>();
    public GovernmentHolder(View itemView , NewsListRecyclerAdapter newsAdapter) {
        super(itemView , newsAdapter);

        GridLayoutManager layoutManage = new GridLayoutManager(itemView.getContext(),2);

        // Span sizes come from GovernmentSpanSizeLookup, which is given this holder.
        layoutManage.setSpanSizeLookup(new GovernmentSpanSizeLookup(this));

        recyclerView_news.setLayoutManager(layoutManage);
    }

    @Override
    public void bindItem(final Context context, NewsListItemEntity newsListItemEntity, int position){
        super.bindItem(context,newsListItemEntity,position);

        ImageLoader.getInstance().loadImage(context,
                newsListItemEntity.person_url,
                imageView_avatar,
                R.mipmap.ic_avatar_default_in_profile_act,
                R.mipmap.ic_avatar_default_in_profile_act);
        textView_name.setText(newsListItemEntity.person_name);

        textView_position.setText(newsListItemEntity.person_position);
        textView_news_title.setText(newsListItemEntity.channel_list_name);

        // Clearing first stops a recycled row from keeping the previous item's entries. News
        // entries come before channels: 3 news and 2 channels fill positions 0 to 2 with news and
        // 3 to 4 with channels.
        items.clear();

        if(newsListItemEntity.sub_list !=null){
            items.addAll(newsListItemEntity.sub_list);
        }
        if(newsListItemEntity.sub_channels != null){
            items.addAll(newsListItemEntity.sub_channels);
        }

        // A new adapter is created on every bind, so no grid state carries over between items.
        GovernmentAdapter adapter = new GovernmentAdapter();
        this.recyclerView_news.setAdapter(adapter);

        adapter.setItems(items);

        // Visibility depends only on whether resume is null; the resume text itself is not set
        // here.
        if(newsListItemEntity.resume == null){
            textView_resume.setVisibility(View.GONE);
        }
        else{
            textView_resume.setVisibility(View.VISIBLE);
        }

        // The channel handed to the "all" listener is built from this item's channel id, channel
        // and type.
        final ChannelEntity channelEntity = new ChannelEntity(newsListItemEntity.getChannel_id() ,newsListItemEntity.getChannel() , newsListItemEntity.getType());
        textView_all.setOnClickListener(new GovernmentChannelClickListener(this,context,channelEntity));

        this.textView_resume.setOnClickListener(new GovernmentNewsClickListener(this,context,newsListItemEntity));
    }

    /**
     * Starts GovernmentListActivity with the channel stored under the "data" extra.
     */
    final void openGovernmentList(Context context, ChannelEntity channel) {
        Intent intent = new Intent(context, GovernmentListActivity.class);
        intent.putExtra("data", channel);
        context.startActivity(intent);
    }

    /**
     * Shows the mixed list of news entries and channels, choosing a view type from each element's
     * runtime class.
     */
    class GovernmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        final GovernmentHolder holder = GovernmentHolder.this;

        /**
         * setItems replaces this field with the caller's list. getItemCount and getItemViewType
         * read this field, while onBindViewHolder reads the outer holder's list.
         */
        private List<Object> items = new ArrayList<Object>();
        private final int viewTypeNews = 1;
        private final int viewTypeChannel = 2;
        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * The whole grid is refreshed on every call.
         */
        public void setItems(List<Object> items){
            this.items = items;

            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any view type other than news or channel makes this method return null.
            if(viewType == viewTypeChannel){
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_gover_channel, parent,false);
                return new ChannelViewHolder(itemView);
            }
            else if(viewType == viewTypeNews) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_gover_news, parent,false);
                return new NewsViewHolder(itemView);
            }

            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A news cell shows its title and image, and its box layout gets a click listener for
            // that entry.
            if(holder instanceof NewsViewHolder){
                final NewsListItemEntity node = (NewsListItemEntity)GovernmentHolder.this.items.get(position);
                NewsViewHolder newsViewHolder = ((NewsViewHolder)holder);
                newsViewHolder.titleView.setText(node.getNews_title());

                ImageLoader.getInstance().displayImage(holder.itemView.getContext(),
                        node.getImg_url(),
                        newsViewHolder.imageView);

                newsViewHolder.boxLayout.setOnClickListener(new GovernmentInnerNewsClickListener(this,node));
            }

            // A channel cell shows only an image, and its click listener is attached to that
            // image.
            if(holder instanceof ChannelViewHolder){
                final ChannelEntity data = (ChannelEntity)GovernmentHolder.this.items.get(position);

                ImageLoader.getInstance().displayImage(holder.itemView.getContext(),
                        data.img_url,
                        ((ChannelViewHolder)holder).imageView);

                ((ChannelViewHolder)holder).imageView.setOnClickListener(new GovernmentInnerChannelClickListener(this,data));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A ChannelEntity maps to the channel type and a NewsListItemEntity maps to the news
            // type. Any other element falls back to the default view type, which
            // onCreateViewHolder does not handle.
            if(items.get(position) instanceof ChannelEntity){
                return viewTypeChannel;
            }
            else if(items.get(position) instanceof NewsListItemEntity){
                return viewTypeNews;
            }

            return super.getItemViewType(position);
        }

        class NewsViewHolder extends RecyclerView.ViewHolder{
            TextView titleView;
            ImageView imageView;
            RelativeLayout boxLayout;
            public NewsViewHolder(View itemView) {
                super(itemView);
                // Views are looked up once when the cell is created; both cell layouts use the
                // news_image_view id for their image.
                imageView = itemView.findViewById(R.id.news_image_view);
                titleView = itemView.findViewById(R.id.textView_title);
                boxLayout = itemView.findViewById(R.id.box_content);
            }
        }

        class ChannelViewHolder extends RecyclerView.ViewHolder{
            ImageView imageView;
            public ChannelViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.news_image_view);
            }
        }
    }
}
