/*
 * Lets the user pick interests from tags fetched from the server and send the choice back.
 * getInterestFromServer clears the container and posts getDataInterest, handing the activity to
 * ChooseInterestCallback. layoutInterestViews places one TextView per item at scaled design
 * coordinates, and each flies in from the container centre. A tap on a tag goes to
 * ChooseInterestItemClickListener along with its InterestItemParams, which carry the slot colour,
 * the default colour and the backgrounds. setInterestToServer joins the texts in interests with
 * commas and posts setDataInterest after showing a progress view.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.graphics.Point;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.FeedbackTypeEntity;
import cn.pelnevik.www.covermedia.data.entity.FeedbackTypeListEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.DensityUtil;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseIntrerestActivity extends BaseActivity {



    @OnClick({R.id.back_btn})
    public void back() {
        onBackPressed();
    }

    @BindView(R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.submit_interest_btn)
    TextView mSubmitBtn;
    
    /**
     * Its entries are the ones setInterestToServer joins and submits.
     */
    List<FeedbackTypeEntity> interests;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_interest;
    }

    @Override
    protected void initViews() {
        super.initViews();
        getInterestFromServer();
    }

    @OnClick({R.id.change_interest_btn})
    public void getInterestFromServer() {
        // Old tag views are removed before the request, so a reload starts from an empty
        // container.
        mContainer.removeAllViews();
        // On the first load the list is still null, so the submit button keeps its layout state.
        // On later loads the old picks are cleared and submit is disabled.
        if (interests != null) {
            interests.clear();
            mSubmitBtn.setEnabled(false);
        }
        // The request carries no parameters.
        HttpManager.getInstance().postData("getDataInterest", new HashMap<>(), FeedbackTypeListEntity.class, new ChooseInterestCallback(this));
    }

    /**
     * left, top 坐标，基于 1080*1920 设计稿，按实际容器尺寸等比换算
     */
    private int[][] positions = {
            {365, 306},
            {237, 476},
            {638, 445},
            {160, 676},
            {555, 622},
            {370, 825},
            {226, 1006},
            {700, 964},
            {120, 1286},
            {470, 1186}};

    /**
     * Eleven entries: indexes 0 to 9 pair with the ten rows of positions, and the last entry is
     * the default colour; drawableResIds uses the same order.
     */
    private int[] colorResIds = {
            R.color.choose_interest_color_1,
            R.color.choose_interest_color_2,
            R.color.choose_interest_color_3,
            R.color.choose_interest_color_4,
            R.color.choose_interest_color_5,
            R.color.choose_interest_color_2,
            R.color.choose_interest_color_5,
            R.color.choose_interest_color_4,
            R.color.choose_interest_color_3,
            R.color.choose_interest_color_1,
            R.color.choose_interest_color_default,
    };

    /**
     * Parallel to colorResIds; its last entry is the background every tag starts with.
     */
    private int[] drawableResIds = {
            R.drawable.choose_interest_drawable_1,
            R.drawable.choose_interest_drawable_2,
            R.drawable.choose_interest_drawable_3,
            R.drawable.choose_interest_drawable_4,
            R.drawable.choose_interest_drawable_5,
            R.drawable.choose_interest_drawable_2,
            R.drawable.choose_interest_drawable_5,
            R.drawable.choose_interest_drawable_4,
            R.drawable.choose_interest_drawable_3,
            R.drawable.choose_interest_drawable_1,
            R.drawable.choose_interest_drawable_default,
    };

    //必须在ui线程中处理
    final void layoutInterestViews(List<FeedbackTypeEntity> data) {
        // The measured sizes are zero until the container has been laid out. In that case every
        // tag gets margins of 0 and a fly-in offset of 0.
        int containerWidth = mContainer.getMeasuredWidth();
        int containerHeight = mContainer.getMeasuredHeight();
        Point containerCenterPoint = new Point(containerWidth / 2, containerHeight / 2);

        int index = 0;
        // index also selects the row of positions, which has ten rows, so data may hold at most
        // ten items.
        for (FeedbackTypeEntity item : data) {
            InterestItemParams params = new InterestItemParams();
            // Scales the design coordinate to the real container. For example, row 0 in a 540 by
            // 960 container gives 365*540/1080 = 182 left and 306*960/1920 = 153 top; integer
            // division truncates.
            params.leftMargin = positions[index][0] * containerWidth / 1080;
            params.topMargin = positions[index][1] * containerHeight / 1920;
            // Each tag starts offset back at the container centre and ends at its own margins. For
            // example, centre x 270 minus left 182 gives a start delta x of 88.
            params.animation = new TranslateAnimation(containerCenterPoint.x - params.leftMargin, 0, containerCenterPoint.y - params.topMargin, 0);

            // Indexing drawableResIds with colorResIds.length - 1 works because both arrays have
            // eleven entries.
            params.defaultBackground = drawableResIds[colorResIds.length - 1];
            params.background = drawableResIds[index];

            params.textColor = colorResIds[index];
            params.defaultTextColor = colorResIds[colorResIds.length - 1];

            TextView interestView = new TextView(ChooseIntrerestActivity.this);
            // A new TextView has no layout params yet, so the fallback creates WRAP_CONTENT
            // params; the size lines below then overwrite width and height.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) interestView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.leftMargin = params.leftMargin;
            layoutParams.topMargin = params.topMargin;
            // Slots 5 and 6 get a larger 101 by 32 dp box with 17 sp text; the others use 85 by 27
            // dp with 16 sp.
            if (index == 5 || index == 6) {
                params.textSize = 17;
                layoutParams.width = (int) DensityUtil.dpToPx(101);
                layoutParams.height = (int) DensityUtil.dpToPx(32);
            } else {
                params.textSize = 16;
                layoutParams.width = (int) DensityUtil.dpToPx(85);
                layoutParams.height = (int) DensityUtil.dpToPx(27);
            }
            interestView.setLayoutParams(layoutParams);
            interestView.setGravity(Gravity.CENTER);
            interestView.setTextSize(params.textSize);
            interestView.setText(item.getText());
            // The text starts in the slot's own colour, while the background starts as the shared
            // default drawable.
            interestView.setTextColor(getResources().getColor(params.textColor));
            interestView.setBackgroundResource(params.defaultBackground);
            // The listener gets the item, its view and its params, so it has everything for this
            // one tag.
            interestView.setOnClickListener(new ChooseInterestItemClickListener(ChooseIntrerestActivity.this, item, interestView, params));
            interestView.setAnimation(params.animation);
            // The duration is set after setAnimation and before start, so the 300 ms applies to
            // this run.
            params.animation.setDuration(300);
            mContainer.addView(interestView);
            params.animation.start();
            index++;
        }
    }

    /**
     * Items A and B build "A,B," and "A,B" is sent. The list must be non-empty: with no items
     * lastIndexOf returns -1 and substring throws.
     */
    @OnClick({R.id.submit_interest_btn})
    void setInterestToServer() {
        Map<String, Object> params = new HashMap<>();
        StringBuilder paramBuilder = new StringBuilder();
        for (FeedbackTypeEntity item: interests) {
            paramBuilder.append(item.getText()).append(",");
        }
        params.put("interest", paramBuilder.substring(0, paramBuilder.lastIndexOf(",")));
        // The progress view is skipped while the activity is finishing, but the request is sent
        // either way.
        if (!isFinishing()) {
            StateViewManager.getInstance().showProgressView(ChooseIntrerestActivity.this);
        }
        HttpManager.getInstance().postData("setDataInterest", params, Object.class, new ChooseInterestResultCallback(this));
    }

    /**
     * Holds the geometry and look of one tag, built in layoutInterestViews and handed to that
     * tag's click listener. The private constructor can still be called from the enclosing
     * activity.
     */
    class InterestItemParams {
        int leftMargin;
        int topMargin;
        int textColor;
        int defaultTextColor;
        int background;
        int defaultBackground;
        Animation animation;
        float textSize;

        private InterestItemParams() {}
    }
}
