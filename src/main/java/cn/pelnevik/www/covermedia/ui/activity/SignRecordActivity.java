/*
 * Shows a list of records passed in the launching Intent. initViews reads the serializable "data"
 * extra, takes its map and hands it to ScoreSignRecordAdapter in a vertical RecyclerView. The back
 * arrow finishes the activity, and its icon follows the day or night theme both at start and on
 * each theme change.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.SignRecordListEntity;
import cn.pelnevik.www.covermedia.ui.adapter.ScoreSignRecordAdapter;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.LinkedHashMap;

public class SignRecordActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.recycler_sign_record)
    RecyclerView recycler_sign_record;

    @OnClick(R.id.img_back)
    public void goBack() {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_signrecord;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A missing extra (a NullPointerException on getMap) or an extra of another type (a
        // ClassCastException) is caught and printed. The list is then left without an adapter and
        // possibly without a layout manager, but the back icon is still set below.
        try{
            SignRecordListEntity recordListEntity = (SignRecordListEntity) getIntent().getSerializableExtra("data");
            LinkedHashMap map =  recordListEntity.getMap();
            recycler_sign_record.setLayoutManager(new LinearLayoutManager(this));
            recycler_sign_record.setAdapter(new ScoreSignRecordAdapter(map));
        }catch (Exception e){
            e.printStackTrace();
        }
        updateBackIcon();
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        updateBackIcon();
    }

    private void updateBackIcon() {
        if (ThemeUtils.isNightThemeActive(this)) {
            img_back.setImageResource(R.mipmap.ic_back_night);
        } else {
            img_back.setImageResource(R.mipmap.ic_back_day);
        }
    }
}
