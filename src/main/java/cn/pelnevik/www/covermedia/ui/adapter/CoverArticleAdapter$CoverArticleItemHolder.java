/*
 * Holder for an article row; ButterKnife binds its name TextView from txt_article_name.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.hongyuan.news.R;

public class CoverArticleAdapter$CoverArticleItemHolder
        extends ArticleBaseHolder
{
    @BindView(R.id.txt_article_name)
    TextView mArticleName;
}
