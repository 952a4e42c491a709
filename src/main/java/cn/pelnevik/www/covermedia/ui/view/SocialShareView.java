/*
 * Bar of like and share buttons: initView inflates general_social_share into this horizontal,
 * centered layout and binds its views with ButterKnife. Each bound click goes through
 * dispatchClickEvent to the registered ActionListener, while setThumb and setThumbNum update the
 * like icon and the count shown in the bar.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.callback.ActionStateListener;

import com.hongyuan.news.R;

public class SocialShareView extends LinearLayout {

    @BindView(R.id.thumb)
    TextView mThumb;

    @BindView(R.id.friends_chat)
    TextView mFriendsChat;

    @BindView(R.id.friends_circle)
    TextView mFriendsCircle;

    @BindView(R.id.textIcon)
    ImageView mThumbIcon;

    @BindView(R.id.otherLayout)
    View mOther;


   /**
    * Stays null until setActionListener is called; clicks before that are dropped.
    */
   ActionListener actionListener;

    public SocialShareView(Context context) {
        super(context);
        initView();
    }

    public SocialShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SocialShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.general_social_share, this);
        // Binding must follow inflation because the fields are looked up in the inflated views.
        ButterKnife.bind(this,view);
    }


    @OnClick({R.id.friends_chat, R.id.thumb_layout, R.id.friends_circle, R.id.weibo, R.id.more})
    void dispatchClickEvent(View view) {
        if (actionListener == null) {
            return;
        }
        // The like callback is tied to the thumb_layout container, not to the mThumb text inside
        // it.
        if (view.getId() == R.id.thumb_layout) {
            actionListener.onThumbClick();
        } else if (view.getId() == R.id.friends_chat) {
            actionListener.onFriendsChatClick();
        } else if (view.getId() == R.id.friends_circle) {
            actionListener.onFriendsCircleClick();
        } else if (view.getId() == R.id.weibo) {
            actionListener.onWeiboClick();
        } else if (view.getId() == R.id.more) {
            actionListener.onMoreClick();
        }
    }

    /**
     * Exposes the like icon so callers can change it beyond the two states setThumb sets.
     */
    public ImageView getThumbIcon() {
        return mThumbIcon;
    }

    //点赞、分享操作回调监听
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    //设置点赞
    public void setThumb(boolean isSelect) {
        if (isSelect) {
            mThumbIcon.setImageResource(R.mipmap.thumb_highlighted);
        } else {
            mThumbIcon.setImageResource(R.mipmap.thumb_normal);
        }
    }

    /**
     * Last count passed to setThumbNum; it is only stored here.
     */
    private long thumbNum = 0;

    public void setThumbNum(long thumb) {
        this.thumbNum = thumb;
        // Counts above 999 show the thumb_max_num string, zero or negative counts show a fixed
        // label instead of a number, and anything else is printed as is, e.g. 1000 gives the
        // string, 0 the label and 42 gives "42".
        if(thumbNum>999){
            mThumb.setText(getContext().getString(R.string.thumb_max_num));
        }else if(thumbNum<=0){
            mThumb.setText("赞");
        }else {
            mThumb.setText(String.valueOf(thumb));
        }

    }



    /**
     * Receives one call per tap, chosen by the id of the tapped view.
     */
    public interface ActionListener {
        void onThumbClick();
        void onFriendsChatClick();
        void onFriendsCircleClick();
        void onWeiboClick();
        void onMoreClick();
    }
}
