package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class SportBean implements Serializable {
    public String pid; //赛事id
    public String title; // 比赛标题
    public String sponsor;
    public String competitionTitle;
    public String areaName;
    public String cityName;
    public String coverPic;
    public long endDate;
    /**
     * An empty string means not yet applied, so test for empty, not only for null.
     */
    public String applyCode;//报名编号 ""表示还没有报名
    public String reason;//申报志愿者审核拒绝原因

    /**
     * 1 待发布
     * 2 报名仍 ，本时间内
     * 3 赛事取消
     * 4 未达报名人数取消
     * 5 结束报名，未到比赛时间，本时间内
     * 6 正在比赛，本时间内已过比赛时间，结果未录入
     * 8 上传证书，本时间内结果录入后2个个工作日,平台更新自动更新
     * 7 比赛结束,平台更新自动更新
     */
    public Integer status; // 状态 1 未发布 2 报名中 （含人脸采集）3 已取消 标题叉掉 4 未达标取消 标题叉掉 5未开始（末报名） 6 已开始（末录入成绩）审核
    public Integer publishStatus;//  0 静默 1立即
    public Integer type; //类型 1 预约 2 积分 3 双重积分
    public int competitionType; //0 团体 1个人 2 个人+团体
    public  int applyStatus;//报名状态：0：未报名 1：审核中 2：报名成功 3：报名失败 4：退赛审核中
    public boolean gameOverFlag;
    public int limitNum; //报名人数限制
    public int applyNum; //当前报名人数
    /**
     * Unlike the primitive endDate, this and expiredDate are boxed and may be null.
     */
    public Long beginDate; //比赛开始日期
    public boolean teamFlag;//false:非团队赛 0 ， true:团队赛 1
    public boolean signFlag;//false:无签到权限，true：有签到权限
    /**
     * Meaningful only once applyStatus is 2, meaning the application succeeded.
     */
    public boolean payFlag;//false,未交费 true已交费 前提报名成功
    public Long expiredDate; //比赛结束日期
    public Long currentDate;
    public boolean reportCardFlag;//false:非积分赛，true:积分赛
    public boolean certificateFlag;//false:不可下载，true：可下载证书

    public boolean modifyFlag;//false, 无法变更信息 true:可以变更信息

    /**
     * 参赛项目名称：团体0/个人1 + 个人+团体2
     */
    public List<String> projectNameList;

    public long applyDate; //报名日期

    public String detailUrl;//web页面URL

    public boolean cancelFlag; //比赛是否可取消

    public boolean newReportFlag;//是否可补报名

    public boolean resultFlag;

    /**
     * null means the user never applied; on refusal the text is in reason.
     */
    public Integer approveStatus;//申请志愿者状态 null用户没有申请 reason表示被拒绝原因

    public int courseRight;//0: 无课程权限,1 :有课程权限
}
