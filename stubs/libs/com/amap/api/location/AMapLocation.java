// Stand-in for AMap location SDK's AMapLocation: a position fix with the address fields the app reads.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String province;
    private final String city;
    private final String district;
    private final String address;
    private final String description;

    AMapLocation(double latitude, double longitude, String province, String city, String district, String address) {
        super("amap");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.errorCode = 0;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        this.description = address.isEmpty() ? "" : "在" + address + "附近";
    }

    /** 0 for a good fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    /** A short description of where the fix is. */
    public String getDescription() {
        return description;
    }
}
