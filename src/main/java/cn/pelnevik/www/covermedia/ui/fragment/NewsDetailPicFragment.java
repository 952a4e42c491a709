/*
 * Shows one picture from the fragment arguments in a zoomable photo view, with a placeholder image
 * shown while it loads. initView reads the "pic" URL and the "mode", picks a single-tap behaviour
 * by mode, shows the placeholder, and then starts the load. loadPic gives the photo view to a
 * PicImageTarget, which receives the loaded image.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.ui.view.xphotoview.XPhotoView;
import cn.pelnevik.www.covermedia.ui.widget.GenericShadowPop;

import com.hongyuan.news.R;

public class NewsDetailPicFragment extends BaseFragment {

  @BindView(R.id.image)
  XPhotoView mImageView;

  @BindView(R.id.img_loading)
  ImageView mImageLoading;

  /**
   * Read from the "mode" argument. Only the value 1 selects the save popup.
   */
  private int mode;

  String picUrl;
  /**
   * The load is asynchronous. The result goes to the PicImageTarget, which holds both this
   * fragment and the photo view.
   */
  private void loadPic(String url) {
    ImageLoader.getInstance().loadTarget(getContext(), url, new PicImageTarget(this, mImageView));

  }
  @Override
  protected int getLayoutResId() {
    return R.layout.vw_news_detail_pic;
  }

  @Override
  public String getPageTitle() {
    return null;
  }

  @Override
  public void initView(View view) {
    Bundle bundle = getArguments();
    // With no arguments nothing is set up: there is no tap listener, no placeholder and no load.
    if (bundle == null) {
      return;
    }
    picUrl = bundle.getString("pic");
    mode = bundle.getInt("mode");

    // Every value other than 1 takes this branch, including 0 when "mode" is absent, because
    // getInt defaults to 0.
    if (mode != 1) {
      mImageView.setSingleTabListener(new PhotoViewExitListener(this));
    } else {
      // Mode 1 shows a popup offering to save the picture
      popupMenu = new GenericShadowPop(getContext());
      // Anchored to the activity's decor view, so getActivity() must be non-null when initView
      // runs.
      popupMenu.setAnchorView(getActivity().getWindow().getDecorView());
      popupMenu.addItem("保 存", new NewsDetailPicClickListener(this));
      mImageView.setSingleTabListener(new NewsPicPhotoListener(this));
    }
    if (mImageLoading != null) {
      // The placeholder is made visible here, and nothing in this class hides it.
      ImageLoader.getInstance().loadOriginalSizeImage(getContext(), R.mipmap.loading_image, mImageLoading);
      mImageLoading.setVisibility(View.VISIBLE);
    }
    // An empty or missing URL skips the load and leaves only the placeholder.
    if (!TextUtils.isEmpty(picUrl)) {
      loadPic(picUrl);
    }
  }

  GenericShadowPop popupMenu;
}
