package cn.pelnevik.www.covermedia.data.entity.profit;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class WithdrawRecordsListEntity {

    private List<WithdrawRecordsInfoEntity> list;
    private int last_data_id;

    public List<WithdrawRecordsInfoEntity> getList() {
        return list;
    }

    public int getLast_data_id() {
        return last_data_id;
    }
}
