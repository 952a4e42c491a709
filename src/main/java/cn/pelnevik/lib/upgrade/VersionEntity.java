/*
 * Holds one version record: version string and name, description, download URL, latest and force
 * flags, and an APK MD5, each reached through getters and setters named after the snake_case
 * fields.
 */
package cn.pelnevik.lib.upgrade;

public class VersionEntity {

    private String version;
    /**
     * version_name has only a getter here, so no method in this class assigns it.
     */
    private String version_name;
    private String desc;

    private String download_url;

    /**
     * The getter keeps the field's name instead of an is/get prefix, unlike getIsForce below.
     */
    public boolean is_latest() {
        return is_latest;
    }

    public void setIs_latest(boolean is_latest) {
        this.is_latest = is_latest;
    }

    private boolean is_latest;
    private boolean is_force;

    public String getVersionName() {
        return version_name;
    }

    public String getApk_md5() {
        return apk_md5;
    }

    public void setApk_md5(String apk_md5) {
        this.apk_md5 = apk_md5;
    }

    /**
     * Meant to be the hex digest of the APK; ApkUtil compares a saved MD5 without case and after
     * trimming it.
     */
    private String apk_md5;


    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public boolean getIsForce() {
        return is_force;
    }

    public void setIs_force(boolean is_force) {
        this.is_force = is_force;
    }


}
