/*
 * Builds the search page's suggestion screen as an outer list of titled sections (history, hot
 * keywords, hot topics, hot events), each holding its own inner grid of keyword cells. setKeywords
 * stores the four lists, trims history and hot keywords to four entries unless their expanded flag
 * is set, and rebuilds displayList with the title of each non-empty section in that fixed order.
 * onBindViewHolder finds a section by comparing its title with string resources, then gives it a
 * KeywordAdapter and a layout manager. GridItemDecoration draws the dividers between keyword
 * cells.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户在新闻搜索页面的的热点搜索词列表Adapter
 */

public class SearchHotwordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Full lists as passed to setKeywords; history and hotWords stay whole so limitHistory and
     * limitHotWords can apply the expand state again.
     */
    List<String> history;
    List<String> hotWords;
    private List<String> hotEvents = new ArrayList<>();
    private List<String> hotTopics;
    /**
     * Section titles in display order; its size is the outer item count, and the title at each
     * position picks which section is bound there.
     */
    List<String> displayList = new ArrayList<>();
    Context context;
    List<String> displayHistory;
    private List<String> displayHotWords;

    /**
     * While false, the matching section shows at most four keywords, and the title arrow shows the
     * collapsed icon.
     */
    boolean historyExpanded = false;
    boolean hotExpanded = false;

    public SearchHotwordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_hotword_layout, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        // A new two-column layout manager is set on every bind; the topic and event branches
        // replace it with a single column.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        viewHolder.recyclerView.setLayoutManager(manager);
        // Title icon and the more view's text, visibility and icon are cleared first, because
        // outer holders are recycled between sections and each branch sets only what its own
        // section needs.
        viewHolder.titleView.setCompoundDrawables(null, null, null, null);
        viewHolder.moreView.setVisibility(View.GONE);
        viewHolder.moreView.setText("");
        viewHolder.moreView.setCompoundDrawables(null, null, null, null);
        //绑定标题
        String item = displayList.get(position);
        viewHolder.titleView.setText(item);
        if (item.equals(context.getString(R.string.history_keyword))) {
            KeywordAdapter adapter = new KeywordAdapter(displayHistory, item);
            viewHolder.recyclerView.setAdapter(adapter);
            //需要显示清除全部历史记录按钮
            viewHolder.moreView.setVisibility(View.VISIBLE);
            viewHolder.moreView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_search_delete, 0, 0, 0);
            //超过4条的话标题处需要添加箭头按钮
            if (history.size() > 4) {
                viewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, historyExpanded ? R.mipmap.ic_search_arrow_down : R.mipmap.ic_search_arrow_up, 0);
            }

        } else if (item.equals(context.getString(R.string.hot_keyword))) {
            KeywordAdapter adapter = new KeywordAdapter(displayHotWords, item);
            viewHolder.recyclerView.setAdapter(adapter);
            //超过4条的话标题处需要添加箭头按钮
            if (hotWords.size() > 4) {
                viewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, hotExpanded ? R.mipmap.ic_search_arrow_down : R.mipmap.ic_search_arrow_up, 0);
            }
        } else if (item.equals(context.getString(R.string.hot_topic))) {
            // Hot topics are never trimmed; each entry is a JSON string that KeywordAdapter
            // parses.
            KeywordAdapter adapter = new KeywordAdapter(hotTopics, item);
            viewHolder.recyclerView.setAdapter(adapter);
            //需要显示查看更多
            viewHolder.moreView.setVisibility(View.VISIBLE);
            viewHolder.moreView.setText("更多");
            manager = new GridLayoutManager(context, 1);
            viewHolder.recyclerView.setLayoutManager(manager);
        }else if (item.equals(context.getString(R.string.hot_event))){
            KeywordAdapter adapter = new KeywordAdapter(hotEvents,item);
            viewHolder.recyclerView.setAdapter(adapter);
            manager = new GridLayoutManager(context, 1);
            viewHolder.recyclerView.setLayoutManager(manager);
        }

        // Both listeners are set for every section, including hot events, whose more view stays
        // hidden.
        viewHolder.moreView.setOnClickListener(new SearchHistoryClickListener(this,item));

        viewHolder.titleView.setOnClickListener(new SearchKeywordToggleListener(this,item));
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    /**
     * All four lists must be non-null, since isEmpty is called on each. The lists are stored as
     * given, not copied.
     */
    public void setKeywords(List<String> history, List<String> hotWords, List<String> hotEvents, List<String> hotTopics) {
            this.history = history;
            this.hotWords = hotWords;
            this.hotEvents = hotEvents;
            this.hotTopics = hotTopics;
        displayList.clear();
        // limitHistory runs before the title is added, so displayHistory is ready when the section
        // binds; an empty list adds no section at all.
        if (!history.isEmpty()) {
            limitHistory();
            displayList.add(context.getString(R.string.history_keyword));
        }
        if (!hotWords.isEmpty()) {
            limitHotWords();
            displayList.add(context.getString(R.string.hot_keyword));
        }
        if (!hotTopics.isEmpty()) {
            displayList.add(context.getString(R.string.hot_topic));
        }
        if (!hotEvents.isEmpty()){
            displayList.add(context.getString(R.string.hot_event));
        }
        notifyDataSetChanged();
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView titleView, moreView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            titleView = itemView.findViewById(R.id.txt_search_title);
            moreView = itemView.findViewById(R.id.txt_search_more);
            // The decoration is added once, when the holder is created, so rebinding never stacks
            // dividers; it also applies to the single-column topic and event grids.
            recyclerView.addItemDecoration(new GridItemDecoration(context));
        }
    }

    class KeywordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final SearchHotwordAdapter adapter = SearchHotwordAdapter.this;
        /**
         * A null list leaves this empty list in place, so the section shows no cells.
         */
        private List<String> keywords = new ArrayList<>();
        String category = "";
        public KeywordAdapter(List<String> suggestionList, String category) {
            if (suggestionList != null)
                keywords = suggestionList;
            this.category = category;
        }

        @Override
        public int getItemCount() {
            return keywords.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_child_hotword_layout, parent, false);
            return new ListHolderWrapper(this, view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder baseHolder, int position) {
            try {
                TextView recommend = baseHolder.itemView.findViewById(R.id.txt_search_title);
                // The left icon is cleared first because only the topic branch sets one, and cells
                // are recycled.
                recommend.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                String keyword = keywords.get(baseHolder.getAdapterPosition());
                if (category.equals(context.getString(R.string.hot_keyword))) {
                    // Rank example: position 9 gives index "10" of length 2, so the span covers
                    // characters 0 to 3 and colours "10." but not the spaces or the keyword.
                    String index = position + 1 + "";
                    int substringLength = index.length();
                    String text = index + ".  " + keyword;
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
                    // The first three ranks get three red shades; rank four onward uses the
                    // theme's b4 colour.
                    ForegroundColorSpan color = position == 0 ? new ForegroundColorSpan(context.getResources().getColor(R.color.search_hot_word_index_red_1)) :
                            (position == 1 ? new ForegroundColorSpan(context.getResources().getColor(R.color.search_hot_word_index_red_2)) :
                                    (position == 2 ? new ForegroundColorSpan(context.getResources().getColor(R.color.search_hot_word_index_red_3)) : new ForegroundColorSpan(ThemeColorUtil.getThemeColor(context,R.attr.b4))));
                    stringBuilder.setSpan(color, 0, substringLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    recommend.setText(stringBuilder);
                } else if (category.equals(context.getString(R.string.hot_event))){
                    String showText = "# " + keyword;
                    recommend.setText(showText);
                } else if (category.equals(context.getString(R.string.hot_topic))){
                    //热点话题类型返回的值是json
                    Topic topic = GsonHolder.getGson().fromJson(keyword, Topic.class);
                    if (topic != null) {
                        recommend.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_topic_icon,0,0,0);
                        recommend.setText(topic.getTopic_title());
                    }

                }else {
                    recommend.setText(keyword);
                }
                recommend.setOnClickListener(new SearchWordClickListener(this,keyword));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * 对显示列表进行限制
     */
    final void limitHistory() {
        // subList returns a view backed by history, not a copy. Example: seven entries, not
        // expanded, show entries 0 to 3; expanded, or four or fewer entries, show the whole list.
        if (history.size() > 4 && !historyExpanded) {
            displayHistory = history.subList(0, 4);
        } else {
            displayHistory = history;
        }
    }

    final void limitHotWords() {
        // Same rule for hot keywords: five entries with hotExpanded false show entries 0 to 3.
        if (hotWords.size() > 4 && !hotExpanded) {
            displayHotWords = hotWords.subList(0, 4);
        } else {
            displayHotWords = hotWords;
        }
    }

    /**
     * Lays out a two-column grid: every cell gets a gap of dividerHeight below it, and cells at
     * even positions (the left column) also get one to their right. onDraw fills those gaps with
     * the theme's g4 colour.
     */
    class GridItemDecoration extends RecyclerView.ItemDecoration {
        private Context context;
        private Paint paint;
        private int dividerHeight;

        public GridItemDecoration(Context context) {

            this.context = context;
            paint = new Paint();
            paint.setAntiAlias(true);
            dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.divider_height);
            paint.setColor(ThemeColorUtil.getThemeColor(context,R.attr.g4));

        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            int childCount = parent.getChildCount();
            boolean shouldDrawLeftDivider;
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                int viewAdapterPosition = parent.getChildAdapterPosition(view);
                int left = view.getLeft();
                int right = view.getRight();
                if (viewAdapterPosition % 2 == 0) {
                    shouldDrawLeftDivider = true;
                } else {
                    shouldDrawLeftDivider = false;
                }

                //水平线
                int bottom = view.getBottom() + dividerHeight;
                int top = view.getBottom();

                c.drawRect(left, top, right, bottom, paint);
                Log.d("GridItemDecoration", "水平线:  pos = "+viewAdapterPosition+" left= "+left+"  right= "+right+"  bottom= "+bottom+"  top= "+ top);
                //左侧线 第二列才有左侧线
                if (shouldDrawLeftDivider) {
                    left = view.getRight();
                    // The vertical line runs from the cell's top to the bottom of its horizontal
                    // line so the two meet at the corner. Example: with dividerHeight 2 and a cell
                    // at left 0, right 100, top 0, bottom 50, the rects are (0,50,100,52) and
                    // (100,0,102,52).
                    right = left + dividerHeight;
                    top = view.getTop();
                    bottom = view.getBottom() + dividerHeight;
                    Log.d("GridItemDecoration", "竖直线:  pos = "+viewAdapterPosition+" left= "+left+"  right= "+right+"  bottom= "+bottom+"  top= "+ top);
                    c.drawRect(left, top, right, bottom, paint);

                }
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            //设置偏移的padding和position位置是否第二个 有关系
            outRect.bottom = dividerHeight;
            // This parity test must match the one in onDraw, or lines are drawn over cells instead
            // of in the gaps left for them.
            if (position % 2 == 0) {
                outRect.right = dividerHeight;
            }else {
                outRect.right = 0;
            }
            Log.d("GridItemDecoration","getItemOffsets: "+outRect.toString());
        }
    }
}
