/*
 * Location record used in SaishiBean's address data: coordinates kept as strings, a free-text
 * address, and province, city and area each stored as both a code and a name.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class SaishiAddressBean implements Serializable {
    public String id;
    public String co;
    public String latitude;
    public String longitude;
    public String address;
    public String provinceNo;
    public String cityNo;
    public String areaNo;
    public String provinceName;
    public String cityName;
    public String areaName;
}
