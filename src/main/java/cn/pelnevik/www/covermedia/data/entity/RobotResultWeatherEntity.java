/*
 * Carries a robot weather reply as nine private String fields: a text and a link, the current and
 * day temperatures, city, date, weather, wind and aqi. There are only getters, and any field left
 * unfilled stays null.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class RobotResultWeatherEntity {

    private String text;
    private String url;
    /**
     * Both temperatures are Strings, so any numeric use needs parsing and a null check first.
     */
    private String temp_now;
    private String city;
    private String date;
    private String temp;
    private String weather;
    private String wind;
    private String aqi;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getTemp_now() {
        return temp_now;
    }

    public String getCity() {
        return city;
    }

    public String getDate() {
        return date;
    }

    public String getTemp() {
        return temp;
    }

    public String getWeather() {
        return weather;
    }

    public String getWind() {
        return wind;
    }

    public String getAqi() {
        return aqi;
    }
}
