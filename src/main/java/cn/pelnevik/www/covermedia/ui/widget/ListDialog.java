/*
 * A dialog that shows a title and a list of items loaded from a string array resource, in a day or
 * night style. The constructor sets the layout, finds the views and applies the theme read from a
 * boolean preference. setItems then builds an adapter and wires item clicks to the given
 * DialogInterface listener. Title text goes to a custom title view through setTitleText or
 * setTitle, and the adapter rereads the same preference for each row it binds.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import com.hongyuan.news.R;

public class ListDialog extends Dialog {

    /**
     * applyTheme uses this context during construction, so it is assigned before initViews runs.
     */
    private Context context;
    private LinearLayout layout;
    private TextView titleView;
    private ListView listView;
    private DialogItemAdapter adapter;

    public ListDialog(@NonNull Context context) {
        super(context, R.style.MyTheme_CustomDialog);
        // Must come before initViews, since findViewById searches the content view.
        setContentView(R.layout.dialog_list);
        this.context = context;
        initViews();
    }

    private void initViews() {
        layout =  findViewById(R.id.layout_background);
        titleView =  findViewById(R.id.dialog_title);
        listView =  findViewById(R.id.list_items);
        applyTheme();
    }

    private void applyTheme() {
        // The preference defaults to false, so the day style applies until night mode is stored.
        final boolean isNight = PreferenceUtil.getBoolean
                (getContext(), context.getString(R.string.preference_theme_is_night), false);
        Drawable divider;
        if (isNight) {
            layout.setBackgroundResource(R.drawable.dialog_bg_night);
            divider = context.getResources().getDrawable(R.drawable.dialog_divider_night);
        } else {
            layout.setBackgroundResource(R.drawable.dialog_bg_day);
            divider = context.getResources().getDrawable(R.drawable.dialog_divider_day);
        }
        // The same drawable serves as the divider between layout children and between list rows.
        layout.setDividerDrawable(divider);
        listView.setDivider(divider);
    }

    /**
     * resId must name a text array. Each call replaces the adapter and the item click handler,
     * which is built with this dialog and the given listener.
     */
    public void setItems(int resId, DialogInterface.OnClickListener listener) {
        CharSequence[] items = context.getResources().getTextArray(resId);
        adapter = new DialogItemAdapter(context, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new DialogItemClickListener(this, listener));
    }

    public void setTitleText(String title) {
        // Null or empty text hides the title view entirely, so it takes no space.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setText("");
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Routes resource titles to the custom title view instead of the window title.
     */
    @Override
    public void setTitle(int titleId) {
        setTitleText(context.getString(titleId));
    }

    private static class DialogItemAdapter extends BaseAdapter {

        private CharSequence[] items;
        private Context context;
        private LayoutInflater inflater;

        public DialogItemAdapter(Context context, CharSequence[] items) {
            this.context = context;
            this.items = items;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // The row count equals the array length, so an empty array shows no rows.
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder holder;
            // A row is inflated only when no recycled view is given; a recycled view brings its
            // holder back from the tag.
            if (convertView == null) {
                holder = new ItemHolder();
                // With a null parent, the layout params of the row's root are not applied.
                convertView = inflater.inflate(R.layout.dialog_list_item, null);
                holder.itemText = convertView.findViewById(R.id.item_text);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            holder.itemText.setText(items[position]);
            // The preference is read for each row, so a row bound after a theme change gets the
            // new style, while the dialog background was set only once in the constructor.
            if (PreferenceUtil.getBoolean(context, context.getString(R.string.preference_theme_is_night), false)) {
                holder.itemText.setBackgroundResource(R.drawable.dialog_button_bg_night);
            } else {
                holder.itemText.setBackgroundResource(R.drawable.dialog_button_bg_day);
            }
            return convertView;
        }
    }

    /**
     * Caches the row's text view so that reused rows skip findViewById.
     */
    private static class ItemHolder {
        public TextView itemText;
    }
}
