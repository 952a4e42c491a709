/*
 * Shows a live list of cards driven by websocket events. initView creates the backing list and the
 * adapter, and handleEvent sends each event, by its type, to insert, remove or prepend on that
 * list. Each change is followed by a full adapter refresh. insertCard keeps the list in id order,
 * while the prepend methods add at the head without sorting.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.CardEntity;
import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;
import cn.pelnevik.www.covermedia.ui.adapter.BroadcastAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class BroadcastFragment extends BaseWebSocketFragment<WebSocketEntity<CardEntity>>{

    /**
     * Null until initView runs; removeCard and insertCard return without acting in that case.
     */
    private List<CardEntity> cards;
    private BroadcastAdapter adapter;


    @BindView(R.id.listview)
    SuperRecyclerView mSuperRecyclerView;


    @Override
    protected int getLayoutResId() {
        return R.layout.frag_chat;
    }

    @Override
    public void initView(View v) {
        cards = new ArrayList<>();
        adapter = new BroadcastAdapter(mSuperRecyclerView);
        adapter.setDataList(cards);
        mSuperRecyclerView.setAdapter(adapter);
    }


    private void scrollToTop() {
        if (mSuperRecyclerView != null) {
            mSuperRecyclerView.scrollToPosition(0);
        }
    }

    public void handleEvent(WebSocketEntity<CardEntity> event) {
        if(event == null) {
            return ;
        }

        // Types not listed here are ignored. UPDATE and RESTORE both use the ordered insert, and
        // APPEND adds the card at position 0.
        switch (event.event_type) {
            case "UPDATE":
                insertCard(event.data);
                break;
            case "REMOVE":
            case "DELETE":
                removeCard(event.data);
                break;
            case "APPEND":
                prependCard(event.data);
                break;
            case "RESTORE":
                insertCard(event.data);
                break;
        }

    }


    public void prependCard(CardEntity cardEntity) {
        cards.add(0 , cardEntity);
        adapter.notifyDataSetChanged();
        // The list jumps back to the top only when the top was already visible, so a user scrolled
        // further down keeps their place.
        if (adapter.isTopVisible()) {
            scrollToTop();
        }
    }

    public void removeCard(CardEntity cardEntity) {
        if (cards != null) {
            // List.remove(Object) drops the first element that equals the given card, so what
            // counts as a match depends on CardEntity's equals.
            cards.remove(cardEntity);
            adapter.notifyDataSetChanged();
        }
    }

    // Cards are kept in descending id order; an existing card with the same id is replaced
    public void insertCard(CardEntity cardEntity){
        if(cards == null || cardEntity == null){
            return;
        }
        // For ids [9,7,4] and a new card with id 7, the loop stops at i=1, removes the old 7 and
        // inserts there, giving [9,7,4]. For id 5 it stops at i=2, giving [9,7,5,4]. For id 2
        // nothing matches, so index stays at the size and the card goes to the end. Null entries
        // are skipped.
        int index = cards.size();
        for(int i = 0 ; i < cards.size() ; i++){
            CardEntity entity = cards.get(i);
            if(entity != null && entity.id <= cardEntity.id){
                index = i;
                if(entity.id == cardEntity.id){
                    cards.remove(i);
                }
                break;
            }
        }
        cards.add(index , cardEntity);
        adapter.notifyDataSetChanged();
    }


    /**
     * The batch goes to the head in its given order, with no id ordering and no duplicate check.
     */
    public void prependCards(List<CardEntity> cardEntities) {
        if (cardEntities != null) {
            cards.addAll(0, cardEntities);
            adapter.notifyDataSetChanged();
        }
    }
}
