/*
 * Lists score tasks in a RecyclerView. Each row shows the task name, a rule line and a button
 * whose look depends on whether today's quota is reached. setData replaces the list, sorts it with
 * ScoreOpIdComparator, and moves a bind-phone task to the end when the logged-in user already has
 * a mobile number. Binding creates a new ScoreTaskClickListener for each row carrying the done
 * flag, so clicks act on the state at bind time. Both setData and binding read LoginManager's
 * login result, so that result must be available when they run.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.ScoreOpEntity;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 积分任务列表Adapter
 */
public class ScoreTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list; setData clears and refills it instead of keeping the caller's
     * list.
     */
    private List<ScoreOpEntity> scoreOps = new ArrayList<>();

    private Context context;

    public ScoreTaskAdapter(Context context) {
        this.context = context;
    }

    /**
     * Builds an outlined rounded-rectangle button background with a 1dp border in the given color
     * and a 14dp corner radius. No fill color is set.
     */
    private GradientDrawable createRoundedBackground(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE); //矩形
        // 设置边框的粗细和颜色
        gradientDrawable.setStroke((int) DensityUtil.dpToPx(1f), color);
        // 设置渐变方向
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setCornerRadius(DensityUtil.dpToPx(14f));
        return gradientDrawable;
    }

    @Override
    public int getItemCount() {
        return scoreOps.size();
    }

    public void setData(List<ScoreOpEntity> ops) {
        // The list is cleared first, so each call fully replaces the earlier data.
        scoreOps.clear();
        // 已绑定手机的任务放到最后
        ScoreOpEntity scoreOpEntity = null;
        for (ScoreOpEntity op : ops) {
            // Only a bind-phone task for a user who already has a mobile is held back. If several
            // match, only the last one is kept and re-added.
            if (op.getAction().equals("bind_phone") &&
                    !TextUtils.isEmpty(LoginManager.getInstance().getLoginResult().mobile)) {
                scoreOpEntity = op;
                continue;
            }
            scoreOps.add(op);
        }
        // Sorting happens before the held-back task is re-added, so it always ends up last
        // whatever the comparator's order.
        Collections.sort(scoreOps, new ScoreOpIdComparator(this));
        if (scoreOpEntity != null) {
            scoreOps.add(scoreOpEntity);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_score_task_layout, parent, false);
        return new ScoreTaskHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ScoreTaskHolder holder = (ScoreTaskHolder) viewHolder;
        // The entity is read by getAdapterPosition(), not by the position argument.
        ScoreOpEntity scoreOp = scoreOps.get(holder.getAdapterPosition());
        Context context = holder.itemView.getContext();

        holder.titleView.setText(scoreOp.getName());

        // Done means the two values are exactly equal. A todayScore of 10 with a quota of 10 is
        // done, but 12 with a quota of 10 still shows the to-do button.
        boolean done = scoreOp.getTodayScore() == scoreOp.getQuota();
        if (done) {
            holder.button.setBackground(createRoundedBackground(Color.parseColor("#a3a3a3")));
            holder.button.setText(context.getString(R.string.score_task_done));
            holder.button.setTextColor(Color.parseColor("#a3a3a3"));
        } else {
            holder.button.setText(context.getString(R.string.score_task_to_do));
            holder.button.setTextColor(Color.parseColor("#ff2564"));
            holder.button.setBackground(createRoundedBackground(Color.parseColor("#ff2564")));
        }
        // A bind-phone task gets a fixed one-time rule text, and a b4 title color only when a
        // mobile is already bound. Other tasks show score, today's score and quota through a
        // format string, with a b1 title color.
        if (scoreOp.getAction().equals("bind_phone")) {
            if (!TextUtils.isEmpty(LoginManager.getInstance().getLoginResult().mobile)) {
                holder.titleView.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b4));
            }
            holder.ruleView.setText("一次+ " + scoreOp.getScore() + " 分");
        } else {
            // The three values are passed as strings, so the format resource needs string
            // placeholders in this order.
            holder.ruleView.setText(String.format(context.getString(R.string.score_task_rule_of_op), scoreOp.getScore() + "", scoreOp.getTodayScore() + "", scoreOp.getQuota() + ""));
            holder.titleView.setTextColor(ThemeColorUtil.getThemeColor(context, R.attr.b1));
        }

        // A new listener on each bind captures this row's done flag and entity.
        holder.button.setOnClickListener(new ScoreTaskClickListener(this, done, scoreOp, context));
    }

    /**
     * Finds the row's views once, when the holder is created, so binding does not look them up
     * again.
     */
    class ScoreTaskHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView titleView;
        TextView ruleView;
        TextView button;

        public ScoreTaskHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.img_score_task_icon);
            button = itemView.findViewById(R.id.btn_score_task);
            titleView = itemView.findViewById(R.id.txt_score_task_btn);
            ruleView = itemView.findViewById(R.id.txt_score_task_rule);
        }
    }
}
