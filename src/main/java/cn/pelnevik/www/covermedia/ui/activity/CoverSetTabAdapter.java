package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

import q.rorbin.verticaltablayout.a.a_2;
import q.rorbin.verticaltablayout.c.b_2;

/**
 * The count follows activity.channels; only b returns a built value, the others return null or 0.
 */
class CoverSetTabAdapter implements a_2 {

    final CoverSetActivity activity;

    CoverSetTabAdapter(CoverSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public b_2.b_3 c(int position) {
        return null;
    }

    @Override
    public int a(int position) {
        return 0;
    }

    @Override
    public b_2.c_2 b(int position) {
        // Out-of-range positions give null instead of throwing; in range, the entity's channel
        // field feeds the builder.
        if (position >= 0 && position < activity.channels.size()) {
            b_2.c_2.a_2 builder = new b_2.c_2.a_2();
            ChannelEntity entity = activity.channels.get(position);
            builder.a(entity.channel);
            return builder.a();
        }
        return null;
    }

    @Override
    public b_2.a_2 d(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return activity.channels.size();
    }
}
