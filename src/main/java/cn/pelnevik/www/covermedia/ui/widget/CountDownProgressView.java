/*
 * A relative layout with a circular progress view and an image as fields, filled in by ButterKnife
 * binding.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.hongyuan.news.R;

public class CountDownProgressView extends RelativeLayout {

    @BindView(R.id.circle_view)
    CircleProgressView mCircleProgressView;
    @BindView(R.id.image)
    ImageView mImage;

    protected CountDownProgressView() {
        super(null);
    }

}
