/*
 * Keeps the audio detail fragment's count-down icon in step with the count-down service. When the
 * service reports that it is bound, the status it passes chooses which of two icons the fragment's
 * image view shows.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.service.CountDownService;

import com.hongyuan.news.R;

class AudioDetailCountDownListener2 implements CountDownService.CountDownCallback {
    final AudioDetailFragment fragment;

    AudioDetailCountDownListener2(AudioDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceBound(int type, long countDownTime, String displayTime, int status) {
        // Status 0 or 1 gives the second icon, and any other status gives the default icon.
        if (status == 0 || status == 1) {
            this.fragment.mImageCountDown.setImageResource(R.mipmap.audio_detail_count_down2);
        } else {
            this.fragment.mImageCountDown.setImageResource(R.mipmap.audio_detail_count_down);
        }
    }
}
