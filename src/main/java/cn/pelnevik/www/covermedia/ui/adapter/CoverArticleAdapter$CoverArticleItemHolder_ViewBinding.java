/*
 * Binds CoverArticleAdapter$CoverArticleItemHolder's mArticleName to the txt_article_name TextView
 * found under the source view, and releases it again in unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class CoverArticleAdapter$CoverArticleItemHolder_ViewBinding
        implements Unbinder
{
    private CoverArticleAdapter$CoverArticleItemHolder target;

    public CoverArticleAdapter$CoverArticleItemHolder_ViewBinding(CoverArticleAdapter$CoverArticleItemHolder target, View source) {
        this.target = target;

        target.mArticleName = Utils.findRequiredViewAsType(source, R.id.txt_article_name, "field 'mArticleName'", TextView.class);
    }

    @Override
    public void unbind() {
        CoverArticleAdapter$CoverArticleItemHolder target = this.target;
        // target is nulled on the first call, so only that call clears mArticleName and any later
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mArticleName = null;
    }
}
