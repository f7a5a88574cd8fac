/*
 * Sends the screens' server requests: each public method asks MainModel for an Observable of a
 * BaseObjectBean and hands it to the private call helper with a tag. call subscribes on io
 * threads, delivers on the main thread, brackets the request with showLoading and hideLoading,
 * stamps the bean with the caller's extra values and passes it to the attached view. Apart from
 * the model and the view inherited from BasePresenter, no state is shared, and replies may arrive
 * in any order. Some methods share a tag or send one Model call under several tags, so a tag names
 * a screen handler rather than one method.
 */
package com.torlemex.zt.presenter;

import com.torlemex.zt.base.BasePresenter;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.model.MainModel;
import com.torlemex.zt.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The presenter of every screen. Each method asks its MainModel call and routes the reply as
 * SanfangPresenter.vate does: 200 -> onSuccess(bean, tag), 1007 -> goLogin, else onFail. The tag
 * is the method's name unless a method says otherwise.
 */
public class MainPresenter extends BasePresenter<MainContract.View> {
    /**
     * The single Model instance that every request method asks.
     */
    private final MainContract.Model model;

    /**
     * The Model is built eagerly, so requests can be made as soon as a view is attached.
     */
    public MainPresenter() {
        model = new MainModel();
    }

    /**
     * Both extras are passed as null, and because call always writes them, beans from these
     * requests reach the screen with otherStr and other set to null whatever they held before.
     */
    private void call(Observable<? extends BaseObjectBean> observable, String tag) {
        call(observable, tag, null, null);
    }

    /**
     * otherStr and other are handed back on the bean, so a screen can tell apart replies of the
     * same call made for different purposes.
     */
    private void call(Observable<? extends BaseObjectBean> observable, String tag, String otherStr, Object other) {
        // With no view attached the method returns before subscribing, so no request is made and
        // no callback fires; an early call is dropped, not queued.
        if (!isViewAttached()) return;
        // A fresh observer is built per request and captures that request's tag and extras. It is
        // subscribed at the end of this method after compose moves the work to io threads and
        // delivery to the main thread, and after the view's bindAutoDispose converter is applied.
        // The cast lets one Observer of BaseObjectBean accept any subtype the Model emits.
        Observer<BaseObjectBean> observer = new Observer<BaseObjectBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // onSubscribe runs on the thread that called the presenter method, when subscribe
                // is called and before the request starts on an io thread.
                mView.showLoading();
            }

            @Override
            public void onNext(@NonNull BaseObjectBean bean) {
                // Loading is hidden before the reply is dispatched, so a request started from
                // onSuccess shows its own loading after this hide, not before it.
                mView.hideLoading();
                // The extras are written on every reply, including failures and 1007, although
                // onFail receives only the message and goLogin receives nothing.
                bean.setOtherStr(otherStr);
                bean.setOther(other);
                // The code is compared as an int: onSuccess gets the whole bean, and any code
                // other than 200 or 1007 goes to onFail with the bean's errorMsg.
                if (bean.getErrorCode() == 200) {
                    mView.onSuccess(bean, tag);
                } else if (bean.getErrorCode() == 1007) {
                    mView.goLogin();
                } else {
                    mView.onFail(bean.getErrorMsg());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors carry no bean, so the screen gets only the Throwable's message, which can
                // be null; loading is hidden after the report here.
                mView.onError(e.getMessage());
                mView.hideLoading();
            }

            @Override
            public void onComplete() {
                // A reply that was already handled in onNext hides loading a second time here, so
                // hideLoading must tolerate repeated calls; for a stream that completes without
                // emitting, this is the only hide.
                mView.hideLoading();
            }
        };
        ((Observable<BaseObjectBean>) observable).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(observer);
    }

    /**
     * str goes to the Model unchanged; this presenter adds nothing to any request's arguments
     * except where a method below says so.
     */
    public void advertising(String str) {
        call(model.advertising(str), "advertising");
    }

    /**
     * No arguments; the request is whatever the Model builds for it.
     */
    public void videoAdvertising() {
        call(model.videoAdvertising(), "videoAdvertising");
    }

    public void hotKeyWord() {
        call(model.hotKeyWord(), "hotKeyWord");
    }

    /**
     * The screen's map is passed as built; no keys are added or checked here.
     */
    public void searchVideo(Map<String, Object> params) {
        call(model.searchVideo(params), "searchVideo");
    }

    /**
     * Object arguments are forwarded untyped to the Model method of the same name.
     */
    public void followerList(Object object) {
        call(model.followerList(object), "followerList");
    }

    public void searchDetail(String videoId) {
        call(model.searchDetail(videoId), "searchDetail");
    }

    public void findList(Object object) {
        call(model.findList(object), "findList");
    }

    /**
     * A 1007 reply to this call is also sent to goLogin, like any other call.
     */
    public void login(Object object) {
        call(model.login(object), "login");
    }

    public void wxbindphone(Object object) {
        call(model.wxbindphone(object), "wxbindphone");
    }

    public void getVersion() {
        call(model.getVersion(), "getVersion");
    }

    /**
     * The file is passed as given, with no existence or null check here.
     */
    public void upload(File file) {
        call(model.upload(file), "upload");
    }

    public void saveVideo(Object object) {
        call(model.saveVideo(object), "saveVideo");
    }

    public void follower(Map<String, Object> params) {
        call(model.follower(params), "follower");
    }

    public void collect(Map<String, Object> params) {
        call(model.collect(params), "collect");
    }

    public void bindPhone(Map<String, Object> params) {
        call(model.bindPhone(params), "bindPhone");
    }

    public void bindzfb(Map<String, Object> params) {
        call(model.bindzfb(params), "bindzfb");
    }

    public void bindvx(String code) {
        call(model.bindvx(code), "bindvx");
    }

    public void myFollower(Object object) {
        call(model.myFollower(object), "myFollower");
    }

    public void myFans(Object object) {
        call(model.myFans(object), "myFans");
    }

    /**
     * Each list call here reports under its own name, so a screen that shows several lists can
     * route their replies by tag.
     */
    public void myVideoList(Object object) {
        call(model.myVideoList(object), "myVideoList");
    }

    public void myCollectList(Object object) {
        call(model.myCollectList(object), "myCollectList");
    }

    public void deleteVideo(String videoId) {
        call(model.deleteVideo(videoId), "deleteVideo");
    }

    public void topVideo(Map<String, Object> params) {
        call(model.topVideo(params), "topVideo");
    }

    public void modifyPassword(Map<String, Object> params) {
        call(model.modifyPassword(params), "modifyPassword");
    }

    /**
     * Takes no arguments; any identity the request needs comes from the Model side.
     */
    public void getUserInfo() {
        call(model.getUserInfo(), "getUserInfo");
    }

    public void totalIncome() {
        call(model.totalIncome(), "totalIncome");
    }

    public void setHostInfo(Map<String, Object> params) {
        call(model.setHostInfo(params), "setHostInfo");
    }

    public void getPeopleInfo(Map<String,Object> map) {
        call(model.getPeopleInfo(map), "getPeopleInfo");
    }

    public void editUser(Object object) {
        call(model.editUser(object), "editUser");
    }

    /**
     * No confirmation happens in the presenter; the request is sent as soon as this is called.
     */
    public void destroyUser() {
        call(model.destroyUser(), "destroyUser");
    }

    public void advanceLevel(Object object) {
        call(model.advanceLevel(object), "advanceLevel");
    }

    public void verifyRealName(Object object) {
        call(model.verifyRealName(object), "verifyRealName");
    }

    public void withdraw(Object object) {
        call(model.withdraw(object), "withdraw");
    }

    public void withdrawList(Map<String, Object> params) {
        call(model.withdrawList(params), "withdrawList");
    }

    public void financeDetailList(Map<String, Object> params) {
        call(model.financeDetailList(params), "financeDetailList");
    }

    public void destroyUserValid(Map<String, Object> params) {
        call(model.destroyUserValid(params), "destroyUserValid");
    }

    public void myCompetitionTeamInfo(String competitionId) {
        call(model.myCompetitionTeamInfo(competitionId), "myCompetitionTeamInfo");
    }

    public void myCompetitionScoreInfo(Map<String,Object> map) {
        call(model.myCompetitionScoreInfo(map), "myCompetitionScoreInfo");
    }

    /**
     * Like every call, the reply is only routed; nothing in the presenter changes when the result
     * is 200.
     */
    public void logout() {
        call(model.logout(), "logout");
    }

    public void zan(Map<String, Object> params) {
        call(model.zan(params), "zan");
    }

    public void sportZan(Map<String, Object> params) {
        call(model.sportZan(params), "sportZan");
    }

    public void dynamicCircleZan(Map<String, Object> params) {
        call(model.dynamicCircleZan(params), "dynamicCircleZan");
    }

    public void judgmentPublishCompetitionList(Map<String, Object> params) {
        call(model.judgmentPublishCompetitionList(params), "judgmentPublishCompetitionList");
    }

    public void contestCompetitionSearchList(Map<String, Object> params) {
        call(model.contestCompetitionSearchList(params), "contestCompetitionSearchList");
    }

    public void pkCompetitionGroupSubmit(Map<String, Object> params) {
        call(model.pkCompetitionGroupSubmit(params), "pkCompetitionGroupSubmit");
    }

    public void pkContestCompetitionGroupSubmit(Map<String, Object> params) {
        call(model.pkContestCompetitionGroupSubmit(params), "pkContestCompetitionGroupSubmit");
    }

    public void qrcodeSearch(Map<String, Object> params) {
        call(model.qrcodeSearch(params), "qrcodeSearch");
    }

    public void qrcodeChallengeSearch(Map<String, Object> params) {
        call(model.qrcodeChallengeSearch(params), "qrcodeChallengeSearch");
    }

    public void resurgenceQrcodeSearch(Map<String, Object> params) {
        call(model.resurgenceQrcodeSearch(params), "resurgenceQrcodeSearch");
    }

    public void sportsManStart(Map<String, Object> params) {
        call(model.sportsManStart(params), "sportsManStart");
    }

    public void findJudgmentList(String scheduleId) {
        call(model.findJudgmentList(scheduleId), "findJudgmentList");
    }

    public void addModifySchedule(Object scheduleJson) {
        call(model.addModifySchedule(scheduleJson), "addModifySchedule");
    }

    public void addModifyContestSchedule(Map<String, Object> params) {
        call(model.addModifyContestSchedule(params), "addModifyContestSchedule");
    }

    public void addModifyResurgenceSchedule(Map<String, Object> params) {
        call(model.addModifyResurgenceSchedule(params), "addModifyResurgenceSchedule");
    }

    public void delSchedule(String scheduleId) {
        call(model.delSchedule(scheduleId), "delSchedule");
    }

    public void detailSchedule(String scheduleId) {
        call(model.detailSchedule(scheduleId), "detailSchedule");
    }

    public void detailContestSchedule(String scheduleId) {
        call(model.detailContestSchedule(scheduleId), "detailContestSchedule");
    }

    public void detailResurgenceSchedule(String scheduleId) {
        call(model.detailResurgenceSchedule(scheduleId), "detailResurgenceSchedule");
    }

    public void scheduleTypeList(Map<String, Object> params) {
        call(model.scheduleTypeList(params), "scheduleTypeList");
    }

    public void resurgenceScheduleList(Map<String, Object> params) {
        call(model.resurgenceScheduleList(params), "resurgenceScheduleList");
    }

    /**
     * Shares its tag with the two-argument overload further down, which differs only in setting
     * otherStr, so a handler can tell the two apart by a null otherStr.
     */
    public void competitionProjectScheduleList(Map<String, Object> params) {
        call(model.competitionProjectScheduleList(params), "competitionProjectScheduleList");
    }

    public void secondClassificationList(Map<String, Object> params) {
        call(model.secondClassificationList(params), "secondClassificationList");
    }

    public void addjudgment(Object judgmentJson) {
        call(model.addjudgment(judgmentJson), "addjudgment");
    }

    public void delJudgment(Object judgmentJson) {
        call(model.delJudgment(judgmentJson), "delJudgment");
    }

    public void judgmentCompetitionStart(Map<String, Object> params) {
        call(model.judgmentCompetitionStart(params), "judgmentCompetitionStart");
    }

    public void operationAdvance(Map<String, Object> params) {
        call(model.operationAdvance(params), "operationAdvance");
    }

    public void finishCompetition(Map<String, Object> params) {
        call(model.finishCompetition(params), "finishCompetition");
    }

    public void personJudgmentController(Map<String, Object> params) {
        call(model.personJudgmentController(params), "personJudgmentController");
    }

    public void teamJudgmentController(Map<String, Object> params) {
        call(model.teamJudgmentController(params), "teamJudgmentController");
    }

    public void finishUserCompetition(Object json) {
        call(model.finishUserCompetition(json), "finishUserCompetition");
    }

    public void userCompetitionResult(Object json) {
        call(model.userCompetitionResult(json), "userCompetitionResult");
    }

    public void sportsManPkStart(Map<String, Object> params) {
        call(model.sportsManPkStart(params), "sportsManPkStart");
    }

    public void pkMatches(Map<String, Object> params) {
        call(model.pkMatches(params), "pkMatches");
    }

    public void contestUserResult(Map<String, Object> params) {
        call(model.contestUserResult(params), "contestUserResult");
    }

    public void contestPersonResultList(Map<String, Object> params) {
        call(model.contestPersonResultList(params), "contestPersonResultList");
    }

    public void contestPersonScoreReport(Map<String, Object> params) {
        call(model.contestPersonScoreReport(params), "contestPersonScoreReport");
    }

    public void contestProcessUserResultList(Map<String, Object> params) {
        call(model.contestProcessUserResultList(params), "contestProcessUserResultList");
    }

    public void contestOperationAdvance(Map<String, Object> params) {
        call(model.contestOperationAdvance(params), "contestOperationAdvance");
    }

    public void contestAdvanceLevel(Map<String, Object> params) {
        call(model.contestAdvanceLevel(params), "contestAdvanceLevel");
    }

    public void contestConfirmFirstCompetition(Map<String, Object> params) {
        call(model.contestConfirmFirstCompetition(params), "contestConfirmFirstCompetition");
    }

    public void deleteContestSeat(Map<String, Object> params) {
        call(model.deleteContestSeat(params), "deleteContestSeat");
    }

    public void contestJudgmentController(String scheduleId) {
        call(model.contestJudgmentController(scheduleId), "contestJudgmentController");
    }

    public void contestJudgmentCompetitionStart(String scheduleId) {
        call(model.contestJudgmentCompetitionStart(scheduleId), "contestJudgmentCompetitionStart");
    }

    public void contestJudgmentEndController(String scheduleId) {
        call(model.contestJudgmentEndController(scheduleId), "contestJudgmentEndController");
    }

    public void userOverTimeCompetitionSign(Map<String, Object> params) {
        call(model.userOverTimeCompetitionSign(params), "userOverTimeCompetitionSign");
    }

    public void userOverTimeCompetitionResult(Map<String, Object> params) {
        call(model.userOverTimeCompetitionResult(params), "userOverTimeCompetitionResult");
    }

    public void finishUserContestCompetition(Map<String, Object> params) {
        call(model.finishUserContestCompetition(params), "finishUserContestCompetition");
    }

    /**
     * Same tag as sportpublishComment, which sends a map to a different Model method, so one
     * onSuccess branch receives both replies.
     */
    public void publishComment(Object object) {
        call(model.publishComment(object), "publishComment");
    }

    /**
     * Same tag as sportcommentList(map); the overloads taking a commentId report under
     * "commentListHui" instead.
     */
    public void commentList(Object object) {
        call(model.commentList(object), "commentList");
    }

    public void publishCompetition(String competitionId) {
        call(model.publishCompetition(competitionId), "publishCompetition");
    }

    public void competitionEnable(String competitionId) {
        call(model.competitionEnable(competitionId), "competitionEnable");
    }

    public void cancelApply(String competitionId) {
        call(model.cancelApply(competitionId), "cancelApply");
    }

    public void publishPlace(String placeId) {
        call(model.publishPlace(placeId), "publishPlace");
    }

    public void addPlaceInfo(Object object) {
        call(model.addPlaceInfo(object), "addPlaceInfo");
    }

    public void deleteSport(String str) {
        call(model.deleteSport(str), "deleteSport");
    }

    /**
     * The two-argument overload keeps this tag and adds otherStr; getCompetitionSubProjectList2
     * asks the same Model call under its own tag.
     */
    public void getCompetitionSubProjectList(Map<String, Object> params) {
        call(model.getCompetitionSubProjectList(params), "getCompetitionSubProjectList");
    }

    public void competitionPage() {
        call(model.competitionPage(), "competitionPage");
    }

    /**
     * The overload taking an extra string uses the same tag and differs only by the otherStr it
     * hands back.
     */
    public void myTeamInviteMember(Map<String,Object> map) {
        call(model.myTeamInviteMember(map), "myTeamInviteMember");
    }

    public void myCompetitionCertificateInfo(String competitionId) {
        call(model.myCompetitionCertificateInfo(competitionId), "myCompetitionCertificateInfo");
    }

    public void competitionScheduleList(Map<String, Object> params) {
        call(model.competitionScheduleList(params), "competitionScheduleList");
    }

    public void competitionScheduleListV2(Map<String, Object> params) {
        call(model.competitionScheduleListV2(params), "competitionScheduleListV2");
    }

    public void competitionResultItem(String competitionId) {
        call(model.competitionResultItem(competitionId), "competitionResultItem");
    }

    public void competitionResultItemupload(Object object) {
        call(model.competitionResultItemupload(object), "competitionResultItemupload");
    }

    public void competitionScoreUpload(Object object) {
        call(model.competitionScoreUpload(object), "competitionScoreUpload");
    }

    public void searchCompetition(Map<String, Object> params) {
        call(model.searchCompetition(params), "searchCompetition");
    }

    public void competitionAreaList(Map<String, Object> params) {
        call(model.competitionAreaList(params), "competitionAreaList");
    }

    public void myCompetitionList(Map<String, Object> params) {
        call(model.myCompetitionList(params), "myCompetitionList");
    }

    public void myPublishCompetitionList(Map<String, Object> params) {
        call(model.myPublishCompetitionList(params), "myPublishCompetitionList");
    }

    public void searchPlaceList(Map<String, Object> params) {
        call(model.searchPlaceList(params), "searchPlaceList");
    }

    public void searchCompetitionUserInfo(Map<String, Object> params) {
        call(model.searchCompetitionUserInfo(params), "searchCompetitionUserInfo");
    }

    public void setCompetitionNumLimit(Map<String, Object> params) {
        call(model.setCompetitionNumLimit(params), "setCompetitionNumLimit");
    }

    public void dynamicCircleList(Map<String, Object> params) {
        call(model.dynamicCircleList(params), "dynamicCircleList");
    }

    public void dynamicCircleBusinessList(Map<String, Object> params) {
        call(model.dynamicCircleBusinessList(params), "dynamicCircleBusinessList");
    }

    public void saveModifyDynamicCircle(Map<String, Object> params) {
        call(model.saveModifyDynamicCircle(params), "saveModifyDynamicCircle");
    }

    public void deleteDynamicCircleContent(Map<String, Object> params) {
        call(model.deleteDynamicCircleContent(params), "deleteDynamicCircleContent");
    }

    public void deleteMember(Map<String, Object> params) {
        call(model.deleteMember(params), "deleteMember");
    }

    public void inviteMember(Map<String, Object> params) {
        call(model.inviteMember(params), "inviteMember");
    }

    public void splitGroup(Map<String, Object> params) {
        call(model.splitGroup(params), "splitGroup");
    }

    public void modifyCompetitionDate(Map<String, Object> params) {
        call(model.modifyCompetitionDate(params), "modifyCompetitionDate");
    }

    /**
     * A non-200 payment reply reaches the screen only as its message through onFail.
     */
    public void pay(Object object) {
        call(model.pay(object), "pay");
    }

    public void offlineUserConfirm(Map<String, Object> params) {
        call(model.offlineUserConfirm(params), "offlineUserConfirm");
    }

    public void offlineUserInfo(Map<String, Object> params) {
        call(model.offlineUserInfo(params), "offlineUserInfo");
    }

    public void competitionApplyDataList(Object object) {
        call(model.competitionApplyDataList(object), "competitionApplyDataList");
    }

    public void competitionGameOver(Map<String, Object> params) {
        call(model.competitionGameOver(params), "competitionGameOver");
    }

    public void getEditCompetition(String competitionId) {
        call(model.getEditCompetition(competitionId), "getEditCompetition");
    }

    public void saveCompetition(Object object) {
        call(model.saveCompetition(object), "saveCompetition");
    }

    public void deletePlace(String placeId) {
        call(model.deletePlace(placeId), "deletePlace");
    }

    public void competitionSignIn(Object object) {
        call(model.competitionSignIn(object), "competitionSignIn");
    }

    public void findProcessChallengeScheduleId(Map<String, Object> params) {
        call(model.findProcessChallengeScheduleId(params), "findProcessChallengeScheduleId");
    }

    public void challengeCompetitionProcessList(Map<String, Object> params) {
        call(model.challengeCompetitionProcessList(params), "challengeCompetitionProcessList");
    }

    /**
     * userChallengeCompetitionResult2 sends the same Model call with a map and reports under its
     * own tag.
     */
    public void userChallengeCompetitionResult(Map<String, Object> params) {
        call(model.userChallengeCompetitionResult(params), "userChallengeCompetitionResult");
    }

    public void challengePersonScoreReport(Object object) {
        call(model.challengePersonScoreReport(object), "challengePersonScoreReport");
    }

    public void pkConfirmFirstCompetition(Map<String, Object> params) {
        call(model.pkConfirmFirstCompetition(params), "pkConfirmFirstCompetition");
    }

    public void selectProcessScheduleScoreList(Map<String, Object> params) {
        call(model.selectProcessScheduleScoreList(params), "selectProcessScheduleScoreList");
    }

    /**
     * teamScoreReport2 asks the same Model method but reports under "teamScoreReport2" and returns
     * a caller's value as otherStr.
     */
    public void teamScoreReport(Map<String, Object> params) {
        call(model.teamScoreReport(params), "teamScoreReport");
    }

    public void personScoreReport(Object object) {
        call(model.personScoreReport(object), "personScoreReport");
    }

    /**
     * sportDeleteContent reports under this same "deleteContent" tag from a different Model call.
     */
    public void deleteContent(String contentId) {
        call(model.deleteContent(contentId), "deleteContent");
    }

    public void myDynamicCircle(Map<String, Object> params) {
        call(model.myDynamicCircle(params), "myDynamicCircle");
    }

    public void myExhibitionList(Map<String, Object> params) {
        call(model.myExhibitionList(params), "myExhibitionList");
    }

    public void dynamicCirclePublishComment(Object object) {
        call(model.dynamicCirclePublishComment(object), "dynamicCirclePublishComment");
    }

    /**
     * The overload taking a commentId reports under "dynamicCircleCommentListHui" instead.
     */
    public void dynamicCircleCommentList(Object object) {
        call(model.dynamicCircleCommentList(object), "dynamicCircleCommentList");
    }

    public void getRealName() {
        call(model.getRealName(), "getRealName");
    }

    public void realNameReport(Object object) {
        call(model.realNameReport(object), "realNameReport");
    }

    public void reportReasonList(String type) {
        call(model.reportReasonList(type), "reportReasonList");
    }

    public void msgTotalNum() {
        call(model.msgTotalNum(), "msgTotalNum");
    }

    public void allRead(Map<String, Object> params) {
        call(model.allRead(params), "allRead");
    }

    /**
     * jumpPrivateMsg2 sends a map to the same Model method and reports under "jumpPrivateMsg2".
     */
    public void jumpPrivateMsg(Object object) {
        call(model.jumpPrivateMsg(object), "jumpPrivateMsg");
    }

    public void privateMsgList(Map<String, Object> params) {
        call(model.privateMsgList(params), "privateMsgList");
    }

    public void reportSave(Object object) {
        call(model.reportSave(object), "reportSave");
    }

    public void getIdentificationPhotoList() {
        call(model.getIdentificationPhotoList(), "getIdentificationPhotoList");
    }

    /**
     * The two-argument overload keeps the "messageList" tag, so both replies reach one handler and
     * only otherStr separates them.
     */
    public void messageList(Object object) {
        call(model.messageList(object), "messageList");
    }

    public void sendPrivateMsg(Map<String, Object> params) {
        call(model.sendPrivateMsg(params), "sendPrivateMsg");
    }

    public void teamCompetitionResult(Map<String, Object> params) {
        call(model.teamCompetitionResult(params), "teamCompetitionResult");
    }

    public void startChallengeContest(Map<String, Object> params) {
        call(model.startChallengeContest(params), "startChallengeContest");
    }

    public void challengeScheduleTypeList(Map<String, Object> params) {
        call(model.challengeScheduleTypeList(params), "challengeScheduleTypeList");
    }

    public void pkDestroyScore(Map<String, Object> params) {
        call(model.pkDestroyScore(params), "pkDestroyScore");
    }

    public void contestDestroyScore(Map<String, Object> params) {
        call(model.contestDestroyScore(params), "contestDestroyScore");
    }

    public void delChallengeSchedule(String scheduleId) {
        call(model.delChallengeSchedule(scheduleId), "delChallengeSchedule");
    }

    public void challengeAddModifySchedule(Map<String, Object> params) {
        call(model.challengeAddModifySchedule(params), "challengeAddModifySchedule");
    }

    public void challengeCompetitionJudgmentController(Map<String, Object> params) {
        call(model.challengeCompetitionJudgmentController(params), "challengeCompetitionJudgmentController");
    }

    public void challengeCompetitionScheduleList(Map<String, Object> params) {
        call(model.challengeCompetitionScheduleList(params), "challengeCompetitionScheduleList");
    }

    public void thirdClassificationList(Map<String, Object> params) {
        call(model.thirdClassificationList(params), "thirdClassificationList");
    }

    public void fourClassificationList(Map<String, Object> params) {
        call(model.fourClassificationList(params), "fourClassificationList");
    }

    /**
     * challengeSportsManStart2 asks the same Model call and reports under its own tag.
     */
    public void challengeSportsManStart(Map<String, Object> params) {
        call(model.challengeSportsManStart(params), "challengeSportsManStart");
    }

    public void realNameSearch(Object object) {
        call(model.realNameSearch(object), "realNameSearch");
    }

    public void deleteDynamicCircle(Map<String, Object> params) {
        call(model.deleteDynamicCircle(params), "deleteDynamicCircle");
    }

    public void findPlaceDetail(String placeId) {
        call(model.findPlaceDetail(placeId), "findPlaceDetail");
    }

    public void myPlaceList(Map<String, Object> params) {
        call(model.myPlaceList(params), "myPlaceList");
    }

    public void recommendUserList() {
        call(model.recommendUserList(), "recommendUserList");
    }

    public void exhibitionZan(Map<String, Object> params) {
        call(model.exhibitionZan(params), "exhibitionZan");
    }

    public void exhibitionDataList(Map<String, Object> params) {
        call(model.exhibitionDataList(params), "exhibitionDataList");
    }

    public void exhibitionDetail(Map<String, Object> params) {
        call(model.exhibitionDetail(params), "exhibitionDetail");
    }

    /**
     * The overload taking a commentId reports under "exhibitionCommentListHui".
     */
    public void exhibitionCommentList(Map<String, Object> params) {
        call(model.exhibitionCommentList(params), "exhibitionCommentList");
    }

    public void exhibitionSaveModify(Map<String, Object> params) {
        call(model.exhibitionSaveModify(params), "exhibitionSaveModify");
    }

    public void deleteExhibition(Map<String, Object> params) {
        call(model.deleteExhibition(params), "deleteExhibition");
    }

    public void deleteExhibitionContent(Map<String, Object> params) {
        call(model.deleteExhibitionContent(params), "deleteExhibitionContent");
    }

    public void competitionPreview(Object object) {
        call(model.competitionPreview(object), "competitionPreview");
    }

    public void exhibitionPublishComment(Map<String, Object> params) {
        call(model.exhibitionPublishComment(params), "exhibitionPublishComment");
    }

    public void functionFeedback(Object object) {
        call(model.functionFeedback(object), "functionFeedback");
    }

    public void helpDocList(Map<String, Object> params) {
        call(model.helpDocList(params), "helpDocList");
    }

    public void getRedSetlnfo() {
        call(model.getRedSetlnfo(), "getRedSetlnfo");
    }

    public void getRedAdvertisingList() {
        call(model.getRedAdvertisingList(), "getRedAdvertisingList");
    }

    public void getMyCompetitionProjectList(Map<String, Object> params) {
        call(model.getMyCompetitionProjectList(params), "getMyCompetitionProjectList");
    }

    public void getScheduleProjectList(Map<String, Object> params) {
        call(model.getScheduleProjectList(params), "getScheduleProjectList");
    }

    public void overTimeScoreReport(Map<String, Object> params) {
        call(model.overTimeScoreReport(params), "overTimeScoreReport");
    }

    public void getPrizeList() {
        call(model.getPrizeList(), "getPrizeList");
    }

    public void applyCompetitionConfirm(Object object) {
        call(model.applyCompetitionConfirm(object), "applyCompetitionConfirm");
    }

    public void getRedPrze() {
        call(model.getRedPrze(), "getRedPrze");
    }

    public void addSponsor(Map<String, Object> params) {
        call(model.addSponsor(params), "addSponsor");
    }

    /**
     * No arguments; routed like every other call.
     */
    public void app_launch() {
        call(model.app_launch(), "app_launch");
    }

    public void bindInfo() {
        call(model.bindInfo(), "bindInfo");
    }

    public void topicList() {
        call(model.topicList(), "topicList");
    }

    public void searchScheduleProcessUserNum(Map<String, Object> params) {
        call(model.searchScheduleProcessUserNum(params), "searchScheduleProcessUserNum");
    }

    public void searchUserInfo(Object object) {
        call(model.searchUserInfo(object), "searchUserInfo");
    }

    /**
     * The two-argument overload keeps this tag and hands back its extra string as otherStr.
     */
    public void userChallengeCompetitionOperation(Object object) {
        call(model.userChallengeCompetitionOperation(object), "userChallengeCompetitionOperation");
    }

    public void userChallengeCompetitionAbandon(Map<String, Object> params) {
        call(model.userChallengeCompetitionAbandon(params), "userChallengeCompetitionAbandon");
    }

    public void findChallengeJudgmentList(Map<String, Object> params) {
        call(model.findChallengeJudgmentList(params), "findChallengeJudgmentList");
    }

    public void addChallengeJudgment(Map<String, Object> params) {
        call(model.addChallengeJudgment(params), "addChallengeJudgment");
    }

    /**
     * Last of the plain pass-throughs; the methods below pass extra values or change the tag.
     */
    public void delChallengeJudgment(Map<String, Object> params) {
        call(model.delChallengeJudgment(params), "delChallengeJudgment");
    }

    // Calls whose screens pass more, or other, arguments than the Model method takes: the extra
    // argument comes back to the screen as the bean's otherStr (or other), the tag as noted.

    public void competitionList(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // The type is sent in the map under "type" and also returned as a string, so a screen with
        // several lists can tell which one replied: type 2 gives the map {type: 2} and otherStr
        // "2".
        call(model.competitionList(map), "competitionList", type + "", null);
    }

    public void detailChallengeSchedule(String scheduleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        // The Model method takes a map, so the single id is wrapped under the key "scheduleId".
        call(model.detailChallengeSchedule(map), "detailChallengeSchedule");
    }

    public void firstClassificationList() {
        // A new empty map is sent, so the request carries no filters from this side.
        call(model.firstClassificationList(new HashMap<>()), "firstClassificationList");
    }

    public void realNameAccessToken(String tag) {
        // The caller's tag is not the dispatch tag; it comes back as otherStr while the reply
        // always arrives under "realNameAccessToken".
        call(model.realNameAccessToken(), "realNameAccessToken", tag, null);
    }

    public void realNameFlag(String tag) {
        // Both realNameFlag overloads report under "realNameFlag"; this one leaves other null.
        call(model.realNameFlag(), "realNameFlag", tag, null);
    }

    public void realNameFlag(String tag, SportBean sportBean) {
        // The SportBean is not sent; it is returned on the bean as other for the screen to use
        // when the reply arrives.
        call(model.realNameFlag(), "realNameFlag", tag, sportBean);
    }

    public void getCompetitionProjectList(String tag) {
        // tag is only handed back as otherStr; the request itself takes no arguments.
        call(model.getCompetitionProjectList(), "getCompetitionProjectList", tag, null);
    }

    public void getOnlineCompetitionAppChannelList(String tag) {
        // As above, the caller's tag travels back in otherStr only.
        call(model.getOnlineCompetitionAppChannelList(), "getOnlineCompetitionAppChannelList", tag, null);
    }

    public void getTencentUploadSignature(String tag) {
        // The request takes no arguments; the caller's tag returns as otherStr.
        call(model.getTencentUploadSignature(), "getTencentUploadSignature", tag, null);
    }

    public void sendSms(int fo) {
        // fo is handed to the Model's int overload; both sendSms overloads report under "sendSms",
        // and neither sets otherStr.
        call(model.sendSms(fo), "sendSms");
    }

    public void sendSms(Map<String, Object> map) {
        call(model.sendSms(map), "sendSms");
    }

    public void sportDeleteContent(String contentId) {
        // Reports under "deleteContent", sharing the handler of the plain deleteContent call.
        call(model.sportDeleteContent(contentId), "deleteContent");
    }

    public void sportcommentList(Map<String, Object> map) {
        // Reports under "commentList", sharing the handler of commentList(Object).
        call(model.sportcommentList(map), "commentList");
    }

    public void sportcommentList(Map<String, Object> map, String commentId) {
        // Comment replies for one comment get the "commentListHui" tag, and the commentId comes
        // back as otherStr to show which comment they belong to.
        call(model.sportcommentList(map), "commentListHui", commentId, null);
    }

    public void sportpublishComment(Map<String, Object> map) {
        // Reports under "publishComment", sharing that handler.
        call(model.sportpublishComment(map), "publishComment");
    }

    public void applyCompetitionInfo(String competitionId) {
        // The competitionId is both sent and returned as otherStr.
        call(model.applyCompetitionInfo(competitionId), "applyCompetitionInfo", competitionId, null);
    }

    public void cashierDesk(String competitionId, String other) {
        // Only competitionId is sent; other is returned unchanged as otherStr.
        call(model.cashierDesk(competitionId), "cashierDesk", other, null);
    }

    public void commentList(Map<String, Object> map, String commentId) {
        // Same "commentListHui" tag as the sport overload, so one handler serves both sources.
        call(model.commentList(map), "commentListHui", commentId, null);
    }

    public void dynamicCircleCommentList(Map<String, Object> map, String commentId) {
        // The commentId returns as otherStr under the "Hui" tag.
        call(model.dynamicCircleCommentList(map), "dynamicCircleCommentListHui", commentId, null);
    }

    public void exhibitionCommentList(Map<String, Object> map, String commentId) {
        // The commentId returns as otherStr under "exhibitionCommentListHui".
        call(model.exhibitionCommentList(map), "exhibitionCommentListHui", commentId, null);
    }

    public void competitionProjectScheduleList(Map<String, Object> map, String other) {
        // other is not sent; it only returns as otherStr under the shared tag.
        call(model.competitionProjectScheduleList(map), "competitionProjectScheduleList", other, null);
    }

    public void getCompetitionSubProjectList(Map<String, Object> map, String other) {
        // other returns as otherStr; the tag is shared with the one-argument form.
        call(model.getCompetitionSubProjectList(map), "getCompetitionSubProjectList", other, null);
    }

    public void getCompetitionSubProjectList2(Map<String, Object> map, String other) {
        // Same request as getCompetitionSubProjectList, under a separate tag, so a screen can run
        // both at once and route each reply.
        call(model.getCompetitionSubProjectList(map), "getCompetitionSubProjectList2", other, null);
    }

    public void messageList(Map<String, Object> map, String other) {
        // other returns as otherStr; the map goes to the Model as built.
        call(model.messageList(map), "messageList", other, null);
    }

    public void myTeamInviteMember(Map<String, Object> map, String other) {
        // other is not sent; it comes back as otherStr.
        call(model.myTeamInviteMember(map), "myTeamInviteMember", other, null);
    }

    public void userChallengeCompetitionOperation(Map<String, Object> map, String other) {
        // other returns as otherStr under the shared tag.
        call(model.userChallengeCompetitionOperation(map), "userChallengeCompetitionOperation", other, null);
    }

    public void teamScoreReport2(Map<String, Object> map, String secretUserId) {
        // secretUserId is not sent; it is returned as otherStr with the "teamScoreReport2" reply.
        call(model.teamScoreReport(map), "teamScoreReport2", secretUserId, null);
    }

    // The "2" variants ask the same Model call and report under their own tag.

    public void challengeSportsManStart2(Map<String, Object> map) {
        // Same request as challengeSportsManStart under its own tag.
        call(model.challengeSportsManStart(map), "challengeSportsManStart2");
    }

    public void jumpPrivateMsg2(Map<String, Object> map) {
        // Same Model method as jumpPrivateMsg, with a map, under its own tag.
        call(model.jumpPrivateMsg(map), "jumpPrivateMsg2");
    }

    public void userChallengeCompetitionResult2(Map<String, Object> map) {
        // Same request as userChallengeCompetitionResult under its own tag.
        call(model.userChallengeCompetitionResult(map), "userChallengeCompetitionResult2");
    }

    public void userCompetitionResult2(Map<String, Object> map) {
        // Same Model method as userCompetitionResult, with a map, under its own tag.
        call(model.userCompetitionResult(map), "userCompetitionResult2");
    }

    /**
     * The withdrawal fee rate: the system parameter "withdrawFee", read by the screens as
     * data.keyValue.
     */
    public void getFee() {
        // The only key sent is paramKey, set to "withdrawFee".
        Map<String, Object> map = new HashMap<>();
        map.put("paramKey", "withdrawFee");
        // The reply arrives under "getFee", not under the Model method's name.
        call(model.getSystemParam(map), "getFee");
    }
}
