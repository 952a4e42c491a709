/*
 * View holder that passes null to BaseViewHolder as its view.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;

class PlaceholderHolder extends BaseViewHolder {
  protected PlaceholderHolder() {
    super(null);
  }
}
