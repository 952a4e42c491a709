/*
 * Shows a red packet promotion as a full-screen view added on top of the top activity's content
 * view. checkAndShow posts a check request, and RedPacketCheckCallback calls show when the reply
 * says to. show inflates the layout, wires the close and background listeners, fills a pager with
 * a show page and a get page, and attaches the view. The view is removed by the close button or by
 * a RedPacketDetailEvent from EventBus. The constructor registers with EventBus, so destroy must
 * be called to unregister.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.CoverRedPacketEntity;
import cn.pelnevik.www.covermedia.event.RedPacketDetailEvent;
import cn.pelnevik.www.covermedia.ui.fragment.BaseFragment;
import cn.pelnevik.www.covermedia.ui.fragment.RedPacketGetFragment;
import cn.pelnevik.www.covermedia.ui.fragment.RedPacketShowFragment;
import cn.pelnevik.www.covermedia.ui.view.JazzyViewPager;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPacketOverlay {
    /**
     * Package-visible so that OverlayCloseClickListener can read and clear it. It is null when no
     * overlay has been shown or after either removal path has run.
     */
    View overlayView = null;
    /**
     * Set by checkAndShow and cleared by destroy. onMainEvent ignores events while it is null.
     */
    private Context appContext = null;

    public RedPacketOverlay(){
        EventBus.getDefault().register(this);
    }

    /**
     * activity must be a FragmentActivity, because the pager takes its support fragment manager
     * and the cast throws otherwise.
     */
    final void show(Activity activity, CoverRedPacketEntity entity){
        LayoutInflater inflater = LayoutInflater.from(activity);
        overlayView = inflater.inflate(R.layout.cover_red_packet_view_layout, null);
        // Top padding comes from getStatusBarHeight, which returns 0, so no padding is added.
        overlayView.setPadding(0, this.getStatusBarHeight(), 0, 0);

        ImageView imageView = overlayView.findViewById(R.id.imageView_bg);
        OverlayBackgroundClickListener clickListener4BG = new OverlayBackgroundClickListener(this);
        imageView.setOnClickListener(clickListener4BG);

        ImageView btnClose = overlayView.findViewById(R.id.btn_close);
        OverlayCloseClickListener cl4Close = new OverlayCloseClickListener(this);
        btnClose.setOnClickListener(cl4Close);

        // Pager pages in order: first the show page holding the entity, then the get page.
        List<BaseFragment> list = new ArrayList<>();
        RedPacketShowFragment fragment = new RedPacketShowFragment();
        fragment.setEntity(entity);
        list.add(fragment);
        list.add(new RedPacketGetFragment());

        JazzyViewPager viewPager = overlayView.findViewById(R.id.view_pager);
        viewPager.setupPager(((FragmentActivity)activity).getSupportFragmentManager(), list);

        // add
        View root = getContentView();
        if(root != null && (root instanceof ViewGroup)) {
            if(overlayView.getParent() == null){
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ((ViewGroup) root).addView(overlayView, lp);
            }
        }
    }

    /**
     * Returns the android.R.id.content container of the activity at the top of
     * ActivityStackManager's stack. It returns null if any step in the chain throws, for example
     * on a null along the way.
     */
    final View getContentView(){
        try{
            return ActivityStackManager.getInstance().peekActivity().getWindow().getDecorView().getRootView().findViewById(android.R.id.content);
        }catch (Exception e){
            return null;
        }
    }

    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        return statusBarHeight;
    }

    public void destroy(){
        EventBus.getDefault().unregister(this);
        appContext = null;
    }

    public void checkAndShow(Activity activity) {
        // Storing the application context lets onMainEvent know a check has been made. destroy
        // clears it again.
        this.appContext = activity.getApplicationContext();

        HashMap<String, Object> map = new HashMap<>();
        // An empty parameter map is posted. The decision to show comes entirely from the reply.
        HttpManager.getInstance().postData("enews/judgeActivity", map, CoverRedPacketEntity.class, new RedPacketCheckCallback(this, activity));
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the view can be removed. The
     * overlay is removed only if it is attached and a check has been made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(RedPacketDetailEvent event){
        if(overlayView == null || appContext == null) return;

        View root = getContentView();
        if(root != null && (root instanceof ViewGroup)) {
            if(overlayView.getParent() != null){
                ((ViewGroup) root).removeView(overlayView);
                overlayView = null;
            }
        }
    }
}
