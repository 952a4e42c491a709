/*
 * Holds one withdrawal record parsed from a backend response; there are no setters, so its values
 * come only from deserialisation and are read back through the getters, and nothing here checks or
 * converts them.
 */
package cn.pelnevik.www.covermedia.data.entity.profit;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class WithdrawRecordsInfoEntity {

    private int amount;
    private long payment_time;
    private String record_account;
    private String merchant;
    private String desc;
    private int status;

    public int getAmount() {
        return amount;
    }

    public long getPayment_time() {
        return payment_time;
    }

    public String getRecord_account() {
        return record_account;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }
}
