/*
 * Shows the finished poster in a share dialog, or shows an error toast when no poster bitmap was
 * produced. The dialog lives on the owner's share object, is created once and then reused. Each
 * run wires the dialog to a new SocialShareHelper, then sets the bitmap and the dark-mode flag
 * before calling show().
 */
package cn.pelnevik.www.covermedia.share;

import android.graphics.Bitmap;

import cn.pelnevik.www.covermedia.ui.widget.PosterShareDialog;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

class PosterShowTask implements Runnable {

    final PosterCallback owner;
    final Bitmap posterBitmap;

    PosterShowTask(PosterCallback owner, Bitmap posterBitmap) {
        this.owner = owner;
        this.posterBitmap = posterBitmap;
    }

    @Override
    public void run() {
        if (posterBitmap == null) {
            ToastDialogHelper.showResToast(owner.share.activity, R.string.share_info_exception2);
        } else {
            if (owner.share.posterDialog == null) {
                owner.share.posterDialog = new PosterShareDialog(owner.share.activity);
            }
            // shareMode 1 picks the poster branch of SocialShareHelper.recordShareChannel. No
            // share callback or status listener is attached, so the helper only gets a listener
            // through the dialog.
            SocialShareHelper imageShareHelper = new SocialShareHelper(owner.share.activity, posterBitmap,
                    owner.share.shareEntity, null, null, 1);
            owner.share.posterDialog.setShareListener(imageShareHelper);
            owner.share.posterDialog.setPosterBitmap(posterBitmap);
            owner.share.posterDialog.applyBlackMode(owner.share.blackMode);
            owner.share.posterDialog.show();

        }
    }
}
