package cn.pelnevik.www.covermedia.data.entity.profit;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class ProfitEntity {

    private int last_data_id;
    private String profit_info;
    private List<ProfitVideoEntity> list;

    public int getLast_data_id() {
        return last_data_id;
    }

    public String getProfit_info() {
        return profit_info;
    }

    public List<ProfitVideoEntity> getList() {
        return list;
    }
}
