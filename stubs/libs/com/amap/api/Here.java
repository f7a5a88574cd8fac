// Stand-in for the device's position as AMap's location, map and search services see it: one place, read from -Damap.location.
package com.amap.api;

/**
 * The place this machine is taken to be at: {@code -Damap.location="lat,lng,province,city,district,address[,cityCode]"},
 * by default a street in Hangzhou. The location client, the map's my-location layer and the search services all
 * answer from it.
 */
public final class Here {
    public final double latitude;
    public final double longitude;
    public final String province;
    public final String city;
    public final String district;
    public final String address;
    public final String cityCode;

    private Here(String[] f) {
        latitude = Double.parseDouble(f[0].trim());
        longitude = Double.parseDouble(f[1].trim());
        province = f[2].trim();
        city = f[3].trim();
        district = f[4].trim();
        address = f[5].trim();
        cityCode = f.length > 6 ? f[6].trim() : "";
    }

    /** The setting as it is now (read on each call, so a run or test may change it). */
    public static Here now() {
        return new Here(System.getProperty("amap.location", "30.2741,120.1551,浙江省,杭州市,西湖区,体育场路1号,0571").split(",", 7));
    }

    /** Metres between two points on the earth's surface. */
    public static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
