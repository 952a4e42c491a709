package cn.pelnevik.www.covermedia.data.entity.profit;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class ProfitPrepareCashEntity {

    private int every_day_limit_amount;
    private int whole_surplus_amount;
    private int this_time_can_cash_amount;

    public int getEvery_day_limit_amount() {
        return every_day_limit_amount;
    }

    public int getWhole_surplus_amount() {
        return whole_surplus_amount;
    }

    public int getThis_time_can_cash_amount() {
        return this_time_can_cash_amount;
    }
}
