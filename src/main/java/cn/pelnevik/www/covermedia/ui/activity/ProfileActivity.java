/*
 * Shows the signed-in user's profile (avatar, nickname, gender, age, phone) from LoginManager's
 * login result, and lets each row be edited through dialogs or other screens, logging actions via
 * RecordManager. Fields are rebound on every resume and on each ProfileUpdateEvent. An avatar
 * change runs permission check, then camera or gallery, then EXIF rotation and a square crop in
 * place, then downsampling, then upload. Every step shares one working file, avatarFile, which
 * initParams creates and onDestroy deletes. onActivityResult routes each returned result by
 * request code.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.share.WeiboManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.util.BitmapUtil;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.DocumentUtils;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hongyuan.news.R;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileActivity extends BaseActivity {

    /**
     * Request codes for startActivityForResult; onActivityResult compares against these to route
     * each result, and any other code goes to WeiboManager.
     */
    private static final int REQUEST_CODE_PICK_GALLERY = 100;
    private static final int REQUEST_CODE_CAMERA = 101;
    // Request code of the crop screen's result
    private static final int REQUEST_CODE_CROP = 6709;
    /**
     * Permission request codes checked in onRequestPermissionsResult; a grant for either opens the
     * camera or gallery directly.
     */
    private static final int PERMISSION_REQUEST_CODE_CAMERA = 7002;
    private static final int PERMISSION_REQUEST_CODE_STORAGE = 7003;

    @BindView(R.id.box_phone)
    RelativeLayout boxPhone;
    @BindView(R.id.box_avatar)
    RelativeLayout avatarBox;
    @BindView(R.id.box_age)
    RelativeLayout ageBox;
    @BindView(R.id.box_nickname)
    RelativeLayout nicknameBox;
    @BindView(R.id.box_gender)
    RelativeLayout genderBox;
    @BindView(R.id.box_password_modify)
    RelativeLayout pwdModifyBox;
    @BindView(R.id.imageView_avatar)
    ImageView imageViewAvatar;
    @BindView(R.id.textView_nickname)
    TextView textViewNickname;
    @BindView(R.id.textView_gender)
    TextView textViewGender;
    @BindView(R.id.textView_age)
    TextView textViewAge;
    @BindView(R.id.textView_phone)
    TextView textViewPhone;
    @BindView(R.id.imageViewPhoneArrow)
    ImageView imageViewPhoneArrow;
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout myToolBarLayout;
    /**
     * Seed values for the date picker in setAge; initParams overwrites all three only when the
     * login result carries a positive birthday, otherwise the picker opens at these defaults.
     */
    int birthYear = 1990;
    int birthMonth = 0;
    int birthDay = 1;
    /**
     * Single working file shared by every avatar step: camera output target, gallery copy target,
     * crop source and destination, and upload payload.
     */
    private File avatarFile;

    /**
     * Resolves a content URI to a filesystem path through the media DATA column; returns null when
     * the cursor is null, the path is empty, the file does not exist, or anything throws.
     */
    private String getDataColumn(Uri uri) {
        try {
            Cursor cursor = this.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor == null) {
                return null;
            }
            String path;
            try {
                // On an empty cursor moveToFirst returns false and getString throws; the finally
                // still closes the cursor and the outer catch turns the failure into null.
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            } finally {
                cursor.close();
            }
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            if (!new File(path).exists()) {
                return null;
            }
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The camera wrote straight into avatarFile through EXTRA_OUTPUT, so only the result code
     * matters here and data is unused.
     */
    private void onCameraResult(int requestCode, int resultCode, Intent data) {

        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        cropAvatarFile(avatarFile);
    }

    /**
     * Fallback when the picked image has no usable file path: crops straight from the returned URI
     * and writes the square result into file.
     */
    private void cropPickedImage(Intent data, File file) {
        if (file == null || !file.exists()) {
            return;
        }
        Crop crop = Crop.of(data.getData(), Uri.fromFile(file));
        crop.asSquare();
        crop.start(ProfileActivity.this);
    }

    /**
     * Orientation is normalized first, so a nonzero EXIF rotation is applied to the pixels before
     * cropping. The crop then uses the same file as source and destination, overwriting it.
     */
    private void cropAvatarFile(File avatarFile) {
        if (avatarFile == null || !avatarFile.exists()) {
            return;
        }
        int rotate = BitmapUtil.readExifRotation(avatarFile.getAbsolutePath());
        if (rotate != 0) {
            BitmapUtil.rotateImageFile(avatarFile.getAbsolutePath(), rotate);
        }
        Crop crop = Crop.of(Uri.fromFile(avatarFile), Uri.fromFile(avatarFile));
        crop.asSquare();
        crop.start(ProfileActivity.this);
    }

    private void loadAvatar(String path, RequestListener listener) {

        // 18.5dp converted to pixels and truncated, e.g. 18.5 × 2.0 density = 37px, 18.5 × 3.0 =
        // 55.5 → 55px; the Glide branch uses it as the corner radius.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.5f, getResources()
                .getDisplayMetrics());
        // With no listener the shared ImageLoader does the load. With one, Glide is called
        // directly so the listener gets load callbacks, using full disk caching, center crop,
        // rounded corners and the default avatar as placeholder and error image.
        if (listener == null) {
            ImageLoader
                    .getInstance().loadImage(this, path, imageViewAvatar, R.mipmap.ic_avatar_default_in_profile_act,
                    R.mipmap.ic_avatar_default_in_profile_act, size);
        } else {
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                    .placeholder(R.mipmap.ic_avatar_default_in_profile_act)
                    .transform(new RoundedCorners(size))
                    .error(R.mipmap.ic_avatar_default_in_profile_act);
            Glide.with(this)
                    .asBitmap().listener(listener)
                    .apply(requestOptions)
                    .load(path)
                    .into(imageViewAvatar);
        }
    }

    /**
     * Reached after either crop path, when avatarFile holds the cropped square; it is shrunk in
     * place, with 320 passed to downsampleFileInPlace, and then uploaded.
     */
    private void onCropResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        BitmapUtil.downsampleFileInPlace(avatarFile.getAbsolutePath(), 320);
        uploadAvatar(avatarFile);
    }

    private void uploadAvatar(File avatarFile) {
        if (avatarFile == null || !avatarFile.exists()) {
            return;
        }
        // Uploads the file under the name uploadImg; AvatarUploadHandler receives the response.
        HttpManager.getInstance()
                .uploadFile(
                        "uploadImg",
                        avatarFile,
                        new AvatarUploadHandler(this, this));
    }

    private void showAvatar(String path) {
        loadAvatar(path, null);
    }

    /**
     * Prefers a real file path, copying that file into avatarFile and cropping it with EXIF
     * rotation. If the URI yields no path, or the path names a missing file, it crops from the URI
     * instead.
     */
    private void onGalleryResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        // avatarFile is the copy and crop target; without it there is nowhere to write.
        if (null == avatarFile) {
            return;
        }

        String path = getFilePath(getApplicationContext(), data.getData());
        if (TextUtils.isEmpty(path)) {
            cropPickedImage(data, avatarFile);
            return;
        }
        File image = new File(path);
        if (!image.exists()) {
            cropPickedImage(data, avatarFile);
            return;
        }
        BitmapUtil.copyFile(path, avatarFile.getAbsolutePath());
        cropAvatarFile(avatarFile);
    }

    /**
     * Gender arrives as a string code: "1" shows the male text, "0" the female text, and anything
     * else, null included, shows the empty placeholder.
     */
    private void showGender(String gender) {
        if ("1".equals(gender)) {
            textViewGender.setText(getString(R.string.text_male));
        } else if ("0".equals(gender)) {
            textViewGender.setText(getString(R.string.text_female));
        } else {
            textViewGender.setText(getString(R.string.text_empty));
        }
    }

    private void showNickname(String nickname) {
        textViewNickname.setText(nickname);
    }

    /**
     * An empty or null number shows a bind prompt in the edit color, with the arrow visible.
     */
    private void showPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            textViewPhone.setText(getString(R.string.text_profile_phone_bind));
            textViewPhone.setTextColor(ContextCompat.getColor(this, R.color.color_button_edit));
            imageViewPhoneArrow.setVisibility(View.VISIBLE);
        } else {
            textViewPhone.setText(phone);
            textViewPhone.setTextColor(ContextCompat.getColor(this, R.color.colorTabTextDayMode));
            // With a number, the arrow is hidden only when the provider is non-null and of type 0;
            // otherwise its visibility is left unchanged.
            if (LoginManager.getInstance().getProvider() == null || LoginManager.getInstance().getProvider().type != 0){
                return;
            }
            imageViewPhoneArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Logs a SET_MODIFY event whose type code identifies the row; callers pass 0 avatar, 1
     * nickname, 2 gender, 3 age, 4 password and 5 phone.
     */
    private void recordModifyAction(int type) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("type", type);
        RecordManager.recordWithParams(getWhere(), RecordManager.Action.SET_MODIFY, extras);
    }

    private void showAge(int age) {
        // Zero or negative means no known age and shows the empty placeholder; a value such as 25
        // fills the profile_user_age format.
        if (age <= 0) {
            textViewAge.setText(getString(R.string.text_empty));
        } else {
            textViewAge.setText(getString(R.string.profile_user_age, age));
        }

    }

    /**
     * Called from onDestroy, so the file made in initParams is removed along with the screen.
     */
    private void deleteTempFile() {
        if (avatarFile != null && avatarFile.exists()) {
            avatarFile.delete();
        }
    }

    private void openCamera() {
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Launches only if some app can handle the capture intent; otherwise a toast is shown.
        if (takePicture.resolveActivity(getPackageManager()) != null) {
            Uri outputFileUri;
            // From Android N a plain file URI must not be handed to another app, so a FileProvider
            // URI with a read grant is used; earlier versions get Uri.fromFile.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                takePicture.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                outputFileUri = FileProvider
                        .getUriForFile(this, "com.hongyuan.news.fileProvider", avatarFile);
            } else {
                outputFileUri = Uri.fromFile(avatarFile);
            }
            // EXTRA_OUTPUT makes the camera write the full image into avatarFile, which
            // onCameraResult then crops.
            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            startActivityForResult(takePicture, REQUEST_CODE_CAMERA);
        } else {
            ToastDialogHelper.showToast(this, getString(R.string.toast_no_camera));
        }
    }

    private void openGallery() {
        // ACTION_GET_CONTENT limited to images; onGalleryResult resolves the returned URI.
        Intent pickPhoto = new Intent(Intent.ACTION_GET_CONTENT);
        pickPhoto.setType("image/*");
        if (pickPhoto.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(pickPhoto, REQUEST_CODE_PICK_GALLERY);
        } else {
            ToastDialogHelper.showToast(this, getString(R.string.toast_no_image_pick));
        }
    }

    /**
     * 如果没有相机权限则申请
     */
    private void requestCameraPermission() {
        // Asks only when not yet granted; the outcome comes back to onRequestPermissionsResult
        // with PERMISSION_REQUEST_CODE_CAMERA.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    PERMISSION_REQUEST_CODE_CAMERA);
        }
    }


    /**
     * 如果没有存储权限则申请
     */
    private void requestStoragePermission() {
        // Asks only when not yet granted; the outcome comes back to onRequestPermissionsResult
        // with PERMISSION_REQUEST_CODE_STORAGE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE_STORAGE);
        }
    }
    /**
     * Opens the camera at once when allowed; otherwise shows a toast and asks, and a later grant
     * opens the camera from onRequestPermissionsResult.
     */
    final void openCameraWithCheck() {
        if (hasCameraPermission()) {
            openCamera();
        } else {
            Toast.makeText(this, R.string.permission_no_camera, Toast.LENGTH_SHORT).show();
            requestCameraPermission();
        }
    }

    /**
     * Opens the gallery at once when storage write is allowed; otherwise shows a toast and asks,
     * and a later grant opens the gallery from onRequestPermissionsResult.
     */
    final void openGalleryWithCheck() {
        if (hasStoragePermission()) {
            openGallery();
        } else {
            Toast.makeText(this, R.string.permission_no_read_image, Toast.LENGTH_SHORT).show();
            requestStoragePermission();
        }
    }

    private boolean hasCameraPermission() {
        // Below Android M permissions are granted at install, so this returns true without a
        // runtime check.
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M
                || checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasStoragePermission() {
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M
                || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Rebinds every profile field from the current login result; runs on each resume and on every
     * ProfileUpdateEvent.
     */
    private void refreshUserInfo() {
        showAvatar(LoginManager.getInstance().getLoginResult().avatar);
        showNickname(LoginManager.getInstance().getLoginResult().nickname);
        showGender(LoginManager.getInstance().getLoginResult().gender);
        showAge(LoginManager.getInstance().getLoginResult().age);
        showPhone(LoginManager.getInstance().getLoginResult().mobile);
        // The password row shows only for a non-null provider of type 0, the same condition that
        // hides the phone arrow.
        if (LoginManager.getInstance().getProvider()!= null && LoginManager.getInstance().getProvider().type== 0){
            pwdModifyBox.setVisibility(View.VISIBLE);
        }else {
            pwdModifyBox.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the night or day background drawable for all six rows; onThemeChange reruns it so the
     * rows follow the active theme.
     */
    private void updateBoxBackgrounds() {
        if (ThemeUtils.isNightThemeActive(this)) {
            boxPhone.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_night_menu_bg));
            pwdModifyBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_night_menu_bg));
            genderBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_night_menu_bg));
            ageBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_night_menu_bg));
            avatarBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_night_menu_bg));
            nicknameBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_night_menu_bg));
        } else {
            boxPhone.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_menu_bg));
            pwdModifyBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_menu_bg));
            genderBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_menu_bg));
            ageBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_menu_bg));
            avatarBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_menu_bg));
            nicknameBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_menu_bg));
        }
    }

    /**
     * Document URIs go to DocumentUtils, and any other URI falls back to the DATA column lookup;
     * either way the result may be null.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public String getFilePath(final Context context, final Uri uri) {

        // DocumentProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {

            return DocumentUtils.getPath(context, uri);
        }
        return getDataColumn(uri);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_profile;
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.PROFILE;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // The birthday counts as set only when positive; DateUtil then splits it into year, month
        // and day for the picker.
        long birthday = LoginManager.getInstance().getLoginResult().birthday;
        if (birthday > 0) {
            birthYear = DateUtil.getYear(birthday);
            birthMonth = DateUtil.getMonth(birthday);
            birthDay = DateUtil.getDayOfMonth(birthday);
        }

        // A millisecond timestamp prefix gives each screen instance its own file name.
        avatarFile = new File(FileUtils.getCoverImageDir(this),
                System.currentTimeMillis() + "avatar.jpg");
        if (!avatarFile.exists()) {
            try {
                avatarFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                // If creating the file fails in the cover image directory, one retry is made in
                // the general image directory with a fresh name.
                avatarFile = new File(FileUtils.getImageDir(this), System.currentTimeMillis() + "avatar.jpg");
                if (!avatarFile.exists()) {
                    try {
                        avatarFile.createNewFile();
                    } catch (IOException ignored) {
                        ignored.printStackTrace();
                        LogUtil.logError("不能创建头像文件");
                        // With no avatar file the avatar flow cannot work, so the screen closes.
                        finish();
                    }
                }
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        updateBoxBackgrounds();
        myToolBarLayout.setBackgroundColor(getResources().getColor(R.color.tablayout_bg));

    }

    @OnClick(R.id.box_password_modify)
    public void modifyPassword() {
        recordModifyAction(4);
        startActivity(new Intent(
                this, PasswordModifyActivity.class)
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Crop results arrive with REQUEST_CODE_CROP from both crop paths; codes not listed here
        // go to WeiboManager's auth handling.
        if (REQUEST_CODE_PICK_GALLERY == requestCode) {
            onGalleryResult(requestCode, resultCode, data);
        } else if (REQUEST_CODE_CAMERA == requestCode) {
            onCameraResult(requestCode, resultCode, data);
        } else if (REQUEST_CODE_CROP == requestCode) {
            onCropResult(requestCode, resultCode, data);
        } else {
            WeiboManager.getInstance().handleAuthResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The working file is deleted before super.onDestroy runs.
        deleteTempFile();
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so refreshUserInfo may touch views whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ProfileUpdateEvent event) {
        refreshUserInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the first grant result is checked, since each request asks for a single permission.
        if (requestCode == PERMISSION_REQUEST_CODE_CAMERA) {
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            }
        }
        if (requestCode == PERMISSION_REQUEST_CODE_STORAGE) {
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume also picks up the profile after returning from the nickname,
        // phone or password screens.
        refreshUserInfo();
        RecordManager.record(
                RecordManager.getWhereByChannel(ChannelStateHolder.getInstance().getCurrentChannelId()),
                RecordManager.Action.SHOW_PERSON_INFO_PAGE);
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        updateBoxBackgrounds();
    }

    @OnClick(R.id.box_unregister)
    public void onViewClicked() {
        // Confirmation dialog: the confirm button runs ProfileCancelAccountClickListener and the
        // cancel button has no listener.
        ToastDialogHelper.showTwoButtonDialog(ProfileActivity.this,
                null, getString(R.string.unregister_confirm_tips),
                getString(R.string.confirm_invite_code), new ProfileCancelAccountClickListener(this),
                getString(R.string.cancel), null);
    }

    @OnClick(R.id.box_age)
    public void setAge() {
        recordModifyAction(3);
        // The picker opens at the stored birthday, or at the defaults when none is set;
        // BirthdaySetListener receives the choice.
        ToastDialogHelper.showDatePickerDialog(
                this,
                getString(R.string.title_choose_age),
                new BirthdaySetListener(this),
                birthYear, birthMonth, birthDay);
        RecordManager.record(getWhere(), RecordManager.Action.MODIFY_AGE);

    }

    @OnClick(R.id.box_avatar)
    public void setAvatar() {
        recordModifyAction(0);
        // Stops with a toast when external storage is not mounted, before the image source choice
        // is offered.
        if (!FileUtils.isExternalStorageMounted()) {
            ToastDialogHelper.showToast(this, getString(R.string.toast_file_unavailable));
            return;
        }
        // Offers the imageSource entries; ProfileDialogClickListener handles the pick.
        ToastDialogHelper
                .showDialogWithButton(
                        this,
                        getString(R.string.title_choose_avatar),
                        R.array.imageSource,
                        new ProfileDialogClickListener(this));
        RecordManager.record(getWhere(), RecordManager.Action.MODIFY_AVATAR);

    }

    @OnClick(R.id.box_gender)
    public void setGender() {
        recordModifyAction(2);
        // Offers the gender entries; GenderDialogClickListener handles the pick.
        ToastDialogHelper.showDialogWithButton(
                this,
                getString(R.string.title_choose_gender),
                R.array.gender, new GenderDialogClickListener(this));
        RecordManager.record(getWhere(), RecordManager.Action.MODIFY_GENDER);

    }

    @OnClick(R.id.box_nickname)
    public void setNickname() {
        recordModifyAction(1);
        startActivity(new Intent(this, NicknameModifyActivity.class));
        RecordManager.record(getWhere(), RecordManager.Action.MODIFY_NICKNAME);
    }

    @OnClick(R.id.box_phone)
    public void setPhone() {
        recordModifyAction(5);
        // The bind screen opens only when the provider type is not 0; the click is recorded either
        // way.
        if (LoginManager.getInstance().getProvider().type != 0) {
            startActivity(new Intent(
                    ProfileActivity.this, PhoneBindActivity.class));
        }
        RecordManager.record(RecordManager.getWhereByChannel(ChannelStateHolder.getInstance().getCurrentChannelId()),
                RecordManager.Action.CLICK_PHONE_PERSON_INFO_PAGE);
    }
}
