// Stand-in for AMap search SDK's RegeocodeResult: the address found for a point.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    final RegeocodeQuery query;
    final String province;
    final String city;
    final String district;
    final String formatAddress;

    RegeocodeResult(RegeocodeQuery query, String province, String city, String district, String formatAddress) {
        this.query = query;
        this.province = province;
        this.city = city;
        this.district = district;
        this.formatAddress = formatAddress;
    }
}
