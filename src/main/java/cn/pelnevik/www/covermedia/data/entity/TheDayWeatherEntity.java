package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class TheDayWeatherEntity {

    private String jump_url;
    private String weather_img;
    private String highest_temperature;

    public String getJump_url() {
        return jump_url;
    }

    public String getWeather_img() {
        return weather_img;
    }

    public String getHighest_temperature() {
        return highest_temperature;
    }
}
