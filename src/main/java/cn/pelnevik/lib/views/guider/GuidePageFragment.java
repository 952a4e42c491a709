/*
 * Shows one page of a guide: an image and, on request, a bottom button bar. newInstance stores the
 * flag, image id and button arguments straight into fields, and initView later reads them to fill
 * the inflated layout. The button bar's margin, backgrounds and click listeners come from a
 * positional Object array. Each entry is applied only when the array is long enough, so a shorter
 * array leaves the later buttons at their layout defaults.
 */
package cn.pelnevik.lib.views.guider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import app.lib.res.ids.base.BasePageFragment;

public class GuidePageFragment extends BasePageFragment
{

    /**
     * args is kept as given. When showButtons is true, initView casts its entries by position, so
     * an entry of the wrong type fails with a ClassCastException when the view is built.
     */
    public static GuidePageFragment newInstance(boolean showButtons, int imageResID, Object... args)
    {
            GuidePageFragment fragment = new GuidePageFragment();
            fragment.showButtons = showButtons;
            fragment.imageResId = imageResID;
            fragment.buttonArgs = args;
            return fragment;
    }

    protected void bindView(View view)
    {
    }

    protected int getLayoutResId()
    {
        return LayoutIds.lib_fragment_guide;
    }

    public String getPageTitle()
    {
        return "";
    }

    public void handleBundle(Bundle bundle)
    {
        super.handleBundle(bundle);
    }

    public void initView(View view)
    {
        super.initView(view);
        contentImage = view.findViewById(ViewIds.lib_content_img);
        // The constructor sets imageResId to -1, so a page made directly or given a non-positive
        // id keeps the layout's own image.
        if(imageResId > 0)
            contentImage.setImageResource(imageResId);
        if(showButtons)
        {
            // buttonArgs: bottom margin, main button background, main button listener,
            // robot button background, robot button listener
            buttonContainer = view.findViewById(ViewIds.lib_btn_container);
            View mainButtonView = LayoutInflater.from(getContext()).inflate(LayoutIds.lib_vw_guide_to_main_btn, buttonContainer);
            // Example: args {48, bg, listener} set a 48 px bottom margin, give the main button a
            // background and a click handler, and hide the robot button.
            if(buttonArgs.length > 0)
            {
                android.widget.FrameLayout.LayoutParams lp = (android.widget.FrameLayout.LayoutParams)buttonContainer.getLayoutParams();
                // Falls back to full-width, wrap-content params when the container has none yet.
                if(lp == null)
                    lp = new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, ((Integer)buttonArgs[0]).intValue());
                buttonContainer.setLayoutParams(lp);
            }
            TextView goMainButton = mainButtonView.findViewById(ViewIds.lib_go_main_btn);
            if(buttonArgs.length > 1)
                goMainButton.setBackgroundResource(((Integer)buttonArgs[1]).intValue());
            if(buttonArgs.length > 2)
                goMainButton.setOnClickListener((android.view.View.OnClickListener)buttonArgs[2]);
            TextView goRobotButton = mainButtonView.findViewById(ViewIds.lib_go_robot_btn);
            // The robot button appears only when a fourth entry is given; otherwise GONE removes
            // it from the layout.
            if(buttonArgs.length > 3)
            {
                goRobotButton.setVisibility(View.VISIBLE);
                goRobotButton.setBackgroundResource(((Integer)buttonArgs[3]).intValue());
            } else
            {
                goRobotButton.setVisibility(View.GONE);
            }
            if(buttonArgs.length > 4)
                goRobotButton.setOnClickListener((android.view.View.OnClickListener)buttonArgs[4]);
        }
    }

    public android.view.View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        return super.onCreateView(layoutinflater, viewgroup, bundle);
    }

    public GuidePageFragment()
    {
        showButtons = false;
        imageResId = -1;
    }

    private Object buttonArgs[];
    ImageView contentImage;
    LinearLayout buttonContainer;
    int imageResId;
    boolean showButtons;
}
