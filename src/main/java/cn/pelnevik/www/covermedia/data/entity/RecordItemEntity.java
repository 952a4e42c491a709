/*
 * Collects one record's values through setters. Only t has a getter, so the other seven values
 * cannot be read back through this class's methods.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * A stored behaviour record (table of DbManager.queryRecords); short names are its columns.
 */
public class RecordItemEntity {

    private long t;
    private int w;
    private int a;
    private String o;
    private long u;
    private String p;
    private String vno;
    /**
     * Each setter stores its value without checks, so null strings and zero numbers are kept as
     * given.
     */
    private String os;

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }

    public void setW(int w) {
        this.w = w;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setO(String o) {
        this.o = o;
    }

    public void setU(long u) {
        this.u = u;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setVno(String vno) {
        this.vno = vno;
    }

    public void setOs(String os) {
        this.os = os;
    }
}
