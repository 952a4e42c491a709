package cn.pelnevik.www.covermedia.data.entity.profit;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class ProfitVideoEntity {

    private int relate_type;
    private long broke_news_id;
    private String title;
    private long date_publish;
    private int amount;

    public int getRelate_type() {
        return relate_type;
    }

    public long getBroke_news_id() {
        return broke_news_id;
    }

    public String getTitle() {
        return title;
    }

    public long getDate_publish() {
        return date_publish;
    }

    public int getAmount() {
        return amount;
    }
}
