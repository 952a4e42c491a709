/*
 * Shows a feedback conversation as a list of sent and received bubbles. setMessages sets every
 * entity to type 0 (a sent message, with its empty image URLs filtered out) or type 1 (a reply),
 * and getItemViewType reads that type back. onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills a sent bubble with its text, the logged-in user's avatar and up to three
 * images, and fills a reply bubble with text that is shortened after the first row. Bubble
 * backgrounds follow the night or day theme.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.FeedBackMsgEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class  FeedBackMsgAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list: setMessages clears and refills it instead of keeping the
     * caller's list.
     */
    private List<FeedBackMsgEntity> messages = new ArrayList<>();

    /**
     * Returns the non-empty URLs in their order, or null when the input is null, is empty or holds
     * only null or empty strings. For example, {"a", "", null, "b"} gives {"a", "b"}, and {""}
     * gives null.
     */
    private String[] filterEmptyUrls(String[] urls) {
        if (urls == null || urls.length == 0) {
            return null;
        }
        ArrayList<String> news = new ArrayList<>();
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) {
                news.add(url);
            }
        }
        if (news.size() > 0) {
            String[] ns = new String[news.size()];
            for (int i = 0; i < news.size(); i++) {
                ns[i] = news.get(i);
            }
            return ns;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Holder for a reply bubble; ButterKnife.bind fills its three view fields through the
     * generated binding.
     */
    static class ReceiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fb_reply)
        TextView reply;

        @BindView(R.id.fb_btn_more)
        ImageView btn_more;

        @BindView(R.id.fb_receive_content_layout)
        RelativeLayout content_layout;
        private Context context;

        public ReceiveViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();
        }
        public Context getContext(){
            return context;
        }
    }

    /**
     * Holder for a sent bubble, with its text, avatar, three fixed image slots and the row that
     * contains them.
     */
    static class SendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_user_avatar)
        ImageView avatar;

        @BindView(R.id.fb_content)
        TextView content;

        @BindView(R.id.feedback_img_1)
        ImageView img_1;

        @BindView(R.id.feedback_img_2)
        ImageView img_2;

        @BindView(R.id.feedback_img_3)
        ImageView img_3;

        @BindView(R.id.feedback_img_layout)
        LinearLayout img_layout;

        @BindView(R.id.fb_sent_content_layout)
        LinearLayout content_layout;
        private Context context;

        public SendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();
        }
    }

    /**
     * Changes entities in place: any type other than 1 becomes 0 and has its image URLs filtered,
     * so the only view types that reach the other methods are 0 and 1. A null list throws
     * NullPointerException in the loop.
     */
    public void setMessages(List<FeedBackMsgEntity> messages) {
        this.messages.clear();
        for (FeedBackMsgEntity e : messages) {
            if(e.getType()==1){
                e.setType(1);
            }else{
                String[] urls = filterEmptyUrls(e.getImg_url());
                e.setType(0);
                e.setImg_url(urls);
            }
            this.messages.add(e);
        }
        // Refreshes the whole list, because items may have been removed, added or retyped.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Stays null for a view type other than 0 or 1; setMessages keeps every type within those
        // two.
        RecyclerView.ViewHolder x = null;
        // Type 1 is a received reply and type 0 a sent message. Each inflates its own layout
        // without attaching it to the parent, because RecyclerView attaches it.
        if (i==1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback_msg_receive_layout, viewGroup, false);
            x = new FeedBackMsgAdapter.ReceiveViewHolder(view);
        } else if(i==0){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback_msg_send_layout, viewGroup, false);
            x = new FeedBackMsgAdapter.SendViewHolder(view);
        }
        return x;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder x, int position) {
        int viewType = getItemViewType(position);
        FeedBackMsgEntity entity = messages.get(position);
        boolean isNightTheme = ThemeUtils.isNightThemeActive(x.itemView.getContext());
        if (viewType ==0) {
            FeedBackMsgAdapter.SendViewHolder viewHolder = (FeedBackMsgAdapter.SendViewHolder) x;

            viewHolder.content.setText(entity.getContent());

            if (isNightTheme) {
                viewHolder.content_layout.setBackgroundResource(R.drawable.ic_feedback_send_bg_night);
            } else {
                viewHolder.content_layout.setBackgroundResource(R.drawable.ic_feedback_send_bg_day);
            }


            // Every sent message shows the logged-in user's avatar. When no user is logged in, the
            // URL stays empty and the default avatar resource is passed in both resource
            // arguments.
            String avatarUrl = "";
            if (LoginManager.getInstance().isLoggedIn()) {
                avatarUrl = LoginManager.getInstance().getLoginResult().avatar;
            }
            // The last argument is 46 dp converted to pixels and truncated to an int.
            ImageLoader.getInstance().loadImage(x.itemView.getContext(), avatarUrl,
                    viewHolder.avatar, R.mipmap.ic_avatar_default_in_profile,
                    R.mipmap.ic_avatar_default_in_profile,(int)DensityUtil.dpToPx(46.0F));

            // When no URLs are left after filtering, the whole image row and all three slots are
            // hidden.
            if (entity.getImg_url() == null || entity.getImg_url().length <= 0) {
                viewHolder.img_layout.setVisibility(View.GONE);
                viewHolder.img_1.setVisibility(View.GONE);
                viewHolder.img_2.setVisibility(View.GONE);
                viewHolder.img_3.setVisibility(View.GONE);
            } else {
                viewHolder.img_layout.setVisibility(View.VISIBLE);
                // The URL count decides how many of the three fixed slots are shown, filled in
                // order; for example, two URLs show img_1 and img_2 and hide img_3. Each case
                // resets the visibility of every slot, because holders are recycled from rows with
                // other counts.
                switch (entity.getImg_url().length) {

                    case 1:
                        viewHolder.img_1.setVisibility(View.VISIBLE);
                        viewHolder.img_2.setVisibility(View.GONE);
                        viewHolder.img_3.setVisibility(View.GONE);
                        String img_1 = entity.getImg_url()[0];
                        ImageLoader.getInstance().displayImage(x.itemView.getContext(),img_1,viewHolder.img_1,R.mipmap.default_image_4_3,R.mipmap.default_image_4_3);

                        break;
                    case 2:
                        viewHolder.img_1.setVisibility(View.VISIBLE);
                        viewHolder.img_2.setVisibility(View.VISIBLE);
                        viewHolder.img_3.setVisibility(View.GONE);
                        String img_1_1 = entity.getImg_url()[0];
                        ImageLoader.getInstance().displayImage(x.itemView.getContext(),img_1_1,viewHolder.img_1,R.mipmap.default_image_4_3,R.mipmap.default_image_4_3);
                        String img_2_2 = entity.getImg_url()[1];
                        ImageLoader.getInstance().displayImage(x.itemView.getContext(),img_2_2,viewHolder.img_2,R.mipmap.default_image_4_3,R.mipmap.default_image_4_3);
                        break;
                    case 3:
                        viewHolder.img_1.setVisibility(View.VISIBLE);
                        viewHolder.img_2.setVisibility(View.VISIBLE);
                        viewHolder.img_3.setVisibility(View.VISIBLE);
                        String img_1_2_3 = entity.getImg_url()[0];
                        ImageLoader.getInstance().displayImage(x.itemView.getContext(),img_1_2_3,viewHolder.img_1,R.mipmap.default_image_4_3,R.mipmap.default_image_4_3);
                        String img_2_3 = entity.getImg_url()[1];
                        ImageLoader.getInstance().displayImage(x.itemView.getContext(),img_2_3,viewHolder.img_2,R.mipmap.default_image_4_3,R.mipmap.default_image_4_3);
                        String img_3_3 = entity.getImg_url()[2];
                        ImageLoader.getInstance().displayImage(x.itemView.getContext(),img_3_3,viewHolder.img_3,R.mipmap.default_image_4_3,R.mipmap.default_image_4_3);
                        break;
                }
            }

        }
        if (viewType ==1) {

            FeedBackMsgAdapter.ReceiveViewHolder viewHolder = (FeedBackMsgAdapter.ReceiveViewHolder) x;
            // String concatenation turns a null reply into the text "null" instead of throwing.
            String replay = entity.getReply()+"";
            int maxLength = 30;
            if (isNightTheme) {
                viewHolder.content_layout.setBackgroundResource(R.drawable.ic_feedback_receive_bg_night);
            } else {
                viewHolder.content_layout.setBackgroundResource(R.drawable.ic_feedback_receive_bg_day);
            }
            // The first row always shows the full reply with no more button; later rows are cut at
            // maxLength.
            if(position==0){
                viewHolder.btn_more.setVisibility(View.GONE);
                viewHolder.reply.setText(replay);
            }else{
                // A reply longer than 30 characters shows its first 30 characters plus "...", so a
                // 45-character reply shows characters 0 to 29 and then the ellipsis. The more
                // button then gets a listener that holds this adapter, the entity and the holder.
                if(replay.length() > maxLength){
                    String s = replay.substring(0,maxLength)+"...";
                    viewHolder.reply.setText(s);
                    viewHolder.btn_more.setVisibility(View.VISIBLE);
                    viewHolder.btn_more.setOnClickListener(new FeedBackMoreClickListener(this,entity,viewHolder));
                }else{
                    viewHolder.btn_more.setVisibility(View.GONE);
                    viewHolder.reply.setText(replay);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getType();
    }
}
