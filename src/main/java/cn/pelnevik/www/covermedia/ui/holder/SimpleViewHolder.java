/*
 * Concrete holder with no binding logic of its own, for rows that need only the ButterKnife
 * binding done in the base class.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

public class SimpleViewHolder extends BaseViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
