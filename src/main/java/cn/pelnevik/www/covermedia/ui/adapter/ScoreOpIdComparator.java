/*
 * Orders score operations by ascending id using subtraction. Ids 3 and 7 give -4, so 3 sorts
 * first.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.data.entity.ScoreOpEntity;

import java.util.Comparator;

class ScoreOpIdComparator implements Comparator<ScoreOpEntity>
{

    final ScoreTaskAdapter outer;

    ScoreOpIdComparator(ScoreTaskAdapter scoreTaskAdapter)
    {
        outer = scoreTaskAdapter;
    }

    @Override
    public int compare(ScoreOpEntity left, ScoreOpEntity right)
    {
        return left.getId() - right.getId();
    }
}
