/*
 * Implements the MainContract.Model data layer as a thin pass-through to a network API. Each
 * overridden method gets the API object through RetrofitClient.getInstance().getApi() on every
 * call, calls the method of the same name and hands the resulting Observable straight back to the
 * caller. The class declares no fields, so it keeps no state between calls and puts no order on
 * them. Arguments go through unchanged except in sendSms(int), which turns the number into a
 * string, and realNameAccessToken, which supplies a fixed argument of its own. File upload
 * differs: upload wraps the file with filesToMultipartBody and sends it through getApiUpload()
 * instead. No method subscribes, so threading, scheduling and error handling are left to whoever
 * consumes the returned Observable.
 */
package com.torlemex.zt.model;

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
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.bean.ZhantingBean;
import com.torlemex.zt.bean.ZhifuBean;
import com.torlemex.zt.bean.ZhuxiaoBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * No constructor is declared, so the default one is used. With no fields, any two instances behave
 * the same, and callers may create new ones or share one without effect on results.
 */
public class MainModel implements MainContract.Model {
    /**
     * Takes a plain Object instead of a map, so any payload shape compiles here. The model adds no
     * type or null checks, so a null argument reaches the API method as is. The raw BaseObjectBean
     * return type leaves any payload untyped for the caller.
     */
    @Override
    public Observable<BaseObjectBean> queryCallback(Object object) {
        return RetrofitClient.getInstance().getApi().queryCallback(object);
    }

    /**
     * Unlike queryCallback, the response envelope is typed with PayBean, so the caller can read
     * the payload without a cast. Both take a plain Object, and nothing in this class links the
     * two calls.
     */
    @Override
    public Observable<BaseObjectBean<PayBean>> pay(Object object) {
        return RetrofitClient.getInstance().getApi().pay(object);
    }

    /**
     * Returns the same UserInfo payload type as getUserInfo. This variant takes a parameter map,
     * while getUserInfo takes no argument at all.
     */
    @Override
    public Observable<BaseObjectBean<UserInfo>> getPeopleInfo(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().getPeopleInfo(ma);
    }

    /**
     * This method and pkConfirmFirstCompetition below have the same shape: a map goes in and an
     * untyped envelope comes back. Choosing between them is left entirely to the caller.
     */
    @Override
    public Observable<BaseObjectBean> contestConfirmFirstCompetition(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().contestConfirmFirstCompetition(ma);
    }

    @Override
    public Observable<BaseObjectBean> pkConfirmFirstCompetition(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().pkConfirmFirstCompetition(ma);
    }

    /**
     * Returns a SaichenList, the same payload type as competitionScheduleList and
     * challengeCompetitionScheduleList, so a single consumer can handle all three responses.
     */
    @Override
    public Observable<BaseObjectBean<SaichenList>> competitionScheduleListV2(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().competitionScheduleListV2(ma);
    }

    /**
     * This method and contestPersonResultList below both yield a List of JifenBean, while
     * contestUserResult yields a single JifenBean. Callers must pick the method that matches the
     * shape they expect.
     */
    @Override
    public Observable<BaseObjectBean<List<JifenBean>>> contestProcessUserResultList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().contestProcessUserResultList(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<JifenBean>>> contestPersonResultList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().contestPersonResultList(ma);
    }

    /**
     * Mirrors pkDestroyScore further down: both take a map and return an untyped envelope,
     * differing only in the API method they reach.
     */
    @Override
    public Observable<BaseObjectBean> contestDestroyScore(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().contestDestroyScore(ma);
    }

    @Override
    public Observable<BaseObjectBean> contestOperationAdvance(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().contestOperationAdvance(ma);
    }

    @Override
    public Observable<BaseObjectBean> contestAdvanceLevel(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().contestAdvanceLevel(ma);
    }

    /**
     * Sits beside pkCompetitionGroupSubmit with the same map-in, untyped-out shape. The model does
     * no grouping itself; the map content goes through untouched.
     */
    @Override
    public Observable<BaseObjectBean> pkContestCompetitionGroupSubmit(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().pkContestCompetitionGroupSubmit(ma);
    }

    @Override
    public Observable<BaseObjectBean> finishUserContestCompetition(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().finishUserContestCompetition(ma);
    }

    @Override
    public Observable<BaseObjectBean> contestPersonScoreReport(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().contestPersonScoreReport(ma);
    }

    /**
     * Single JifenBean result, the same payload type that startChallengeContest,
     * userChallengeCompetitionResult and teamCompetitionResult return.
     */
    @Override
    public Observable<BaseObjectBean<JifenBean>> contestUserResult(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().contestUserResult(ma);
    }

    @Override
    public Observable<BaseObjectBean> deleteContestSeat(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().deleteContestSeat(ma);
    }

    @Override
    public Observable<BaseObjectBean<JifenBean>> startChallengeContest(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().startChallengeContest(ma);
    }

    @Override
    public Observable<BaseObjectBean> setHostInfo(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().setHostInfo(ma);
    }

    /**
     * Returns a list of XuanshouBean. The qrcodeSearch family further down returns a single
     * XuanshouBean instead, so the two are not interchangeable for a consumer.
     */
    @Override
    public Observable<BaseObjectBean<List<XuanshouBean>>> contestCompetitionSearchList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().contestCompetitionSearchList(ma);
    }

    /**
     * Takes a bare String id instead of a map. It returns CaipanMangerBean, the same type that
     * contestJudgmentController, challengeCompetitionJudgmentController, teamJudgmentController
     * and personJudgmentController return.
     */
    @Override
    public Observable<BaseObjectBean<CaipanMangerBean>> contestJudgmentEndController(String id) {
        return RetrofitClient.getInstance().getApi().contestJudgmentEndController(id);
    }

    @Override
    public Observable<BaseObjectBean<CaipanMangerBean>> contestJudgmentController(String id) {
        return RetrofitClient.getInstance().getApi().contestJudgmentController(id);
    }

    /**
     * String id in, CommonBean out. The id goes through unchanged, so an empty or null string
     * reaches the API method as given.
     */
    @Override
    public Observable<BaseObjectBean<CommonBean>> competitionEnable(String id) {
        return RetrofitClient.getInstance().getApi().competitionEnable(id);
    }

    @Override
    public Observable<BaseObjectBean> contestJudgmentCompetitionStart(String id) {
        return RetrofitClient.getInstance().getApi().contestJudgmentCompetitionStart(id);
    }

    /**
     * One of four detail lookups that yield SaichenBean. This one and detailSchedule and
     * detailResurgenceSchedule take a String id, while detailChallengeSchedule takes a map.
     */
    @Override
    public Observable<BaseObjectBean<SaichenBean>> detailContestSchedule(String id) {
        return RetrofitClient.getInstance().getApi().detailContestSchedule(id);
    }

    /**
     * Takes a map, whereas addModifySchedule takes an Object. This one, challengeAddModifySchedule
     * and addModifyResurgenceSchedule all return an untyped envelope.
     */
    @Override
    public Observable<BaseObjectBean> addModifyContestSchedule(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().addModifyContestSchedule(map);
    }


    /**
     * Takes no arguments. The payload is a List of PrizeBean, while getPrizeList below returns a
     * single JiangpingBean.
     */
    @Override
    public Observable<BaseObjectBean<List<PrizeBean>>> getRedAdvertisingList() {
        return RetrofitClient.getInstance().getApi().getRedAdvertisingList();
    }

    /**
     * The envelope carries a plain String payload rather than a bean, so any structure in it must
     * be parsed by the caller.
     */
    @Override
    public Observable<BaseObjectBean<String>> getRedPrze() {
        return RetrofitClient.getInstance().getApi().getRedPrze();
    }

    @Override
    public Observable<BaseObjectBean<JiangpingBean>> getPrizeList() {
        return RetrofitClient.getInstance().getApi().getPrizeList();
    }

    /**
     * Returns a List of String built from the map parameters. Empty or missing keys in the map go
     * through as they are, since the model does not inspect them.
     */
    @Override
    public Observable<BaseObjectBean<List<String>>> competitionAreaList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().competitionAreaList(ma);
    }

    /**
     * Takes no arguments and returns VideoBean items, the same element type used by searchVideo,
     * followerList and findList.
     */
    @Override
    public Observable<BaseObjectBean<List<VideoBean>>> videoAdvertising() {
        return RetrofitClient.getInstance().getApi().videoAdvertising();
    }


    /**
     * This method, dynamicCircleList and myDynamicCircle all return a List of DongtaiBean and
     * differ only in the API method they reach.
     */
    @Override
    public Observable<BaseObjectBean<List<DongtaiBean>>> dynamicCircleBusinessList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().dynamicCircleBusinessList(ma);
    }

    /**
     * One of four like-style calls: this one, dynamicCircleZan, sportZan and zan all take a map
     * and return an untyped envelope.
     */
    @Override
    public Observable<BaseObjectBean> exhibitionZan(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().exhibitionZan(ma);
    }

    /**
     * This method deletes by content and deleteExhibition by the exhibition itself, through
     * separate API methods. Both take maps, so identifying keys are set by the caller.
     */
    @Override
    public Observable<BaseObjectBean> deleteExhibitionContent(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().deleteExhibitionContent(ma);
    }

    @Override
    public Observable<BaseObjectBean> deleteExhibition(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().deleteExhibition(ma);
    }

    /**
     * This method and exhibitionDataList both return a List of ZhantingBean, while
     * exhibitionDetail returns one ZhantingBean.
     */
    @Override
    public Observable<BaseObjectBean<List<ZhantingBean>>> myExhibitionList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().myExhibitionList(ma);
    }

    @Override
    public Observable<BaseObjectBean> exhibitionPublishComment(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().exhibitionPublishComment(ma);
    }

    /**
     * The PinglunBean payload here is shared with dynamicCircleCommentList, sportcommentList and
     * commentList. Only this variant takes a typed map; the other three take a plain Object.
     */
    @Override
    public Observable<BaseObjectBean<PinglunBean>> exhibitionCommentList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().exhibitionCommentList(ma);
    }

    @Override
    public Observable<BaseObjectBean<ZhantingBean>> exhibitionDetail(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().exhibitionDetail(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<ZhantingBean>>> exhibitionDataList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().exhibitionDataList(ma);
    }

    /**
     * Save and modify share one API method, so whether a record is created or changed depends only
     * on the map the caller builds.
     */
    @Override
    public Observable<BaseObjectBean> exhibitionSaveModify(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().exhibitionSaveModify(ma);
    }

    /**
     * This method and the three classification methods below all return a List of TypeItemBean.
     * The model does not chain them, so loading a lower level from a higher level's result is the
     * caller's job.
     */
    @Override
    public Observable<BaseObjectBean<List<TypeItemBean>>> fourClassificationList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().fourClassificationList(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<TypeItemBean>>> thirdClassificationList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().thirdClassificationList(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<TypeItemBean>>> secondClassificationList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().secondClassificationList(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<TypeItemBean>>> firstClassificationList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().firstClassificationList(ma);
    }

    @Override
    public Observable<BaseObjectBean> dynamicCircleZan(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().dynamicCircleZan(ma);
    }


    /**
     * This method and deleteDynamicCircle mirror the exhibition delete pair above: content and
     * circle removal go through separate API methods, each fed a caller-built map.
     */
    @Override
    public Observable<BaseObjectBean> deleteDynamicCircleContent(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().deleteDynamicCircleContent(ma);
    }

    @Override
    public Observable<BaseObjectBean> deleteDynamicCircle(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().deleteDynamicCircle(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<DongtaiBean>>> myDynamicCircle(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().myDynamicCircle(ma);
    }

    /**
     * Takes a plain Object while saveModifyDynamicCircle takes a map, so the compiler checks
     * nothing about this argument's shape.
     */
    @Override
    public Observable<BaseObjectBean> dynamicCirclePublishComment(Object ma) {
        return RetrofitClient.getInstance().getApi().dynamicCirclePublishComment(ma);
    }

    @Override
    public Observable<BaseObjectBean<PinglunBean>> dynamicCircleCommentList(Object ma) {
        return RetrofitClient.getInstance().getApi().dynamicCircleCommentList(ma);
    }

    @Override
    public Observable<BaseObjectBean> saveModifyDynamicCircle(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().saveModifyDynamicCircle(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<DongtaiBean>>> dynamicCircleList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().dynamicCircleList(ma);
    }


    /**
     * The response type is raw, so any parameter values it carries come back untyped and must be
     * read by the caller.
     */
    @Override
    public Observable<BaseObjectBean> getSystemParam(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().getSystemParam(ma);
    }

    /**
     * Returns WalletTBean items, a different element type from the WalletBean list returned by
     * financeDetailList.
     */
    @Override
    public Observable<BaseObjectBean<List<WalletTBean>>> withdrawList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().withdrawList(ma);
    }

    /**
     * Yields a SaichenBean from a map. It joins the detail lookups above that share this payload
     * type.
     */
    @Override
    public Observable<BaseObjectBean<SaichenBean>> findProcessChallengeScheduleId(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().findProcessChallengeScheduleId(ma);
    }

    @Override
    public Observable<BaseObjectBean> pkCompetitionGroupSubmit(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().pkCompetitionGroupSubmit(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<JifenBean>>> challengeCompetitionProcessList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().challengeCompetitionProcessList(ma);
    }

    @Override
    public Observable<BaseObjectBean> userChallengeCompetitionAbandon(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().userChallengeCompetitionAbandon(ma);
    }

    /**
     * The result payload is a plain String, unlike the raw envelope returned by the neighbouring
     * userChallengeCompetitionAbandon and challengePersonScoreReport.
     */
    @Override
    public Observable<BaseObjectBean<String>> userChallengeCompetitionOperation(Object ma) {
        return RetrofitClient.getInstance().getApi().userChallengeCompetitionOperation(ma);
    }

    /**
     * Takes an Object, like personScoreReport, while overTimeScoreReport and teamScoreReport take
     * maps. All four return an untyped envelope.
     */
    @Override
    public Observable<BaseObjectBean> challengePersonScoreReport(Object ma) {
        return RetrofitClient.getInstance().getApi().challengePersonScoreReport(ma);
    }

    @Override
    public Observable<BaseObjectBean<JifenBean>> userChallengeCompetitionResult(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().userChallengeCompetitionResult(ma);
    }


    /**
     * This method, resurgenceQrcodeSearch and qrcodeSearch each return a single XuanshouBean from
     * a map and differ only in the API method they reach.
     */
    @Override
    public Observable<BaseObjectBean<XuanshouBean>> qrcodeChallengeSearch(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().qrcodeChallengeSearch(ma);
    }

    @Override
    public Observable<BaseObjectBean<JifenBean>> challengeSportsManStart(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().challengeSportsManStart(ma);
    }

    /**
     * Map-based counterpart of the String-id judgment controller lookups above. It shares their
     * CaipanMangerBean payload.
     */
    @Override
    public Observable<BaseObjectBean<CaipanMangerBean>> challengeCompetitionJudgmentController(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().challengeCompetitionJudgmentController(ma);
    }

    @Override
    public Observable<BaseObjectBean> competitionGameOver(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().competitionGameOver(ma);
    }

    /**
     * Takes no arguments and returns a RedBao payload. The method name is passed on exactly as
     * spelled to the API object.
     */
    @Override
    public Observable<BaseObjectBean<RedBao>> getRedSetlnfo() {
        return RetrofitClient.getInstance().getApi().getRedSetlnfo();
    }

    @Override
    public Observable<BaseObjectBean<SaichenBean>> detailChallengeSchedule(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().detailChallengeSchedule(ma);
    }

    @Override
    public Observable<BaseObjectBean> challengeAddModifySchedule(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().challengeAddModifySchedule(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<SaichenBean>>> challengeScheduleTypeList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().challengeScheduleTypeList(ma);
    }

    /**
     * Takes a String id, while delChallengeJudgment below takes a map. Both return an untyped
     * envelope.
     */
    @Override
    public Observable<BaseObjectBean> delChallengeSchedule(String id) {
        return RetrofitClient.getInstance().getApi().delChallengeSchedule(id);
    }

    /**
     * Third user of the SaichenList payload, alongside competitionScheduleListV2 and
     * competitionScheduleList.
     */
    @Override
    public Observable<BaseObjectBean<SaichenList>> challengeCompetitionScheduleList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().challengeCompetitionScheduleList(ma);
    }

    @Override
    public Observable<BaseObjectBean> delChallengeJudgment(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().delChallengeJudgment(ma);
    }

    @Override
    public Observable<BaseObjectBean> addChallengeJudgment(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().addChallengeJudgment(ma);
    }

    /**
     * Returns a List of CaipanBeanAdd. By contrast, findJudgmentList takes a String id and returns
     * a single CaipanBeanList.
     */
    @Override
    public Observable<BaseObjectBean<List<CaipanBeanAdd>>> findChallengeJudgmentList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().findChallengeJudgmentList(ma);
    }

    @Override
    public Observable<BaseObjectBean> addSponsor(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().addSponsor(ma);
    }

    @Override
    public Observable<BaseObjectBean<XuanshouBean>> resurgenceQrcodeSearch(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().resurgenceQrcodeSearch(ma);
    }

    /**
     * Takes a String id, like detailSchedule and detailContestSchedule, and returns the shared
     * SaichenBean payload.
     */
    @Override
    public Observable<BaseObjectBean<SaichenBean>> detailResurgenceSchedule(String id) {
        return RetrofitClient.getInstance().getApi().detailResurgenceSchedule(id);
    }

    @Override
    public Observable<BaseObjectBean> addModifyResurgenceSchedule(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().addModifyResurgenceSchedule(ma);
    }

    /**
     * This method, challengeScheduleTypeList, scheduleTypeList and competitionProjectScheduleList
     * all return a List of SaichenBean from a map.
     */
    @Override
    public Observable<BaseObjectBean<List<SaichenBean>>> resurgenceScheduleList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().resurgenceScheduleList(ma);
    }

    /**
     * Shares the List of ProjectListBean payload with getScheduleProjectList,
     * getCompetitionSubProjectList and getCompetitionProjectList. Only getCompetitionProjectList
     * takes no argument.
     */
    @Override
    public Observable<BaseObjectBean<List<ProjectListBean>>> getMyCompetitionProjectList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().getMyCompetitionProjectList(ma);
    }

    @Override
    public Observable<BaseObjectBean> modifyCompetitionDate(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().modifyCompetitionDate(ma);
    }

    @Override
    public Observable<BaseObjectBean> setCompetitionNumLimit(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().setCompetitionNumLimit(ma);
    }

    @Override
    public Observable<BaseObjectBean> pkDestroyScore(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().pkDestroyScore(ma);
    }

    /**
     * Returns a single MingdanBean, a payload type no other method here uses.
     */
    @Override
    public Observable<BaseObjectBean<MingdanBean>> searchCompetitionUserInfo(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().searchCompetitionUserInfo(ma);
    }

    @Override
    public Observable<BaseObjectBean> userOverTimeCompetitionSign(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().userOverTimeCompetitionSign(ma);
    }

    @Override
    public Observable<BaseObjectBean> overTimeScoreReport(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().overTimeScoreReport(ma);
    }

    /**
     * Returns JiashiBean. The other over-time calls, userOverTimeCompetitionSign and
     * overTimeScoreReport, return untyped envelopes.
     */
    @Override
    public Observable<BaseObjectBean<JiashiBean>> userOverTimeCompetitionResult(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().userOverTimeCompetitionResult(ma);
    }

    /**
     * Returns a PlayNumBean, a payload type that appears nowhere else in this class.
     */
    @Override
    public Observable<BaseObjectBean<PlayNumBean>> searchScheduleProcessUserNum(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().searchScheduleProcessUserNum(ma);
    }

    @Override
    public Observable<BaseObjectBean<JifenBean>> teamCompetitionResult(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().teamCompetitionResult(ma);
    }

    @Override
    public Observable<BaseObjectBean> teamScoreReport(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().teamScoreReport(ma);
    }

    @Override
    public Observable<BaseObjectBean> offlineUserConfirm(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().offlineUserConfirm(ma);
    }

    /**
     * Returns BaomingPay. offlineUserConfirm above returns an untyped envelope, and the model does
     * not pass data between the two.
     */
    @Override
    public Observable<BaseObjectBean<BaomingPay>> offlineUserInfo(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().offlineUserInfo(ma);
    }

    @Override
    public Observable<BaseObjectBean> splitGroup(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().splitGroup(ma);
    }

    /**
     * Yields the same List of JifenBean shape as challengeCompetitionProcessList and the contest
     * result lists.
     */
    @Override
    public Observable<BaseObjectBean<List<JifenBean>>> selectProcessScheduleScoreList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().selectProcessScheduleScoreList(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<SaichenBean>>> competitionProjectScheduleList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().competitionProjectScheduleList(ma);
    }

    /**
     * This method and the three below take a plain Object instead of a map, so callers may pass
     * any request object. Nothing is checked before forwarding.
     */
    @Override
    public Observable<BaseObjectBean> finishUserCompetition(Object ma) {
        return RetrofitClient.getInstance().getApi().finishUserCompetition(ma);
    }

    @Override
    public Observable<BaseObjectBean> personScoreReport(Object ma) {
        return RetrofitClient.getInstance().getApi().personScoreReport(ma);
    }

    @Override
    public Observable<BaseObjectBean<JifenBean>> userCompetitionResult(Object ma) {
        return RetrofitClient.getInstance().getApi().userCompetitionResult(ma);
    }

    @Override
    public Observable<BaseObjectBean> advanceLevel(Object ma) {
        return RetrofitClient.getInstance().getApi().advanceLevel(ma);
    }

    /**
     * Reverts to a map parameter. Like its neighbours finishCompetition and operationAdvance, it
     * returns an untyped envelope.
     */
    @Override
    public Observable<BaseObjectBean> pkMatches(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().pkMatches(ma);
    }

    @Override
    public Observable<BaseObjectBean> finishCompetition(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().finishCompetition(ma);
    }

    @Override
    public Observable<BaseObjectBean> operationAdvance(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().operationAdvance(ma);
    }

    @Override
    public Observable<BaseObjectBean> sportsManStart(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().sportsManStart(ma);
    }

    /**
     * Unlike sportsManStart just above, which returns an untyped envelope, this start call returns
     * a JifenBean payload.
     */
    @Override
    public Observable<BaseObjectBean<JifenBean>> sportsManPkStart(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().sportsManPkStart(ma);
    }

    @Override
    public Observable<BaseObjectBean> judgmentCompetitionStart(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().judgmentCompetitionStart(ma);
    }

    @Override
    public Observable<BaseObjectBean<CaipanMangerBean>> teamJudgmentController(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().teamJudgmentController(ma);
    }

    @Override
    public Observable<BaseObjectBean<CaipanMangerBean>> personJudgmentController(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().personJudgmentController(ma);
    }

    @Override
    public Observable<BaseObjectBean<XuanshouBean>> qrcodeSearch(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().qrcodeSearch(ma);
    }

    /**
     * Takes an Object. Sign-in state is not recorded here, since the class has no fields.
     */
    @Override
    public Observable<BaseObjectBean> competitionSignIn(Object ma) {
        return RetrofitClient.getInstance().getApi().competitionSignIn(ma);
    }

    /**
     * This method, searchCompetition, myPublishCompetitionList, myCompetitionList and
     * competitionList all return a List of SportBean from a map.
     */
    @Override
    public Observable<BaseObjectBean<List<SportBean>>> judgmentPublishCompetitionList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().judgmentPublishCompetitionList(ma);
    }

    @Override
    public Observable<BaseObjectBean<SaichenBean>> detailSchedule(String id) {
        return RetrofitClient.getInstance().getApi().detailSchedule(id);
    }

    @Override
    public Observable<BaseObjectBean> delSchedule(String id) {
        return RetrofitClient.getInstance().getApi().delSchedule(id);
    }

    /**
     * The only schedule add-or-modify that takes a plain Object rather than a map.
     */
    @Override
    public Observable<BaseObjectBean> addModifySchedule(Object obj) {
        return RetrofitClient.getInstance().getApi().addModifySchedule(obj);
    }

    @Override
    public Observable<BaseObjectBean<List<ProjectListBean>>> getScheduleProjectList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().getScheduleProjectList(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<SaichenBean>>> scheduleTypeList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().scheduleTypeList(ma);
    }

    @Override
    public Observable<BaseObjectBean<SaichenList>> competitionScheduleList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().competitionScheduleList(ma);
    }

    /**
     * Despite the parameter name id, the type is Object, as in addjudgment below, so a whole
     * request object can be passed.
     */
    @Override
    public Observable<BaseObjectBean> delJudgment(Object id) {
        return RetrofitClient.getInstance().getApi().delJudgment(id);
    }

    @Override
    public Observable<BaseObjectBean> addjudgment(Object id) {
        return RetrofitClient.getInstance().getApi().addjudgment(id);
    }

    /**
     * Takes a String id and returns a single CaipanBeanList wrapper, not a List.
     */
    @Override
    public Observable<BaseObjectBean<CaipanBeanList>> findJudgmentList(String id) {
        return RetrofitClient.getInstance().getApi().findJudgmentList(id);
    }

    /**
     * Object in, List of CaipanBean out. The list element differs from the CaipanBeanAdd used by
     * findChallengeJudgmentList.
     */
    @Override
    public Observable<BaseObjectBean<List<CaipanBean>>> realNameSearch(Object id) {
        return RetrofitClient.getInstance().getApi().realNameSearch(id);
    }

    /**
     * Returns ZhuxiaoBean. Nothing here ties this call to destroyUser below; if a check is wanted
     * before destroyUser, the caller has to make it.
     */
    @Override
    public Observable<BaseObjectBean<ZhuxiaoBean>> destroyUserValid(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().destroyUserValid(ma);
    }

    /**
     * Takes no arguments, so the API method is called with nothing supplied by this class.
     */
    @Override
    public Observable<BaseObjectBean> destroyUser() {
        return RetrofitClient.getInstance().getApi().destroyUser();
    }

    /**
     * This method and placeDetail both take a String id and return ChangdiBean through separate
     * API methods.
     */
    @Override
    public Observable<BaseObjectBean<ChangdiBean>> findPlaceDetail(String id) {
        return RetrofitClient.getInstance().getApi().findPlaceDetail(id);
    }

    /**
     * Takes an Object. getRealName, realNameFlag, realNameSearch and realNameReport are separate
     * calls with different payloads.
     */
    @Override
    public Observable<BaseObjectBean> verifyRealName(Object id) {
        return RetrofitClient.getInstance().getApi().verifyRealName(id);
    }

    @Override
    public Observable<BaseObjectBean<VideoBean>> searchDetail(String id) {
        return RetrofitClient.getInstance().getApi().searchDetail(id);
    }

    /**
     * Map in, untyped envelope out. The video to act on is identified only by the caller's map
     * content.
     */
    @Override
    public Observable<BaseObjectBean> topVideo(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().topVideo(ma);
    }

    @Override
    public Observable<BaseObjectBean> deleteVideo(String id) {
        return RetrofitClient.getInstance().getApi().deleteVideo(id);
    }

    /**
     * One of several binding calls with different argument types: bindzfb and bindPhone take maps,
     * bindvx takes a String, and wxbindphone takes an Object and returns LoginBean.
     */
    @Override
    public Observable<BaseObjectBean> bindzfb(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().bindzfb(ma);
    }

    /**
     * Returns CommonBean, while realNameFlag returns a String payload. Neither takes arguments.
     */
    @Override
    public Observable<BaseObjectBean<CommonBean>> getRealName() {
        return RetrofitClient.getInstance().getApi().getRealName();
    }

    @Override
    public Observable<BaseObjectBean<List<String>>> topicList() {
        return RetrofitClient.getInstance().getApi().topicList();
    }

    /**
     * Takes no arguments and returns BanbenBean.
     */
    @Override
    public Observable<BaseObjectBean<BanbenBean>> getVersion() {
        return RetrofitClient.getInstance().getApi().getVersion();
    }

    /**
     * Shares the LoginBean payload with login, so both results can be handled by the same consumer
     * code.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> wxbindphone(Object ma) {
        return RetrofitClient.getInstance().getApi().wxbindphone(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<UserInfo>>> searchUserInfo(Object ma) {
        return RetrofitClient.getInstance().getApi().searchUserInfo(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<String>>> hotKeyWord() {
        return RetrofitClient.getInstance().getApi().hotKeyWord();
    }

    /**
     * This method and deleteContent take a String id and reach separate API methods.
     */
    @Override
    public Observable<BaseObjectBean> sportDeleteContent(String id) {
        return RetrofitClient.getInstance().getApi().sportDeleteContent(id);
    }

    @Override
    public Observable<BaseObjectBean> deleteContent(String id) {
        return RetrofitClient.getInstance().getApi().deleteContent(id);
    }


    /**
     * Map in, untyped out. jumpPrivateMsg returns a SixinListBean, and privateMsgList returns a
     * List of SixinBean.
     */
    @Override
    public Observable<BaseObjectBean> sendPrivateMsg(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().sendPrivateMsg(ma);
    }

    @Override
    public Observable<BaseObjectBean<SixinListBean>> jumpPrivateMsg(Object ma) {
        return RetrofitClient.getInstance().getApi().jumpPrivateMsg(ma);
    }

    @Override
    public Observable<BaseObjectBean> bindPhone(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().bindPhone(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<VideoBean>>> searchVideo(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().searchVideo(ma);
    }

    /**
     * Takes a plain Object. withdrawList returns the list view separately as WalletTBean items.
     */
    @Override
    public Observable<BaseObjectBean> withdraw(Object ma) {
        return RetrofitClient.getInstance().getApi().withdraw(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<WalletBean>>> financeDetailList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().financeDetailList(ma);
    }

    /**
     * Takes no arguments and returns a single WalletBean, the same type that financeDetailList
     * returns as a list.
     */
    @Override
    public Observable<BaseObjectBean<WalletBean>> totalIncome() {
        return RetrofitClient.getInstance().getApi().totalIncome();
    }

    @Override
    public Observable<BaseObjectBean> competitionPreview(Object ma) {
        return RetrofitClient.getInstance().getApi().competitionPreview(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<SixinBean>>> privateMsgList(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().privateMsgList(ma);
    }

    /**
     * Map in, untyped out. The model keeps no message counts, so a fresh msgTotalNum call is
     * needed to see any change.
     */
    @Override
    public Observable<BaseObjectBean> allRead(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().allRead(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<MessageBean>>> messageList(Object ma) {
        return RetrofitClient.getInstance().getApi().messageList(ma);
    }

    @Override
    public Observable<BaseObjectBean<CommonBean>> msgTotalNum() {
        return RetrofitClient.getInstance().getApi().msgTotalNum();
    }

    /**
     * Takes an Object. reportReasonList below takes a String id and returns a List of CommonBean.
     */
    @Override
    public Observable<BaseObjectBean> reportSave(Object ma) {
        return RetrofitClient.getInstance().getApi().reportSave(ma);
    }

    @Override
    public Observable<BaseObjectBean<List<CommonBean>>> reportReasonList(String id) {
        return RetrofitClient.getInstance().getApi().reportReasonList(id);
    }


    @Override
    public Observable<BaseObjectBean<PinglunBean>> sportcommentList(Object ma) {
        return RetrofitClient.getInstance().getApi().sportcommentList(ma);
    }

    @Override
    public Observable<BaseObjectBean> sportpublishComment(Object ma) {
        return RetrofitClient.getInstance().getApi().sportpublishComment(ma);
    }

    /**
     * Returns ChengjiBean from a map. No other method in this class yields that type.
     */
    @Override
    public Observable<BaseObjectBean<ChengjiBean>> myCompetitionScoreInfo(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().myCompetitionScoreInfo(ma);
    }

    /**
     * Takes no arguments and returns BangBean.
     */
    @Override
    public Observable<BaseObjectBean<BangBean>> bindInfo() {
        return RetrofitClient.getInstance().getApi().bindInfo();
    }

    @Override
    public Observable<BaseObjectBean> bindvx(String id) {
        return RetrofitClient.getInstance().getApi().bindvx(id);
    }

    @Override
    public Observable<BaseObjectBean<List<CommonBean>>> getIdentificationPhotoList() {
        return RetrofitClient.getInstance().getApi().getIdentificationPhotoList();
    }

    /**
     * Upload of a result item takes an Object, while competitionResultItem below reads one back by
     * String id as SaishiEndBean.
     */
    @Override
    public Observable<BaseObjectBean> competitionResultItemupload(Object ma) {
        return RetrofitClient.getInstance().getApi().competitionResultItemupload(ma);
    }

    @Override
    public Observable<BaseObjectBean<SaishiEndBean>> competitionResultItem(String id) {
        return RetrofitClient.getInstance().getApi().competitionResultItem(id);
    }

    @Override
    public Observable<BaseObjectBean> competitionScoreUpload(Object ma) {
        return RetrofitClient.getInstance().getApi().competitionScoreUpload(ma);
    }

    @Override
    public Observable<BaseObjectBean> functionFeedback(Object ma) {
        return RetrofitClient.getInstance().getApi().functionFeedback(ma);
    }

    @Override
    public Observable<BaseObjectBean<ChangdiBean>> placeDetail(String id) {
        return RetrofitClient.getInstance().getApi().placeDetail(id);
    }

    /**
     * This method and myTeamInviteMember take maps with the same shape and differ only in the API
     * method reached.
     */
    @Override
    public Observable<BaseObjectBean> inviteMember(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().inviteMember(map);
    }

    @Override
    public Observable<BaseObjectBean> myTeamInviteMember(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().myTeamInviteMember(map);
    }

    @Override
    public Observable<BaseObjectBean> deleteMember(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().deleteMember(ma);
    }

    @Override
    public Observable<BaseObjectBean> deletePlace(String id) {
        return RetrofitClient.getInstance().getApi().deletePlace(id);
    }

    @Override
    public Observable<BaseObjectBean> deleteSport(String id) {
        return RetrofitClient.getInstance().getApi().deleteSport(id);
    }

    /**
     * The map goes through untouched. Any password field in it is sent as the caller built it,
     * with no processing here.
     */
    @Override
    public Observable<BaseObjectBean> modifyPassword(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().modifyPassword(ma);
    }

    /**
     * Takes a String id and returns TermList.
     */
    @Override
    public Observable<BaseObjectBean<TermList>> myCompetitionTeamInfo(String id) {
        return RetrofitClient.getInstance().getApi().myCompetitionTeamInfo(id);
    }

    /**
     * This method and myFans share the FensiListBean payload and both take a plain Object.
     */
    @Override
    public Observable<BaseObjectBean<FensiListBean>> myFollower(Object ma) {
        return RetrofitClient.getInstance().getApi().myFollower(ma);
    }

    @Override
    public Observable<BaseObjectBean<FensiListBean>> myFans(Object ma) {
        return RetrofitClient.getInstance().getApi().myFans(ma);
    }

    /**
     * Object in, BaomingListBean out.
     */
    @Override
    public Observable<BaseObjectBean<BaomingListBean>> competitionApplyDataList(Object ma) {
        return RetrofitClient.getInstance().getApi().competitionApplyDataList(ma);
    }

    @Override
    public Observable<BaseObjectBean> sportZan(Map<String, Object> ma) {
        return RetrofitClient.getInstance().getApi().sportZan(ma);
    }

    /**
     * Takes a String id and returns CansaiBean.
     */
    @Override
    public Observable<BaseObjectBean<CansaiBean>> myCompetitionCertificateInfo(String id) {
        return RetrofitClient.getInstance().getApi().myCompetitionCertificateInfo(id);
    }

    @Override
    public Observable<BaseObjectBean<List<HelpBean>>> helpDocList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().helpDocList(map);
    }

    /**
     * This method and cashierDesk take String ids; applyCompetitionConfirm takes an Object and
     * returns a String payload.
     */
    @Override
    public Observable<BaseObjectBean> cancelApply(String id) {
        return RetrofitClient.getInstance().getApi().cancelApply(id);
    }

    @Override
    public Observable<BaseObjectBean<ZhifuBean>> cashierDesk(String id) {
        return RetrofitClient.getInstance().getApi().cashierDesk(id);
    }


    @Override
    public Observable<BaseObjectBean<String>> applyCompetitionConfirm(Object id) {
        return RetrofitClient.getInstance().getApi().applyCompetitionConfirm(id);
    }

    @Override
    public Observable<BaseObjectBean<List<SportBean>>> searchCompetition(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().searchCompetition(map);
    }

    /**
     * Shares the SaishiBean payload with getEditCompetition. Both take a String id.
     */
    @Override
    public Observable<BaseObjectBean<SaishiBean>> applyCompetitionInfo(String id) {
        return RetrofitClient.getInstance().getApi().applyCompetitionInfo(id);
    }

    /**
     * Takes no arguments. The model holds no session data, so nothing local is cleared by this
     * call.
     */
    @Override
    public Observable<BaseObjectBean> logout() {
        return RetrofitClient.getInstance().getApi().logout();
    }

    @Override
    public Observable<BaseObjectBean<List<ChangdiBean>>> myPlaceList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().myPlaceList(map);
    }

    /**
     * Takes a String id, while addPlaceInfo below takes an Object and returns CommonBean. Nothing
     * in this class passes data from one to the other.
     */
    @Override
    public Observable<BaseObjectBean> publishPlace(String id) {
        return RetrofitClient.getInstance().getApi().publishPlace(id);
    }

    @Override
    public Observable<BaseObjectBean<CommonBean>> addPlaceInfo(Object id) {
        return RetrofitClient.getInstance().getApi().addPlaceInfo(id);
    }

    @Override
    public Observable<BaseObjectBean<List<ChangdiBean>>> searchPlaceList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().searchPlaceList(map);
    }

    @Override
    public Observable<BaseObjectBean<List<SportBean>>> myPublishCompetitionList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().myPublishCompetitionList(map);
    }

    @Override
    public Observable<BaseObjectBean<List<SportBean>>> myCompetitionList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().myCompetitionList(map);
    }

    /**
     * Object in, untyped out. getUserInfo must be called again to read the resulting profile.
     */
    @Override
    public Observable<BaseObjectBean> editUser(Object id) {
        return RetrofitClient.getInstance().getApi().editUser(id);
    }

    @Override
    public Observable<BaseObjectBean<UserInfo>> getUserInfo() {
        return RetrofitClient.getInstance().getApi().getUserInfo();
    }

    /**
     * This method and myVideoList both return MyVideoBean and take a plain Object.
     */
    @Override
    public Observable<BaseObjectBean<MyVideoBean>> myCollectList(Object id) {
        return RetrofitClient.getInstance().getApi().myCollectList(id);
    }

    @Override
    public Observable<BaseObjectBean<MyVideoBean>> myVideoList(Object id) {
        return RetrofitClient.getInstance().getApi().myVideoList(id);
    }

    @Override
    public Observable<BaseObjectBean<SaishiBean>> getEditCompetition(String id) {
        return RetrofitClient.getInstance().getApi().getEditCompetition(id);
    }

    @Override
    public Observable<BaseObjectBean<String>> realNameFlag() {
        return RetrofitClient.getInstance().getApi().realNameFlag();
    }

    /**
     * Takes a String id, while saveCompetition takes an Object and returns CommonBean. The two
     * calls are independent here.
     */
    @Override
    public Observable<BaseObjectBean> publishCompetition(String id) {
        return RetrofitClient.getInstance().getApi().publishCompetition(id);
    }

    @Override
    public Observable<BaseObjectBean<CommonBean>> saveCompetition(Object id) {
        return RetrofitClient.getInstance().getApi().saveCompetition(id);
    }

    /**
     * Overload taking a map. Java chooses between this one and sendSms(int) by the argument's
     * static type.
     */
    @Override
    public Observable<BaseObjectBean> sendSms(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().sendSms(map);
    }

    /**
     * Only method that reaches getApiUpload() rather than getApi(). The file is turned into a
     * one-part multipart body named "file"; for example, a file at /data/photo.jpg becomes a part
     * with filename photo.jpg. A null file throws a NullPointerException at getAbsolutePath before
     * any request is built.
     */
    @Override
    public Observable<BaseObjectBean<OssBean>> upload(File file) {
        return RetrofitClient.getInstance().getApiUpload().upload(filesToMultipartBody("file", new String[]{file.getAbsolutePath()}, "multipart/form-data"));
    }

    @Override
    public Observable<BaseObjectBean<List<ProjectListBean>>> getCompetitionSubProjectList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().getCompetitionSubProjectList(map);
    }

    @Override
    public Observable<BaseObjectBean<List<ProjectListBean>>> getCompetitionProjectList() {
        return RetrofitClient.getInstance().getApi().getCompetitionProjectList();
    }

    /**
     * Takes no arguments and returns a List of AppListBean.
     */
    @Override
    public Observable<BaseObjectBean<List<AppListBean>>> getOnlineCompetitionAppChannelList() {
        return RetrofitClient.getInstance().getApi().getOnlineCompetitionAppChannelList();
    }

    /**
     * Takes no arguments and returns SportHeadBean, a single header payload rather than a list.
     */
    @Override
    public Observable<BaseObjectBean<SportHeadBean>> competitionPage() {
        return RetrofitClient.getInstance().getApi().competitionPage();
    }

    @Override
    public Observable<BaseObjectBean<List<SportBean>>> competitionList(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().competitionList(map);
    }

    /**
     * The type string goes through unchanged to the API method.
     */
    @Override
    public Observable<BaseObjectBean<AdBean>> advertising(String type) {
        return RetrofitClient.getInstance().getApi().advertising(type);
    }

    @Override
    public Observable<BaseObjectBean<PinglunBean>> commentList(Object map) {
        return RetrofitClient.getInstance().getApi().commentList(map);
    }

    @Override
    public Observable<BaseObjectBean> publishComment(Object map) {
        return RetrofitClient.getInstance().getApi().publishComment(map);
    }

    /**
     * This method, zan and follower take maps and return untyped envelopes through separate API
     * methods.
     */
    @Override
    public Observable<BaseObjectBean> collect(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().collect(map);
    }

    @Override
    public Observable<BaseObjectBean> zan(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().zan(map);
    }

    @Override
    public Observable<BaseObjectBean> follower(Map<String, Object> map) {
        return RetrofitClient.getInstance().getApi().follower(map);
    }

    @Override
    public Observable<BaseObjectBean> saveVideo(Object map) {
        return RetrofitClient.getInstance().getApi().saveVideo(map);
    }

    @Override
    public Observable<BaseObjectBean<String>> getTencentUploadSignature() {
        return RetrofitClient.getInstance().getApi().getTencentUploadSignature();
    }

    /**
     * Takes no arguments and returns a List of TuijianBean.
     */
    @Override
    public Observable<BaseObjectBean<List<TuijianBean>>> recommendUserList() {
        return RetrofitClient.getInstance().getApi().recommendUserList();
    }

    /**
     * This method and findList take a plain Object and return VideoBean lists.
     */
    @Override
    public Observable<BaseObjectBean<List<VideoBean>>> followerList(Object map) {
        return RetrofitClient.getInstance().getApi().followerList(map);
    }

    @Override
    public Observable<BaseObjectBean<List<VideoBean>>> findList(Object map) {
        return RetrofitClient.getInstance().getApi().findList(map);
    }

    /**
     * Object in, LoginBean out. The model does not store the result, so the caller must keep
     * anything it needs from it.
     */
    @Override
    public Observable<BaseObjectBean<LoginBean>> login(Object map) {
        return RetrofitClient.getInstance().getApi().login(map);
    }

    @Override
    public Observable<BaseObjectBean> realNameReport(Object map) {
        return RetrofitClient.getInstance().getApi().realNameReport(map);
    }

    /**
     * Converts the int to its decimal string before forwarding; for example, 12345 becomes "12345"
     * and -5 becomes "-5". An int ranges from -2147483648 to 2147483647, and the string carries no
     * leading zeros.
     */
    @Override
    public Observable<BaseObjectBean> sendSms(int phoneNumber) {
        return RetrofitClient.getInstance().getApi().sendSms(phoneNumber + "");
    }

    /**
     * Sends the fixed string "1" as its only argument. Callers cannot change it through this
     * method.
     */
    @Override
    public Observable<BaseObjectBean<CommonBean>> realNameAccessToken() {
        return RetrofitClient.getInstance().getApi().realNameAccessToken("1");
    }

    @Override
    public Observable<BaseObjectBean> app_launch() {
        return RetrofitClient.getInstance().getApi().app_launch();
    }

    public MultipartBody filesToMultipartBody(String partName, String[] filePaths, String mediaType) {
        // A fresh builder is used on each call, so no parts carry over between uploads.
        MultipartBody.Builder builder = new MultipartBody.Builder();

        // An empty array adds no parts, and OkHttp's build() then throws IllegalStateException
        // because a multipart body needs at least one part. upload always passes exactly one path.
        for (String filePath : filePaths) {
            File file = new File(filePath);
            // MediaType.parse returns null for a string it cannot parse, which leaves the part
            // without a content type. The file is read when the body is written, so a missing file
            // only fails at send time.
            RequestBody rBody = RequestBody.create(MediaType.parse(mediaType), file);
            // The filename sent for each part is the last path segment; for example, /a/b/c.png
            // sends c.png.
            builder.addFormDataPart(partName, file.getName(), rBody);
        }

        // Setting FORM makes the whole body multipart/form-data, whatever mediaType each part was
        // given.
        builder.setType(MultipartBody.FORM);
        MultipartBody mPartBody = builder.build();
        return mPartBody;
    }

}
