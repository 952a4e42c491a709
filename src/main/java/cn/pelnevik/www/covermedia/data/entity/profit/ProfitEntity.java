package cn.pelnevik.www.covermedia.data.entity.profit;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class ProfitEntity {

    private int last_data_id;
    private ProfitInfo profit_info;
    private List<ProfitVideoEntity> list;

    public int getLast_data_id() {
        return last_data_id;
    }

    public ProfitInfo getProfit_info() {
        return profit_info;
    }

    public List<ProfitVideoEntity> getList() {
        return list;
    }

    /**
     * The income totals in fen (total, cashed, not yet cashed), the same in yuan for the labels,
     * and whether WeChat is bound for withdrawals.
     */
    public static class ProfitInfo {
        private int total_profit;
        private int cash_profit;
        private int uncash_profit;
        private double total_profit_yuan;
        private double cash_profit_yuan;
        private double uncash_profit_yuan;
        private boolean is_binded;

        public int getTotal_profit() {
            return total_profit;
        }

        public int getCash_profit() {
            return cash_profit;
        }

        public int getUncash_profit() {
            return uncash_profit;
        }

        public double getTotal_profit_yuan() {
            return total_profit_yuan;
        }

        public double getCash_profit_yuan() {
            return cash_profit_yuan;
        }

        public double getUncash_profit_yuan() {
            return uncash_profit_yuan;
        }

        public boolean isIs_binded() {
            return is_binded;
        }
    }
}
