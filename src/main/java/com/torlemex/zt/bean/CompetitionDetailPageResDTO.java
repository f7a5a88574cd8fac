package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

//已报名过的单次赛事
public class CompetitionDetailPageResDTO implements Serializable {
    public String competitionTitle;//赛事名称不是png的加个png我好判断类型==="png"就是图片
    public String coverPic;//赛事封面
    public String userSecretId;//发布者id（可能为null）
    public String appName;//所属商家应用名称
    /**
     * Starts at 2. A missing key keeps 2, but an explicit null overwrites it. Null and 1 both mean
     * not registered.
     */
    public Integer applyStatus = 2;//报名状态 返回1或者为null 是未报名
    public String userHeadPic;//发布者头像（可能为null）
    public Integer applyNum;//报名人数
    public String userNickname;//发布者昵称（可能为null）
    public int commentNum;//评论数
    public Long beginDate;//开始日期
    public int zanNum;//点赞数
    public Long endDate;//结束日期
    public Long pid;//赛事id
    /**
     * All timestamps here are boxed Longs that may be null. Unboxing a null one to compare dates
     * throws.
     */
    public Long currentDate;//当前日期时间戳（ms）
    public Long expiredDate;//报名截止日期
    /**
     * May be null; check before unboxing.
     */
    public Boolean followerFlag;//是否关注（default = null）bool
    public List<String> competitionImageList;//["png1","png2"，"png3"]
    public String description;//赛事简介
    public List<UserHeadNickName> applyPersonList;//类型：string未报名为空
    public List<PersonCompetition> personCompetitionProject;//参赛人单个项目
    public List<TeamCompetition> teamCompetitionProject;//参赛团队单个项目
    public List<Address> addressList;//赛事地点 类型
    public int courseRight;//课程权限：0：没有课程，1：有课程
    /**
     * Either bound may be null, so check both before comparing an age.
     */
    public Integer personAgeBegin;//参赛人年龄范围（开始年龄，结束年龄）
    public Integer personAgeEnd;
    public Integer teamAgeBegin;//参赛团队年龄范围（开始年龄，结束年龄）
    public Integer teamAgeEnd;
    /**
     * Primitive, so a missing key reads false, meaning not liked.
     */
    public boolean zanFlag;//是否点赞（default = null）bool True 已赞
    public boolean gameOverFlag;//false 赛事没结束，true 已结束


    /**
     * 点赞列表
     */
    public static class UserHeadNickName implements Serializable {
        public String headPic;//头像
        public String userNickname;//昵称
        public String communityUserId;//社区用户Id

    }

    /**
     * 地址列表
     */
    public static class Address implements Serializable {
        public String provinceName;
        public String cityName;
        public String areaName;
        public String address;
        public String longitude;
        public String latitude;

    }

    /**
     * 单个项目
     */
    public static class PersonCompetition implements Serializable{
        /**
         * Ids and fees are nullable Integers; check them before unboxing.
         */
        public Integer subProjectId;//子项目项目id：用于修改对应数据 Int
        public String subProjectName;//子项目名称
        public Integer ageScope;//年龄范围
        public Integer ageFeeScope;//年龄范围费用
        public Integer manFee;//男性费用
        public Integer womenFee;//女性费用

    }

    public static class TeamCompetition implements Serializable {
        public Integer subProjectId;//子项目项目id：用于修改对应数据 Int
        public String subProjectName;//子项目名称
        public Integer teamFee;//团队费用
        public Integer teamNum;//团队人数

    }
}
