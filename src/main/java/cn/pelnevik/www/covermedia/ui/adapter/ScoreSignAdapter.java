/*
 * Lists the sign-in days of a score task. Each row shows its day label and either the signed icon
 * or the unsigned icon with the day's score. setItems replaces the list and refreshes it, and the
 * constructor's context supplies the day-label format string.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.ScoreSignEntity;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class ScoreSignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ScoreSignEntity> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list appear only after
     * another refresh.
     */
    public void setItems(List<ScoreSignEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_score_sign_layout, viewGroup, false);
        return new ScoreSignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder x, int i) {
        ScoreSignViewHolder viewHolder = (ScoreSignViewHolder) x;
        // The entity comes from the holder's adapter position, while the day label below uses the
        // bind index i.
        ScoreSignEntity entity = items.get(viewHolder.getAdapterPosition());
        // A signed day clears the score text; an unsigned day shows its score followed by 分, so a
        // score of 5 gives "5分".
        if(entity.isSign()){
            viewHolder.dayNumText.setText("");
            viewHolder.signImage.setImageResource(R.mipmap.ic_score_signed);
        }else{
            viewHolder.dayNumText.setText(entity.getScore()+"分");
            viewHolder.signImage.setImageResource(R.mipmap.ic_score_unsign);
        }
        // Index 7, the eighth row, gets a fixed label. Every other row formats its day number as i
        // + 1; for example, index 2 gives 3.
        if(i==7){
            viewHolder.dayText.setText("第7天后连续签到");
        }else{
            viewHolder.dayText.setText(String.format(context.getString(R.string.score_task_day_num),i+1+""));
        }

    }

    private Context context;
    public ScoreSignAdapter(Context context){
        this.context = context;
    }

    class ScoreSignViewHolder extends  RecyclerView.ViewHolder{
        TextView dayText;
        TextView dayNumText;
        ImageView signImage;
        public ScoreSignViewHolder(View  dayView){
            super(dayView);
            dayText = dayView.findViewById(R.id.item_list_score_day);
            dayNumText = dayView.findViewById(R.id.item_list_score_day_num);
            signImage = dayView.findViewById(R.id.item_list_score_img_day_sign);
        }
    }
}
