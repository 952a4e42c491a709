/*
 * Grid holder for a carousel of NewsListItemEntity pages, with an outer container. The nested
 * BannerItemNewsHolderView declares the views of a single page and implements the banner library's
 * Holder interface. Its fields are filled by BannerHolder$BannerItemNewsHolderView_ViewBinding.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.view.BannerLabelView;
import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.hongyuan.news.R;

public class BannerHolder extends GridItemHolder {

    @BindView(R.id.banner)
    ConvenientBanner<NewsListItemEntity> banner;

    @BindView(R.id.container)
    LinearLayout mContainer;

    public BannerHolder(View itemView) {
        super(itemView);
    }

    /**
     * This is an inner class, so each instance is tied to an enclosing BannerHolder. It is also
     * abstract, so a concrete subclass must provide the Holder methods.
     */
    public abstract class BannerItemNewsHolderView implements Holder<NewsListItemEntity> {
        @BindView(R.id.container)
        RelativeLayout container;
        @BindView(R.id.imageView)
        BigSingleImageView imageInBanner;
        @BindView(R.id.textView_title)
        TextView textViewTitle;
        @BindView(R.id.imageView_label)
        BannerLabelView bannerLabelView;

        @BindView(R.id.play_iv)
        ImageView playIv;
    }
}
