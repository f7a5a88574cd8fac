/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, which Retrofit turns into a
 * working client at runtime. Callers subscribe to the returned RxJava 3 Observables to send each
 * request; a call does nothing until something subscribes. Relative paths under sport/api,
 * user/api, content/api, message/api, payment/api and integrate/api resolve against the Retrofit
 * instance's base URL. The two WeChat OAuth calls use absolute URLs that bypass that base URL.
 * Replies are decoded into BaseObjectBean: it is typed with a payload bean where data is expected,
 * and left raw where only the response status is read.
 */
package com.torlemex.zt.net;

import com.torlemex.zt.bean.AdBean;
import com.torlemex.zt.bean.AppListBean;
import com.torlemex.zt.bean.BanbenBean;
import com.torlemex.zt.bean.BangBean;
import com.torlemex.zt.bean.BaomingListBean;
import com.torlemex.zt.bean.BaomingPay;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanBean;
import com.torlemex.zt.bean.CaipanBeanAdd;
import com.torlemex.zt.bean.CaipanBeanList;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.CansaiBean;
import com.torlemex.zt.bean.ChangdiBean;
import com.torlemex.zt.bean.ChengjiBean;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.bean.DongtaiBean;
import com.torlemex.zt.bean.FensiListBean;
import com.torlemex.zt.bean.HelpBean;
import com.torlemex.zt.bean.JiangpingBean;
import com.torlemex.zt.bean.JiashiBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.bean.MessageBean;
import com.torlemex.zt.bean.MingdanBean;
import com.torlemex.zt.bean.MyVideoBean;
import com.torlemex.zt.bean.OssBean;
import com.torlemex.zt.bean.PayBean;
import com.torlemex.zt.bean.PinglunBean;
import com.torlemex.zt.bean.PlayNumBean;
import com.torlemex.zt.bean.PrizeBean;
import com.torlemex.zt.bean.ProjectListBean;
import com.torlemex.zt.bean.RedBao;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.SaichenList;
import com.torlemex.zt.bean.SaishiBean;
import com.torlemex.zt.bean.SaishiEndBean;
import com.torlemex.zt.bean.SixinBean;
import com.torlemex.zt.bean.SixinListBean;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.bean.SportHeadBean;
import com.torlemex.zt.bean.TermList;
import com.torlemex.zt.bean.TuijianBean;
import com.torlemex.zt.bean.TypeItemBean;
import com.torlemex.zt.bean.UserInfo;
import com.torlemex.zt.bean.VideoBean;
import com.torlemex.zt.bean.WalletBean;
import com.torlemex.zt.bean.WalletTBean;
import com.torlemex.zt.bean.WxLoginToken;
import com.torlemex.zt.bean.WxUserInfo;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.bean.ZhantingBean;
import com.torlemex.zt.bean.ZhifuBean;
import com.torlemex.zt.bean.ZhuxiaoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface APIService {
    //首页
    /**
     * 取消申请
     */
    @POST("sport/api/cancelApply")
    Observable<BaseObjectBean> cancelApply(@Query ("applyCode") String applyCode);
    /**
     * 加时赛成绩上报
     */
    @POST("sport/api/overTimeScoreReport")
    Observable<BaseObjectBean> overTimeScoreReport(@Body Map<String, Object> params);
    /**
     * 加时赛结果
     */
    @POST("sport/api/userOverTimeCompetitionResult")
    Observable<BaseObjectBean<JiashiBean>> userOverTimeCompetitionResult(@Body Map<String, Object> params);
    /**
     * 加时赛签到
     */
    @POST("sport/api/userOverTimeCompetitionSign")
    Observable<BaseObjectBean> userOverTimeCompetitionSign(@Body Map<String, Object> params);
    /**
     * 首页-获取竞赛列表
     */
    @POST("sport/api/competitionList")
    Observable<BaseObjectBean<List<SportBean>>> competitionList(@QueryMap Map<String, Object> params);

    //用户相关
    /**
     * 微信登录获取access_token
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WxLoginToken> getWxAccess_token(@QueryMap Map<String, Object> params);
    /**
     * 微信登录获取用户Info
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WxUserInfo> getWxUserinfo(@QueryMap Map<String, Object> params);
    /**
     * 注册/登录
     */
    @POST("user/api/login")
    Observable<BaseObjectBean<LoginBean>> login(@Body Object params);
    /**
     * 登录/注册微信code
     */
    @POST("user/api/wxbindphone")
    Observable<BaseObjectBean<LoginBean>> wxbindphone(@Body Object params);
    /**
     * 绑定手机号
     */
    @POST("user/api/bindPhone")
    Observable<BaseObjectBean> bindPhone(@QueryMap Map<String, Object> params);
    /**
     * 绑定微信
     */
    @POST("user/api/bindvx")
    Observable<BaseObjectBean> bindvx(@Query("wxCode") String wxCode);

    /**
     * 绑定支付宝
     */
    @POST("user/api/bindzfb")
    Observable<BaseObjectBean> bindzfb(@QueryMap Map<String, Object> params);
    /**
     * 绑定信息查询
     */
    @POST("user/api/bindInfo")
    Observable<BaseObjectBean<BangBean>> bindInfo();
    /**
     * 发送短信验证码（按类型）
     */
    @POST("user/api/sendSms")
    Observable<BaseObjectBean> sendSms(@Query("type") String type);
    /**
     * 发送短信验证码
     */
    @POST("user/api/sendSms")
    Observable<BaseObjectBean> sendSms(@QueryMap Map<String, Object> params );
    /**
     * 修改密码
     */
    @POST("user/api/modifyPassword")
    Observable<BaseObjectBean> modifyPassword(@QueryMap Map<String, Object> params);
    /**
     * 退出登录
     */
    @POST("user/api/logout")
    Observable<BaseObjectBean> logout();
    /**
     * 注销请求验证
     */
    @POST("user/api/destroyUserValid")
    Observable<BaseObjectBean<ZhuxiaoBean>> destroyUserValid(@QueryMap Map<String, Object> params);
    /**
     * 注销
     */
    @POST("user/api/destroyUser")
    Observable<BaseObjectBean> destroyUser();

    /**
     * 用户信息修改
     */
    @POST("user/api/modify")
    Observable<BaseObjectBean> editUser(@Body Object params);
    /**
     * 用户信息获取
     */
    @POST("user/api/getUserInfo")
    Observable<BaseObjectBean<UserInfo>> getUserInfo();
    /**
     * 实名认证账号检索
     */
    @POST("user/api/realNameSearch")
    Observable<BaseObjectBean< List<CaipanBean>>> realNameSearch(@Body Object params);
    /**
     * 验证实名
     */
    @POST("user/api/verifyRealName")
    Observable<BaseObjectBean> verifyRealName(@Body Object params);
    /**
     * 获取实名认证accessToken
     */
    @POST("user/api/realNameAccessToken")
    Observable<BaseObjectBean<CommonBean>> realNameAccessToken(@Query("appChannel")String appChannel);
    /**
     * 实名认证人脸检测结果获取
     */
    @POST("user/api/realNameFlag")
    Observable<BaseObjectBean<String>> realNameFlag();

    /**
     * 实名认证
     * 人脸检测结果上报
     */
    @POST("user/api/realNameReport")
    Observable<BaseObjectBean> realNameReport(@Body Object params);
    /**
     * 搜索用户列表
     */
    @POST("user/api/searchUserInfo")
    Observable<BaseObjectBean<List<UserInfo>>> searchUserInfo(@Body Object params);
    //动态
    /**
     * 动态评论列表查询
     */
    @POST("sport/api/commentList")
    Observable<BaseObjectBean<PinglunBean>> sportcommentList(@Body Object params);
    /**
     * 动态评论
     */
    @POST("sport/api/publishComment")
    Observable<BaseObjectBean> sportpublishComment(@Body Object params);
    /**
     * 动态删除
     */
    @POST("sport/api/deleteContent")
    Observable<BaseObjectBean> sportDeleteContent(@Query("contentId")String contentId);
    /***
     * 点赞动态
     */
    @POST("sport/api/zan")
    Observable<BaseObjectBean> sportZan(@QueryMap Map<String, Object> params);

    //公用相关
    /**
     * 协议列表
     */
    @POST("integrate/api/helpDocList")
    Observable<BaseObjectBean<List<HelpBean>>> helpDocList(@QueryMap Map<String, Object> params);
    /**
     * 举报类型
     */
    @POST("integrate/api/reportReasonList")
    Observable<BaseObjectBean<List<CommonBean>>> reportReasonList(@Query("type")String type);
    /**
     * 举报提交
     */
    @POST("integrate/api/reportSave")
    Observable<BaseObjectBean> reportSave(@Body Object params);
    /**
     * 广告接口
     */
    @POST("integrate/api/advertising")
    Observable<BaseObjectBean<AdBean>> advertising(@Query("type")String type);
    /**
     * 功能反馈
     */
    @POST("integrate/api/functionFeedback")
    Observable<BaseObjectBean> functionFeedback(@Body Object params);
    /**
     * 阿里云OSS上传
     */
    @POST("integrate/api/uploadAliyunOss")
    Observable<BaseObjectBean< OssBean>> upload(@Body RequestBody params);

    /**
     * 获取版本
     */
    @POST("integrate/api/getVersion")
    Observable<BaseObjectBean<BanbenBean>> getVersion();
    /**
     * 启动页
     */
    @POST("user/api/launch")
    Observable<BaseObjectBean> app_launch();

    /**
     * 获取挑战赛重生场次信息
     */
    @POST("sport/api/findProcessChallengeScheduleId")
    Observable<BaseObjectBean<SaichenBean>> findProcessChallengeScheduleId(@QueryMap Map<String, Object> params);
    /**
     * 竞赛申请生成待审核信息
     */
    @POST("sport/api/applyCompetitionConfirm")
    Observable<BaseObjectBean<String>> applyCompetitionConfirm(@Body Object params);
    /**
     * 申请信息
     */
    @POST("sport/api/applyCompetitionInfo")
    Observable<BaseObjectBean<SaishiBean>> applyCompetitionInfo(@Query("pid")String pid);
    /**
     * 获取地址状态
     */
    @POST("sport/api/competitionEnable")
    Observable<BaseObjectBean<CommonBean>> competitionEnable(@Query("pid")String pid);
    /**
     * 线下比赛成员密码确认页
     */
    @POST("sport/api/offlineUserInfo")
    Observable<BaseObjectBean<BaomingPay>> offlineUserInfo(@QueryMap Map<String , Object> params);
    /**
     * 线下比赛成员密码确认提交
     */
    @POST("sport/api/offlineUserConfirm")
    Observable<BaseObjectBean> offlineUserConfirm(@QueryMap Map<String , Object> params);

    /**
     *我的竞赛证明信息
     */
    @POST("sport/api/myCompetitionCertificateInfo")
    Observable<BaseObjectBean<CansaiBean>> myCompetitionCertificateInfo(@Query("applyCode")String applyCode);
    /**
     *我的竞赛成绩详情（模拟竞赛）
     */
    @POST("sport/api/myCompetitionScoreInfo")
    Observable<BaseObjectBean<ChengjiBean>> myCompetitionScoreInfo(@QueryMap Map<String , Object> params);
    /**
     *我的竞赛列表
     */
    @POST("sport/api/myCompetitionList")
    Observable<BaseObjectBean<List<SportBean>>> myCompetitionList(@QueryMap Map<String, Object> params);
    /**
     *赛事通知列表|邀请列表
     */
    @POST("message/api/messageList")
    Observable<BaseObjectBean<List<MessageBean>>> messageList(@Body Object params);
    /**
     * 竞赛添加或修改场次
     */
    @POST("sport/api/addModifySchedule")
    Observable<BaseObjectBean> addModifySchedule(@Body Object params);
    /**
     * 按照场次类型一次添加或修改
     */
    @POST("sport/api/addModifyResurgenceSchedule")
    Observable<BaseObjectBean> addModifyResurgenceSchedule(@Body Map<String, Object> params);
    /**
     * 获取当前项目下的所有场次，包括重生和复活场次
     */
    @POST("sport/api/scheduleTypeList")
    Observable<BaseObjectBean<List<SaichenBean>>> scheduleTypeList(@QueryMap Map<String, Object> params);
    /**
     * 重生场次列表
     */
    @POST("sport/api/resurgenceScheduleList")
    Observable<BaseObjectBean<List<SaichenBean>>> resurgenceScheduleList(@QueryMap Map<String, Object> params);
    /**
     * 竞赛比赛详情
     */
    @POST("sport/api/detailSchedule")
    Observable<BaseObjectBean<SaichenBean>> detailSchedule(@Query("scheduleId") String scheduleId);
    /**
     * 删除比赛场次
     */
    @POST("sport/api/delSchedule")
    Observable<BaseObjectBean> delSchedule(@Query("scheduleId") String scheduleId);
    /**
     * 竞赛账号搜索
     */
    @POST("sport/api/qrcodeSearch")
    Observable<BaseObjectBean<XuanshouBean>> qrcodeSearch(@QueryMap Map<String, Object> params);
    /**
     * 重生赛账号搜索
     */
    @POST("sport/api/resurgenceQrcodeSearch")
    Observable<BaseObjectBean<XuanshouBean>> resurgenceQrcodeSearch(@QueryMap Map<String, Object> params);
    /**
     * 用户参与机构增加或修改裁判
     */
    @POST("sport/api/addjudgment")
    Observable<BaseObjectBean> addjudgment(@Body Object params);
    /**
     * 用户挑战项目增加或修改裁判
     */
    @POST("sport/api/addChallengeJudgment")
    Observable<BaseObjectBean> addChallengeJudgment(@Body Map<String, Object> params);
    /**
     * 删除裁判
     */
    @POST("sport/api/delJudgment")
    Observable<BaseObjectBean> delJudgment(@Body Object params);
    /**
     * 获取裁判列表
     */
    @POST("sport/api/findJudgmentList")
    Observable<BaseObjectBean<CaipanBeanList>> findJudgmentList(@Query("pid")String pid);
    /**
     * 添加赞助商
     */
    @POST("sport/api/addSponsor")
    Observable<BaseObjectBean> addSponsor(@QueryMap Map<String, Object> params);
    /**
     * 非联赛和复活赛晋级
     */
    @POST("sport/api/contestOperationAdvance")
    Observable<BaseObjectBean> contestOperationAdvance(@QueryMap Map<String, Object> params);
    /**
     * 场次选手列表
     */
    @POST("sport/api/contestPersonResultList")
    Observable<BaseObjectBean<List<JifenBean>>> contestPersonResultList(@Body Map<String, Object> params);
    /**
     * 升段配置列表
     */
    @POST("sport/api/competitionProjectScheduleList")
    Observable<BaseObjectBean<List<SaichenBean>>> competitionProjectScheduleList(@QueryMap Map<String, Object> params);
    /**
     * 成绩录入晋级
     */
    @POST("sport/api/contestPersonScoreReport")
    Observable<BaseObjectBean> contestPersonScoreReport(@Body Map<String, Object> params);
    /**
     * 个人成绩上报
     */
    @POST("sport/api/personScoreReport")
    Observable<BaseObjectBean> personScoreReport(@Body Object params);
    /**
     * 团队成绩上报
     */
    @POST("sport/api/teamScoreReport")
    Observable<BaseObjectBean> teamScoreReport(@Body Map<String, Object> params);
    /**
     * 竞赛成绩上传
     */
    @POST("sport/api/competitionScoreUpload")
    Observable<BaseObjectBean> competitionScoreUpload(@Body Object params);
    /**
     * 获取匹配的账号信息
     */
    @POST("sport/api/searchCompetitionUserInfo")
    Observable<BaseObjectBean<MingdanBean>> searchCompetitionUserInfo(@QueryMap Map<String,Object> params);
    /**
     * 联赛晋级选择
     * 如果匹配的账号为空，则是线下选择。
     * 如果匹配的账号不为空，是线上选择。
     */
    @POST("sport/api/contestAdvanceLevel")
    Observable<BaseObjectBean> contestAdvanceLevel(@Body Map<String,Object> params);
    /**
     * 提交分组
     */
    @POST("sport/api/pkContestCompetitionGroupSubmit")
    Observable<BaseObjectBean>  pkContestCompetitionGroupSubmit(@Body Map<String,Object> params);
    /**
     * 联赛作废成绩
     */
    @POST("sport/api/contestDestroyScore")
    Observable<BaseObjectBean>  contestDestroyScore(@Body Map<String,Object> params);
    /**
     * PK作废成绩
     */
    @POST("sport/api/pkDestroyScore")
    Observable<BaseObjectBean>  pkDestroyScore(@Body Map<String,Object> params);
    /**
     * 重生赛进入复活赛
     */
    @POST("sport/api/contestConfirmFirstCompetition")
    Observable<BaseObjectBean>  contestConfirmFirstCompetition(@Body Map<String,Object> params);
    /**
     * PK赛确认首场比赛
     */
    @POST("sport/api/pkConfirmFirstCompetition")
    Observable<BaseObjectBean>  pkConfirmFirstCompetition(@Body Map<String,Object> params);
    /**
     * 晋级选择
     */
    @POST("sport/api/advanceLevel")
    Observable<BaseObjectBean>  advanceLevel(@Body Object params);
    /**
     * 场次列表查询（V2）
     */
    @POST("sport/api/competitionScheduleListV2")
    Observable<BaseObjectBean<SaichenList>>  competitionScheduleListV2(@QueryMap Map<String,Object> params);
    /**
     * 联赛首场挑战赛成绩录入
     */
    @POST("sport/api/startChallengeContest")
    Observable<BaseObjectBean<JifenBean>>startChallengeContest(@Body Map<String,Object> params);
    /**
     * 首页联赛挑战赛成绩上传
     */
    @POST("sport/api/challengePersonScoreReport")
    Observable<BaseObjectBean> challengePersonScoreReport(@Body Object params);
    /**
     * 删除挑战赛场次裁判
     */
    @POST("sport/api/delChallengeJudgment")
    Observable<BaseObjectBean> delChallengeJudgment(@Body Map<String,Object> params);
    /**
     * 场次简要信息（可删除）
     */
    @POST("sport/api/detailContestSchedule")
    Observable<BaseObjectBean<SaichenBean>> detailContestSchedule(@Query("scheduleId")String scheduleId);
    /**
     * 非联赛阶段重生比赛详情
     */
    @POST("sport/api/detailResurgenceSchedule")
    Observable<BaseObjectBean<SaichenBean>> detailResurgenceSchedule(@Query("scheduleId")String scheduleId);
    /**
     * 联赛阶段挑战比赛详情
     */
    @POST("sport/api/detailChallengeSchedule")
    Observable<BaseObjectBean<SaichenBean>> detailChallengeSchedule(@QueryMap Map<String,Object> params);
    /**
     * 挑战赛添加/修改场次
     */
    @POST("sport/api/challengeAddModifySchedule")
    Observable<BaseObjectBean> challengeAddModifySchedule(@Body Map<String,Object> params);
    /**
     * 计划本选手排名
     */
    @POST("sport/api/contestUserResult")
    Observable<BaseObjectBean<JifenBean>> contestUserResult(@QueryMap Map<String,Object> params);

    /**
     * 裁判信息
     */
    @POST("sport/api/contestJudgmentController")
    Observable<BaseObjectBean<CaipanMangerBean>> contestJudgmentController(@Query("scheduleId")String scheduleId);
    /**
     * 个人赛裁判信息
     */
    @POST("sport/api/personJudgmentController")
    Observable<BaseObjectBean<CaipanMangerBean>> personJudgmentController(@QueryMap Map<String,Object> params);
    /**
     * 团队赛裁判信息
     */
    @POST("sport/api/teamJudgmentController")
    Observable<BaseObjectBean<CaipanMangerBean>> teamJudgmentController(@QueryMap Map<String,Object> params);
    /**
     * 创建比赛场次
     */
    @POST("sport/api/addModifyContestSchedule")
    Observable<BaseObjectBean> addModifyContestSchedule(@Body Map<String,Object> params);
    /**
     * 联赛场次列表
     */
    @POST("sport/api/competitionScheduleList")
    Observable<BaseObjectBean<SaichenList>> competitionScheduleList(@QueryMap Map<String,Object> params);
    /**
     * 计划表搜索里的计划表列表查询
     */
    @POST("sport/api/contestCompetitionSearchList")
    Observable<BaseObjectBean<List<XuanshouBean>>> contestCompetitionSearchList(@QueryMap Map<String,Object> params);
    /**
     * 联赛选手列表排序
     */
    @POST("sport/api/contestProcessUserResultList")
    Observable<BaseObjectBean<List<JifenBean>>> contestProcessUserResultList(@QueryMap Map<String,Object> params);
    /**
     * 裁决信息2
     */
    @POST("sport/api/contestJudgmentEndController")
    Observable<BaseObjectBean<CaipanMangerBean>> contestJudgmentEndController(@Query("scheduleId")String scheduleId);
    /**
     * 开始比赛
     */
    @POST("sport/api/contestJudgmentCompetitionStart")
    Observable<BaseObjectBean> contestJudgmentCompetitionStart(@Query("scheduleId")String scheduleId);
    /**
     * 挑战者成绩排名
     */
    @POST("sport/api/challengeCompetitionProcessList")
    Observable<BaseObjectBean<List<JifenBean>>> challengeCompetitionProcessList(@QueryMap Map<String,Object> params);
    /**
     * 挑战赛删除场次
     */
    @POST("sport/api/delChallengeSchedule")
    Observable<BaseObjectBean> delChallengeSchedule(@Query("scheduleId")String scheduleId);
    /**
     * 挑战者挑战结束获取成绩
     */
    @POST("sport/api/challengeSportsManStart")
    Observable<BaseObjectBean<JifenBean>> challengeSportsManStart(@QueryMap Map<String,Object> params);
    /**
     * 运动员开始比赛
     */
    @POST("sport/api/sportsManStart")
    Observable<BaseObjectBean> sportsManStart(@Body Object params);
    /**
     * 运动员开始PK赛
     */
    @POST("sport/api/sportsManPkStart")
    Observable<BaseObjectBean<JifenBean>> sportsManPkStart(@Body Object params);
    /**
     * 挑战赛类型-（联赛）场次列表查询
     */
    @POST("sport/api/challengeCompetitionScheduleList")
    Observable<BaseObjectBean<SaichenList>>  challengeCompetitionScheduleList(@QueryMap Map<String,Object> params);
    /**
     * 挑战赛类型-（联赛）配置场次裁判
     */
    @POST("sport/api/findChallengeJudgmentList")
    Observable<BaseObjectBean<List<CaipanBeanAdd>>>  findChallengeJudgmentList(@QueryMap Map<String,Object> params);
    /**
     * 开始挑战
     */
    @POST("sport/api/challengeCompetitionJudgmentController")
    Observable<BaseObjectBean<CaipanMangerBean>> challengeCompetitionJudgmentController(@QueryMap Map<String,Object> params);
    /**
     * 挑战赛计划表查询
     */
    @POST("sport/api/challengeScheduleTypeList")
    Observable<BaseObjectBean<List<SaichenBean>>> challengeScheduleTypeList(@QueryMap Map<String,Object> params);
    /**
     * 赛区列表查询
     */
    @POST("sport/api/competitionAreaList")
    Observable<BaseObjectBean<List<String>>>  competitionAreaList(@QueryMap Map<String,Object> params);
    /**
     * 根据二维码获取挑战赛账户信息
     */
    @POST("sport/api/qrcodeChallengeSearch")
    Observable<BaseObjectBean<XuanshouBean>> qrcodeChallengeSearch(@QueryMap Map<String,Object> params);
    /**
     * 单双败及切片回传组签
     */
    @POST("sport/api/pkCompetitionGroupSubmit")
    Observable<BaseObjectBean>  pkCompetitionGroupSubmit(@Body Map<String,Object> params);
    /**
     * 复活报名人员信息
     */
    @POST("sport/api/competitionResultItem")
    Observable<BaseObjectBean<SaishiEndBean>>  competitionResultItem(@Query("pid")String pid);
    /**
     * 复活赛成绩录入
     */
    @POST("sport/api/teamCompetitionResult")
    Observable<BaseObjectBean<JifenBean>> teamCompetitionResult(@Body Map<String, Object> params);
    /**
     * 用户比赛成绩
     */
    @POST("sport/api/userCompetitionResult")
    Observable<BaseObjectBean<JifenBean>> userCompetitionResult(@Body Object params);
    /**
     * 删除复活赛报名人员
     */
    @POST("sport/api/deleteContestSeat")
    Observable<BaseObjectBean> deleteContestSeat(@QueryMap Map<String, Object> params);
    /**
     * 录入成绩回传
     */
    @POST("sport/api/competitionResultItemupload")
    Observable<BaseObjectBean> competitionResultItemupload(@Body Object params);
    /**
     * 重生赛录入成绩
     */
    @POST("sport/api/operationAdvance")
    Observable<BaseObjectBean> operationAdvance(@QueryMap Map<String, Object> params);
    /**
     * 场次用于爬梯组选择人员
     */
    @POST("sport/api/competitionApplyDataList")
    Observable<BaseObjectBean<BaomingListBean>> competitionApplyDataList(@Body Object params);
    /**
     * 场地详情
     */
    @POST("sport/api/findPlaceDetail")
    Observable<BaseObjectBean<ChangdiBean>> findPlaceDetail(@Query("pid")String pid);
    /**
     * 场次进行中人数查询
     */
    @POST("sport/api/searchScheduleProcessUserNum")
    Observable<BaseObjectBean<PlayNumBean>> searchScheduleProcessUserNum(@QueryMap Map<String, Object> params);
    /**
     * 支付订单查询
     */
    @POST("payment/api/queryCallback")
    Observable<BaseObjectBean> queryCallback(@Body Object params);
    /**
     * 结束比赛
     */
    @POST("sport/api/finishCompetition")
    Observable<BaseObjectBean> finishCompetition(@QueryMap Map<String, Object> params);
    /**
     * 比赛所有场次晋级完成提交视频
     */
    @POST("sport/api/finishUserCompetition")
    Observable<BaseObjectBean> finishUserCompetition(@Body Object params);
    /**
     * 获取比赛所有场次信息
     */
    @POST("sport/api/selectProcessScheduleScoreList")
    Observable<BaseObjectBean<List<JifenBean>>> selectProcessScheduleScoreList(@QueryMap Map<String, Object> params);
    /**
     * 删除场次晋级队伍
     */
    @POST("sport/api/deleteMember")
    Observable<BaseObjectBean> deleteMember(@QueryMap Map<String, Object> params);
    /**
     * 老用户联赛复活赛重生赛录入成绩
     */
    @POST("sport/api/userChallengeCompetitionResult")
    Observable<BaseObjectBean<JifenBean>> userChallengeCompetitionResult(@QueryMap Map<String, Object> params);
    /**
     * 用户挑战赛操作
     */
    @POST("sport/api/userChallengeCompetitionOperation")
    Observable<BaseObjectBean<String>> userChallengeCompetitionOperation(@Body Object params);
    /**
     * 用户放弃挑战赛
     */
    @POST("sport/api/userChallengeCompetitionAbandon")
    Observable<BaseObjectBean> userChallengeCompetitionAbandon(@QueryMap Map<String, Object> params);
    // 老数据添加计划表
    /**
     * 获取项目下有分组的多级赛种列表
     */
    @POST("sport/api/getCompetitionSubProjectList")
    Observable<BaseObjectBean<List<ProjectListBean>>> getCompetitionSubProjectList(@QueryMap Map<String, Object> params);
    /**
     * 创建项目列表
     */
    @POST("sport/api/getScheduleProjectList")
    Observable<BaseObjectBean<List<ProjectListBean>>> getScheduleProjectList(@QueryMap Map<String, Object> params);
    /**
     * 获取赛种
     */
    @POST("sport/api/getCompetitionProjectList")
    Observable<BaseObjectBean<List<ProjectListBean>>> getCompetitionProjectList();
    /**
     * 获取我的赛种
     */
    @POST("sport/api/getMyCompetitionProjectList")
    Observable<BaseObjectBean<List<ProjectListBean>>> getMyCompetitionProjectList(@QueryMap Map<String, Object> params);
    /**
     * 我的竞赛队伍信息
     */
    @POST("sport/api/myCompetitionTeamInfo")
    Observable<BaseObjectBean<TermList>> myCompetitionTeamInfo(@Query("applyCode") String applyCode);
    /**
     * 邀请队伍成员
     */
    @POST("sport/api/inviteMember")
    Observable<BaseObjectBean> inviteMember(@Body Object params);
    /**
     * 邀请成员
     */
    @POST("sport/api/myTeamInviteMember")
    Observable<BaseObjectBean> myTeamInviteMember(@QueryMap Map<String, Object> params);
    /**
     * 私信列表查询
     */
    @POST("message/api/privateMsgList")
    Observable<BaseObjectBean<List<SixinBean>>> privateMsgList(@QueryMap Map<String, Object> params);
    /**
     * 私信发送 跳转私信列表
     */
    @POST("message/api/jumpPrivateMsg")
    Observable<BaseObjectBean<SixinListBean>> jumpPrivateMsg(@Body Object params);
    /**
     * 发送私信
     */
    @POST("message/api/sendPrivateMsg")
    Observable<BaseObjectBean> sendPrivateMsg(@Body Object params);
    /**
     * 设置场馆竞赛名额数限制
     */
    @POST("sport/api/setCompetitionNumLimit")
    Observable<BaseObjectBean> setCompetitionNumLimit(@QueryMap Map<String, Object> params);
    /**
     * 获取所有比赛列表
     */
    @POST("sport/api/myPublishCompetitionList")
    Observable<BaseObjectBean<List<SportBean>>> myPublishCompetitionList(@QueryMap Map<String, Object> params);
    /**
     *计划本交换登分员
     */
    @POST("sport/api/setHostInfo")
    Observable<BaseObjectBean>  setHostInfo(@Body Map<String, Object> params);
    /**
     *  单双败，循环赛生成下一组
     */
    @POST("sport/api/pkMatches")
    Observable<BaseObjectBean>  pkMatches(@QueryMap Map<String, Object> params);

    /**
     *  搜索赛事
     */
    @POST("sport/api/searchCompetition")
    Observable<BaseObjectBean<List<SportBean>>>  searchCompetition(@QueryMap Map<String, Object> params);
    /**
     *  完成添加比赛
     */
    @POST("sport/api/saveCompetition")
    Observable<BaseObjectBean<CommonBean>>  saveCompetition(@Body Object params);
    /**
     * 重新编辑
     */
    @POST("sport/api/getEditCompetition")
    Observable<BaseObjectBean<SaishiBean>>  getEditCompetition(@Query("pid") String pid);
    /**
     * 发布赛事
     */
    @POST("sport/api/publishCompetition")
    Observable<BaseObjectBean>  publishCompetition(@Query("pid") String pid);
    /**
     * 配置机构列表（首页浏览机构列表）
     */
    @POST("sport/api/myPlaceList")
    Observable<BaseObjectBean<List<ChangdiBean>>>  myPlaceList(@QueryMap Map<String, Object> params);
    /**
     * 搜索机构场馆列表
     */
    @POST("sport/api/searchPlaceList")
    Observable<BaseObjectBean<List<ChangdiBean>>>  searchPlaceList(@Body Map<String, Object> params);
    /**
     * 机构场馆详情
     */
    @POST("sport/api/placeDetail")
    Observable<BaseObjectBean<ChangdiBean>>  placeDetail(@Query("pid") String pid);
    /**
     * 新增/修改场馆/机构
     */
    @POST("sport/api/addPlaceInfo")
    Observable<BaseObjectBean<CommonBean>>  addPlaceInfo(@Body Object params);
    /**
     * 发布机构场馆
     */
    @POST("sport/api/publishPlace")
    Observable<BaseObjectBean>  publishPlace(@Query("pid") String pid);
    /**
     * 删除机构场馆
     */
    @POST("sport/api/deletePlace")
    Observable<BaseObjectBean>  deletePlace(@Query("pid") String pid);
    /**
     * 可选赛事列表
     */
    @POST("sport/api/judgmentPublishCompetitionList")
    Observable<BaseObjectBean<List<SportBean>>>  judgmentPublishCompetitionList(@QueryMap Map<String, Object> params);

    /**
     * 赛事裁判自己开始比赛
     */
    @POST("sport/api/judgmentCompetitionStart")
    Observable<BaseObjectBean>  judgmentCompetitionStart(@QueryMap Map<String, Object> params);
    /**
     * 裁判移动分组
     */
    @POST("sport/api/splitGroup")
    Observable<BaseObjectBean>  splitGroup(@QueryMap Map<String, Object> params);
    /**
     * 赛事详情(带权限)
     */
    @POST("sport/api/competitionPage")
    Observable<BaseObjectBean<SportHeadBean>>  competitionPage();
    /**
     * 赛事结束(分赛事赛种类型（线下类型的）)
     */
    @POST("sport/api/competitionGameOver")
    Observable<BaseObjectBean>  competitionGameOver(@QueryMap Map<String, Object> params);
    /**
     * 提前申请（系统通知）
     */
    @POST("sport/api/competitionPreview")
    Observable<BaseObjectBean>  competitionPreview(@Body Object params);
    /**
     * 删除赛事
     */
    @POST("sport/api/delete")
    Observable<BaseObjectBean>  deleteSport(@Query("pid") String pid);
    /**
     * 修改物理赛事开始结束日期
     */
    @POST("sport/api/modifyCompetitionDate")
    Observable<BaseObjectBean>  modifyCompetitionDate(@Body Map<String, Object> params);
    /**
     * 领取注册奖励
     */
    @POST("integrate/api/getRedPrze")
    Observable<BaseObjectBean<String>> getRedPrze();

    /**
     * 红包信息
     */
    @POST("integrate/api/getRedSetInfo")
    Observable<BaseObjectBean<RedBao>> getRedSetlnfo();

    /**
     * 参数信息
     */
    @POST("integrate/api/getSystemParam")
    Observable<BaseObjectBean> getSystemParam(@QueryMap Map<String, Object> params);

    /**
     * 热门关键词
     */
    @POST("integrate/api/hotKeyWord")
    Observable<BaseObjectBean<List<String>>> hotKeyWord();
    /**
     *晋级完成（凭证上传）
     */
    @POST("sport/api/finishUserContestCompetition")
    Observable<BaseObjectBean>  finishUserContestCompetition(@Body Map<String, Object> params);
    /**
     *竞赛签到
     */
    @POST("sport/api/competitionSignIn")
    Observable<BaseObjectBean>  competitionSignIn(@Body Object params);
    /**
     * 发布/发现列表
     */
    @POST("content/api/findList")
    Observable<BaseObjectBean<List<VideoBean>>> findList(@Body Object params);
    /**
     * 关注列表
     */
    @POST("content/api/followerList")
    Observable<BaseObjectBean<List<VideoBean>>> followerList(@Body Object params);

    /**
     *保存发布视频
     */
    @POST("content/api/saveVideo")
    Observable<BaseObjectBean>  saveVideo(@Body Object params);
    /**
     * 全部已读
     */
    @POST("message/api/allRead")
    Observable<BaseObjectBean>  allRead(@QueryMap Map<String, Object> params);
    /**
     * 消息总数
     */
    @POST("message/api/msgTotalNum")
    Observable<BaseObjectBean<CommonBean>> msgTotalNum();
    /**
     *查询提现列表
     */
    @POST("payment/api/withdrawList")
    Observable<BaseObjectBean<List<WalletTBean>>>  withdrawList(@QueryMap Map<String, Object> params);
    /**
     *视频详情
     */
    @POST("content/api/searchDetail")
    Observable<BaseObjectBean<VideoBean>>  searchDetail(@Query("videoId") String videoId);
    /**
     * 关注
     */
    @POST("content/api/follower")
    Observable<BaseObjectBean> follower(@QueryMap Map<String, Object> params);
    /**
     *搜索视频
     */
    @POST("content/api/search")
    Observable<BaseObjectBean<List<VideoBean>>>  searchVideo(@Body Map<String, Object> params);
    /**
     *推荐用户列表
     */
    @POST("content/api/recommendUserList")
    Observable<BaseObjectBean<List<TuijianBean>>>  recommendUserList();
    /**
     * 筛选一
     */
    @POST("content/api/firstClassificationList")
    Observable<BaseObjectBean<List<TypeItemBean>>> firstClassificationList(@QueryMap Map<String, Object> params);
    /**
     * 筛选二
     */
    @POST("content/api/secondClassificationList")
    Observable<BaseObjectBean<List<TypeItemBean>>> secondClassificationList(@QueryMap Map<String, Object> params);
    /**
     * 筛选三
     */
    @POST("content/api/thirdClassificationList")
    Observable<BaseObjectBean<List<TypeItemBean>>> thirdClassificationList(@QueryMap Map<String, Object> params);
    /**
     * 筛选四
     */
    @POST("content/api/fourClassificationList")
    Observable<BaseObjectBean<List<TypeItemBean>>> fourClassificationList(@QueryMap Map<String, Object> params);
    /**
     * 删除动态
     */
    @POST("content/api/deleteContent")
    Observable<BaseObjectBean> deleteContent(@Query("contentId") String contentId);
    /**
     * 我的收藏视频列表
     */
    @POST("content/api/myCollectList")
    Observable<BaseObjectBean<MyVideoBean>>  myCollectList(@Body Object params);
    /**
     * 我的关注
     */
    @POST("content/api/myFollower")
    Observable<BaseObjectBean<FensiListBean>>  myFollower(@Body Object params);
    /**
     * 我的粉丝
     */
    @POST("content/api/myFans")
    Observable<BaseObjectBean<FensiListBean>>  myFans(@Body Object params);
    /**
     *我的视频列表
     */
    @POST("content/api/myVideoList")
    Observable<BaseObjectBean<MyVideoBean>>  myVideoList(@Body Object params);
    /**
     * 删除视频
     */
    @POST("content/api/delete")
    Observable<BaseObjectBean> deleteVideo(@Query("videoId") String videoId);
    /**
     * 置顶/取消
     */
    @POST("content/api/top")
    Observable<BaseObjectBean> topVideo(@QueryMap Map<String, Object> params);
    /**
     * 获取视频广告列表
     */
    @POST("content/api/videoAdvertising")
    Observable<BaseObjectBean<List<VideoBean>>> videoAdvertising();
    /**
     * 点赞/取消
     */
    @POST("content/api/zan")
    Observable<BaseObjectBean> zan(@QueryMap Map<String, Object> params);
    /**
     * 热门话题
     */
    @POST("content/api/topicList")
    Observable<BaseObjectBean<List<String>>> topicList();
    /**
     * 评论/回复列表
     */
    @POST("content/api/commentList")
    Observable<BaseObjectBean<PinglunBean>> commentList(@Body Object params);
    /**
     * 发布评论/回复
     */
    @POST("content/api/publishComment")
    Observable<BaseObjectBean> publishComment(@Body Object params);
    /**
     * 收藏视频
     */
    @POST("content/api/collect")
    Observable<BaseObjectBean> collect(@QueryMap Map<String, Object> params);

    //动态圈
    /**
     * 动态圈列表
     */
    @POST("content/api/dynamicCircleList")
    Observable<BaseObjectBean<List<DongtaiBean>>> dynamicCircleList(@Body Map<String, Object> params);
    /**
     * 商家动态圈列表
     */
    @POST("content/api/dynamicCircleBusinessList")
    Observable<BaseObjectBean<List<DongtaiBean>>> dynamicCircleBusinessList(@Body Map<String, Object> params);
    /**
     * 我的动态圈
     */
    @POST("content/api/myDynamicCircle")
    Observable<BaseObjectBean<List<DongtaiBean>>> myDynamicCircle(@QueryMap Map<String, Object> params);
    /**
     * 保存/修改动态圈
     */
    @POST("content/api/saveModifyDynamicCircle")
    Observable<BaseObjectBean> saveModifyDynamicCircle(@Body Map<String, Object> params);
    /**
     * 删除动态圈
     */
    @POST("content/api/deleteDynamicCircle")
    Observable<BaseObjectBean> deleteDynamicCircle(@QueryMap Map<String, Object> params);
    /**
     * 删除动态圈内容
     */
    @POST("content/api/deleteDynamicCircleContent")
    Observable<BaseObjectBean> deleteDynamicCircleContent(@QueryMap Map<String, Object> params);
    /**
     * 动态圈评论列表
     */
    @POST("content/api/dynamicCircleCommentList")
    Observable<BaseObjectBean<PinglunBean>> dynamicCircleCommentList(@Body Object params);
    /**
     * 动态圈发布评论
     */
    @POST("content/api/dynamicCirclePublishComment")
    Observable<BaseObjectBean> dynamicCirclePublishComment(@Body Object params);
    /**
     * 动态圈点赞
     */
    @POST("content/api/dynamicCircleZan")
    Observable<BaseObjectBean> dynamicCircleZan(@QueryMap Map<String, Object> params);

    //展厅
    /**
     * 展厅列表
     */
    @POST("content/api/exhibitionDataList")
    Observable<BaseObjectBean<List<ZhantingBean>>> exhibitionDataList(@Body Map<String, Object> params);
    /**
     * 我的展厅列表
     */
    @POST("content/api/myExhibitionList")
    Observable<BaseObjectBean<List<ZhantingBean>>> myExhibitionList(@Body Map<String, Object> params);
    /**
     * 展厅详情
     */
    @POST("content/api/exhibitionDetail")
    Observable<BaseObjectBean<ZhantingBean>> exhibitionDetail(@QueryMap Map<String, Object> params);
    /**
     * 保存/修改展厅
     */
    @POST("content/api/exhibitionSaveModify")
    Observable<BaseObjectBean> exhibitionSaveModify(@Body Map<String, Object> params);
    /**
     * 删除展厅
     */
    @POST("content/api/deleteExhibition")
    Observable<BaseObjectBean> deleteExhibition(@QueryMap Map<String, Object> params);
    /**
     * 删除展厅内容
     */
    @POST("content/api/deleteExhibitionContent")
    Observable<BaseObjectBean> deleteExhibitionContent(@QueryMap Map<String, Object> params);
    /**
     * 展厅评论列表
     */
    @POST("content/api/exhibitionCommentList")
    Observable<BaseObjectBean<PinglunBean>> exhibitionCommentList(@Body Map<String, Object> params);
    /**
     * 展厅发布评论
     */
    @POST("content/api/exhibitionPublishComment")
    Observable<BaseObjectBean> exhibitionPublishComment(@Body Map<String, Object> params);
    /**
     * 展厅点赞
     */
    @POST("content/api/exhibitionZan")
    Observable<BaseObjectBean> exhibitionZan(@QueryMap Map<String, Object> params);

    /**
     * 腾讯视频直传签名
     */
    @POST("content/api/getTencentUploadSignature")
    Observable<BaseObjectBean<String>> getTencentUploadSignature();

    /**
     * 余额
     */
    @POST("payment/api/totalIncome")
    Observable<BaseObjectBean<WalletBean>> totalIncome();

    /**
     * 提现
     */
    @POST("payment/api/withdraw")
    Observable<BaseObjectBean> withdraw(@Body Object params);

    /**
     * 提现/充值操作记录
     */
    @POST("payment/api/financeDetailList")
    Observable<BaseObjectBean<List<WalletBean>>> financeDetailList(@QueryMap Map<String, Object> params);

    /**
     * 支付
     */
    @POST("payment/api/pay")
    Observable<BaseObjectBean<PayBean>> pay(@Body Object params);
    /**
     * 收银台
     */
    @POST("payment/api/cashierDesk")
    Observable<BaseObjectBean<ZhifuBean>> cashierDesk(@Query("applyCode")String applyCode);

    /**
     * 获取实名状态
     */
    @POST("user/api/getRealName")
    Observable<BaseObjectBean<CommonBean>> getRealName();
    /**
     * 广告信息表
     */
    @POST("integrate/api/getRedAdvertisingList")
    Observable<BaseObjectBean<List<PrizeBean>>> getRedAdvertisingList();
    /**
     * 奖品列表
     */
    @POST("integrate/api/getPrizeList")
    Observable<BaseObjectBean<JiangpingBean>> getPrizeList();

    /**
     * 获取身份证列表列表
    */
    @POST("integrate/api/getIdentificationPhotoList")
    Observable<BaseObjectBean<List<CommonBean>>> getIdentificationPhotoList();

    /**
     * 线上报名渠道
     */
    @POST("sport/api/getOnlineCompetitionAppChannelList")
    Observable<BaseObjectBean<List<AppListBean>>> getOnlineCompetitionAppChannelList();
    /**
     *作者信息
     */
    @POST("content/api/getUserInfo")
    Observable<BaseObjectBean<UserInfo>> getPeopleInfo(@QueryMap Map<String, Object> params);
}
