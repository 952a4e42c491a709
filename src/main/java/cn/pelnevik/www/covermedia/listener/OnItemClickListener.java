package cn.pelnevik.www.covermedia.listener;

import android.content.Context;

import cn.pelnevik.www.covermedia.data.entity.RobotResultNewsEntity;

/**
 * Recreated from its implementer and callers (the type was missing from the tree, imported from
 * .listener and .callback): told which news of a robot multi-news answer was tapped. The robot
 * adapter's MultiNewsHolder implements onNewsClick; the item views call onItemClick, the same call
 * under its other name.
 */
public interface OnItemClickListener {

    void onNewsClick(Context context, RobotResultNewsEntity newsEntity);

    default void onItemClick(Context context, RobotResultNewsEntity newsEntity) {
        onNewsClick(context, newsEntity);
    }
}
