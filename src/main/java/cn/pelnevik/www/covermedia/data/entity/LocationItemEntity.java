/*
 * Models one selectable row of a location list. The constructor fixes name, address, type and the
 * starting check state. Latitude, longitude and check keep setters and can change later.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/**
 * A place to attach to a post: the "do not show location" entry, a city or a point of interest.
 */
public class LocationItemEntity implements Serializable {

    private double latitude;
    private double longitude;
    private String name;
    /**
     * Selection flag that setCheck toggles. Nothing in this class unchecks other rows.
     */
    private boolean check;
    /**
     * Takes one of the TYPE_ constants below: 0, 1 or 2.
     */
    private int type;
    private String address;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public static final int TYPE_NOT_SHOW_LOCATION = 0;
    public static final int TYPE_CITY = 1;
    public static final int TYPE_POI = 2;

    /**
     * Coordinates are not taken here, so they default to 0.0 until setLatitude and setLongitude
     * are called.
     */
    public LocationItemEntity(String name, String address, int type, boolean check) {
        this.name = name;
        this.address = address;
        this.type = type;
        this.check = check;
    }
}
