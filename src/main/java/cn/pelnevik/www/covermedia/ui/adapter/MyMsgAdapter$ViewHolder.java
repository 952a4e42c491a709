/*
 * Row holder for a message list, with two text views for a time and a message, tied to ids by
 * @BindView and filled by the matching binding class.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;

import com.hongyuan.news.R;

public class MyMsgAdapter$ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_msg)
        TextView tv_msg;

        protected MyMsgAdapter$ViewHolder() {
            super(null);
        }

    }
