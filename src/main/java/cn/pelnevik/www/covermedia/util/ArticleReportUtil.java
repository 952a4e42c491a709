/*
 * Shows a dialog of report tags for an article and keeps the tag list both in memory and in
 * preferences. loadTips requests tags over HTTP only while the in-memory reportTips cache is
 * empty, and saveTips fills that cache and writes it as JSON. showReportDialog builds the dialog,
 * and setupReportList fills displayTips from the cache, or from the saved JSON when the cache is
 * empty, before handing it to DataTipsAdapter. Tapping a row flips that entity's select flag and
 * redraws the row.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.ReportItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.holder.BaseViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.ArticleReportItemView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.google.gson.Gson;
import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArticleReportUtil {

    /**
     * Rows of the dialog that is currently open. It is cleared at each showReportDialog call,
     * refilled by refreshDisplayTips, then given to the adapter as its data list.
     */
    static List<ReportItemEntity> displayTips = new ArrayList<>();

    /**
     * In-memory tag cache. While it holds any entry, loadTips makes no request and
     * refreshDisplayTips reads it instead of preferences.
     */
    public static List<ReportItemEntity> reportTips = new ArrayList<>();

    /**
     * 网络请求上报标签
     * @param context
     */
    public static void loadTips(Context context){
        if (!ListUtils.isEmptyList(reportTips)){
            return;
        }
        // Posts to getAllTips with no parameters; ReportTipsCallback handles the reply.
        HttpManager.getInstance().postData("getAllTips",new HashMap(),ReportItemEntity.class,new ReportTipsCallback(context));
    }

    /**上报内容弹窗**/
    public static void showReportDialog(Context context,final long id) {
        displayTips.clear();

        // ToastDialogHelper returns the inflated view at index 0 and the dialog at index 1.
        Object[] result = ToastDialogHelper.showLayoutDialog(context,
                R.layout.dialog_article_report, true);
        View view = (View) result[0];
        Dialog dialog = (Dialog) result[1];

        //加载上报标签列表
        setupReportList(context,view);


        Button cancelButton = view.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new DismissOnClickListener(dialog));
        Button commitButton = view.findViewById(R.id.btn_commit);
        // The commit listener gets both the article id and the dialog, while the cancel listener
        // gets only the dialog.
        commitButton.setOnClickListener(new ReportSubmitClickListener(context, id,dialog));

        LinearLayout buttonLayout = (LinearLayout) view
                .findViewById(R.id.button_layout);
        // The divider drawable follows the current theme: the day divider is used unless the night
        // theme is active.
        if (!ThemeUtils.isNightThemeActive(context)) {
            buttonLayout.setDividerDrawable(context.getResources().getDrawable(
                    R.drawable.dialog_divider_day));
        } else {
            buttonLayout.setDividerDrawable(context.getResources().getDrawable(
                    R.drawable.dialog_divider_night));
        }
    }

    private static void setupReportList(Context context,View view){
        SuperRecyclerView superRecyclerView = view.findViewById(R.id.superRecyclerView);
        DataTipsAdapter adapter = new DataTipsAdapter(superRecyclerView);
        superRecyclerView.setAdapter(adapter);

        DataTipsLayoutManager dataTipsLayoutManager = new DataTipsLayoutManager(context,2,adapter);
        superRecyclerView.getRecyclerView().setLayoutManager(dataTipsLayoutManager);

        superRecyclerView.getRecyclerView().addItemDecoration(new ReportTipDecoration(context));
        //刷新
        refreshDisplayTips(context);
        // displayTips must already be filled at this point, because this is where the adapter
        // receives the list.
        adapter.setDataList(displayTips);
    }

    /**
     * 保存上报数据到本地
     * @param context
     * @param list
     */
    public static void saveTips(Context context,List<ReportItemEntity> list){
        // A list that ListUtils reports as empty leaves both the cache and the saved JSON
        // unchanged.
        if (ListUtils.isEmptyList(list)){
            return;
        }

        reportTips.clear();
        reportTips.addAll(list);
        // The tags are wrapped as the tip_list of a fresh entity, so the stored JSON has the shape
        // that refreshDisplayTips parses back.
        ReportItemEntity reportItemEntity = new ReportItemEntity();
        reportItemEntity.setTip_list(reportTips);
        PreferenceUtil.putString(context,context.getString(R.string.prefrence_report_tips),new Gson().toJson(reportItemEntity));
    }

    /**
     * 显示列表信息
     * @param context
     */
    private static void refreshDisplayTips(Context context){
        displayTips.clear();
        // The cached entities are the same objects shown in earlier dialogs, so their select flags
        // are reset to false before they are reused.
        if (!ListUtils.isEmptyList(reportTips)){
            for (ReportItemEntity reportItemEntity: reportTips) {
                reportItemEntity.setSelect(false);
            }
            displayTips.addAll(reportTips);
        }else {
            String previouTips = PreferenceUtil.getString(context,context.getString(R.string.prefrence_report_tips));
            // With no cache and nothing saved, displayTips stays empty and the dialog shows no
            // tags.
            if (TextUtils.isEmpty(previouTips)){
                return;
            }else {
                ReportItemEntity reportItemEntity = new Gson().fromJson(previouTips,ReportItemEntity.class);
                // Entities parsed from JSON keep whatever select value was serialized.
                displayTips.addAll(reportItemEntity.getTip_list());
            }
        }
    }

    /**
     * Single-type adapter over ReportItemEntity rows: every position reports view type -1006 and
     * inflates article_report_tips_layout.
     */
    public static class DataTipsAdapter extends BaseSuperRecyclerViewAdapter<ReportItemEntity> {


        private Context context;

        public DataTipsAdapter(SuperRecyclerView superRecyclerView) {
            super(superRecyclerView);
            this.context = superRecyclerView.getContext();
        }

        @Override
        public int getMyItemViewType(int position) {
            LogUtil.logError("DataTipsAdapter","getMyItemViewType position:"+position);
            return -1006;
        }

        @Override
        public BaseViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            LogUtil.logError("DataTipsAdapter","onCreateMyViewHolder viewType:"+viewType);
            switch (viewType) {

                default:
                    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.article_report_tips_layout,
                            parent, false);
                    return new ItemViewHolder(v,context);
            }
        }

        @Override
        public void onBindMyViewHolder(BaseViewHolder holder, int position) {
            LogUtil.logError("DataTipsAdapter","onBindViewHolder position:"+position);
            int viewType = getItemViewType(position);
            switch (viewType) {
                default:
                    ((ItemViewHolder) holder).bind(getDataList().get(position));
                    break;
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view,position);
            int viewType = getItemViewType(position);

            switch (viewType) {
                case -1006:
                    // Flips the tapped entity's select flag in the data list, then asks for that
                    // row to be rebound so the view shows the new state.
                    getDataList().get(position).setSelect(!getDataList().get(position).isSelect());
                    notifyItemChanged(position);
                    break;
                default:
                    break;
            }
        }

        /**
         * Holds one tag row. ButterKnife.bind in the constructor fills itemView through the
         * generated binding.
         */
        protected class ItemViewHolder extends BaseViewHolder {
            @BindView(R.id.report_item)
            ArticleReportItemView itemView;
            private Context context;
            private ReportItemEntity item;

            public ItemViewHolder(View itemView,Context context) {
                super(itemView);
                this.context = context;
                ButterKnife.bind(this, itemView);
            }

            /**
             * Keeps the entity and hands it to the row view, which draws its content.
             */
            public void bind(ReportItemEntity item) {
                this.item = item;
                itemView.setItemContent(this.item);
            }

            @OnClick(R.id.report_item)
            public void onItemClick(){
                // The item view fills the row and takes its tap, so it flips the entity's flag
                // and redraws the box itself.
                itemView.toggleSelect();
            }
        }
    }
}
