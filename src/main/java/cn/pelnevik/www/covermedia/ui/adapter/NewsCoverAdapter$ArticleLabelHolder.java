/*
 * A news-list holder for an article label: a background layout and a label text view, both
 * injected by Butter Knife. Its constructor passes null for both arguments to the superclass
 * constructor.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;

import com.hongyuan.news.R;

public class NewsCoverAdapter$ArticleLabelHolder extends NewsListViewHolder {
  @BindView(R.id.layout_label_bg)
  RelativeLayout mLayoutLabelBg;
  @BindView(R.id.txt_new_content)
  TextView txtLabelName;

  protected NewsCoverAdapter$ArticleLabelHolder() {
    super(null,null);
  }
}
