/*
 * The topic home page payload: the Topic, its Vote, a topic status, share info as a
 * SocialShareEntity, and a list of dynamics with last_data_id. Vote and VoteItem are nested
 * read-only types: a Vote holds a list of VoteItem, each with an id, a title and an int ratio.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class TopicHomePageEntity {

    private Topic topic;
    private Vote vote;
    private int topic_status;
    private SocialShareEntity shareInfo;
    private long last_data_id;
    /**
     * getDynamic returns this list itself, which is null if the source gave none.
     */
    private List<DynamicItemEntity> dynamic;

    public Topic getTopic() {
        return topic;
    }

    public Vote getVote() {
        return vote;
    }

    public int getTopic_status() {
        return topic_status;
    }

    public SocialShareEntity getShareInfo() {
        return shareInfo;
    }

    public long getLast_data_id() {
        return last_data_id;
    }

    public List<DynamicItemEntity> getDynamic() {
        return dynamic;
    }

    /**
     * The topic's vote: two items; voted_item_id is 0 while the user has not voted.
     */
    public static class Vote {
        private long vote_id;
        private String title;
        /**
         * A long like VoteItem's vote_item_id, so the two compare directly with ==; the default 0
         * matches no real item only if no item has id 0.
         */
        private long voted_item_id;
        private List<VoteItem> vote_items;

        public long getVote_id() {
            return vote_id;
        }

        public String getTitle() {
            return title;
        }

        public long getVoted_item_id() {
            return voted_item_id;
        }

        /**
         * Returns the list itself, so it is null if never filled.
         */
        public List<VoteItem> getVote_items() {
            return vote_items;
        }
    }

    /**
     * One choice in a Vote's vote_items, read-only like Vote.
     */
    public static class VoteItem {
        private long vote_item_id;
        private String vote_item_title;
        /**
         * An int; the class does not check that the ratios of one vote add up to any total.
         */
        private int vote_ratio;

        public long getVote_item_id() {
            return vote_item_id;
        }

        public String getVote_item_title() {
            return vote_item_title;
        }

        public int getVote_ratio() {
            return vote_ratio;
        }
    }
}
