/*
 * Screen for picking a location from a list filled through a LocationPresenter, reached through
 * start, which opens it only once location permission is held. Otherwise start asks for the
 * permission, and onPermissionResult reopens the screen or shows a dialog. The presenter is built
 * in initParams and used in initViews, so initViews needs initParams to have run first. Results
 * return through onLocationsLoaded and onLocationsChanged, and keyword edits go to a
 * KeywordTextWatcher. Keyboard hiding always goes through handler4, so it runs after the current
 * call returns.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.LocationItemEntity;
import cn.pelnevik.www.covermedia.decoration.ColorDividerItemDecoration;
import cn.pelnevik.www.covermedia.listener.location.LocationListener;
import cn.pelnevik.www.covermedia.location.presenter.LocationPresenter;
import cn.pelnevik.www.covermedia.location.presenter.LocationView;
import cn.pelnevik.www.covermedia.ui.adapter.ChooseLocationAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.PermissionUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.List;

public class ChooseLocationActivity extends BaseActivity implements LocationListener {

    @BindView(R.id.tv_back)
    TextView backTv;
    @BindView(R.id.edit_keyword)
    EditText keywordEdit;
    @BindView(R.id.iv_delete)
    ImageView deleteIv;
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView recyclerView;

    ChooseLocationAdapter adapter;
    LocationView presenter;

    /**
     * Main-looper handler that queues the delayed HideKeyboardTask posts.
     */
    private Handler handler4 = new Handler();

    /**
     * Acts only on request code 7002 with exactly two results, and ignores any other length. When
     * both are granted, start is called again and rechecks the permission. Otherwise a dialog
     * offers OK, handled by ActivityClickListener, or cancel with no listener.
     */
    public static void onPermissionResult(int requestCode, int[] grantResults, Activity activity, LocationItemEntity entity) {
        if (requestCode == 7002) {
            if (grantResults.length == 2) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    start(activity, entity);
                } else {
                    ToastDialogHelper.showTwoButtonDialog(activity,
                            activity.getString(R.string.choose_location_dialog_title),
                            activity.getString(R.string.choose_location_dialog_message),
                            activity.getString(R.string.choose_location_dialog_ok),
                            new ActivityClickListener(activity),
                            activity.getString(R.string.choose_location_dialog_cancel),
                            null);
                }
            }
        }
    }

    /**
     * Posts a HideKeyboardTask on handler4 after delayMillis; a delay of 0 still runs it
     * asynchronously.
     */
    void hideKeyboardDelayed(long delayMillis) {
        // Each call posts a new task, so repeated calls queue separate hides rather than replacing
        // one.
        handler4.postDelayed(new HideKeyboardTask(this), delayMillis);
    }

    /**
     * Without permission, this call only requests it and starts nothing. A null entity adds no
     * extra, so initParams later reads null.
     */
    public static void start(Activity activity, LocationItemEntity entity) {
        if (PermissionUtil.isLocationPermissionGranted(activity)) {
            Intent intent = new Intent(activity, ChooseLocationActivity.class);
            if (entity != null) {
                intent.putExtra("key_current_location", entity);
            }
            activity.startActivity(intent);
        } else {
            PermissionUtil.requestLocationPermission(activity);
        }
    }

    /**
     * Empty-result state; its retry button uses ChooseLocationRefreshClickListener, not the
     * listener set by showRetryView.
     */
    private void showEmptyView() {
        recyclerView.setEmptyViewHasRetryBtn(true);
        recyclerView.setEmptyText(getString(R.string.choose_location_empty));
        recyclerView.setRetryButtonListener(new ChooseLocationRefreshClickListener(this));
    }

    /**
     * Shown when there is no network at startup.
     */
    private void showRetryView() {
        recyclerView.showErrorView();
        recyclerView.setRetryButtonListener(new ChooseLocationClickListener(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_location;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // The activity is passed twice; it implements LocationListener, whose callbacks are the
        // last two methods here.
        presenter = new LocationPresenter(this, this);
        if (getIntent() != null) {
            // A missing extra gives null, which is passed on unchanged.
            LocationItemEntity entity = (LocationItemEntity) getIntent().getSerializableExtra("key_current_location");
            presenter.setSelectedItem(entity);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The dialog is closed in the offline branch below or in onLocationsLoaded.
        ToastDialogHelper.showProgressDialog(this, getString(R.string.load_tips), false);
        adapter = new ChooseLocationAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        // The divider is 1dp, converted to pixels for the current density.
        recyclerView.setItemDecoration(new ColorDividerItemDecoration(this, LinearLayoutManager.VERTICAL, (int) DensityUtil.dip2px(1.0F), getResources().getColor(R.color.topic_common_back)));
        recyclerView.setOnSuperRecyclerItemClickInterface(new LocationItemClickListener(this));
        // Offline, no request is made, so the progress dialog is closed here and the retry view is
        // shown instead.
        if (NetworkUtil.isNetworkAvailable(this)) {
            presenter.requestLocation();
        } else {
            ToastDialogHelper.dismissProgress();
            showRetryView();
            hideKeyboardDelayed(100);
        }
        // The watcher is added in both branches, after the first request has been issued.
        keywordEdit.addTextChangedListener(new KeywordTextWatcher(this));

    }

    @OnClick({R.id.tv_back, R.id.iv_delete})
    void onClick(View v) {
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.tv_back) {
            // Even at zero delay the hide is queued, so it runs after finish has been called.
            hideKeyboardDelayed(0);
            finish();
        } else if (v.getId() == R.id.iv_delete) {
            keywordEdit.setText("");
        }
    }

    @Override
    public void onLocationsLoaded(List<LocationItemEntity> list) {
        ToastDialogHelper.dismissProgress();
        hideKeyboardDelayed(100);
        // When the list counts as empty, the adapter keeps its old items and the empty view is
        // shown.
        if (!EmptyCheckUtil.isEmptyList(list)) {
            recyclerView.showContent();
            adapter.setItems(list);
        } else {
            showEmptyView();
        }
    }

    @Override
    public void onLocationsChanged(List<LocationItemEntity> list) {
        // Empty updates are ignored here, so the current items stay on screen and no empty view is
        // shown.
        if (!EmptyCheckUtil.isEmptyList(list)) {
            adapter.setItems(list);
        }
    }
}
