/*
 * Shows a label icon chosen by a numeric label type, placing the icon to the left of the text and
 * hiding the view for types without an icon.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.hongyuan.news.R;

public class BannerLabelView extends TextView {
    public BannerLabelView(Context context) {
        super(context);
    }

    public BannerLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Types 1 and 6 through 16 make the view visible and set a matching icon; for example type 7
     * shows ic_label_live_over. Any other value, such as 0, 2 to 5 or 17, hides the view and
     * returns early, leaving the previous drawable in place.
     */
    public void setLabelType(int labelType) {
        // -1 never reaches the drawable call, since every path that gets there assigns a real
        // resource id first.
        int labelDrawableID = -1;
        switch (labelType) {
            case 1: {
                setVisibility(View.VISIBLE);
                labelDrawableID = R.mipmap.ic_label_subject;
                break;
            }
            case 6: {
                setVisibility(View.VISIBLE);
                labelDrawableID = R.mipmap.ic_label_live;
                break;
            }
            case 7: {
                setVisibility(View.VISIBLE);
                labelDrawableID = R.mipmap.ic_label_live_over;
                break;
            }
            case 8: {
                setVisibility(View.VISIBLE);
                labelDrawableID = R.mipmap.ic_label_vr;
                break;
            }
            case 9: {
                setVisibility(View.VISIBLE);
                labelDrawableID = R.mipmap.ic_label_activity;
                break;
            }
            case 10: {
                setVisibility(View.VISIBLE);
                labelDrawableID = R.mipmap.ic_label_ad;
                break;
            }
            case 11: {
                setVisibility(View.VISIBLE);
                labelDrawableID = R.mipmap.ic_label_local;
                break;
            }
            case 12: {
                setVisibility(View.VISIBLE);
                labelDrawableID = R.mipmap.ic_label_top;
                break;
            }
            case 13: {
                setVisibility(View.VISIBLE);
                labelDrawableID = R.mipmap.ic_label_topic;
                break;
            }
            case 14: {
                setVisibility(View.VISIBLE);
                labelDrawableID = R.mipmap.ic_label_special;
                break;
            }
            case 15: {
                setVisibility(View.VISIBLE);
                labelDrawableID = R.mipmap.ic_label_unique;
                break;
            }
            case 16: {
                setVisibility(View.VISIBLE);
                labelDrawableID = R.mipmap.ic_label_live_preview;
                break;
            }
            default: {
                setVisibility(View.GONE);
                return;
            }
        }
        // Sets only the left drawable, sized to its intrinsic bounds; the text itself stays
        // unchanged.
        setCompoundDrawablesWithIntrinsicBounds(labelDrawableID, 0, 0, 0);
    }
}
