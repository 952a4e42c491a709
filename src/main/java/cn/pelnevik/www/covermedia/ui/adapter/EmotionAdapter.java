/*
 * Fills a list view with emotion entries, choosing one of three row layouts from each entry's type
 * and giving each row a click handler. Rows are recycled through a view holder kept in the view's
 * tag. The type reported to the list is the entry's own type, so the list hands back a recycled
 * view that was built for the same type. Each row's click handler gets this adapter, the entry and
 * its position, and the listener set through setListener is exposed again through getListener.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.listener.EmotionClickListener;
import cn.pelnevik.www.covermedia.data.entity.EmotionEntity;

import com.hongyuan.news.R;

public class EmotionAdapter extends BaseListAdapter<EmotionEntity> {
    private EmotionClickListener listener;
    private LayoutInflater inflater;

    public EmotionAdapter(Context context) {
        super(context);
        // The inflater is looked up once here so getView does not repeat the lookup for every row.
        inflater = LayoutInflater.from(context);
    }

    public void setListener(EmotionClickListener listener) {
        this.listener = listener;
    }

    public EmotionClickListener getListener() {
        return listener;
    }

    @Override
    public int getViewTypeCount() {
        // Types 1 to 4 get their own handling below; any other type value takes the default image
        // layout.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).getType();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        EmotionEntity entity = getItems().get(position);
        View view;
        EmotionViewHolder holder;
        // Only a fresh view needs inflating and child lookups. Views are inflated with a null
        // parent, so layout params on the item root are not applied.
        if (convertView == null) {
            holder = new EmotionViewHolder();
            // 初始化视图
            switch (entity.getType()) {
                case 1:
                    view = inflater.inflate(R.layout.emotion_item_emoji, null);
                    holder.emojiText = (TextView) view.findViewById(R.id.textView_emotion);
                    break;
                case 2:
                // Types 2 and 3 share the static image layout; type 4 is the GIF layout with a
                // name label.
                case 3:
                    view = inflater.inflate(R.layout.emotion_item_image, null);
                    holder.imageView = (ImageView) view.findViewById(R.id.imageView_emotion);
                    break;
                case 4:
                    view = inflater.inflate(R.layout.emotion_item_gif, null);
                    holder.nameText = (TextView) view.findViewById(R.id.textView_name);
                    holder.gifView = (ImageView) view.findViewById(R.id.imageView_gif);
                    break;
                default:
                    view = inflater.inflate(R.layout.emotion_item_image, null);
                    holder.imageView = (ImageView) view.findViewById(R.id.imageView_emotion);
                    break;
            }
            // The holder is stored in the tag so the else branch can reuse it without
            // findViewById.
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (EmotionViewHolder) view.getTag();
        }
        // 设置数据
        switch (entity.getType()) {
            case 1:
                holder.emojiText.setText(entity.getValue());
                break;
            case 2:
            case 3:
                holder.imageView.setImageResource(entity.getRes());
                break;
            case 4:
                holder.gifView.setImageResource(entity.getRes());
                holder.nameText.setText(entity.getValue());
                break;
            default:
                break;
        }
        // The name is fully qualified because the simple name EmotionClickListener refers to the
        // imported listener interface. A new handler is set on every bind so it carries this entry
        // and position, not those of the row the view came from.
        view.setOnClickListener(new cn.pelnevik.www.covermedia.ui.adapter.EmotionClickListener(this, entity, position));
        return view;
    }

    /**
     * Caches the child views of one row; only the fields filled for that row's type are non-null.
     */
    public static class EmotionViewHolder {
        public TextView emojiText;

        public TextView nameText;

        public ImageView imageView;

        public ImageView gifView;
    }
}
