package obs.fetch;

import c.g.a.a.w;

/**
 * 压缩结果
 */
public class CompressBean {
    /**
     * Read-only holder: there are no setters, so both fields stay null unless filled from outside
     * this class.
     */
    @w("agency")
    private String agency;
    @w("status")
    private String status;

    public String getAgency() {
        return agency;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "CompressBean [status=" + status + ", agency=" + agency + "]";
    }

}
