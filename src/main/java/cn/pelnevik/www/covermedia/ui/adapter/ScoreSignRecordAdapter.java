/*
 * Shows sign-in records grouped by month. Each row takes a key from dayMap in insertion order,
 * labels it with the key plus 月, and fills a nested five-column grid with that key's entries
 * through a second adapter.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.ScoreSignEntity;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class ScoreSignRecordAdapter  extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The row count comes from this map's size, while positions are resolved through dayKeys, so
     * both must describe the same keys.
     */
    private LinkedHashMap<String,List<ScoreSignEntity>> dayMap = new LinkedHashMap<>();
    private List<String> dayKeys = new ArrayList<>();
    @Override
    public int getItemCount() {
        return dayMap.size();
    }
    public ScoreSignRecordAdapter(LinkedHashMap<String,List<ScoreSignEntity>> dayMap) {
        setData(dayMap);
    }

    /**
     * A null map leaves the current map and keys untouched. Otherwise the map's keys are appended
     * to dayKeys in iteration order, which for a LinkedHashMap is insertion order, and the map is
     * kept by reference.
     */
    public void setData(LinkedHashMap<String,List<ScoreSignEntity>> dayMap){
        if(dayMap!=null){
            Set<String> keys = dayMap.keySet();
            for (String key:keys) {
                dayKeys.add(key);
            }
            this.dayMap = dayMap;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_score_sign_record_layout, viewGroup, false);
        return new SignRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder x, int i) {
        SignRecordViewHolder viewHolder =(SignRecordViewHolder)x;
        String key = dayKeys.get(viewHolder.getAdapterPosition());
        List<ScoreSignEntity> signList = dayMap.get(key);
        viewHolder.monthText.setText(key+"月");
        // Each bind creates a new five-column grid manager and a new nested adapter for that
        // month's list, so a recycled row never keeps an earlier month's entries.
        viewHolder.dayRecycler.setLayoutManager(new GridLayoutManager(x.itemView.getContext(),5));
        ScoreSignRecordAdapter2 adapter2 =new ScoreSignRecordAdapter2(signList);
        viewHolder.dayRecycler.setAdapter(adapter2);
    }

    class SignRecordViewHolder extends  RecyclerView.ViewHolder{
        TextView monthText;
        RecyclerView dayRecycler;
        public SignRecordViewHolder(View  monthView){
            super(monthView);
            monthText = monthView.findViewById(R.id.item_list_score_sign_record_m);
            dayRecycler =  monthView.findViewById(R.id.recycler_sign_record);
        }
    }
}
