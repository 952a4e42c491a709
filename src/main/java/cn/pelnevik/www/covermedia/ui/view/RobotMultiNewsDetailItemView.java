/*
 * List row for a single robot news result, with avatar, title, divider and background views bound
 * by annotation. Clicks on the background reach clickItem, which hands the row's stored news
 * entity to whichever OnItemClickListener was set on the row.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.callback.AudioBarView;
import cn.pelnevik.www.covermedia.listener.OnItemClickListener;
import cn.pelnevik.www.covermedia.data.entity.RobotResultNewsEntity;

import com.hongyuan.news.R;

public class RobotMultiNewsDetailItemView extends LinearLayout implements AudioBarView {
    @BindView(R.id.imageView_avatar)
    ImageView imageViewAvatar;
    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.view_bg)
    RelativeLayout viewBg;
    private RobotResultNewsEntity newsEntity;

    private OnItemClickListener robotNewsInterface;


    @OnClick(R.id.view_bg)
    public void clickItem() {
        if (getRobotNewsInterface() != null) {
            getRobotNewsInterface().onItemClick(getContext(), newsEntity);
        }
    }

    public OnItemClickListener getRobotNewsInterface() {
        return robotNewsInterface;
    }

    public void setRobotNewsInterface(OnItemClickListener robotNewsInterface) {
        this.robotNewsInterface = robotNewsInterface;
    }

    protected RobotMultiNewsDetailItemView() {
        super(null);
    }
}
