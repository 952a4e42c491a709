/*
 * Shows a rating from 0 to 5 as five star images inflated from a layout, each set full or empty.
 * The string overload parses the score and delegates to the int one; any value it cannot parse or
 * that lies outside 0 to 5 leaves the images as they were.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.pelnevik.www.covermedia.util.LogUtil;

import com.hongyuan.news.R;

public class StarView extends LinearLayout {

    /**
     * setStar dereferences all five, so the layout must contain each of the five ids.
     */
    private ImageView starImages1, starImages2, starImages3, starImages4, starImages5;

    public StarView(Context context) {
        super(context);
        initViews();
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    private void initViews() {
        // With attachToRoot true the inflated views become children of this view, and rootView is
        // this view itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.robot_stars, this, true);
        starImages1 = rootView.findViewById(R.id.image1);
        starImages2 = rootView.findViewById(R.id.image2);
        starImages3 = rootView.findViewById(R.id.image3);
        starImages4 = rootView.findViewById(R.id.image4);
        starImages5 = rootView.findViewById(R.id.image5);
    }

    public void setStar(String score) {
        try {
            // Integer.parseInt rejects null, blanks and surrounding spaces with a
            // NumberFormatException, which is only logged.
            int scoreInt = Integer.parseInt(score);
            setStar(scoreInt);
        } catch (NumberFormatException e) {
            LogUtil.logError("星星 解析string失败");
        }
    }

    public void setStar(int score) {
        // Cases 0 to 4 set the first four images and break to the shared line below that empties
        // the fifth; case 5 fills all five and returns early. For a score of 3, images 1 to 3 are
        // full and 4 and 5 empty.
        switch (score) {
            case 0:
                starImages1.setImageResource(R.mipmap.icon_robot_star_empty);
                starImages2.setImageResource(R.mipmap.icon_robot_star_empty);
                starImages3.setImageResource(R.mipmap.icon_robot_star_empty);
                starImages4.setImageResource(R.mipmap.icon_robot_star_empty);
                break;
            case 1:
                starImages1.setImageResource(R.mipmap.icon_robot_star_full);
                starImages2.setImageResource(R.mipmap.icon_robot_star_empty);
                starImages3.setImageResource(R.mipmap.icon_robot_star_empty);
                starImages4.setImageResource(R.mipmap.icon_robot_star_empty);
                break;
            case 2:
                starImages1.setImageResource(R.mipmap.icon_robot_star_full);
                starImages2.setImageResource(R.mipmap.icon_robot_star_full);
                starImages3.setImageResource(R.mipmap.icon_robot_star_empty);
                starImages4.setImageResource(R.mipmap.icon_robot_star_empty);
                break;
            case 3:
                starImages1.setImageResource(R.mipmap.icon_robot_star_full);
                starImages2.setImageResource(R.mipmap.icon_robot_star_full);
                starImages3.setImageResource(R.mipmap.icon_robot_star_full);
                starImages4.setImageResource(R.mipmap.icon_robot_star_empty);
                break;
            case 4:
                starImages1.setImageResource(R.mipmap.icon_robot_star_full);
                starImages2.setImageResource(R.mipmap.icon_robot_star_full);
                starImages3.setImageResource(R.mipmap.icon_robot_star_full);
                starImages4.setImageResource(R.mipmap.icon_robot_star_full);
                break;
            case 5:
                starImages1.setImageResource(R.mipmap.icon_robot_star_full);
                starImages2.setImageResource(R.mipmap.icon_robot_star_full);
                starImages3.setImageResource(R.mipmap.icon_robot_star_full);
                starImages4.setImageResource(R.mipmap.icon_robot_star_full);
                starImages5.setImageResource(R.mipmap.icon_robot_star_full);
                return;
            default:
                // A negative score or one above 5 changes nothing.
                return;
        }
        // Reached only from cases 0 to 4.
        starImages5.setImageResource(R.mipmap.icon_robot_star_empty);
    }


}
