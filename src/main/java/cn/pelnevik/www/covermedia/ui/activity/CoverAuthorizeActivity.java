/*
 * Shows an authorization page for a target web page, listing the permission strings of an
 * AuthorizeEntity passed as the "bundle_param" extra. If the entity's preference key is already
 * true, the page opens the target URL in NewActiveContainerActivity and closes at once. Otherwise,
 * confirming while the protocol box is checked opens the URL, records the key as true and
 * finishes. The protocol link opens the protocol URL without closing the page.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.AuthorizeEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.List;

public class CoverAuthorizeActivity extends BaseActivity {

    @BindView(R.id.txt_author)
    TextView mTxtAuthor;
    @BindView(R.id.list_permission_declare)
    ListView mListView;
    @BindView(R.id.btn_confirm)
    TextView mBtnConfirm;
    @BindView(R.id.img_checkbox)
    ImageView mImgCheckbox;
    @BindView(R.id.txt_user_protocol)
    TextView mUserProtocol;

    private AuthorizeEntity authorizeEntity;
    private PermissionAdapter permissionAdapter;
    /**
     * Starts checked, so confirming works without any tap and the first checkbox tap unchecks it.
     */
    private boolean protocolChecked = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cover_authorize;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Intent intent = getIntent();
        // Without the extra, authorizeEntity stays null: no adapter is set, and confirm and
        // protocol taps do nothing.
        if (intent != null && intent.hasExtra("bundle_param")) {
            authorizeEntity = (AuthorizeEntity) intent.getSerializableExtra("bundle_param");
        }
        if (authorizeEntity != null) {
            final String prefKey = authorizeEntity.getSharePrefKey();
            // An empty key never skips, so such entries show the page every time. A key set true
            // by an earlier confirm skips it.
            if (!TextUtils.isEmpty(prefKey) && PreferenceUtil.getBoolean(this, prefKey)) {
                Intent newIntent = new Intent(this, NewActiveContainerActivity.class);
                newIntent.putExtra("URL", authorizeEntity.getTargetUrl());
                startActivity(newIntent);
                finish();
                return;
            }
            mTxtAuthor.setText(authorizeEntity.getAuthProvider());
            permissionAdapter = new PermissionAdapter(this, authorizeEntity.getAuthList());
            mListView.setAdapter(permissionAdapter);
        }
    }

    @OnClick(R.id.img_checkbox)
    public void onCheckboxClick() {
        protocolChecked = !protocolChecked;
        mImgCheckbox.setImageResource(protocolChecked ? R.mipmap.ic_auth_checked : R.mipmap.ic_auth_unchecked);
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick() {
        // Unchecked: a short toast and nothing else, so the key is not stored.
        if (!protocolChecked) {
            ToastDialogHelper.showResToastShort(this, R.string.text_allow_protocol);
            return;
        }
        if (authorizeEntity != null) {
            Intent intent = new Intent(this, NewActiveContainerActivity.class);
            intent.putExtra("URL", authorizeEntity.getTargetUrl());
            startActivity(intent);
            // The key is written after the target is started, so the next launch with the same key
            // goes straight to the target.
            final String prefKey = authorizeEntity.getSharePrefKey();
            if (!TextUtils.isEmpty(prefKey)) {
                PreferenceUtil.putValue(this, prefKey, true);
            }
            finish();
        }
    }

    @OnClick(R.id.txt_user_protocol)
    public void onProtocolClick() {
        if (authorizeEntity != null) {
            Intent intent = new Intent(this, NewActiveContainerActivity.class);
            intent.putExtra("URL", authorizeEntity.getProtocolUrl());
            startActivity(intent);
        }
    }



    /**
     * Feeds each permission string to one row of the list. A null or empty list gives a count of
     * zero.
     */
    private static class PermissionAdapter extends BaseAdapter {

        private List<String> permissions;
        private LayoutInflater inflater;

        public PermissionAdapter(Context context, List<String> permissions) {
            this.permissions = permissions;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return EmptyCheckUtil.isEmptyList(permissions) ? 0 : permissions.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions past the end return null, which the row shows as empty text.
            if (position >= permissions.size()) {
                return null;
            }
            return permissions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // All rows report ID 0.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is given; recycled rows have their text
            // replaced below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.author_permission_item, null);
            }
            TextView textView = convertView.findViewById(R.id.txt_permission_tips);
            textView.setText((String) getItem(position));

            return convertView;
        }
    }
}
