/*
 * Bottom bar for a detail screen with a collect button, a share button and four emotion icons,
 * wired by DetailBottomBar_ViewBinding. Clicks go to one DetailBottomBarListener set through
 * setCommentListener; with no listener, clicks change nothing. thumbState holds the chosen
 * emotion, 0 meaning none, and setThumb repaints all four icons to match it. After one emotion is
 * chosen, further emotion clicks are ignored until setThumb(0) resets the state. setCollect only
 * changes the icon and the collected flag.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hongyuan.news.R;

public class DetailBottomBar extends RelativeLayout {

    /**
     * Callbacks to the host; onThumbSelected receives the state of the emotion that was clicked.
     */
    public interface DetailBottomBarListener {

        void onThumbSelected(int thumb);

        void onCollectClicked();

        void share();
    }

    @BindView(R.id.detail_comment_emotion)
    ViewGroup emotion;

    @BindView(R.id.detail_collect)
    ImageView collect;

    @BindView(R.id.detail_comment_emotion_1)
    ImageView emotion1;

    @BindView(R.id.detail_comment_emotion_2)
    ImageView emotion2;

    @BindView(R.id.detail_comment_emotion_3)
    ImageView emotion3;

    @BindView(R.id.detail_comment_emotion_4)
    ImageView emotion4;

    /**
     * Last value passed to setCollect.
     */
    boolean collected;

    @OnClick(R.id.detail_collect)
    public void collect() {
        // With no listener the tap is dropped.
        if (commentListener != null) {
            commentListener.onCollectClicked();
        }
    }

    /**
     * Picks the highlighted or the normal icon; collect is only set between binding and unbind, so
     * the call must come in that window.
     */
    public void setCollect(boolean b) {
        collected = b;
        collect.setImageResource(b ? R.mipmap.collect_highlighted : R.mipmap.collect_light_normal);
    }

    DetailBottomBarListener commentListener;

    public void setCommentListener(DetailBottomBarListener commentListener) {
        this.commentListener = commentListener;
    }

    /**
     * 0 means no emotion chosen, 1 to 4 name the chosen icon; thumb() acts only while this is 0.
     */
    int thumbState;

    /**
     * Each case marks one icon selected and the rest normal. Cases 1 to 3 and default reach the
     * line after the switch, which paints icon 4 normal; case 4 returns early because it has
     * already set icon 4 selected. E.g. setThumb(2): icon 2 selected, icons 1 and 3 normal, then
     * icon 4 normal. Any value outside 1 to 4 paints all four normal.
     */
    public void setThumb(int state) {
        thumbState = state;
        switch (state) {
            case 1: {
                emotion1.setImageResource(R.mipmap.ic_detail_emotion_1_selected);
                emotion2.setImageResource(R.mipmap.ic_detail_emotion_2_normal);
                emotion3.setImageResource(R.mipmap.ic_detail_emotion_3_normal);
            }
                break;
            case 2: {
                emotion1.setImageResource(R.mipmap.ic_detail_emotion_1_normal);
                emotion2.setImageResource(R.mipmap.ic_detail_emotion_2_selected);
                emotion3.setImageResource(R.mipmap.ic_detail_emotion_3_normal);
            }
                break;
            case 3: {
                emotion1.setImageResource(R.mipmap.ic_detail_emotion_1_normal);
                emotion2.setImageResource(R.mipmap.ic_detail_emotion_2_normal);
                emotion3.setImageResource(R.mipmap.ic_detail_emotion_3_selected);
            }
                break;
            case 4: {
                emotion1.setImageResource(R.mipmap.ic_detail_emotion_1_normal);
                emotion2.setImageResource(R.mipmap.ic_detail_emotion_2_normal);
                emotion3.setImageResource(R.mipmap.ic_detail_emotion_3_normal);
                emotion4.setImageResource(R.mipmap.ic_detail_emotion_4_selected);
                return;
            }
            default: {
                emotion1.setImageResource(R.mipmap.ic_detail_emotion_1_normal);
                emotion2.setImageResource(R.mipmap.ic_detail_emotion_2_normal);
                emotion3.setImageResource(R.mipmap.ic_detail_emotion_3_normal);
            }
        }
        emotion4.setImageResource(R.mipmap.ic_detail_emotion_4_normal);
    }

    //state 0未选择 1选择第一个 2选择第二个 3选择第三个 4选择第四个
    @OnClick({R.id.detail_comment_emotion_1, R.id.detail_comment_emotion_2,
            R.id.detail_comment_emotion_3, R.id.detail_comment_emotion_4})
    public void thumb(View view) {
        // One choice only: once a state is set, taps on any emotion are ignored.
        if (thumbState != 0) {
            return;
        }
        if (commentListener != null) {
            // If the id matches none of the four icons, state stays 0, so setThumb(0) paints all
            // icons normal and the listener receives 0.
            int state = 0;
            switch (view.getId()) {
                case R.id.detail_comment_emotion_1: {
                    state = 1;
                    emotion1.setImageResource(R.mipmap.ic_detail_emotion_1_selected);
                }
                break;
                case R.id.detail_comment_emotion_2: {
                    state = 2;
                    emotion1.setImageResource(R.mipmap.ic_detail_emotion_2_selected);
                }
                break;
                case R.id.detail_comment_emotion_3: {
                    state = 3;
                    emotion1.setImageResource(R.mipmap.ic_detail_emotion_3_selected);
                }
                break;
                case R.id.detail_comment_emotion_4: {
                    state = 4;
                    emotion1.setImageResource(R.mipmap.ic_detail_emotion_4_selected);
                }
                break;
            }
            // setThumb repaints all four icons from state, so the final look follows state; the
            // listener is told afterwards.
            setThumb(state);
            commentListener.onThumbSelected(state);
        }
    }

    @OnClick(R.id.detail_share)
    public void share() {
        if (commentListener != null) {
            commentListener.share();
        }
    }

    protected DetailBottomBar() {
        super(null);
    }
}
