/*
 * Extends the subject list adapter with two more row kinds: a heading row for one subject and a
 * row that lists all subject tags as tappable labels. Row 0 is always bound as the header. Later
 * rows of kind 116 or -30 are bound here, and every other row goes to the parent adapter.
 * createHolder checks the same codes when it picks layouts, and the tag list set through
 * setSubjects is read only when an all-types row binds.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.callback.AdapterCallback;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.view.FlowLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.List;

public class SubjectAdapter extends SubjectListRecyclerAdapter {

    /**
     * Tags read by AllTypeHolder.addTags; unset until setSubjects is called.
     */
    private List<SubjectTag> subjects;


    public SubjectAdapter(SuperRecyclerView listView, AdapterCallback callback, SubscribeCallback listener) {
        super(listView, callback, listener);
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        // Any exception while binding, such as a holder of the wrong class for the row's kind, is
        // logged and the row stays as it was.
        try {
            if (position > 0) {
                NewsListItemEntity entity = getItems().get(position);
                if (entity != null) {
                    if (entity.getKind() == 116) {
                        ((AllTypeHolder)holder).addTags();
                        return;
                    } else if (entity.getKind() == -30) {
                        ((SubjectTypeHolder)holder).bindEntity(entity);
                        return;
                    }
                }


                // Reached for null entities and for kinds other than 116 and -30, such as -10004
                // empty rows, which the parent binds.
                super.bindHolder(holder, position);
            } else {
                // Position 0 is assumed to hold a header; if it does not, the cast throws and the
                // catch below logs it.
                HeaderHolder headerHolder = (HeaderHolder) holder;
                headerHolder.bindItem(getContext(), getItems().get(position), position);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if (viewType == -30) {
            viewHolder = new SubjectTypeHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_subject_type, parent, false));
        } else if (viewType == 116) {
            viewHolder = new AllTypeHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_subject_all_type, parent, false));
        } else if (viewType == -104) {
            viewHolder = new EmptyListHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.vw_topic_list_data_empty, parent, false));
        } else {
            viewHolder =super.createHolder(parent, viewType);
        }
        return viewHolder;
    }


    public void setSubjects(List<SubjectTag> subjects){
        this.subjects=subjects;
    }
    protected class AllTypeHolder extends NewsListViewHolder{
        final SubjectAdapter adapter = SubjectAdapter.this;

        @BindView(R.id.type_list)
        FlowLayout mListView;

        /**
         * Stops the labels from being added twice when a recycled holder binds again; once it is
         * set, later setSubjects calls do not change this holder's labels.
         */
        boolean tagsAdded=false;

        AllTypeHolder(View view) {
            super(view, null);
        }

        public void addTags(){
            // Returns before the flag is set when the list is empty, so the labels are still added
            // on a later bind once subjects exist.
            if(EmptyCheckUtil.isEmptyList(subjects)||tagsAdded){
                return;
            }

            for(SubjectTag tag:subjects){

                // Inflated without a parent, so layout params are set explicitly below: wrap
                // content, with 12dp right and 9dp bottom spacing between labels.
                TextView textView=(TextView)LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_subject_tag,null);
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin=(int)DensityUtil.dpToPx(12);
                layoutParams.bottomMargin=(int)DensityUtil.dpToPx(9);
                textView.setLayoutParams(layoutParams);

                textView.setText(tag.name);
                textView.setOnClickListener(new SubjectItemClickListener(this,tag));
                mListView.addView(textView);
            }

            tagsAdded=true;
        }
    }


    /**
     * Value pair of subject id and display name; its fields are package-private, and name is read
     * directly when the labels are built.
     */
    public static class SubjectTag {
        int subjectId;
        String name;

        public SubjectTag(int subjectId,String name){
            this.subjectId=subjectId;
            this.name=name;
        }
    }

    class SubjectTypeHolder extends NewsListViewHolder{
        final SubjectAdapter adapter = SubjectAdapter.this;

        @BindView(butterknife.R.id.title)
        TextView mTitleTextView;

        @BindView(R.id.title_layout)
        ViewGroup mTitleContainer;

        @BindView(R.id.tv_more)
        TextView mMoreTv;

        SubjectTypeHolder(View view) {
            super(view, null);
        }

        /**
         * Colours the title with theme attribute b1 and shows the more label only when is_fold is
         * exactly 1. Each bind attaches a new click listener for this entity to the whole title
         * container, which replaces the previous one.
         */
        public void bindEntity(NewsListItemEntity entity){
            mTitleTextView.setTextColor(ThemeColorUtil.getThemeColor(itemView.getContext(),R.attr.b1));
            mTitleTextView.setText(entity.getSubject_name());

            mMoreTv.setVisibility(entity.getIs_fold()==1?View.VISIBLE:View.GONE);
            mTitleContainer.setOnClickListener(new SubjectMoreClickListener(this,entity));
        }
    }
}
