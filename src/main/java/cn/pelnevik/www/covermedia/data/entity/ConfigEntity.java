/*
 * Holds the app configuration read as JSON: per-service accounts, each with an app id, secret and
 * redirect URL, and two fixed URLs. getDefaultEntity gives a fallback whose nested objects are all
 * present but whose strings are null. Callers can therefore chain getters without checking the
 * nesting, but they must still handle null values.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * The app configuration read from assets/config.json: third-party app keys and fixed URLs.
 */
public class ConfigEntity {

    private Accounts accounts;
    private Urls urls;

    public Accounts getAccounts() {
        return accounts;
    }

    public Urls getUrls() {
        return urls;
    }

    /**
     * An entity with empty accounts and URLs, for when no configuration was read.
     */
    public static ConfigEntity getDefaultEntity() {
        ConfigEntity entity = new ConfigEntity();
        entity.accounts = new Accounts();
        entity.urls = new Urls();
        return entity;
    }

    public static class Accounts {
        /**
         * Each account starts as a new Account, so Accounts built through its constructor, as in
         * getDefaultEntity, never returns a null account.
         */
        private Account wechat = new Account();
        private Account qq = new Account();
        private Account weibo = new Account();
        private Account dingtalk = new Account();
        private Account umeng = new Account();

        public Account getWechat() {
            return wechat;
        }

        public Account getQq() {
            return qq;
        }

        public Account getWeibo() {
            return weibo;
        }

        public Account getDingtalk() {
            return dingtalk;
        }

        public Account getUmeng() {
            return umeng;
        }
    }

    public static class Account {
        private String app_id;
        private String app_secret;
        private String redirect_url;

        public String getApp_id() {
            return app_id;
        }

        public String getApp_secret() {
            return app_secret;
        }

        public String getRedirect_url() {
            return redirect_url;
        }
    }

    public static class Urls {
        /**
         * Null in the default entity, so any caller that builds a link or loads a logo from these
         * must handle a missing value.
         */
        private String about_url;
        private String share_logo;

        public String getAbout_url() {
            return about_url;
        }

        public String getShare_logo() {
            return share_logo;
        }
    }
}
