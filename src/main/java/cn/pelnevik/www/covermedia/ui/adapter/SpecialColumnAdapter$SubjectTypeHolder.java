/*
 * Holder for a subject row that adds a more label, a title container and a title text to the news
 * list holder. Its binding class fills these fields.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;

import com.hongyuan.news.R;

class SpecialColumnAdapter$SubjectTypeHolder extends NewsListViewHolder {
  @BindView(R.id.tv_more)
  TextView mMoreTv;

  @BindView(R.id.title_layout)
  ViewGroup mTitleContainer;

  @BindView(butterknife.R.id.title)
  TextView mTitleTextView;

  protected SpecialColumnAdapter$SubjectTypeHolder() {
    super(null, null);
  }
}
