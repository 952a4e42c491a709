/*
 * Holds one TextView that ButterKnife binds from the id text.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

public class SubChannelView {
  @BindView(R.id.text)
  TextView mTextView;
}
