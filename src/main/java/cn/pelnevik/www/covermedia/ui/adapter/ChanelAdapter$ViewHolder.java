/*
 * Declares the two row views, a description text and a switch, that ButterKnife binds by resource
 * id for each ChanelAdapter row.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.hongyuan.news.R;

class ChanelAdapter$ViewHolder {
    @BindView(R.id.hot_dsc)
    TextView hotDsc;
    @BindView(R.id.hot_sw)
    SwitchCompat hotSw;
}
