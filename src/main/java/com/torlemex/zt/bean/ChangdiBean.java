package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class ChangdiBean implements Serializable {

    /**
     * address : dddc
     * addressAbbreviation : null
     * approvedReason : null
     * approvedStatus : 2
     * areaName : dajnjia
     * areaNo : 311515
     * attaList : []
     * beginDate : 2021-10-01
     * cityName : fjaa
     * cityNo : 3115
     * code : 452025819548008448
     * deleteModifyFlag : true
     * description : cccc
     * detailUrl : null
     * endDate : 2021-12-31
     * pid : 0eeb659deebf432aa63d6d4d4d74c0cd
     * placeTitle : ccc
     * placeType : 1
     * provinceName : fffe
     * provinceNo : 31
     * typeId : 1
     */
    public String placeType;//	场地类型 1:文化馆2:市场3:学校
    /**
     * Both the type and its id are strings, for example "1".
     */
    public String typeId;//	场地类型id

    public String placeCoverPic;//	封面
    public String placeTitle;//	场地名称
    /**
     * 0 means rejected, so a missing key reads the same as a failed review.
     */
    public int approvedStatus;//	审核状态	 0:不通过 1:通过  2:待审核 3.被驳回
    /**
     * Latitude and longitude are strings and must be parsed before map use.
     */
    public String latitude;//	纬度
    public String longitude;//	经度
    public String code;//	场地编码
    public String address;//	场馆定位	场馆地址
    public String areaName;//	区名称
    public String areaNo;//编码
    public String cityName;

    /**
     * Opening range is held as two plain strings; no format is parsed here.
     */
    public String beginDate;//营业时间(从XX时开始)
    public String cityNo;//编码
    public String description;//	场馆描述
    public String endDate;//(到XX时结束)

    public String provinceName;
    public String provinceNo;//编码
    public String addressAbbreviation;
    public String detailUrl;

    public String approvedReason;//	.审核原因
    public String phoneNumber;//	联系方式
    public List<String> attaList;//	文件地址集合（key为文件名称（无后缀），jumpLink是文件链接）
    public String pid;//	场地id	返显用

    /**
     * Gates editing and deleting. A missing key reads false, so both are refused.
     */
    public boolean deleteModifyFlag;//	是否能删除修改 true:可以
}
