/*
 * Adapter for a row of sign-in days. Each entry shows a signed or unsigned icon and its one-based
 * day number. The list passed in is used directly.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.ScoreSignEntity;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class ScoreSignRecordAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ScoreSignEntity> items = new ArrayList<>();

    public ScoreSignRecordAdapter2(List<ScoreSignEntity> items) {
        // A null argument keeps the empty default list, so getItemCount returns 0 instead of
        // throwing.
        if (items != null) {
            this.items = items;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SignRecordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_score_sign_record_sub_layout,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SignRecordViewHolder holder = (SignRecordViewHolder) viewHolder;
        // The icon comes from isSign of the entry at the holder's adapter position; signed and
        // unsigned differ only in the image resource.
        if (items.get(holder.getAdapterPosition()).isSign()) {
            holder.signImage.setImageResource(R.mipmap.ic_score_sign_record_signed);
        } else {
            holder.signImage.setImageResource(R.mipmap.ic_score_sign_record_unsign);
        }

        // Day numbers are one-based: position 0 shows "1" and position 6 shows "7". The addition
        // runs first, then the empty string turns the sum into text.
        holder.dayText.setText(i+1+"");
    }


    /**
     * Non-static holder. Both views are looked up once here, so each bind only sets an image and a
     * text.
     */
    class SignRecordViewHolder extends RecyclerView.ViewHolder {

        ImageView signImage;

        TextView dayText;

        public SignRecordViewHolder(View itemView) {
            super(itemView);
            signImage = itemView.findViewById(R.id.item_list_score_sign_record_day_sign);
            dayText = itemView.findViewById(R.id.item_list_score_sign_record_day_num);
        }
    }
}
