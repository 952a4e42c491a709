/*
 * Lists topics in three row kinds chosen by each Topic's own type: 1 is a banner carousel, 2 a
 * mixture row with a horizontal strip of dynamics and a follow icon, and anything else a normal
 * topic row. The banner row does not show its own item; it shows the separate list given to
 * setTopics, so that list must be set before the banner row binds. Banner pages are built by a
 * page holder that inflates and binds its own layout. Taps on pages, icons and titles go to small
 * listener classes, and a tap on a type 0 row opens that topic's home page.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.decoration.ColumnSpacingDecoration;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.GenericAdapterHolder;
import cn.pelnevik.www.covermedia.ui.holder.TopicNormalHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.hongyuan.news.R;

import java.util.List;

public class TopicCollectionAdapter extends BaseSuperRecyclerViewAdapter<Topic> {

    /**
     * Topics shown in the banner carousel, kept apart from the adapter's items; null until
     * setTopics is called.
     */
    List<Topic> topics;

    public TopicCollectionAdapter(SuperRecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // Only type 0 rows open the topic home page; banner and mixture rows handle taps through
        // the listeners set on their inner views.
        switch (getItemViewType(position)) {
            case 0:
                FollowManager.openTopicHomePage(getContext(),getItems().get(position).getTopic_id());
                break;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // This branches on the same own type that getItemViewType returns, so the casts agree with
        // onCreateViewHolder. Type 1 always gets a TopicBannerHolder, and every other type must be
        // a GenericAdapterHolder.
        if (getItems().get(position).getOwnType() == 1) {
            ((TopicBannerHolder) holder).bindBanners(getContext(), topics);
        } else {
            ((GenericAdapterHolder) holder).bind(getContext(), getItems().get(position),
                    position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new TopicBannerHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_channel_banner,
                    parent, false), this);
        } else if (viewType == 2) {
            return new TopicMixtureHolder(LayoutInflater.from(getContext()).inflate(R.layout
                    .topic_collection__mixture, parent,false),this);
        } else {
            return new TopicNormalHolder(LayoutInflater.from(getContext()).inflate(R.layout
                    .topic_collection_topic_normal_item, parent, false), this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes straight from the data, so any value other than 1 or 2 gets the
        // normal layout.
        return getItems().get(position).getOwnType();
    }

    /**
     * One carousel page. ConvenientBanner calls createView and then UpdateUI with that page's
     * topic, so the bound fields exist before UpdateUI uses them.
     */
    protected static class BannerItemNewsHolderView implements Holder<Topic> {

        @BindView(R.id.container)
        RelativeLayout container;

        @BindView(R.id.iv_image)
        ImageView imageIv;

        @BindView(R.id.tv_title)
        TextView titleTv;

        View rootView;

        public BannerItemNewsHolderView() {
        }

        @Override
        public View createView(Context context) {
            // Inflated with a null parent, so the inflater applies no layout params from the root
            // tag.
            View view = LayoutInflater.from(context).inflate(R.layout
                    .topic_collection_banner_item, null);
            ButterKnife.bind(this, view);
            rootView = view;
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, Topic data) {
            ImageLoader.getInstance().clearAndLoadBitmap(context,data.getPic_url(),imageIv);
            // Prefixes a hash sign and a space, so a topic titled Travel shows as # Travel.
            titleTv.setText("# " + data.getTopic_title());
            // A new listener on every update carries this page's topic, so a reused page opens the
            // topic it now shows.
            container.setOnClickListener(new BannerTopicClickListener(this, context, data));
        }
    }

    /**
     * Row holding the carousel. Its own bind does nothing; the adapter calls bindBanners with the
     * separate topic list instead.
     */
    public static class TopicBannerHolder extends GenericAdapterHolder<Topic> {

        @BindView(R.id.banner)
        ConvenientBanner<Topic> banner;
        @BindView(R.id.container)
        LinearLayout mContainer;

        public TopicBannerHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) itemView.getContext().getSystemService(Context
                    .WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            // The height is a third of the screen width, independent of the data: a
            // 1080-pixel-wide screen gives a 360-pixel banner.
            int height = dm.widthPixels / 3;
            banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT, height));

            banner.setPageIndicator(new int[]{R.drawable.banner_indicator_normal, R.drawable
                    .banner_indicator_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            // Auto-turning is started once per holder, at construction, every 3000 milliseconds,
            // before any pages are set.
            banner.startTurning(3000L);
        }

        @Override
        public void bind(Context context, Topic data, int position) {

        }

        public void bindBanners(Context context, List<Topic> data) {
            // The background is set on every bind, even when there are no topics.
            mContainer.setBackgroundColor(Color.parseColor("#F6F8FD"));
            // An empty list leaves the banner with whatever pages it already had.
            if(!EmptyCheckUtil.isEmptyList(data)) {
                // 只有一张时不循环
                boolean isAutoPlay = true;
                // With exactly one topic, looping and the page dots are both off; with two or
                // more, both are on.
                if(data.size() == 1){
                    isAutoPlay = false;
                }
                banner.setCanLoop(isAutoPlay);
                banner.setPointViewVisible(isAutoPlay);
                banner.setPages(new TopicBannerCreator(this), data);
            }
        }
    }

    /**
     * Row with the topic title, a follow-state icon and a horizontal strip of the topic's
     * dynamics.
     */
    public static class TopicMixtureHolder extends GenericAdapterHolder<Topic> {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        @BindView(R.id.tv_title)
        TextView titleTv;

        @BindView(R.id.iv_focus)
        ImageView focusIv;

        /**
         * Created once per holder and reused; each bind only swaps its data.
         */
        GoodSelectionAdapter dynamicsAdapter;

        public TopicMixtureHolder(View itemView, BaseSuperRecyclerViewAdapter adapter) {
            super(itemView, adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            // The strip is horizontal and not reversed, with column spacing added between items.
            recyclerView.setLayoutManager(layoutManager);
            dynamicsAdapter = new GoodSelectionAdapter(recyclerView, 1);
            recyclerView.setAdapter(dynamicsAdapter);
            recyclerView.addItemDecoration(new ColumnSpacingDecoration(itemView.getContext()));
        }



        @Override
        public void bind(Context context, Topic data, int position) {
            dynamicsAdapter.setData(data.getDynamics());
            titleTv.setText(data.getTopic_title());
            // A follow status of 0 picks the first icon; any other value, not just 1, picks the
            // second.
            if (data.getFollow_status() == 0) {
                focusIv.setImageResource(R.mipmap.topic_channel_focus_topic);
            } else {
                focusIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
            }
            // Both listeners are replaced on every bind so they refer to the topic this reused
            // holder now shows.
            focusIv.setOnClickListener(new TopicItemClickListener(this, context, data));
            titleTv.setOnClickListener(new TopicSubscribeClickListener(this, context, data));
        }
    }

    /**
     * Only the reference is stored and no refresh is triggered; the banner row uses it the next
     * time it binds.
     */
    public void setTopics(List<Topic> topics) {
        this.topics = topics;
    }

}
