/*
 * Shows one guide image and, optionally, buttons that leave the guide. newInstance stores the
 * image and button arguments both in fields and in the arguments Bundle. initView restores them
 * from the Bundle when the fields are empty, loads the image and inflates the button row.
 * jumpToMain either closes an activity that was opened only to show the guide, or starts
 * ContainerActivity, finishes the host and marks the guide as seen.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.util.GuideStateUtil;

import com.hongyuan.news.R;

public class GuideFragment extends BaseFragment {
    @BindView(R.id.content_img)
    ImageView contentImg;
    @BindView(R.id.btn_container)
    ViewGroup btnContainer;
    /**
     * -1 means no image resource has been given; restoreArgs reads the Bundle with the same
     * default.
     */
    int imageResId = -1;
    boolean showButtons;
    /**
     * Index 0 and index 1 hold button background resource ids, and index 2 may hold a click
     * listener. Only the first two ids are written to the Bundle.
     */
    private Object[] buttonArgs;

    public static GuideFragment newInstance(boolean showButtons, int imageId, Object... buttonArgs) {
        GuideFragment fragment = new GuideFragment();
        fragment.showButtons = showButtons;
        fragment.imageResId = imageId;
        fragment.buttonArgs = buttonArgs;
        Bundle args = new Bundle();
        args.putBoolean("show_buttons", showButtons);
        args.putInt("image_res_id", imageId);
        if (showButtons) {
            // At most two entries are copied, and each must be an Integer or the cast throws. For
            // example, three args keep only the two ids and drop the listener from the Bundle.
            int[] resIds = new int[Math.min(buttonArgs.length, 2)];
            for (int i = 0; i < resIds.length; i++) resIds[i] = (int) buttonArgs[i];
            args.putIntArray("button_res_ids", resIds);
        }
        fragment.setArguments(args);
        return fragment;
    }

    private void restoreArgs(Bundle args) {
        showButtons = args.getBoolean("show_buttons");
        imageResId = args.getInt("image_res_id", -1);
        int[] resIds = args.getIntArray("button_res_ids");
        // When the id array is missing, buttonArgs becomes empty, so initView's length checks
        // apply no button backgrounds.
        buttonArgs = new Object[resIds == null ? 0 : resIds.length];
        for (int i = 0; i < buttonArgs.length; i++) buttonArgs[i] = resIds[i];
    }

    final void jumpToMain() {
        try {
            // When is_only_show is set, the method only finishes the activity and returns, so it
            // neither starts the main screen nor writes the guided flag. Errors while reading the
            // intent are printed, and the normal path follows.
            if (getActivity().getIntent().getBooleanExtra("is_only_show", false)) {
                getActivity().finish();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getContext().startActivity(new Intent(getContext(), ContainerActivity.class));
        // The host is finished only when the context is a BaseActivity; otherwise it stays open
        // after ContainerActivity starts.
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).finish();
        }
        // The guided state is marked only on the normal path, after the main screen has been
        // started.
        GuideStateUtil.markGuided(getContext());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_guide;
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // A null buttonArgs means this instance was not filled by newInstance, for example after
        // the fragment was recreated, so the values come from the arguments Bundle.
        if (buttonArgs == null && getArguments() != null) {
            restoreArgs(getArguments());
        }
        ImageLoader.getInstance().loadOriginalSizeImage(getContext(), imageResId, contentImg);

        if (showButtons) {
            // Because a root is given, inflate attaches the layout to btnContainer and returns
            // that container, and findViewById then searches it.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.vw_guide_to_main_btn, btnContainer);

            TextView goMain = v.findViewById(R.id.go_main_btn);
            // Without a first id, the main button keeps its layout background and gets no click
            // listener.
            if (buttonArgs.length > 0) {
                goMain.setBackgroundResource((int) buttonArgs[0]);
                goMain.setOnClickListener(new GuideNextClickListener(this));
            }

            TextView goRobot = v.findViewById(R.id.go_robot_btn);
            if (buttonArgs.length > 1) {
                goRobot.setVisibility(View.VISIBLE);
                goRobot.setBackgroundResource((int) buttonArgs[1]);
            } else goRobot.setVisibility(View.GONE);
            // Index 2 exists only when newInstance's fields were kept, and it must be a
            // View.OnClickListener; otherwise GuideFragmentClickListener is used. The listener is
            // set even when the button is hidden.
            goRobot.setOnClickListener(buttonArgs.length > 2 ? (View.OnClickListener) buttonArgs[2] :
                    new GuideFragmentClickListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
