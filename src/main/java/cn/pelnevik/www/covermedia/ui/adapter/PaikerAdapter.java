/*
 * Shows a list of PaikerEntity users, each row with an avatar, a nickname and a follow icon.
 * createItemHolder inflates every row as a PaikerHolder, and bindItemHolder passes it the item at
 * that position. bind stores the entity, which the click handlers and updateFollowIcon read later.
 * Tapping the avatar or the name records the click and opens that user's page. Tapping the follow
 * icon passes a PaikerFollowAction for this holder to LoginManager.startLoginThen.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.PaikerEntity;
import cn.pelnevik.www.covermedia.util.AppNavigator;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.holder.GenericAdapterHolder;

import com.hongyuan.news.R;

import java.util.HashMap;

public class PaikerAdapter extends BaseListAdapter2<PaikerEntity>{

    public PaikerAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public void bindItemHolder(GenericAdapterHolder holder, int position) {
        // The holder receives the context, the item and the position on every bind, and it keeps
        // only the entity from the latest call.
        holder.bind(getContext(),getItems().get(position),position);
    }

    @Override
    public GenericAdapterHolder createItemHolder(ViewGroup parent, int viewType) {
        return new PaikerHolder(LayoutInflater.from(getContext()).inflate(R.layout.topic_channel_paiker_item,parent,false),this);
    }

    class PaikerHolder extends GenericAdapterHolder<PaikerEntity>{
        final PaikerAdapter adapter = PaikerAdapter.this;
        @BindView(R.id.iv_head)
        ImageView headIv;
        @BindView(R.id.tv_name)
        TextView nameTv;
        @BindView(R.id.iv_focus)
        ImageView focusIv;
        /**
         * bind sets this field, and the click handlers and updateFollowIcon read it, so a tap
         * before the first bind would find it null.
         */
        PaikerEntity entity;

        public PaikerHolder(View itemView, BaseListAdapter2 adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, PaikerEntity data, int position) {
            // Assign this first, because updateFollowIcon reads this field and not the data
            // parameter.
            entity = data;
            // An empty avatar URL shows the default picture directly. Otherwise the loader gets
            // the same default resource in both of its resource arguments while it loads the URL.
            if (!TextUtils.isEmpty(data.getAvatar())) {
                ImageLoader.getInstance().loadImage(
                        context,data.getAvatar(),
                        headIv,R.mipmap.ic_avatar_default_in_profile_act,
                        R.mipmap.ic_avatar_default_in_profile_act);
            } else {
                headIv.setImageResource(R.mipmap.ic_avatar_default_in_profile_act);
            }
            nameTv.setText(data.getNickname());
            updateFollowIcon();
            // The follow button is hidden on the logged-in user's own entry
            if(LoginManager.getInstance().isLoggedIn()){
                if(data.getAccount_id()==LoginManager.getInstance().getLoginResult().account_id){
                    focusIv.setVisibility(View.GONE);
                }else{
                    focusIv.setVisibility(View.VISIBLE);
                }
            }else{
                // A logged-out user always sees the follow icon, and tapping it goes through the
                // login step in onClick.
                focusIv.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.iv_focus)
        public void onClick(){
            LoginManager.getInstance().startLoginThen(PaikerAdapter.this.getContext(),new PaikerFollowAction(this));
        }

        @OnClick({R.id.iv_head, R.id.tv_name})
        public void onClickHead(){
            HashMap map=new HashMap<>();
            // The account id is recorded under the key userId and is also the id of the user page
            // that opens next.
            map.put("userId",entity.getAccount_id());
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.CLICK_PAIKER_HEAD,map);
            AppNavigator.INSTANCE.openUserPage(PaikerAdapter.this.getContext(),0L,entity.getAccount_id());
        }

        /**
         * Picks the icon from follow_status: the values 1 and 3 each have their own image, and any
         * other value falls back to topic_channel_focus_topic. Rows are reused, so every branch
         * must set an image.
         */
        final void updateFollowIcon() {
            if (entity.getFollow_status() == 1) {
                focusIv.setImageResource(R.mipmap.topic_channel_focus_topic2);
            } else if (entity.getFollow_status() == 3) {
                focusIv.setImageResource(R.mipmap.topic_channel_focus_topic3);
            } else {
                focusIv.setImageResource(R.mipmap.topic_channel_focus_topic);
            }
        }



    }
}
