/*
 * Declares the model-view contract for the main screens. Model lists each remote operation as a
 * method that returns an RxJava Observable of the generic BaseObjectBean envelope, and View
 * receives outcomes through callbacks. Inputs come in a few shapes: nothing, a bare String
 * identifier, a Map<String, Object> of named fields, or an untyped Object body. The exceptions are
 * upload, which takes a File, and one sendSms overload, which takes an int. Some methods name
 * their payload type and others use the raw BaseObjectBean. The two halves share no state and
 * declare no call order, so whatever subscribes to a Model Observable is what passes each outcome
 * on to View.
 */
package com.torlemex.zt.contract;

import com.torlemex.zt.base.BaseView;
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

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Nested interfaces are implicitly public and static, so they are referenced as MainContract.Model
 * and MainContract.View and can be implemented by separate classes.
 */
public interface MainContract {
    /**
     * Every method here is implicitly public and abstract and has no default body, so adding or
     * changing a signature breaks each implementing class until it is updated. An Observable may
     * emit items and then ends with either onComplete or onError, so subscribers need an error
     * handler as well as a success handler. The type itself does not promise exactly one emission.
     */
    interface Model {

        Observable<BaseObjectBean<AdBean>> advertising(String str);

        /**
         * videoAdvertising and the other parameterless methods take no input at all. Anything they
         * depend on beyond the call itself has to come from the implementation, not from the
         * caller.
         */
        Observable<BaseObjectBean<List<VideoBean>>> videoAdvertising();

        Observable<BaseObjectBean<List<String>>> hotKeyWord();

        /**
         * Map<String, Object> parameters carry named fields that the compiler does not check. Any
         * key spelling and any value type compiles, so the set of expected keys is fixed only by
         * the implementation.
         */
        Observable<BaseObjectBean<List<VideoBean>>> searchVideo(Map<String, Object> params);

        /**
         * Object parameters accept any value at compile time, including null. How the value
         * becomes a request is decided by the implementation, so the signature gives no guarantee
         * that the right bean was passed.
         */
        Observable<BaseObjectBean<List<VideoBean>>> followerList(Object object);

        Observable<BaseObjectBean<VideoBean>> searchDetail(String videoId);

        Observable<BaseObjectBean<List<VideoBean>>> findList(Object object);

        /**
         * login and wxbindphone share LoginBean as their payload, so code that reads one result
         * can read the other the same way.
         */
        Observable<BaseObjectBean<LoginBean>> login(Object object);

        Observable<BaseObjectBean<LoginBean>> wxbindphone(Object object);

        Observable<BaseObjectBean<BanbenBean>> getVersion();

        /**
         * The File is handed over as a reference. The contract says nothing about whether it must
         * exist or be readable at the time the Observable is subscribed.
         */
        Observable<BaseObjectBean<OssBean>> upload(File file);

        /**
         * Returning the raw BaseObjectBean drops the payload's type parameter. Reading the payload
         * then needs a cast, and assigning this Observable to an Observable<BaseObjectBean<X>> is
         * an unchecked conversion that the compiler only warns about.
         */
        Observable<BaseObjectBean> saveVideo(Object object);

        Observable<BaseObjectBean> follower(Map<String, Object> params);

        Observable<BaseObjectBean> collect(Map<String, Object> params);

        Observable<BaseObjectBean> bindPhone(Map<String, Object> params);

        Observable<BaseObjectBean> bindzfb(Map<String, Object> params);

        Observable<BaseObjectBean> bindvx(String code);

        /**
         * myFollower and myFans both take an Object and yield FensiListBean, so one list parser or
         * adapter can serve both results.
         */
        Observable<BaseObjectBean<FensiListBean>> myFollower(Object object);

        Observable<BaseObjectBean<FensiListBean>> myFans(Object object);

        /**
         * myVideoList and myCollectList likewise share the Object input and the MyVideoBean
         * payload.
         */
        Observable<BaseObjectBean<MyVideoBean>> myVideoList(Object object);

        Observable<BaseObjectBean<MyVideoBean>> myCollectList(Object object);

        Observable<BaseObjectBean> deleteVideo(String videoId);

        Observable<BaseObjectBean> topVideo(Map<String, Object> params);

        Observable<BaseObjectBean> modifyPassword(Map<String, Object> params);

        /**
         * Java chooses between the two sendSms overloads by argument type. A call such as
         * sendSms(1) binds here, a Map binds to the next one, and sendSms(null) resolves to the
         * Map version because null cannot convert to int.
         */
        Observable<BaseObjectBean> sendSms(int fo);

        Observable<BaseObjectBean> sendSms(Map<String, Object> params);

        Observable<BaseObjectBean<UserInfo>> getUserInfo();

        Observable<BaseObjectBean<WalletBean>> totalIncome();

        Observable<BaseObjectBean> setHostInfo(Map<String, Object> params);

        /**
         * getPeopleInfo yields the same UserInfo payload as the parameterless getUserInfo but
         * takes a Map, so the person being looked up is chosen by the caller's fields rather than
         * left to the implementation.
         */
        Observable<BaseObjectBean<UserInfo>> getPeopleInfo(Map<String,Object> map);

        Observable<BaseObjectBean> editUser(Object object);

        Observable<BaseObjectBean> destroyUser();

        Observable<BaseObjectBean> advanceLevel(Object object);

        Observable<BaseObjectBean> verifyRealName(Object object);

        Observable<BaseObjectBean> withdraw(Object object);

        Observable<BaseObjectBean<List<WalletTBean>>> withdrawList(Map<String, Object> params);

        Observable<BaseObjectBean<List<WalletBean>>> financeDetailList(Map<String, Object> params);

        Observable<BaseObjectBean<ZhuxiaoBean>> destroyUserValid(Map<String, Object> params);

        /**
         * myCompetitionTeamInfo and myCompetitionScoreInfo identify their target differently: the
         * first takes a competitionId String, the second a Map. Callers therefore build their
         * input in two different ways.
         */
        Observable<BaseObjectBean<TermList>> myCompetitionTeamInfo(String competitionId);

        Observable<BaseObjectBean<ChengjiBean>> myCompetitionScoreInfo(Map<String,Object> map);

        Observable<BaseObjectBean> logout();

        Observable<BaseObjectBean> zan(Map<String, Object> params);

        Observable<BaseObjectBean> sportZan(Map<String, Object> params);

        Observable<BaseObjectBean> dynamicCircleZan(Map<String, Object> params);

        Observable<BaseObjectBean<List<SportBean>>> judgmentPublishCompetitionList(Map<String, Object> params);

        Observable<BaseObjectBean<List<XuanshouBean>>> contestCompetitionSearchList(Map<String, Object> params);

        Observable<BaseObjectBean> pkCompetitionGroupSubmit(Map<String, Object> params);

        Observable<BaseObjectBean> pkContestCompetitionGroupSubmit(Map<String, Object> params);

        Observable<BaseObjectBean<XuanshouBean>> qrcodeSearch(Map<String, Object> params);

        Observable<BaseObjectBean<XuanshouBean>> qrcodeChallengeSearch(Map<String, Object> params);

        Observable<BaseObjectBean<XuanshouBean>> resurgenceQrcodeSearch(Map<String, Object> params);

        Observable<BaseObjectBean> sportsManStart(Map<String, Object> params);

        /**
         * Many methods take a bare String such as scheduleId, competitionId or placeId. The type
         * cannot tell these identifiers apart, so passing one kind where another is expected
         * compiles without complaint.
         */
        Observable<BaseObjectBean<CaipanBeanList>> findJudgmentList(String scheduleId);

        Observable<BaseObjectBean> addModifySchedule(Object scheduleJson);

        Observable<BaseObjectBean> addModifyContestSchedule(Map<String, Object> params);

        Observable<BaseObjectBean> addModifyResurgenceSchedule(Map<String, Object> params);

        Observable<BaseObjectBean> delSchedule(String scheduleId);

        /**
         * detailSchedule, detailContestSchedule and detailResurgenceSchedule take a scheduleId
         * String, while detailChallengeSchedule takes a Map. All four yield a SaichenBean
         * envelope, so one display path can consume any of them once the request has been built.
         */
        Observable<BaseObjectBean<SaichenBean>> detailSchedule(String scheduleId);

        Observable<BaseObjectBean<SaichenBean>> detailContestSchedule(String scheduleId);

        Observable<BaseObjectBean<SaichenBean>> detailResurgenceSchedule(String scheduleId);

        Observable<BaseObjectBean<SaichenBean>> detailChallengeSchedule(Map<String, Object> params);

        /**
         * scheduleTypeList, resurgenceScheduleList, competitionProjectScheduleList and
         * challengeScheduleTypeList all map a Map of fields to List<SaichenBean>. The list payload
         * can be handled the same way whichever of them produced it.
         */
        Observable<BaseObjectBean<List<SaichenBean>>> scheduleTypeList(Map<String, Object> params);

        Observable<BaseObjectBean<List<SaichenBean>>> resurgenceScheduleList(Map<String, Object> params);

        Observable<BaseObjectBean<List<SaichenBean>>> competitionProjectScheduleList(Map<String, Object> params);

        /**
         * firstClassificationList, secondClassificationList, thirdClassificationList and
         * fourClassificationList share Map input and List<TypeItemBean> output, so the result at
         * every level has the same shape.
         */
        Observable<BaseObjectBean<List<TypeItemBean>>> firstClassificationList(Map<String, Object> params);

        Observable<BaseObjectBean<List<TypeItemBean>>> secondClassificationList(Map<String, Object> params);

        /**
         * addjudgment and delJudgment take an untyped Object, whereas addChallengeJudgment and
         * delChallengeJudgment near the end take a Map. The two pairs are not interchangeable at
         * the call site.
         */
        Observable<BaseObjectBean> addjudgment(Object judgmentJson);

        Observable<BaseObjectBean> delJudgment(Object judgmentJson);

        Observable<BaseObjectBean> judgmentCompetitionStart(Map<String, Object> params);

        Observable<BaseObjectBean> operationAdvance(Map<String, Object> params);

        Observable<BaseObjectBean> finishCompetition(Map<String, Object> params);

        /**
         * CaipanMangerBean is the payload of five methods. The person, team and challenge variants
         * take a Map, while contestJudgmentController and contestJudgmentEndController take only a
         * scheduleId String.
         */
        Observable<BaseObjectBean<CaipanMangerBean>> personJudgmentController(Map<String, Object> params);

        Observable<BaseObjectBean<CaipanMangerBean>> teamJudgmentController(Map<String, Object> params);

        Observable<BaseObjectBean> finishUserCompetition(Object json);

        /**
         * JifenBean appears both as a single payload, as here and in sportsManPkStart, and inside
         * List payloads such as contestPersonResultList. Callers must match the bean or list shape
         * to the method they invoked.
         */
        Observable<BaseObjectBean<JifenBean>> userCompetitionResult(Object json);

        Observable<BaseObjectBean<JifenBean>> sportsManPkStart(Map<String, Object> params);

        Observable<BaseObjectBean> pkMatches(Map<String, Object> params);

        Observable<BaseObjectBean<JifenBean>> contestUserResult(Map<String, Object> params);

        Observable<BaseObjectBean<List<JifenBean>>> contestPersonResultList(Map<String, Object> params);

        Observable<BaseObjectBean> contestPersonScoreReport(Map<String, Object> params);

        Observable<BaseObjectBean<List<JifenBean>>> contestProcessUserResultList(Map<String, Object> params);

        Observable<BaseObjectBean> contestOperationAdvance(Map<String, Object> params);

        Observable<BaseObjectBean> contestAdvanceLevel(Map<String, Object> params);

        Observable<BaseObjectBean> contestConfirmFirstCompetition(Map<String, Object> params);

        Observable<BaseObjectBean> deleteContestSeat(Map<String, Object> params);

        Observable<BaseObjectBean<CaipanMangerBean>> contestJudgmentController(String scheduleId);

        Observable<BaseObjectBean> contestJudgmentCompetitionStart(String scheduleId);

        Observable<BaseObjectBean<CaipanMangerBean>> contestJudgmentEndController(String scheduleId);

        Observable<BaseObjectBean> userOverTimeCompetitionSign(Map<String, Object> params);

        /**
         * userOverTimeCompetitionResult is the only method whose payload is JiashiBean, while its
         * companion userOverTimeCompetitionSign returns a raw envelope.
         */
        Observable<BaseObjectBean<JiashiBean>> userOverTimeCompetitionResult(Map<String, Object> params);

        Observable<BaseObjectBean> queryCallback(Object json);

        Observable<BaseObjectBean> finishUserContestCompetition(Map<String, Object> params);

        Observable<BaseObjectBean> publishComment(Object object);

        /**
         * commentList, sportcommentList and dynamicCircleCommentList take an Object, while
         * exhibitionCommentList takes a Map. All four yield PinglunBean, so one comment renderer
         * fits each result.
         */
        Observable<BaseObjectBean<PinglunBean>> commentList(Object object);

        Observable<BaseObjectBean> sportpublishComment(Object object);

        Observable<BaseObjectBean<PinglunBean>> sportcommentList(Object object);

        Observable<BaseObjectBean> publishCompetition(String competitionId);

        Observable<BaseObjectBean<CommonBean>> competitionEnable(String competitionId);

        Observable<BaseObjectBean> cancelApply(String competitionId);

        Observable<BaseObjectBean> publishPlace(String placeId);

        /**
         * addPlaceInfo and saveCompetition return a CommonBean payload rather than a raw envelope,
         * so whatever the response carries for the saved record is readable without a cast.
         */
        Observable<BaseObjectBean<CommonBean>> addPlaceInfo(Object object);

        Observable<BaseObjectBean> deleteSport(String str);

        Observable<BaseObjectBean<List<AppListBean>>> getOnlineCompetitionAppChannelList();

        Observable<BaseObjectBean<List<ProjectListBean>>> getCompetitionProjectList();

        Observable<BaseObjectBean<List<ProjectListBean>>> getCompetitionSubProjectList(Map<String, Object> params);

        Observable<BaseObjectBean<SportHeadBean>> competitionPage();

        Observable<BaseObjectBean> myTeamInviteMember(Map<String,Object> map);

        Observable<BaseObjectBean<CansaiBean>> myCompetitionCertificateInfo(String competitionId);

        /**
         * competitionScheduleList and competitionScheduleListV2 have identical parameter and
         * return types. Swapping one call for the other compiles with no other change, so only the
         * implementation distinguishes them.
         */
        Observable<BaseObjectBean<SaichenList>> competitionScheduleList(Map<String, Object> params);

        Observable<BaseObjectBean<SaichenList>> competitionScheduleListV2(Map<String, Object> params);

        Observable<BaseObjectBean<SaishiEndBean>> competitionResultItem(String competitionId);

        Observable<BaseObjectBean> competitionResultItemupload(Object object);

        Observable<BaseObjectBean> competitionScoreUpload(Object object);

        Observable<BaseObjectBean<SaishiBean>> applyCompetitionInfo(String competitionId);

        Observable<BaseObjectBean<List<SportBean>>> searchCompetition(Map<String, Object> params);

        Observable<BaseObjectBean<List<SportBean>>> competitionList(Map<String, Object> params);

        Observable<BaseObjectBean<List<String>>> competitionAreaList(Map<String, Object> params);

        Observable<BaseObjectBean<List<SportBean>>> myCompetitionList(Map<String, Object> params);

        Observable<BaseObjectBean<List<SportBean>>> myPublishCompetitionList(Map<String, Object> params);

        Observable<BaseObjectBean<List<ChangdiBean>>> searchPlaceList(Map<String, Object> params);

        Observable<BaseObjectBean<MingdanBean>> searchCompetitionUserInfo(Map<String, Object> params);

        Observable<BaseObjectBean> setCompetitionNumLimit(Map<String, Object> params);

        Observable<BaseObjectBean<List<DongtaiBean>>> dynamicCircleList(Map<String, Object> params);

        Observable<BaseObjectBean<List<DongtaiBean>>> dynamicCircleBusinessList(Map<String, Object> params);

        Observable<BaseObjectBean> saveModifyDynamicCircle(Map<String, Object> params);

        Observable<BaseObjectBean> deleteDynamicCircleContent(Map<String, Object> params);

        Observable<BaseObjectBean> deleteMember(Map<String, Object> params);

        Observable<BaseObjectBean> inviteMember(Map<String, Object> params);

        Observable<BaseObjectBean> splitGroup(Map<String, Object> params);

        Observable<BaseObjectBean> getSystemParam(Map<String, Object> params);

        /**
         * cashierDesk, pay and offlineUserInfo each carry their own payload types: ZhifuBean,
         * PayBean and BaomingPay. offlineUserConfirm returns a raw envelope.
         */
        Observable<BaseObjectBean<ZhifuBean>> cashierDesk(String competitionId);

        Observable<BaseObjectBean> modifyCompetitionDate(Map<String, Object> params);

        Observable<BaseObjectBean<PayBean>> pay(Object object);

        Observable<BaseObjectBean> offlineUserConfirm(Map<String, Object> params);

        Observable<BaseObjectBean<BaomingPay>> offlineUserInfo(Map<String, Object> params);

        Observable<BaseObjectBean<BaomingListBean>> competitionApplyDataList(Object object);

        Observable<BaseObjectBean> competitionGameOver(Map<String, Object> params);

        Observable<BaseObjectBean<SaishiBean>> getEditCompetition(String competitionId);

        Observable<BaseObjectBean<CommonBean>> saveCompetition(Object object);

        Observable<BaseObjectBean> deletePlace(String placeId);

        Observable<BaseObjectBean> competitionSignIn(Object object);

        Observable<BaseObjectBean<SaichenBean>> findProcessChallengeScheduleId(Map<String, Object> params);

        Observable<BaseObjectBean<List<JifenBean>>> challengeCompetitionProcessList(Map<String, Object> params);

        Observable<BaseObjectBean<JifenBean>> userChallengeCompetitionResult(Map<String, Object> params);

        Observable<BaseObjectBean> challengePersonScoreReport(Object object);

        Observable<BaseObjectBean> pkConfirmFirstCompetition(Map<String, Object> params);

        Observable<BaseObjectBean<List<JifenBean>>> selectProcessScheduleScoreList(Map<String, Object> params);

        Observable<BaseObjectBean> teamScoreReport(Map<String, Object> params);

        Observable<BaseObjectBean> personScoreReport(Object object);

        Observable<BaseObjectBean> sportDeleteContent(String contentId);

        Observable<BaseObjectBean> deleteContent(String contentId);

        Observable<BaseObjectBean<List<DongtaiBean>>> myDynamicCircle(Map<String, Object> params);

        Observable<BaseObjectBean<List<ZhantingBean>>> myExhibitionList(Map<String, Object> params);

        Observable<BaseObjectBean> dynamicCirclePublishComment(Object object);

        Observable<BaseObjectBean<PinglunBean>> dynamicCircleCommentList(Object object);

        Observable<BaseObjectBean<CommonBean>> getRealName();

        /**
         * realNameFlag is one of several methods whose payload is a plain String, along with
         * getTencentUploadSignature, applyCompetitionConfirm, getRedPrze and
         * userChallengeCompetitionOperation. Any structure inside that string is left to the
         * caller to interpret.
         */
        Observable<BaseObjectBean<String>> realNameFlag();

        Observable<BaseObjectBean<CommonBean>> realNameAccessToken();

        Observable<BaseObjectBean> realNameReport(Object object);

        Observable<BaseObjectBean<String>> getTencentUploadSignature();

        /**
         * reportReasonList, getIdentificationPhotoList and the other methods yielding
         * List<CommonBean> reuse a general bean. The fields a caller can rely on therefore depend
         * on which method produced it.
         */
        Observable<BaseObjectBean<List<CommonBean>>> reportReasonList(String type);

        Observable<BaseObjectBean<CommonBean>> msgTotalNum();

        Observable<BaseObjectBean> allRead(Map<String, Object> params);

        Observable<BaseObjectBean<SixinListBean>> jumpPrivateMsg(Object object);

        Observable<BaseObjectBean<List<SixinBean>>> privateMsgList(Map<String, Object> params);

        Observable<BaseObjectBean> reportSave(Object object);

        Observable<BaseObjectBean<List<CommonBean>>> getIdentificationPhotoList();

        Observable<BaseObjectBean<List<MessageBean>>> messageList(Object object);

        Observable<BaseObjectBean> sendPrivateMsg(Map<String, Object> params);

        Observable<BaseObjectBean<JifenBean>> teamCompetitionResult(Map<String, Object> params);

        Observable<BaseObjectBean<JifenBean>> startChallengeContest(Map<String, Object> params);

        Observable<BaseObjectBean<List<SaichenBean>>> challengeScheduleTypeList(Map<String, Object> params);

        Observable<BaseObjectBean> pkDestroyScore(Map<String, Object> params);

        Observable<BaseObjectBean> contestDestroyScore(Map<String, Object> params);

        Observable<BaseObjectBean> delChallengeSchedule(String scheduleId);

        Observable<BaseObjectBean> challengeAddModifySchedule(Map<String, Object> params);

        Observable<BaseObjectBean<CaipanMangerBean>> challengeCompetitionJudgmentController(Map<String, Object> params);

        Observable<BaseObjectBean<SaichenList>> challengeCompetitionScheduleList(Map<String, Object> params);

        Observable<BaseObjectBean<List<TypeItemBean>>> thirdClassificationList(Map<String, Object> params);

        Observable<BaseObjectBean<List<TypeItemBean>>> fourClassificationList(Map<String, Object> params);

        Observable<BaseObjectBean<JifenBean>> challengeSportsManStart(Map<String, Object> params);

        /**
         * realNameSearch yields a List<CaipanBean>, not the CaipanBeanList or List<CaipanBeanAdd>
         * that the judgment lookups return.
         */
        Observable<BaseObjectBean<List<CaipanBean>>> realNameSearch(Object object);

        Observable<BaseObjectBean> deleteDynamicCircle(Map<String, Object> params);

        Observable<BaseObjectBean<ChangdiBean>> findPlaceDetail(String placeId);

        Observable<BaseObjectBean<List<ChangdiBean>>> myPlaceList(Map<String, Object> params);

        Observable<BaseObjectBean<ChangdiBean>> placeDetail(String placeId);

        Observable<BaseObjectBean<List<TuijianBean>>> recommendUserList();

        Observable<BaseObjectBean> exhibitionZan(Map<String, Object> params);

        Observable<BaseObjectBean<List<ZhantingBean>>> exhibitionDataList(Map<String, Object> params);

        Observable<BaseObjectBean<ZhantingBean>> exhibitionDetail(Map<String, Object> params);

        Observable<BaseObjectBean<PinglunBean>> exhibitionCommentList(Map<String, Object> params);

        Observable<BaseObjectBean> exhibitionSaveModify(Map<String, Object> params);

        Observable<BaseObjectBean> deleteExhibition(Map<String, Object> params);

        Observable<BaseObjectBean> deleteExhibitionContent(Map<String, Object> params);

        Observable<BaseObjectBean> competitionPreview(Object object);

        Observable<BaseObjectBean> exhibitionPublishComment(Map<String, Object> params);

        Observable<BaseObjectBean> functionFeedback(Object object);

        Observable<BaseObjectBean<List<HelpBean>>> helpDocList(Map<String, Object> params);

        Observable<BaseObjectBean<RedBao>> getRedSetlnfo();

        Observable<BaseObjectBean<List<PrizeBean>>> getRedAdvertisingList();

        Observable<BaseObjectBean<List<ProjectListBean>>> getMyCompetitionProjectList(Map<String, Object> params);

        Observable<BaseObjectBean<List<ProjectListBean>>> getScheduleProjectList(Map<String, Object> params);

        Observable<BaseObjectBean> overTimeScoreReport(Map<String, Object> params);

        Observable<BaseObjectBean<JiangpingBean>> getPrizeList();

        Observable<BaseObjectBean<String>> applyCompetitionConfirm(Object object);

        Observable<BaseObjectBean<String>> getRedPrze();

        Observable<BaseObjectBean> addSponsor(Map<String, Object> params);

        Observable<BaseObjectBean> app_launch();

        Observable<BaseObjectBean<BangBean>> bindInfo();

        Observable<BaseObjectBean<List<String>>> topicList();

        Observable<BaseObjectBean<PlayNumBean>> searchScheduleProcessUserNum(Map<String, Object> params);

        /**
         * searchUserInfo takes an Object and yields a List<UserInfo>, the list form of the payload
         * that getUserInfo and getPeopleInfo return singly.
         */
        Observable<BaseObjectBean<List<UserInfo>>> searchUserInfo(Object object);

        Observable<BaseObjectBean<String>> userChallengeCompetitionOperation(Object object);

        Observable<BaseObjectBean> userChallengeCompetitionAbandon(Map<String, Object> params);

        /**
         * findChallengeJudgmentList returns List<CaipanBeanAdd> from a Map, whereas
         * findJudgmentList returns a CaipanBeanList from a scheduleId. The two judgment lookups do
         * not share a result type.
         */
        Observable<BaseObjectBean<List<CaipanBeanAdd>>> findChallengeJudgmentList(Map<String, Object> params);

        Observable<BaseObjectBean> addChallengeJudgment(Map<String, Object> params);

        Observable<BaseObjectBean> delChallengeJudgment(Map<String, Object> params);
    }

    /**
     * View adds these callbacks to whatever BaseView declares. onSuccess takes a raw
     * BaseObjectBean, so a single implementation receives every kind of result. It must branch on
     * the type string and then cast the payload to the bean named by the matching Model method.
     */
    interface View extends BaseView {
        /**
         * The type string is the only thing that tells results apart. If the tag and the real
         * payload disagree, the receiver's cast fails with a ClassCastException.
         */
        void onSuccess(BaseObjectBean s, String type);

        /**
         * onFail and onError have identical signatures, so the compiler cannot catch a message
         * sent to the wrong one.
         */
        void onFail(String msg);

        /**
         * goLogin carries no argument, so it cannot say which request led to it.
         */
        void goLogin();

        /**
         * Nothing in the interface forces showLoading and hideLoading to be called in pairs or in
         * order; callers keep that balance themselves.
         */
        void showLoading();

        void hideLoading();

        void onError(String msg);
    }
}
