/*
 * Lists local channel cities. The request posts "getMoreCityList" with the stored city as position
 * and the district as county, and CityListCallback handles the ChannelListEntity reply. A progress
 * view is shown before the request. The screen closes itself when a ChannelEntity event with
 * eventCode 1 arrives.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;
import cn.pelnevik.www.covermedia.ui.adapter.CityListAdapter;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.LocationPrefs;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.title)
    TextView title;
    CityListAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, CityListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_citylist;
    }

    @Override
    protected void initViews() {
        title.setText("全部地方频道");
        adapter = new CityListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The back icon follows the active day or night theme.
        if (ThemeUtils.isNightThemeActive(this)) {
            btn_back.setImageResource(R.mipmap.ic_back_night);
        } else {
            btn_back.setImageResource(R.mipmap.ic_back_day);
        }
        btn_back.setOnClickListener(new CityListBackClickListener(this));
        loadCityList();
    }

    /**
     * Runs on every entry from initViews, showing the progress view before the POST is sent.
     */
    final void loadCityList() {
        StateViewManager.getInstance().showProgressView(this);
        HashMap<String, Object> params = new HashMap<>();
        String city = LocationPrefs.getCity(this);
        String district = LocationPrefs.getDistrict(this);
        // The values come straight from LocationPrefs and are not checked.
        params.put("position", city);
        params.put("county", district);
        HttpManager.getInstance().postData("getMoreCityList", params, ChannelListEntity.class, new CityListCallback(this));

    }

    /**
     * While registered with EventBus, this is delivered on the main thread. Only eventCode 1
     * finishes the screen; other codes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ChannelEntity entity) {
        if (entity.eventCode == 1) {
            finish();
        }
    }
}
