/*
 * Wraps the leaderboard rows in a list that is stored and returned by reference. It is null until
 * setList is called.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * 记者说排行榜列表
 */

public class NewsAdviseRankListEntity {
    private List<NewsAdviseRankInfoEntity> list;

    public List<NewsAdviseRankInfoEntity> getList() {
        return list;
    }

    public void setList(List<NewsAdviseRankInfoEntity> list) {
        this.list = list;
    }
}
