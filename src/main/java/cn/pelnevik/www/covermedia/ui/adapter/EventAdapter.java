/*
 * Turns two lists of events into a grouped RecyclerView list, with an optional header view at row
 * 0, an untitled group 0, a progress timeline in group 1 and an options group in group 2.
 * setEvents keeps the full lists in eventGroups and puts the first two progress entries and every
 * option entry into listData. onLoadGroupItems appends the hidden entries when a group expands,
 * and collapseGroup trims the group back to its collapsed length. progressExpanded and
 * optionsExpanded record which groups are open. The bind methods read those flags and the full
 * lists to choose timeline lines, year labels, the 'more' row and the last-item background.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.EventEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.widget.ImageNormal;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.AsyncExpandableListView;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.BaseGroupViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.BaseGroupedAdapter;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.EventGroup;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.EventListData;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.ExpandableAdapterDelegate;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.ListVideoView;
import cn.pelnevik.www.covermedia.util.DateUtil;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EventAdapter extends BaseGroupedAdapter<String, EventEntity> implements ExpandableAdapterDelegate<String,EventEntity> {

    /**
     * Full event lists keyed by group number, 1 for progress and 2 for options, and null until
     * setEvents runs. listData may hold only part of each list, so bind code reasons about
     * positions against these lists.
     */
    private HashMap<Integer,List<EventEntity>>eventGroups=null;
    /**
     * Set by onLoadGroupItems(1) and cleared by collapseGroup(1). Row binders read it to pick the
     * arrow, the label and which position is the last visible row.
     */
    private boolean progressExpanded;
    /**
     * Plays the same role as progressExpanded, for group 2.
     */
    private boolean optionsExpanded;
    /**
     * When non-null, this view takes adapter row 0 with view type 10000 and is styled by
     * updateHeaderStyle.
     */
    private View headerView;

    public EventAdapter(Context context) {
        super(context);
        // This adapter is the base adapter's delegate, so the delegate callbacks below run on this
        // instance.
        setDelegate(this);
    }

    /**
     * Rebuilds listData from scratch. Group 0 gets no header text and no items, group 1 shows at
     * most two progress entries, and group 2 shows every option. Both lists are stored as given,
     * so the caller's progress list is modified at the next step.
     */
    public void setEvents(List<EventEntity> progressEvents, List<EventEntity> mulitOptionEvents){

         if (eventGroups==null){
             eventGroups=new HashMap<>();
         }
        // A progress list of more than one event gets an empty EventEntity appended, and its empty
        // title hides that row's main content when bound. With 3 real events the list becomes 4
        // entries, at positions 0 to 3.
        if(progressEvents.size()>1)
            progressEvents.add(new EventEntity());
         eventGroups.put(1,progressEvents);
         eventGroups.put(2,mulitOptionEvents);

        // A new EventListData replaces the previous one, so earlier groups and items are dropped.
        listData = new EventListData<>();

        //group 0
        listData.addGroup(0);

        //group 1
        listData.addGroup(1).setHeader(mContext.getString(R.string.event_lastest_progress));
        if (!EmptyCheckUtil.isEmptyList(progressEvents)) {
            openGroup(1);
            // Only the first two entries show while the group is collapsed. With 4 entries,
            // subList(0, 2) adds positions 0 and 1; with one entry, subList(0, 1) adds just that
            // entry.
            addGroupItems(1, progressEvents.subList(0,Math.min(progressEvents.size(),2)));
        }

        //group 2
        listData.addGroup(2).setHeader(mContext.getString(R.string.event_mulit_options));
        if (!EmptyCheckUtil.isEmptyList(mulitOptionEvents)) {
            openGroup(2);
            addGroupItems(2, mulitOptionEvents);
        }
    }


    /**
     * Position is the index inside the group. For progress rows the timeline state comes from the
     * full list: -1 for the first entry, 1 for the entry just before the last, 0 otherwise. For 4
     * entries, positions 0 to 3 give -1, 0, 1, 0.
     */
    @Override
    public void onBindChildViewHolder(Context context, RecyclerView.ViewHolder holder, int itemType, EventEntity event,int position) {

        if (itemType==1){

            NewsItemViewHolder groupHolder= (NewsItemViewHolder) holder;
            int lineState=0;
            boolean showYearView=false;
            boolean showMoreItem = false;
            boolean lastItem=false;

            if(eventGroups!=null){

                List<EventEntity> eventEntities=eventGroups.get(itemType);
                lineState=position==0?-1:position==(eventEntities.size()-2)?1:0;
                // The row that ends the visible part of group 1 is the 'more' row: position 1
                // while collapsed, the final (appended empty) entry while expanded. The flag is
                // passed both as isMore and as the divider flag.
                lastItem = (position == 1 && !progressExpanded || (progressExpanded && position ==eventEntities.size()-1));
                // More than two entries means at least two real events plus the appended empty
                // one. Only then do the more button and the connected timeline appear.
                showMoreItem=!EmptyCheckUtil.isEmptyList(eventEntities) && (eventEntities.size()>2);

                // The year label shows when this entry's year is earlier than the previous
                // entry's, so it marks where the year changes going down the list. Position 0
                // never shows it, and a ParseException only leaves it hidden.
                if (position!=0){
                    try {
                        Date curentDate= DateUtil.parseDate(((NewsListItemEntity)eventEntities.get(position)).getHappen_time());
                        Date lastDate= DateUtil.parseDate(((NewsListItemEntity)eventEntities.get(position-1)).getHappen_time());

                        showYearView=curentDate.getYear()<lastDate.getYear();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

            }

            groupHolder.bindProgressItem(event,itemType,lastItem,lineState,showMoreItem,showYearView,lastItem);

        }

        // Option rows are never bound as 'more' rows. The last option in the full list gets the
        // last-item background.
        if (itemType==2){

            List<EventEntity> eventEntities=eventGroups.get(itemType);
            boolean showDividerItem = (position == eventEntities.size() - 1);

            OptionViewHolder groupHolder= (OptionViewHolder) holder;
            groupHolder.bindItem(event,itemType,false,showDividerItem);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(Context context, int itemType, ViewGroup parent) {
        RecyclerView.ViewHolder holder;

        // Type 2 gets the option layout; every other type gets the timeline layout.
        if (itemType !=2){
            holder = new NewsItemViewHolder(LayoutInflater.from(context).inflate(R.layout.vw_event_news_item, parent, false));
        }else{
            holder = new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.vw_event_news_option, parent, false));
        }
        return holder;
    }

    /**
     * Type 10000 comes only from getItemViewType while headerView is set, and it wraps that one
     * shared view. All other types go to the grouped base adapter.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 10000 is the view type of the list header view
        if (viewType != 10000) {
            return super.onCreateViewHolder(parent, viewType);
        }
        return new BaseGroupedAdapter.HeaderViewHolder(headerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row has nothing to bind here; updateHeaderStyle styles it.
        if (getItemViewType(position) == 10000) return;
        super.onBindViewHolder(holder, position);
    }

    /**
     * The expansion indicator is hidden when the full list fits the collapsed view (two or fewer
     * entries for group 1, three or fewer otherwise) or when setEvents has not run. This method
     * only ever clears indicatorVisible, which starts true in each new holder.
     */
    @Override
    public void onBindGroupViewHolder(Context context, BaseGroupViewHolder holder, int groupPosition, String header) {
        GroupHeaderViewHolder groupHolder = (GroupHeaderViewHolder) holder;
        groupHolder.titleView.setText(header);

        if(eventGroups!=null){

                int groupShowMax=groupPosition==1?2:3;
                List<EventEntity> eventEntities=eventGroups.get(groupPosition);
                if (EmptyCheckUtil.isEmptyList(eventEntities)||eventEntities.size()<=groupShowMax) {
                    groupHolder.indicatorVisible = false;
                    groupHolder.expansionIndicator.setVisibility(View.GONE);
                }

        }else {
            groupHolder.indicatorVisible = false;
            groupHolder.expansionIndicator.setVisibility(View.GONE);
        }

        if (groupPosition==1){
            Drawable progressDrawable=mContext.getResources().getDrawable(R.mipmap.icon_event_latest_progress);
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds must be
            // set first or the icon will not show.
            progressDrawable.setBounds(0, 0, progressDrawable.getMinimumWidth(), progressDrawable.getMinimumHeight());
            groupHolder.titleView.setCompoundDrawables(progressDrawable, null, null, null);
            groupHolder.dividerView.setBackgroundResource(R.drawable.event_latest_progress_divider_shape);

        }else if (groupPosition==2){
            Drawable optionDrawable=mContext.getResources().getDrawable(R.mipmap.icon_event_mulity_optons);
            optionDrawable.setBounds(0, 0, optionDrawable.getMinimumWidth(), optionDrawable.getMinimumHeight());
            groupHolder.titleView.setCompoundDrawables( optionDrawable,null,null,null);
            groupHolder.dividerView.setBackgroundResource(R.drawable.event_options_divider_shape);

        }
        groupHolder.titleView.setTextColor(ThemeColorUtil.getThemeColor(holder.itemView.getContext(),R.attr.b1));

        // The background follows the night or day theme at bind time, so a theme change shows only
        // after a rebind.
        groupHolder.itemView.setBackgroundResource(ThemeUtils.isNightThemeActive(context)?R.drawable.event_header_bg_night:R.drawable.event_header_bg_day);


    }


    /**
     * Reads the group's total size and adapter position before the base class inserts anything. It
     * then rebinds the row at position + old total size - 1 so that row reflects the new state.
     * For example, a group at row 3 with total size 3 rebinds row 5.
     */
    @Override
    protected void addGroupItems(int group, List<? extends EventEntity> eventList) {
        EventGroup<String, EventEntity> groupObject = listData.getGroup(group);
        int endIndex = groupObject.getTotalSize();
        int position = listData.getGroupPosition(groupObject);
        super.addGroupItems(group, eventList);
        notifyItemChanged(position + endIndex - 1);
    }

    /**
     * Trims the group itself rather than calling the base implementation: group 1 keeps two items,
     * group 2 keeps three. expandedGroup then points at the other group if that one is still open,
     * or else -1. The expandable items are notified even when setEvents has not run.
     */
    @Override
    protected void collapseGroup(int groupPosition) {

        if(eventGroups!=null){
            if (groupPosition==1){
                removeItems(1,2);
                progressExpanded=false;
                if (optionsExpanded){
                    expandedGroup=2;
                }else {
                    expandedGroup=-1;
                }

            }
            if (groupPosition==2){
                removeItems(2,3);
                optionsExpanded = false;
                if (progressExpanded){
                    expandedGroup=1;
                }else {
                    expandedGroup=-1;
                }
            }
        }


        // Each expandable item mapped to this group position is told the group collapsed.
        for (AsyncExpandableListView.ExpandableItem item : expandableItems.keySet()) {

            if (expandableItems.get(item) == groupPosition) {
                item.onCollapsed();
            }
        }
    }

    /**
     * Items are told they are expanded again only when the requested group is the one recorded in
     * expandedGroup. The return value says whether that happened.
     */
    @Override
    protected boolean refreshExpandedGroup(int groupPosition) {
        if (expandedGroup >= 0 && groupPosition == expandedGroup) {
            for (AsyncExpandableListView.ExpandableItem item : expandableItems.keySet()) {
                if (expandableItems.get(item) == expandedGroup) {
                    item.onExpanded();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected void toggleGroup(int groupPosition) {
        // group 2 is not toggled here
        if (groupPosition == 2) {
            return;
        }
        super.toggleGroup(groupPosition);
    }

    /**
     * Removes items from index startPos to the end of the group and notifies the RecyclerView.
     * Nothing happens if the group holds startPos items or fewer.
     */
    private void removeItems(int group,int startPos){

        EventGroup<String, EventEntity> groupObject = listData.getGroup(group);
        int endIndex = groupObject.getItemCount();
        if (startPos >= endIndex) {
            return;
        }
        int position = listData.getGroupPosition(groupObject);
        // Removing from the end down keeps the lower indexes valid while the loop runs.
        for (int i = endIndex - 1; i >= startPos; i--) {
            groupObject.removeItem(i);
        }
        // The +1 skips the group's header row. Example: a group at row 3 with 5 items and startPos
        // 2 removes indexes 4, 3 and 2, reports 3 rows removed from row 6, then rebinds row 5,
        // which is now the last item.
        notifyItemRangeRemoved(position + 1 + startPos, endIndex - startPos);
        notifyItemChanged(position + startPos);
    }

    /**
     * No action is taken when a group finishes loading.
     */
    @Override
    public void onGroupLoaded(int groupPosition) {

    }

    /**
     * Sets the group's expanded flag, even when nothing gets added, then appends the entries
     * beyond the collapsed length from the full list. Group 1 keeps two and any other group three;
     * a progress list of 4 entries adds entries 2 and 3.
     */
    @Override
    public void onLoadGroupItems(int groupPosition) {
        if (eventGroups != null) {
            int groupShowMax;
            if (groupPosition == 1) {
                groupShowMax = 2;
                progressExpanded = true;
            } else {
                groupShowMax = 3;
                optionsExpanded = true;
            }
            List<EventEntity> eventEntities = eventGroups.get(groupPosition);
            if (groupShowMax < eventEntities.size()) {
                // subList returns a view backed by the stored list, and that view is passed
                // straight to addGroupItems.
                List<EventEntity> moreEvents = eventEntities.subList(groupShowMax, eventEntities.size());
                if (!EmptyCheckUtil.isEmptyList(moreEvents)) {
                    addGroupItems(groupPosition, moreEvents);
                }
            }
        }
    }

    /**
     * The view must be non-null, because updateHeaderStyle looks up its children right away.
     */
    public void setHeaderView(View view) {
        this.headerView = view;
        updateHeaderStyle();
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 reports type 10000 only while a header view is set; every other case keeps the
        // base type.
        if (position == 0 && headerView != null)
            return 10000;
        return super.getItemViewType(position);
    }


    /**
     * Header row of a group, with a titled icon, a spinner, an up/down expansion indicator and a
     * divider. indicatorVisible decides whether the expand and collapse callbacks show the
     * indicator at all.
     */
    class GroupHeaderViewHolder extends BaseGroupViewHolder {

        private final TextView titleView;
        private final ProgressBar progressBar;
        private final ImageView expansionIndicator;
        private final View dividerView;
        private boolean indicatorVisible=true;

        GroupHeaderViewHolder(View itemView, int headerViewType, BaseGroupedAdapter adapter) {
            super(itemView, headerViewType, adapter);
            titleView = itemView.findViewById(butterknife.R.id.title);
            progressBar = itemView.findViewById(R.id.progressBar);
            progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            expansionIndicator = itemView.findViewById(R.id.ivExpansionIndicator);
            dividerView=itemView.findViewById(R.id.v_divider);
            // For header view type 2, the spinner and the indicator start hidden.
            if (headerViewType==2) {
                progressBar.setVisibility(View.GONE);
                expansionIndicator.setVisibility(View.GONE);
            }
        }

        /**
         * Both state callbacks hide the spinner. The indicator shows an up arrow here and a down
         * arrow in onCollapsed, or stays gone when indicatorVisible is false.
         */
        @Override
        public void onExpanded() {
            progressBar.setVisibility(View.GONE);

            if (indicatorVisible){
                expansionIndicator.setVisibility(View.VISIBLE);
                expansionIndicator.setImageResource(R.mipmap.icon_event_up);
            }else {
                expansionIndicator.setVisibility(View.GONE);
            }

        }

        @Override
        public void onCollapsed() {
            progressBar.setVisibility(View.GONE);

            if (indicatorVisible){
                expansionIndicator.setVisibility(View.VISIBLE);
                expansionIndicator.setImageResource(R.mipmap.icon_event_down);
            }else {
                expansionIndicator.setVisibility(View.GONE);
            }

        }

        @Override
        public void onLoading() {
            // While loading, type 2 headers keep the spinner and the indicator hidden; other types
            // are left unchanged.
            if (viewType==2) {
                progressBar.setVisibility(View.GONE);
                expansionIndicator.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Row binding shared by progress and option rows: the title with an optional origin marker, a
     * clickable 'more' mask, and an optional image or video attachment. Subclasses call bindItem
     * first and then bind their own parts.
     */
    class BaseEventViewHolder extends RecyclerView.ViewHolder {
        final EventAdapter eventAdapter = EventAdapter.this;

        final TextView contentView;
        final ViewGroup containerView;
        ListVideoView videoView;
        ImageNormal imageView;
        View maskView;
        TextView moreTextView;
        final View mainContainer;


        BaseEventViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.content);
            containerView = itemView.findViewById(R.id.container);
            videoView=itemView.findViewById(R.id.video);
            imageView=itemView.findViewById(R.id.image);
            maskView=itemView.findViewById(R.id.event_mask);
            moreTextView=itemView.findViewById(R.id.more_text);
            mainContainer=itemView.findViewById(R.id.main_container);
        }

        void bindItem(EventEntity event, int itemType, boolean isMore, boolean showLineBelow) {

            String content = event.getNews_title();
            if (isMore){
                maskView.setVisibility(View.VISIBLE);
                maskView.setBackgroundResource(ThemeUtils.isNightThemeActive(itemView.getContext())? R.drawable.event_more_item_mask_night: R.drawable.event_more_item_mask_day);
                maskView.setOnClickListener(new TabClickListener(this,itemType));

            }else {
                maskView.setVisibility(View.GONE);
            }
            if (showLineBelow){
                itemView.setBackgroundResource(ThemeUtils.isNightThemeActive(itemView.getContext())?R.drawable.event_last_item_bg_night:R.drawable.event_last_item_bg_day);
            }

            // An entry with an empty title, such as the one setEvents appends, hides the main
            // content and returns early. This also skips the theme background at the end, so the
            // mask and last-item background set above remain.
            if (TextUtils.isEmpty(event.getNews_title())){
                mainContainer.setVisibility(View.GONE);
                return;
            }else {
                mainContainer.setVisibility(View.VISIBLE);
            }

            // A non-negative news id adds the origin label after the title, as two spaces, the
            // label and a trailing space. The last three characters are shrunk to 85% and
            // recoloured, and the final space is replaced by the link icon at two thirds of its
            // intrinsic size.
            if (event.getNews_id() >= 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder(content + "  " +  itemView.getContext().getString(R.string.text_origin_news) + " ");
                RelativeSizeSpan sizespan = new RelativeSizeSpan(0.85f);
                builder.setSpan(sizespan, builder.length() - 3, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Drawable icon = itemView.getContext().getResources().getDrawable(R.mipmap.icon_event_link_to_origin);
                icon.setBounds(0, 0, icon.getIntrinsicWidth() * 2 / 3, icon.getIntrinsicHeight() * 2 / 3);
                ImageSpan is = new ImageSpan(icon, ImageSpan.ALIGN_BASELINE);
                builder.setSpan(is, builder.length() - 1, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.b4));
                builder.setSpan(colorSpan, builder.length() - 3, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentView.setText(builder);
            } else {
                contentView.setText(content);
            }
            itemView.setOnClickListener(new EventClickListener2(this,event));
            contentView.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.b1));

            // The row shrinks to one line with no media when it is a 'more' row and either group
            // is not expanded. Otherwise attachment type 2 loads an image, type 1 sets up the
            // video view, and any other type hides both.
            if ((isMore&&!progressExpanded)||(isMore&&!optionsExpanded)) {
                contentView.setSingleLine(true);
                imageView.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);

            } else {
                contentView.setSingleLine(false);

                if (event.getEvent_attachment_type() == 2) {
                    ImageLoader.getInstance().loadImage(itemView.getContext(), event.getEvent_attachment(), imageView, 1);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                if (event.getEvent_attachment_type() == 1) {
                    videoView.setDataSource(event.getEvent_attachment(),
                            new Object[]{false, 10003, true, "", event.getImg_url()});
                    videoView.setVisibility(View.VISIBLE);
                } else {
                    videoView.setVisibility(View.GONE);
                }

            }

            // Applied last, this colour replaces the last-item background resource set earlier,
            // for rows that have a title.
            itemView.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.g3));
        }

    }

    /**
     * Timeline row for progress events: a month/day label with a dot drawable, connecting lines
     * above and below, and a year label at year changes.
     */
    private class NewsItemViewHolder extends BaseEventViewHolder{

        TextView timeLineText;
        View lineAbove,lineBelow;
        TextView yearView;

        NewsItemViewHolder(View itemView) {
            super(itemView);
            timeLineText=itemView.findViewById(R.id.time_line_text);
            lineAbove=itemView.findViewById(R.id.line_above);
            lineBelow=itemView.findViewById(R.id.line_below);
            yearView=itemView.findViewById(R.id.year_tv);

        }

        /**
         * Binds the shared parts, then the 'more' label, then the timeline. lineState is -1, 0 or
         * 1 for the first, a middle or the last point, as computed in onBindChildViewHolder.
         */
        void bindProgressItem(EventEntity event, int itemType, boolean isMore,int lineState, boolean showMoreBtn, boolean showYearView, boolean showDividerItem) {

            super.bindItem(event, itemType, isMore, showDividerItem);
            if (progressExpanded){

                Drawable arrowDrawable=mContext.getResources().getDrawable(R.mipmap.event_arrow_up);
                arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                moreTextView.setCompoundDrawables(null,null,null,arrowDrawable);
                moreTextView.setText(itemView.getContext().getString(R.string.collapse_event_item_text));
                moreTextView.setCompoundDrawablePadding((int) DensityUtil.dp2px(5));
            }else {

                Drawable arrowDrawable=mContext.getResources().getDrawable(R.mipmap.event_arrow_down);
                arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                moreTextView.setCompoundDrawables(null,null,null,arrowDrawable);
                // When setEvents appended the empty entry, size minus one is the real event count:
                // 3 events stored as 4 entries give 3.
                moreTextView.setText(itemView.getContext().getString(R.string.more_event_item_text,eventGroups.get(1).size()-1));
                moreTextView.setCompoundDrawablePadding((int) DensityUtil.dp2px(5));
            }
            try{
                // The appended empty entry draws no timeline and returns before the year
                // background colour below is set.
                if (event == null || TextUtils.isEmpty(event.getNews_title())) {
                    lineBelow.setVisibility(View.GONE);
                    lineAbove.setVisibility(View.GONE);
                    timeLineText.setCompoundDrawables(null, null, null, null);
                    return;
                }

                // With more than two entries, lines join the points: the first point has only a
                // line below, the last real one only a line above plus the end dot, and middle
                // points have both. Otherwise, which means a single event, the end dot stands
                // alone.
                if (showMoreBtn){
                    Drawable drawable;
                    if (lineState>0){
                        lineBelow.setVisibility(View.GONE);
                        lineAbove.setVisibility(View.VISIBLE);
                        // Context.getDrawable exists only from API 21, so older devices use the
                        // Resources call.
                        if (Build.VERSION.SDK_INT < 21) {
                            drawable = itemView.getContext().getResources().getDrawable(R.drawable.event_progress_last_point);
                        } else {
                            drawable = itemView.getContext().getDrawable(R.drawable.event_progress_last_point);
                        }
                    }else if (lineState<0){
                        lineAbove.setVisibility(View.GONE);
                        lineBelow.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT < 21) {
                            drawable = itemView.getContext().getResources().getDrawable(R.drawable.event_progress_point);
                        } else {
                            drawable = itemView.getContext().getDrawable(R.drawable.event_progress_point);
                        }
                    }else {
                        lineAbove.setVisibility(View.VISIBLE);
                        lineBelow.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT < 21) {
                            drawable = itemView.getContext().getResources().getDrawable(R.drawable.event_progress_point);
                        } else {
                            drawable = itemView.getContext().getDrawable(R.drawable.event_progress_point);
                        }
                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    timeLineText.setCompoundDrawables(drawable, null, null, null);
                }else {
                    lineAbove.setVisibility(View.GONE);
                    lineBelow.setVisibility(View.GONE);
                    Drawable drawable ;
                    if (Build.VERSION.SDK_INT < 21) {
                        drawable = itemView.getContext().getResources().getDrawable(R.drawable.event_progress_last_point);
                    } else {
                        drawable = itemView.getContext().getDrawable(R.drawable.event_progress_last_point);
                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    timeLineText.setCompoundDrawables(drawable, null, null, null);
                }

                String timePoint;

                // Any exception here, including a parse failure, is printed and leaves the rest of
                // this block unapplied. The year text is always set but shown only at a year
                // change.
                Date date= DateUtil.parseDate(event.getHappen_time());
                timePoint=String.format("%s/%s", DateUtil.getMonthNumber(date),
                        DateUtil.getDayOfMonthString(date));
                timeLineText.setText(timePoint);

                yearView.setText(DateUtil.getYearString(date));
                if (showYearView) {
                    yearView.setVisibility(View.VISIBLE);
                }else {
                    yearView.setVisibility(View.GONE);
                }

            }catch (Exception e){
                e.printStackTrace();
            }

            yearView.setBackgroundColor(ThemeColorUtil.getThemeColor(itemView.getContext(), R.attr.g3));


        }

    }

    /**
     * Option row: the shared body plus an attribution line and a closing quotation mark.
     */
    private class OptionViewHolder extends BaseEventViewHolder{

        TextView authorView;
        View quotationMarkView;

        OptionViewHolder(View itemView) {
            super(itemView);
            authorView=itemView.findViewById(R.id.author_tv);
            quotationMarkView=itemView.findViewById(R.id.imageView_quotation_mark_end);
        }

        @Override
        void bindItem(EventEntity event, int itemType, boolean isMore, boolean showLineBelow) {
            super.bindItem(event, itemType, isMore, showLineBelow);

            if (optionsExpanded){
                Drawable arrowDrawable=mContext.getResources().getDrawable(R.mipmap.event_arrow_up);
                arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                moreTextView.setCompoundDrawables(null,null,null,arrowDrawable);
                moreTextView.setText(itemView.getContext().getString(R.string.collapse_options_item_text));
            }else {

                Drawable arrowDrawable=mContext.getResources().getDrawable(R.mipmap.event_arrow_down);
                arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                moreTextView.setCompoundDrawables(null,null,null,arrowDrawable);
                // The collapsed label counts the whole option list, because group 2 never gets an
                // appended empty entry.
                moreTextView.setText(itemView.getContext().getString(R.string.more_event_options_text,eventGroups.get(2).size()));
            }

            // onBindChildViewHolder always passes false for isMore here, so bound option rows show
            // the attribution as '-- ' followed by the opinion org.
            if (!isMore){
                authorView.setText(String.format("-- %s",event.getEvent_opinion_org()));
                authorView.setVisibility(View.VISIBLE);
                quotationMarkView.setVisibility(View.VISIBLE);
            }else {
                authorView.setVisibility(View.GONE);
                quotationMarkView.setVisibility(View.GONE);
            }
            authorView.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.b1));
        }
    }

    /**
     * Restyles the header for the current theme and rebinds row 0. It dereferences headerView, so
     * it needs a view set through setHeaderView first.
     */
    public void updateHeaderStyle() {
        headerView.findViewById(R.id.container).setBackgroundResource(ThemeUtils.isNightThemeActive(headerView.getContext()) ? R.drawable.circle_4_bg_night : R.drawable.circle_4_bg);
        ((TextView) headerView.findViewById(R.id.subscribe_num_textview)).setTextColor(ThemeColorUtil.getThemeColor(headerView.getContext(), R.attr.b3));
        ((TextView) headerView.findViewById(R.id.title_textview)).setTextColor(ThemeColorUtil.getThemeColor(headerView.getContext(), R.attr.b1));
        notifyItemChanged(0);
    }

    @Override
    public BaseGroupViewHolder onCreateGroupViewHolder(Context context, int headerViewType, ViewGroup parent) {
        // Every group header uses the same layout; the type is passed on so the holder can hide
        // its spinner and indicator for type 2.
        return new GroupHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.header_row_item_async, parent, false), headerViewType, this);
    }
}
