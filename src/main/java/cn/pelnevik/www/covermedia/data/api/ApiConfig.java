/*
 * Holds the API host and the HTTPS base URL built from it, which ends with a slash.
 */
package cn.pelnevik.www.covermedia.data.api;

public class ApiConfig {

    public static final String host = "api.news-portal.example";
    public static final String baseUrl = "https://" + host + "/";
}
