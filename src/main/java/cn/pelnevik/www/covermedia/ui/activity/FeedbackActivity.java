/*
 * Feedback form: the user writes content and optional contact text, picks a feedback kind, and
 * attaches up to three gallery images. Tapping a picture slot checks storage permission and opens
 * an image picker. The picked file is copied into a timestamped temp file, downsampled and placed
 * in the rightmost free slot. Submitting needs non-blank content: held images are first uploaded
 * through FeedbackUploadHandler, which stores the returned URLs in imageUrls and calls
 * submitFeedback. Without images, submitFeedback posts directly. bitmaps, imagePaths and the image
 * views' tags must stay in step across addImage and removeImage.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.view.MultiRowRadioGroup;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.BitmapUtil;
import cn.pelnevik.www.covermedia.util.DocumentUtils;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.PermissionUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.hongyuan.news.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedbackActivity extends BaseActivity {
  @BindView(R.id.my_toolbar)
  CoverToolBarLayout myToolBarLayout;
  @BindView(R.id.pic1_del)
  ImageView pic1Del;
  @BindView(R.id.pic2_del)
  ImageView pic2Del;
  @BindView(R.id.pic3_del)
  ImageView pic3Del;
  @BindView(R.id.iv_pic1)
  ImageView pic1;
  @BindView(R.id.iv_pic2)
  ImageView pic2;
  @BindView(R.id.iv_pic3)
  ImageView pic3;
  @BindView(R.id.feedback_type)
  MultiRowRadioGroup mFeedbackTypeRG;
  @BindView(R.id.et_content)
  EditText et_content;
  @BindView(R.id.ll_image_container)
  LinearLayout ll_image_container;
  @BindView(R.id.button_logout)
  TextView submitBtn;
  @BindView(R.id.et_qq)
  EditText et_qq;
  /**
   * One entry per picture slot, index 0 being pic1. addImage fills slots from index 2 downward,
   * and removeImage shifts entries toward index 2.
   */
  Bitmap[] bitmaps = new Bitmap[3];
  /**
   * Unfilled slots hold null at first and "" after a removal; uploadImages uses TextUtils.isEmpty,
   * so it skips both.
   */
  String[] imagePaths = new String[3];
  /**
   * Copy target for the next picked image, renamed from the current time on each slot tap or
   * granted permission; it also becomes the tag that marks a slot as filled.
   */
  private File tempPhotoFile;
  @Override
  protected int getLayoutResId() {
    return R.layout.activity_feedback;
  }

  @Override
  protected void initViews() {
    super.initViews();
    pic1.setOnLongClickListener(new PicLongClickListener(this));
    pic2.setOnLongClickListener(new FeedbackPicLongClickListener(this));
    pic3.setOnLongClickListener(new FeedbackPicLongClickListener2(this));
    et_content.addTextChangedListener(new FeedbackTextWatcher(this));
    myToolBarLayout.setBackgroundColor(getResources().getColor(R.color.tablayout_bg));
    setSubmitEnabled(false);
    mFeedbackTypeRG.setOnCheckedChangeListener(new FeedbackTypeCheckListener(this));
  }

  @Override
  public RecordManager.Where getWhere() {
    return RecordManager.Where.FEEDBACK;
  }

  /**
   * Any of the three picture views lands here. Without permission it only requests it, and
   * onRequestPermissionsResult restarts the pick once access is granted.
   */
  @OnClick({R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3})
  void clickPic() {
    if (PermissionUtil.hasStoragePermission(this)) {
      // A fresh millisecond-based name keeps each attached image in its own copy, so a new pick
      // does not overwrite an earlier slot's file.
      tempPhotoFile = new File(FileUtils.getCoverImageDir(this), System.currentTimeMillis() + "temp_file" + ".jpg");
      pickImageIfStorageReady();
    } else {
      Toast.makeText(this, R.string.permission_no_read_image, Toast.LENGTH_SHORT).show();
      PermissionUtil.requestStoragePermission(this);
    }
  }

  void pickImageIfStorageReady() {
    if (FileUtils.isExternalStorageMounted() == false) {
      ToastDialogHelper.showTextToast(this, getString(R.string.toast_file_unavailable));
    } else {
      pickImageFromGallery();
    }
  }

  private static final int REQUEST_IMAGE_CHOOSER = 100;
  private static final int REQUEST_IMAGE_CAPTURE = 101;

  private void pickImageFromGallery() {
    Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
    getContentIntent.setType("image/*");
    // If no installed app can handle an image GET_CONTENT request, a toast is shown instead of
    // starting the activity.
    if (getContentIntent.resolveActivity(getPackageManager()) != null) {
      startActivityForResult(getContentIntent, REQUEST_IMAGE_CHOOSER);
    } else {
      ToastDialogHelper.showTextToast(this, getString(R.string.toast_no_image_pick));
    }
  }

  @OnClick(R.id.button_logout)
  void submit() {
    // Blank content blocks submission with a toast; nothing is uploaded.
    if (EmptyCheckUtil.isBlankString(et_content.getText().toString())) {
      ToastDialogHelper.showTextToast(this, getString(R.string.toast_feed_back));
    } else {
      uploadImages();
    }
  }

  @OnClick(R.id.pic1_del)
  void delPic1() {
    removeImage(0);
  }

  @OnClick(R.id.pic2_del)
  void delPic2() {
    removeImage(1);
  }

  @OnClick(R.id.pic3_del)
  void delPic3() {
    removeImage(2);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled or failed pick returns before any slot or array is touched.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    if (requestCode == REQUEST_IMAGE_CHOOSER) {
      String[] filePathColumn = {MediaStore.Images.Media.DATA};
      Cursor cursor = getContentResolver().query(data.getData(),
          filePathColumn, null, null, null);
      if (cursor != null) {
        String path;
        // Below KitKat the path is read from the DATA column. From KitKat on it comes from
        // DocumentUtils.getFilePath, and the cursor then only serves as a non-null guard. A null
        // cursor drops the pick silently.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
          int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
          cursor.moveToFirst();
          path = cursor.getString(columnIndex);
        } else {
          path = DocumentUtils.getFilePath(this, data.getData());
        }
        addImage(path);
        cursor.close();
      }
    } else if (requestCode == REQUEST_IMAGE_CAPTURE) {
      addImage(Uri.fromFile(tempPhotoFile).getPath());
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  private static final int REQUEST_STORAGE_PERMISSION = 7004;

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Only this request code with a granted first result restarts the pick; a denial leaves the
    // form unchanged.
    if (requestCode == REQUEST_STORAGE_PERMISSION &&
        grantResults != null && grantResults.length > 0 &&
        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      tempPhotoFile = new File(FileUtils.getCoverImageDir(this), System.currentTimeMillis() + "temp_file" + ".jpg");
      pickImageIfStorageReady();
    }
  }

  /**
   * Unless the path already is the temp file, the picked file is copied into tempPhotoFile
   * (created if still null), and from then on only the copy's path is used for downsampling and
   * upload.
   */
  private void addImage(String path) {
    if (path != null && (tempPhotoFile == null || !path.equals(tempPhotoFile.getAbsolutePath()))) {
      if (tempPhotoFile == null) {
        tempPhotoFile = new File(FileUtils.getCoverImageDir(this), System.currentTimeMillis() + "temp_file" + ".jpg");
      }
      BitmapUtil.copyFile(path, tempPhotoFile.getAbsolutePath());
      path = tempPhotoFile.getAbsolutePath();
    }
    Bitmap bitmap = BitmapUtil.downsampleFileInPlace(path, 320);
    // Scans slots from index 2 down and fills the first whose image view has no tag. Example: with
    // slot 2 filled, the image goes into slot 1 and slot 0's view becomes visible as the next add
    // target. When all three slots are tagged, the loop ends without storing anything.
    for (int i = 2; i >= 0; i--) {
      RelativeLayout view = (RelativeLayout) ll_image_container.getChildAt(i);
      ImageView iv_pic = (ImageView) view.getChildAt(0);
      ImageView iv_del = (ImageView) view.getChildAt(1);
      if (iv_pic.getTag() == null) {
        iv_pic.setImageBitmap(bitmap);
        bitmaps[i] = bitmap;
        imagePaths[i] = path;
        iv_pic.setVisibility(View.VISIBLE);
        iv_pic.setTag(tempPhotoFile);
        iv_del.setVisibility(View.VISIBLE);
        if (i != 0) {
          RelativeLayout v = (RelativeLayout) ll_image_container.getChildAt(i - 1);
          ImageView nextAdd = (ImageView) v.getChildAt(0);
          nextAdd.setVisibility(View.VISIBLE);
        }
        break;

      }
    }
  }

  /**
   * Keeps the filled slots packed to the right. Deleting slot i moves each entry left of it one
   * place right and empties slot 0. Example: with all three filled, removing slot 2 shows the old
   * bitmaps[1] in pic3 and the old bitmaps[0] in pic2, resets pic1 to the add icon, and leaves the
   * arrays as [empty, old0, old1].
   */
  private void removeImage(int index) {
    switch (index) {
      case 0:
        pic1.setImageResource(R.mipmap.icon_add_image);
        pic1.setTag(null);
        pic1Del.setVisibility(View.INVISIBLE);
        bitmaps[0] = null;
        imagePaths[0] = "";
        break;
      case 1:
        if (pic1.getTag() != null){
          pic2.setImageBitmap(bitmaps[0]);
          pic1.setImageResource(R.mipmap.icon_add_image);
          pic1.setTag(null);
          pic1Del.setVisibility(View.INVISIBLE);
        } else{
          pic2.setImageResource(R.mipmap.icon_add_image);
          pic2.setTag(null);
          pic2Del.setVisibility(View.INVISIBLE);
          pic1.setVisibility(View.INVISIBLE);
        }
        bitmaps[1] = bitmaps[0];
        bitmaps[0] = null;
        imagePaths[1] = imagePaths[0];
        imagePaths[0] = "";
        break;
      case 2:
        if (pic1.getTag() != null){
          pic2.setImageBitmap(bitmaps[0]);
          pic3.setImageBitmap(bitmaps[1]);
          pic1.setImageResource(R.mipmap.icon_add_image);
          pic1.setTag(null);
          pic1Del.setVisibility(View.INVISIBLE);
        } else if (pic2.getTag() != null){
          pic3.setImageBitmap(bitmaps[1]);
          pic2.setImageResource(R.mipmap.icon_add_image);
          pic2.setTag(null);
          pic2Del.setVisibility(View.INVISIBLE);
          pic1.setVisibility(View.INVISIBLE);
        } else {
          pic3.setImageResource(R.mipmap.icon_add_image);
          pic3.setTag(null);
          pic3Del.setVisibility(View.INVISIBLE);
          pic2.setVisibility(View.INVISIBLE);
        }
        bitmaps[2] = bitmaps[1];
        bitmaps[1] = bitmaps[0];
        bitmaps[0] = null;
        imagePaths[2] = imagePaths[1];
        imagePaths[1] = imagePaths[0];
        imagePaths[0] = "";
        break;
    }
  }
  /**
   * A disabled button gets a theme-specific grey background, while the enabled background is the
   * same in both themes. initViews starts the button disabled.
   */
  void setSubmitEnabled(boolean enabled) {
    submitBtn.setEnabled(enabled);
    if (!enabled) {
      if (ThemeUtils.isNightThemeActive(this)){
        submitBtn.setBackgroundResource(R.drawable.cover_short_normal_button_bg_disable_night);
      } else {
        submitBtn.setBackgroundResource(R.drawable.cover_short_normal_button_bg_disable_day);
      }
    } else {
      submitBtn.setBackgroundResource(R.drawable.cover_short_normal_button_bg);
    }
  }

  /**
   * With no held paths it submits directly. Otherwise it uploads the non-empty paths in slot order
   * under "uploadImg", and the handler continues to submitFeedback on success.
   */
  private void uploadImages() {
    if (TextUtils.isEmpty(imagePaths[0]) && TextUtils.isEmpty(imagePaths[1]) && TextUtils.isEmpty(imagePaths[2])) {
      submitFeedback();
      return;
    }
    ArrayList<String> images = new ArrayList<>();
    for (int i = 0; i < imagePaths.length; i++) {
      if (!TextUtils.isEmpty(imagePaths[i])) {
        images.add(imagePaths[i]);
      }
    }
    HttpManager.getInstance().uploadFiles("uploadImg", images, new FeedbackUploadHandler(this, this));
  }


  /**
   * Set by FeedbackUploadHandler just before it calls submitFeedback. Each URL is sent as
   * img_url1, img_url2 and so on, in list order.
   */
  List<String> imageUrls;
  /**
   * 提交反馈信息
   */
  final void submitFeedback() {
    HashMap<String, Object> params = new HashMap<>();
    params.put("content", et_content.getText().toString());
    params.put("contact", et_qq.getText().toString());
    if (!EmptyCheckUtil.isEmptyList(imageUrls)) {
      for (int i = 0; i < imageUrls.size(); i++) {
        params.put("img_url"+(i+1), imageUrls.get(i));
      }

    }
    // choice_1 to choice_6 map to kinds 1 to 6. With no button checked, or an unmatched id, kind
    // stays -1 and no kind parameter is sent.
    int kind = -1;
    switch (mFeedbackTypeRG.getCheckedRadioButtonId()) {
      case R.id.choice_1:
        kind = 1;
        break;
      case R.id.choice_2:
        kind = 2;
        break;
      case R.id.choice_3:
        kind = 3;
        break;
      case R.id.choice_4:
        kind = 4;
        break;
      case R.id.choice_5:
        kind = 5;
        break;
      case R.id.choice_6:
        kind = 6;
        break;
      default:
        break;
    }
    if (kind >= 0) {
      params.put("kind", kind);
    }

    // Device model, OS release, app version, push device id and network type go with every
    // submission.
    params.put("os", "android");
    params.put("phone_style", android.os.Build.MODEL);
    params.put("phone_version", android.os.Build.VERSION.RELEASE);
    params.put("vno", FileUtils.getAppVersionName(this));
    // 反馈手机PushId和网络类型
    params.put("push_id", PushServiceFactory.getCloudPushService().getDeviceId());
    params.put("network_type", NetworkUtil.getNetworkType(this));
    // The progress view is shown before posting; FeedbackSubmitCallback receives the response.
    StateViewManager.getInstance().showProgressView(this);
    HttpManager.getInstance().postData("sendMyFeedBack", params, Object.class, new FeedbackSubmitCallback(this));
  }
}
