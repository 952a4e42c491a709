/*
 * Adapter for one grid page of emotion items: each item's type code picks a row layout, the view
 * holder caches that layout's child views, and each bound view gets an EmotionItemClickListener
 * that reports the item to the adapter's current EmotionSelectListener.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.lib.core.R;
import cn.pelnevik.lib.common.data.entity.EmotionEntity;

public class EmotionGridAdapter extends ListDataAdapter<EmotionEntity>{
    private EmotionSelectListener onEmotionClick;
    private LayoutInflater inflater;
    public EmotionGridAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }
    public void setOnEmotionClick(EmotionSelectListener emotionItemClick) {
        this.onEmotionClick = emotionItemClick;
    }
    public EmotionSelectListener getOnEmotionClick() {
        return this.onEmotionClick;
    }
    @Override
    public int getItemViewType(int position){
        return getDataList().get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        EmotionEntity entity = getDataList().get(position);
        View view = convertView;
        if(convertView == null){
            holder = new ViewHolder();
            // Type 1 uses the text layout, type 4 the gif layout, and every other type, including
            // empty (0) and delete (3), the image layout.
            switch (entity.getType()) {
                case 1 :
                    view = inflater.inflate(R.layout.emotion_item_emoji, null);
                    holder.textView = view.findViewById(R.id.textView_emotion);
                    break;
                case 4 :
                    view = inflater.inflate(R.layout.emotion_item_gif, null);
                    holder.gifView = view.findViewById(R.id.imageView_gif);
                    holder.nameView = view.findViewById(R.id.textView_name);
                    break;
                default :
                    view = inflater.inflate(R.layout.emotion_item_image, null);
                    holder.imageView = view.findViewById(R.id.imageView_emotion);
                    break;
            }
            view.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Type 0 gets the image layout but nothing is bound, so it shows the layout's defaults.
        switch (entity.getType()) {
            case 1 :
                holder.textView.setText(entity.getValue());
                break;
            case 2 :
            case 3 :
                holder.imageView.setImageResource(entity.getRes());
                break;
            case 4 :
                holder.gifView.setImageResource(entity.getRes());
                holder.nameView.setText(entity.getValue());
                break;
        }
        // A fresh listener is set on every bind so a recycled view reports its current entity, not
        // the one it first showed.
        view.setOnClickListener(new EmotionItemClickListener(this, entity));
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 5;
    }
    public static class ViewHolder{
        public TextView textView;
        public ImageView imageView;
        public ImageView gifView;
        public TextView nameView;
    }
}
