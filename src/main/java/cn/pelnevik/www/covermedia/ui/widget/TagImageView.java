/*
 * Small label image whose picture and visibility are chosen from an integer tag type. A known type
 * shows a matching label drawable. Any other value hides the view.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.hongyuan.news.R;

public class TagImageView extends ImageView {
    public void setTagType(int tag_type) {
        // The content description is set to the decimal text of the value, including for
        // unrecognised values that end up hidden.
        setContentDescription("" + tag_type);
        // Only 1 and 6 through 16 are recognised. For example, setTagType(6) shows the live label,
        // while setTagType(3) or 0 sets GONE, so the view takes no layout space and its previous
        // image is left in place.
        switch (tag_type) {
            case 1:
                setVisibility(VISIBLE);
                setImageResource(R.mipmap.ic_label_subject);
                return;
            case 6:
                setVisibility(VISIBLE);
                setImageResource(R.mipmap.ic_label_live);
                return;
            case 7:
                setVisibility(VISIBLE);
                setImageResource(R.mipmap.ic_label_live_over);
                return;
            case 8:
                setVisibility(VISIBLE);
                setImageResource(R.mipmap.ic_label_vr);
                return;
            case 9:
                setVisibility(VISIBLE);
                setImageResource(R.mipmap.ic_label_activity);
                return;
            case 10:
                setVisibility(VISIBLE);
                setImageResource(R.mipmap.ic_label_ad);
                return;
            case 11:
                setVisibility(VISIBLE);
                setImageResource(R.mipmap.ic_label_local);
                return;
            case 12:
                setVisibility(VISIBLE);
                setImageResource(R.mipmap.ic_label_top);
                return;
            case 13:
                setVisibility(VISIBLE);
                setImageResource(R.mipmap.ic_label_topic);
                return;
            case 14:
                setVisibility(VISIBLE);
                setImageResource(R.mipmap.ic_label_special);
                return;
            case 15:
                setVisibility(VISIBLE);
                setImageResource(R.mipmap.ic_label_unique);
                return;
            case 16:
                setVisibility(VISIBLE);
                setImageResource(R.mipmap.ic_label_live_preview);
                return;
            default:
                setVisibility(GONE);
                return;
        }
    }

    public TagImageView(Context context) {
        super(context);
    }

    public TagImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TagImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
