/*
 * Wraps a broad set of backend requests as static functions on UserModel's companion object, each
 * resolving the AuthApi interface through ServiceFactory's V2 service and passing its arguments on
 * unchanged. Each function returns the endpoint's Observable after composing
 * RxSchedulers.applySchedulers(), which leaves subscribing and error handling to the caller.
 * Results stay wrapped in retrofit2.Response around a DataEntity, DataListEntity or BaseEntity
 * envelope, and callers unpack them. The class holds no state. Apart from forwarding, the code
 * does three things: it picks between two endpoints by an isWy flag, it prefixes a bearer token,
 * and it builds the argument map for inviteBot.
 */
package com.mivelio.maoyou.biz.user.repository

import com.mivelio.maoyou.base.api.AuthApi
import com.mivelio.maoyou.base.db.model.User
import com.mivelio.maoyou.base.model.BlackListUserBean
import com.mivelio.maoyou.base.model.BotAccessBean
import com.mivelio.maoyou.base.model.BotActivityInfoBean
import com.mivelio.maoyou.base.model.BotInfoBean
import com.mivelio.maoyou.base.model.BotListBean
import com.mivelio.maoyou.base.model.BotManagerBean
import com.mivelio.maoyou.base.model.BuyDoneBean
import com.mivelio.maoyou.base.model.CangpinDetailEntity
import com.mivelio.maoyou.base.model.CangpinListBean
import com.mivelio.maoyou.base.model.ChannelAuthIdGroupBean
import com.mivelio.maoyou.base.model.ChannelAuthMemberBean
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.ChannelSettingInfo
import com.mivelio.maoyou.base.model.ClientUpdateBean
import com.mivelio.maoyou.base.model.CmnSignBean
import com.mivelio.maoyou.base.model.CommunityAtMemberBean
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.model.CommunityEmojiTabBean
import com.mivelio.maoyou.base.model.CommunityIdGroupInfoBean
import com.mivelio.maoyou.base.model.CommunityIdGroupMemberEntity
import com.mivelio.maoyou.base.model.CommunityInviteBean
import com.mivelio.maoyou.base.model.CommunityMemberEntity
import com.mivelio.maoyou.base.model.CommunityMemberInfo
import com.mivelio.maoyou.base.model.CommunityOwnerBean
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.base.model.ContactInfo
import com.mivelio.maoyou.base.model.ContactUserInfo
import com.mivelio.maoyou.base.model.CustomerServerBean
import com.mivelio.maoyou.base.model.DefaultChannelBean
import com.mivelio.maoyou.base.model.DraftInfoBean
import com.mivelio.maoyou.base.model.EmojiOperateBean
import com.mivelio.maoyou.base.model.ExploreBean
import com.mivelio.maoyou.base.model.GameListBean
import com.mivelio.maoyou.base.model.GetTaskPointBean
import com.mivelio.maoyou.base.model.GoodDetailBean
import com.mivelio.maoyou.base.model.HomeCommunityBean
import com.mivelio.maoyou.base.model.IdGroupModelBean
import com.mivelio.maoyou.base.model.IdGroupPermissionInfo
import com.mivelio.maoyou.base.model.IdGroupSortBean
import com.mivelio.maoyou.base.model.IdentityBean
import com.mivelio.maoyou.base.model.IdentityGroupInfoBean
import com.mivelio.maoyou.base.model.ImCmnMsgReactInfo
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.model.ImCommunityProfile
import com.mivelio.maoyou.base.model.ImLetterMsg
import com.mivelio.maoyou.base.model.InviteLinkBean
import com.mivelio.maoyou.base.model.JoinGroupBackBean
import com.mivelio.maoyou.base.model.JoinGroupInfoBean
import com.mivelio.maoyou.base.model.JoinGroupTestBean
import com.mivelio.maoyou.base.model.LetterSettingBean
import com.mivelio.maoyou.base.model.LevelBean
import com.mivelio.maoyou.base.model.LevelListBean
import com.mivelio.maoyou.base.model.LotteryActivitiesBean
import com.mivelio.maoyou.base.model.LotteryInfoBean
import com.mivelio.maoyou.base.model.MessageRemindBean
import com.mivelio.maoyou.base.model.NftIdGroupTiaojJianBean
import com.mivelio.maoyou.base.model.NotifySettingInfoBean
import com.mivelio.maoyou.base.model.OrderForBean
import com.mivelio.maoyou.base.model.PointsTransferBean
import com.mivelio.maoyou.base.model.PostListBean
import com.mivelio.maoyou.base.model.RTCApplyMemberInfoBean
import com.mivelio.maoyou.base.model.RTCJoinInfoBean
import com.mivelio.maoyou.base.model.RTCMemberInfoBean
import com.mivelio.maoyou.base.model.RTCStateInfoBean
import com.mivelio.maoyou.base.model.RedCaveBean
import com.mivelio.maoyou.base.model.ShareChannelBean
import com.mivelio.maoyou.base.model.ShopGoodsBean
import com.mivelio.maoyou.base.model.ShopOrderBean
import com.mivelio.maoyou.base.model.SignAvatarBean
import com.mivelio.maoyou.base.model.SignCodeBean
import com.mivelio.maoyou.base.model.SignInBean
import com.mivelio.maoyou.base.model.SignMobileBean
import com.mivelio.maoyou.base.model.SingleAuthBean
import com.mivelio.maoyou.base.model.TaskListBean
import com.mivelio.maoyou.base.model.TaskPointBean
import com.mivelio.maoyou.base.model.TaskSwitchBean
import com.mivelio.maoyou.base.model.TransfersBean
import com.mivelio.maoyou.base.model.UnreadBean
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.base.model.UserPointsBean
import com.mivelio.maoyou.base.model.VoteInfoBean
import com.mivelio.maoyou.base.model.VoteListBean
import com.mivelio.maoyou.base.model.WalletListBean
import com.mivelio.maoyou.base.model.WelInfoBean
import com.mivelio.maoyou.base.model.XiyouduBean
import com.mivelio.maoyou.base.model.accountCancellationBean
import com.ralrivo.zl.framwork.http.RxSchedulers
import com.ralrivo.zl.framwork.http.ServiceFactory
import com.ralrivo.zl.framwork.http.model.BaseEntity
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.model.ListEntity
import com.ralrivo.zl.framwork.http.model.RefreshToken

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.Response

/**
 * Has no members outside its companion object, so callers use it as UserModel.someCall(...) and
 * never need an instance. Nothing is stored between calls.
 */
class UserModel {
    /**
     * Every function below has the same shape. It looks up AuthApi with
     * ServiceFactory.getInstance().getV2Service, calls the endpoint of the same or a similar name,
     * then applies RxSchedulers.applySchedulers() through compose. A new function that leaves out
     * the compose step would deliver its results differently from all the others here. Because the
     * payload sits inside retrofit2.Response, callers read the HTTP status on the Response as well
     * as the envelope in its body.
     */
    companion object {
        /**
         * Sends the SignMobileBean exactly as given. No field is checked or filled here, and the
         * String payload is whatever the endpoint returns.
         */
        fun mobileCode(signAccount: SignMobileBean): Observable<Response<DataEntity<String>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .mobileCode(signAccount)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes no arguments and changes nothing on the device. Any locally kept session data is
         * left for the caller to clear.
         */
        fun loginOut(): Observable<Response<DataEntity<String>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .loginOut()
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Registers the given push client id. unBindPushCid sends an id to the opposite endpoint,
         * and nothing here remembers which id was bound.
         */
        fun bindPushCid(clientId: String): Observable<Response<DataEntity<String>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .bindPushCid(clientId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Counterpart of bindPushCid. To undo a binding, the caller must pass the same clientId it
         * bound, because this class keeps no record of it.
         */
        fun unBindPushCid(clientId: String): Observable<Response<DataEntity<String>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .unBindPushCid(clientId)
                .compose(RxSchedulers.applySchedulers())
        }



        /**
         * Uses a named argument so the SignCodeBean lands in the endpoint's signAccount parameter.
         * The reply is a SignInBean, the same payload type that onekeyLogin yields, so both login
         * routes can share one success handler.
         */
        fun signInDynamic(body: SignCodeBean): Observable<Response<DataEntity<SignInBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .signInDynamic(signAccount = body)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Forwards the caller's map unchanged. The keys it carries are fixed by callers, and an
         * empty map is sent as is.
         */
        fun onekeyLogin(map: Map<String, Any>): Observable<Response<DataEntity<SignInBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .onekeyLogin(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Parsed as the database model User, the same type that getProfile and editProfile return.
         * Any of the three can therefore feed the same User handling.
         */
        fun getUserInfo(): Observable<Response<DataEntity<User>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getUserInfo()
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends the multipart parts in list order. Building each part, with its name, file and
         * media type, is left to the caller.
         */
        fun uploadImage(parts: List<MultipartBody.Part>): Observable<Response<DataEntity<UploadImageRsp>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .uploadImage(parts)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * uploadImage for the compress-then-upload chains, which hand over the parts as a List.
         */
        fun upgradeRx(parts: List<MultipartBody.Part>): Observable<Response<DataEntity<UploadImageRsp>>> {
            // The body is identical to uploadImage, down to the endpoint it calls. A change to one
            // of these two upload routes needs copying to the other.
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .uploadImage(parts)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Declared with a MutableList but only passes it on. The reply uses the same
         * UploadImageRsp payload as uploadImage, so both uploads can be read alike.
         */
        fun uploadCustomEmoji(parts: MutableList<MultipartBody.Part>): Observable<Response<DataEntity<UploadImageRsp>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .uploadCustomEmoji(parts)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Builds the value passed to the endpoint from the bare token. For example, a token abc is
         * sent as "Bearer abc". A token that already carries the prefix would go out as "Bearer
         * Bearer abc", so callers must pass it without one.
         */
        fun setRandomAvatar(token: String): Observable<Response<DataEntity<SignAvatarBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .setRandomAvatar("Bearer $token")
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The request body and the payload share the RefreshToken type, so the reply comes back in
         * the same shape the caller sent. Storing the new tokens is not done here.
         */
        fun refreshToken(body: RefreshToken): Observable<Response<DataEntity<RefreshToken>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .refreshToken(body)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Differs from getUserInfo only in the AuthApi endpoint it calls. Both come back as User.
         */
        fun getProfile(): Observable<Response<DataEntity<User>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getProfile()
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends only the keys the caller puts in the map. It returns the User the endpoint sends
         * back, so the caller can replace its copy with the server's version.
         */
        fun editProfile(map: Map<String, Any>): Observable<Response<DataEntity<User>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .editProfile(map)
                .compose(RxSchedulers.applySchedulers())
        }

        //设置NFT头像
        fun editNFTAvatar(map: Map<String, Any>, isWy: Boolean): Observable<Response<DataEntity<Any>>> {
            // isWy picks the endpoint. editNFTAvatar(map, true) goes to setWyAvatar, and
            // editNFTAvatar(map, false) goes to setRedCaveAvatar. Both get the same map, so the
            // map must carry whatever keys the chosen endpoint expects.
            return if (isWy) {
                ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .setWyAvatar(map)
                    .compose(RxSchedulers.applySchedulers())
            } else {
                // Any call that does not pass true ends up here. There is no third option.
                ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .setRedCaveAvatar(map)
                    .compose(RxSchedulers.applySchedulers())
            }
        }
        /**
         * Read side of the identity pair. Both this and editIdentity yield IdentityBean.
         */
        fun getIdentity(): Observable<Response<DataEntity<IdentityBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getIdentity()
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns the IdentityBean the endpoint sends back after the edit, so the caller need not
         * call getIdentity again to see the result.
         */
        fun editIdentity(map: Map<String, Any>): Observable<Response<DataEntity<IdentityBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .editIdentity(map)
                .compose(RxSchedulers.applySchedulers())
        }

        //黑名单
        fun getBlackList(map: Map<String, Any>): Observable<Response<DataListEntity<BlackListUserBean>>> {
            // The map is forwarded unchanged, so any paging or filter keys come entirely from the
            // caller. Items are BlackListUserBean.
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getBlackList(map)
                .compose(RxSchedulers.applySchedulers())
        }
        //私聊设置
        fun getChatSetting(): Observable<Response<DataEntity<LetterSettingBean>>> {
            // Takes no arguments. The LetterSettingBean it returns is the same type that
            // saveChatSetting accepts and returns, so a fetched value can be edited and sent
            // straight back.
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getChatSetting()
                .compose(RxSchedulers.applySchedulers())
        }
        //保存和修改私聊设置
        fun saveChatSetting(body: LetterSettingBean?): Observable<Response<DataEntity<LetterSettingBean>>> {
            // The body is nullable and is passed on without a check, so a null from the caller
            // reaches AuthApi as null.
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .saveChatSetting(body)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * banBlacklist and unbanBlacklist take the same map shape and both return DataEntity<Any>.
         * With no typed payload, callers judge success from the Response and the envelope.
         */
        fun banBlacklist(body: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .banBlacklist(body)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Counterpart of banBlacklist, sent to its own endpoint with the caller's map unchanged.
         */
        fun unbanBlacklist(body: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .unbanBlacklist(body)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Paired with unjinyan. Both forward the body map unchanged and return an untyped
         * DataEntity<Any>.
         */
        fun jinyan(body: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .jinyan(body)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Counterpart of jinyan, with the same map-in, DataEntity<Any>-out shape.
         */
        fun unjinyan(body: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .unjinyan(body)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Paired with unfengjin under the same map-in, DataEntity<Any>-out shape as the jinyan
         * pair.
         */
        fun fengjin(body: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .fengjin(body)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Counterpart of fengjin. The map is forwarded unchanged.
         */
        fun unfengjin(body: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .unfengjin(body)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes no arguments, so no paging keys are sent from here. The whole reply arrives in one
         * DataListEntity of ContactInfo.
         */
        fun getLetterContact(): Observable<Response<DataListEntity<ContactInfo>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getLetterContact()
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * The wrapper calls its argument previewUid while the endpoint it calls is getContactInfo.
         * The Long is forwarded as is.
         */
        fun getContactUserInfo(previewUid: Long): Observable<Response<DataEntity<ContactUserInfo>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getContactInfo(previewUid)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns HomeCommunityBean items, a different item type from the CommunityBean lists of
         * getCommunityList, getSearchCommunityList and getCommunitySquare.
         */
        fun getHomeCommunityList(): Observable<Response<DataListEntity<HomeCommunityBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getHomeCommunityList()
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes a query map built by the caller and yields CommunityBean items, the same item type
         * as getCommunitySquare and getCommunityList.
         */
        fun getSearchCommunityList(map: Map<String, Any>): Observable<Response<DataListEntity<CommunityBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getSearchCommunityList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same map-in, CommunityBean-list-out shape as getSearchCommunityList, sent to a separate
         * endpoint.
         */
        fun getCommunitySquare(map: Map<String, Any>): Observable<Response<DataListEntity<CommunityBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunitySquare(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a single UnreadBean, not a list. Takes no arguments.
         */
        fun getUnreadMsg(): Observable<Response<DataEntity<UnreadBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getUnreadMsg()
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Unlike the search and square calls, sends no parameters at all.
         */
        fun getCommunityList(): Observable<Response<DataListEntity<CommunityBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityList()
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a bare BaseEntity with no payload type, so success is all a caller can read. The
         * id is typed Any and passed as is, whether it is a number or a string.
         */
        fun clearCommunityUnread(communityId: Any): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .clearCommunityUnread(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns one CommunityBean for the id.
         */
        fun getCommunityInfo(communityId: Any): Observable<Response<DataEntity<CommunityBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityInfo(communityId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Same signature and payload type as getCommunityInfo. Only the AuthApi endpoint differs,
         * so which one to call is the caller's choice.
         */
        fun getCommunityInfo2(communityId: Any): Observable<Response<DataEntity<CommunityBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityInfo2(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Resolves an invite code into a CommunityInviteBean. The code is typed Any and forwarded
         * unchanged.
         */
        fun getCommunityInvite(inviteCode: Any): Observable<Response<DataEntity<CommunityInviteBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityInvite(inviteCode)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Takes the same inviteCode argument as getCommunityInvite but is parsed as
         * JoinGroupBackBean, the type that joinCommunity and jiesanCommunity also return.
         */
        fun getCommunityInvite2(inviteCode: Any): Observable<Response<DataEntity<JoinGroupBackBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityInvite2(inviteCode)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * roleId is nullable and goes to AuthApi without a check, so callers may send null.
         * communityId is not nullable.
         */
        fun getCommunityAllPermissionList(communityId: Any,roleId:Any?): Observable<Response<DataListEntity<IdGroupPermissionInfo>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityAllPermissionList(communityId, roleId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Looks up one role by its id alone. No community id is sent from here.
         */
        fun getCommunityRoleInfo(roleId: Any): Observable<Response<DataEntity<CommunityIdGroupInfoBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityRoleInfo(roleId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * getChannelList, getChannelListNew, getChannels and getChannelGroupList each take a
         * community id and return ChannelBean items. They differ only in the endpoint, so the item
         * type is shared but the content is whatever each endpoint sends.
         */
        fun getChannelList(communityId: Any): Observable<Response<DataListEntity<ChannelBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getChannelList(communityId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Items are ShareChannelBean, not ChannelBean, so its results cannot go to code written
         * for the plain channel lists.
         */
        fun getShareChooseChannelList(communityId: Any): Observable<Response<DataListEntity<ShareChannelBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getShareChooseChannelList(communityId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Items are DefaultChannelBean. setDefaultChannel, further down, sends a map to its own
         * endpoint and returns only a BaseEntity.
         */
        fun getDefaultChannelList(communityId: Any): Observable<Response<DataListEntity<DefaultChannelBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getDefaultChannelList(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same argument and item type as getChannelList, sent to a separate endpoint.
         */
        fun getChannelListNew(communityId: Any): Observable<Response<DataListEntity<ChannelBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getChannelListNew(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The third community-id-to-ChannelBean list call, again differing only in its endpoint.
         */
        fun getChannels(communityId: Any): Observable<Response<DataListEntity<ChannelBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getChannels(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Fourth of the ChannelBean list calls, keyed by the community id.
         */
        fun getChannelGroupList(communityId: Any): Observable<Response<DataListEntity<ChannelBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getChannelGroupList(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns ChannelSettingInfo for the given id.
         */
        fun getChannelSettingInfo(channelId: Any): Observable<Response<DataEntity<ChannelSettingInfo>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getChannelSettingInfo(channelId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same signature and payload type as getChannelSettingInfo, sent to a separate endpoint.
         */
        fun getChannelSettingInfoNew(channelId: Any): Observable<Response<DataEntity<ChannelSettingInfo>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getChannelSettingInfoNew(channelId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns the same ChannelSettingInfo type as the two channel reads above. The id is
         * forwarded unchanged.
         */
        fun getCommunitySettingInfo(channelId: Any): Observable<Response<DataEntity<ChannelSettingInfo>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunitySettingInfo(channelId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Returns a ChannelSettingInfo payload, the same type that editChannelAuth returns, so
         * either edit can refresh the same settings object.
         */
        fun editChannelSettingInfo(map: Map<String, Any>): Observable<Response<DataEntity<ChannelSettingInfo>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .editChannelSettingInfo(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Returns a single CommunityMemberInfo, chosen by whatever keys the caller puts in the
         * map.
         */
        fun getCommunityMemberInfo(map: Map<String, Any>): Observable<Response<DataEntity<CommunityMemberInfo>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityMemberInfo(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Items are CommunityMemberEntity. The id-group member calls further down return
         * CommunityIdGroupMemberEntity instead, so the two lists are not interchangeable.
         */
        fun getCommunityMemberList(map: Map<String, Any>): Observable<Response<DataListEntity<CommunityMemberEntity>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityMemberList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        //封禁
        fun getFengjinMemberList(map: Map<String, Any>): Observable<Response<DataListEntity<CommunityAtMemberBean>>>{
            // Shares its CommunityAtMemberBean item type with getJinyanMemberList, so one item
            // handler can serve either list.
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getFengjinMemberList(map)
                .compose(RxSchedulers.applySchedulers())
        }
        //禁言
        fun getJinyanMemberList(map: Map<String, Any>): Observable<Response<DataListEntity<CommunityAtMemberBean>>>{
            // Same map-in, CommunityAtMemberBean-list-out shape as getFengjinMemberList, sent to
            // its own endpoint.
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getJinyanMemberList(map)
                .compose(RxSchedulers.applySchedulers())
        }
        //反应
        fun getReactMemberList(map: Map<String, Any>): Observable<Response<DataListEntity<ImCmnMsgReactInfo>>> {
            // Items are ImCmnMsgReactInfo, a type no other function here returns.
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getReactMemberList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Items are CommunityIdGroupMemberEntity, shared with searchAuthGroupMemberListNew and
         * getAllMemberList.
         */
        fun getAuthGroupMemberList(map: Map<String, Any>): Observable<Response<DataListEntity<CommunityIdGroupMemberEntity>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getAuthGroupMemberList(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Same map-in, CommunityIdGroupMemberEntity-list-out shape as getAuthGroupMemberList, sent
         * to a separate endpoint.
         */
        fun searchAuthGroupMemberListNew(map: Map<String, Any>): Observable<Response<DataListEntity<CommunityIdGroupMemberEntity>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .searchAuthGroupMemberListNew(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * The third call returning CommunityIdGroupMemberEntity items. Filtering comes entirely
         * from the caller's map.
         */
        fun getAllMemberList(map: Map<String, Any>): Observable<Response<DataListEntity<CommunityIdGroupMemberEntity>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getAllMemberList(map)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * getCommunityShareInfo, getChannelShareInfo, getPostShareInfo and getLotteryShareInfo all
         * return InviteLinkBean. Each is keyed by a different kind of id, so the link-handling
         * code can be shared across them.
         */
        fun getCommunityShareInfo(communityId: Any): Observable<Response<DataEntity<InviteLinkBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityShareInfo(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Keyed by a channel id and forwarded as is.
         */
        fun getChannelShareInfo(channelId: Any): Observable<Response<DataEntity<InviteLinkBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getChannelShareInfo(channelId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Keyed by a post id and forwarded as is.
         */
        fun getPostShareInfo(postId: Any): Observable<Response<DataEntity<InviteLinkBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getPostShareInfo(postId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Keyed by an activity id. Returns the same InviteLinkBean as the other share calls.
         */
        fun getLotteryShareInfo(activityId: Any): Observable<Response<DataEntity<InviteLinkBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getLotteryShareInfo(activityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns an ImCommunityProfile, the same type as getUserDetails. Which user and community
         * it covers comes from the map.
         */
        fun getUserRoles(map: Map<String, Any>): Observable<Response<DataEntity<ImCommunityProfile>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getUserRoles(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same map-in, ImCommunityProfile-out shape as getUserRoles, sent to its own endpoint.
         */
        fun getUserDetails(map: Map<String, Any>): Observable<Response<DataEntity<ImCommunityProfile>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getUserDetails(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Items are ImLetterMsg, while the community message calls below return ImCommunityMsg.
         */
        fun getLetterMessageList(map: Map<String, Any>): Observable<Response<DataListEntity<ImLetterMsg>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getLetterMessageList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * type is sent as its own String argument beside the map rather than as a map entry, so it
         * must not be repeated inside the map unless the endpoint accepts both.
         */
        fun getMessageList(
            type: String,
            map: Map<String, Any>
        ): Observable<Response<DataListEntity<ImCommunityMsg>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getMessageList(type, map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns ImCommunityMsg items like getMessageList, but takes no separate type argument.
         */
        fun getLocatingMessageList(map: Map<String, Any>): Observable<Response<DataListEntity<ImCommunityMsg>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getLocatingMessageList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Items are CommunityRoleBean for the given community.
         */
        fun getCommunityRoleList(communityId: Any): Observable<Response<DataListEntity<CommunityRoleBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityRoleList(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same item type as getCommunityRoleList, from its own endpoint.
         */
        fun getBotRoleList(communityId: Any): Observable<Response<DataListEntity<CommunityRoleBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getBotRoleList(communityId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Items are BotManagerBean, unlike the BotListBean items of getBOTList.
         */
        fun getBOTManagerList(communityId: Any): Observable<Response<DataListEntity<BotManagerBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getBOTManagerList(communityId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Returns BotListBean items for the community id.
         */
        fun getBOTList(communityId: Any): Observable<Response<DataListEntity<BotListBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getBOTList(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Items are LotteryActivitiesBean, shared with getLotteryJoinList.
         */
        fun getLotteryList(map: Map<String, Any>): Observable<Response<DataListEntity<LotteryActivitiesBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getLotteryList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same map-in, LotteryActivitiesBean-list-out shape as getLotteryList, sent to its own
         * endpoint.
         */
        fun getLotteryJoinList(map: Map<String, Any>): Observable<Response<DataListEntity<LotteryActivitiesBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getLotteryJoinList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Items are VoteListBean, shared with getVoteJoinList.
         */
        fun getVoteList(map: Map<String, Any>): Observable<Response<DataListEntity<VoteListBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getVoteList(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Same shape as getVoteList, sent to its own endpoint.
         */
        fun getVoteJoinList(map: Map<String, Any>): Observable<Response<DataListEntity<VoteListBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getVoteJoinList(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Returns IdGroupModelBean items for the community id.
         */
        fun getIdGroupModelList(communityId: Any): Observable<Response<DataListEntity<IdGroupModelBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getIdGroupModelList(communityId)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Takes a map, while joinCommunity takes only the id, so leaving needs whatever keys the
         * caller adds. The reply is a bare BaseEntity.
         */
        fun quitCommunity(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .quitCommunity(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns JoinGroupBackBean, the same type as getCommunityInvite2 and jiesanCommunity.
         */
        fun joinCommunity(communityId: Any): Observable<Response<DataEntity<JoinGroupBackBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .joinCommunity(communityId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Takes the role id alone and returns a bare BaseEntity.
         */
        fun deleteIdGroup(roleId: Any): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .deleteIdGroup(roleId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Takes only the community id and returns JoinGroupBackBean.
         */
        fun jiesanCommunity(communityId: Any): Observable<Response<DataEntity<JoinGroupBackBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .jiesanCommunity(communityId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * createChannel, createLinkChannel, createVoiceChannel and createChannelType all take a
         * map and return a bare BaseEntity. None reports the new item's id, so callers reload a
         * list to see it.
         */
        fun createChannel(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .createChannel(map)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Same shape as createChannel, sent to its own endpoint.
         */
        fun createLinkChannel(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .createLinkChannel(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same shape as createChannel, sent to its own endpoint.
         */
        fun createVoiceChannel(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .createVoiceChannel(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Same shape as the create calls above, with a bare BaseEntity reply.
         */
        fun createChannelType(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .createChannelType(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, bare BaseEntity out. No updated object is returned.
         */
        fun editGroupName(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .editGroupName(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Map in, bare BaseEntity out, like editGroupName.
         */
        fun removeGroup(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .removeGroup(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Forwards the caller's map unchanged, so the order to save must already be encoded in it.
         */
        fun sortGroup(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .sortGroup(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Same as sortGroup, sent to the channel-ordering endpoint.
         */
        fun sortChannels(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .sortChannels(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Returns a bare BaseEntity, so the edited community must be fetched again to read its new
         * values.
         */
        fun editCommunityInfo(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .editCommunityInfo(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Map in, bare BaseEntity out.
         */
        fun setDefaultChannel(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .setDefaultChannel(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Map in, bare BaseEntity out. getBOTInfo reads a bot back by id.
         */
        fun editBOTInfo(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .editBOTInfo(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, bare BaseEntity out.
         */
        fun editCommunityNickName(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .editCommunityNickName(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Forwards the caller's map unchanged and returns a bare BaseEntity.
         */
        fun fillCommunityInviteCode(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .fillCommunityInviteCode(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a bare BaseEntity. getCommunityRoleInfo reads the role back.
         */
        fun editCommunityRoleInfo(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .editCommunityRoleInfo(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a bare BaseEntity. getLetterContact lists the remaining contacts.
         */
        fun removeContact(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .removeContact(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Items are MessageRemindBean, shared with getUnRemindList.
         */
        fun getRemindList(map: Map<String, Any>): Observable<Response<DataListEntity<MessageRemindBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getRemindList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same map-in, MessageRemindBean-list-out shape as getRemindList, sent to its own
         * endpoint.
         */
        fun getUnRemindList(map: Map<String, Any>): Observable<Response<DataListEntity<MessageRemindBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getUnRemindList(map)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Returns ImCommunityMsg items, while getTopMsgLatest returns a single ImCommunityMsg.
         */
        fun getTopMsgList(map: Map<String, Any>): Observable<Response<DataListEntity<ImCommunityMsg>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getTopMsgList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns one ImCommunityMsg rather than a list.
         */
        fun getTopMsgLatest(map: Map<String, Any>): Observable<Response<DataEntity<ImCommunityMsg>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getTopMsgLatest(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The endpoint call and compose are written on one line, but the chain is the same as
         * elsewhere. The reply is an untyped DataEntity<Any>.
         */
        fun resetTopMsg(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .resetTopMsg(map).compose(RxSchedulers.applySchedulers())
        }

        /**
         * addIdGroupMember and removeIdGroupMember both take a body map and return
         * DataEntity<Any>.
         */
        fun addIdGroupMember(body: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java).addIdGroupMember(body)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Counterpart of addIdGroupMember, with the map forwarded unchanged.
         */
        fun removeIdGroupMember(body: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java).removeIdGroupMember(body)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * addChannelAuthMember and removeChannelAuthMember have the same map-in,
         * DataEntity<Any>-out shape.
         */
        fun addChannelAuthMember(body: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java).addChannelAuthMember(body)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Counterpart of addChannelAuthMember.
         */
        fun removeChannelAuthMember(body: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .removeChannelAuthMember(body)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns ChannelSettingInfo, the same payload type as editChannelSettingInfo.
         */
        fun editChannelAuth(map: Map<String, Any>): Observable<Response<DataEntity<ChannelSettingInfo>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .editChannelAuth(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Returns ChannelAuthIdGroupBean items. getChannelAuthIdGroupList2 has the same signature
         * and differs only in endpoint.
         */
        fun getChannelAuthIdGroupList(map: Map<String, Any>):Observable<Response<DataListEntity<ChannelAuthIdGroupBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getChannelAuthIdGroupList(map).compose(RxSchedulers.applySchedulers())
        }
        /**
         * Same signature and item type as getChannelAuthIdGroupList, sent to a separate endpoint.
         */
        fun getChannelAuthIdGroupList2(map: Map<String, Any>):Observable<Response<DataListEntity<ChannelAuthIdGroupBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getChannelAuthIdGroupList2(map).compose(RxSchedulers.applySchedulers())
        }


        /**
         * Returns ChannelAuthMemberBean items. getChannelAuthMemberList2 differs only in endpoint.
         */
        fun getChannelAuthMemberList(map: Map<String, Any>):Observable<Response<DataListEntity<ChannelAuthMemberBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getChannelAuthMemberList(map).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same signature and item type as getChannelAuthMemberList, sent to a separate endpoint.
         */
        fun getChannelAuthMemberList2(map: Map<String, Any>):Observable<Response<DataListEntity<ChannelAuthMemberBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getChannelAuthMemberList2(map).compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns an accountCancellationBean and takes no arguments.
         */
        fun cancellationCheck(): Observable<Response<DataEntity<accountCancellationBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java).cancellationCheck()
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes no arguments and does not call cancellationCheck, so any check before cancelling
         * is up to the caller.
         */
        fun cancellation(): Observable<Response<DataEntity<String>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java).cancellation()
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes the channel id alone and returns DataEntity<Any>.
         */
        fun deleteChannel(channelId: Any): Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .deleteChannel(channelId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Keyed by community id alone. getChannelNotify adds a channel id.
         */
        fun getCommunityNotify(communityId: Any): Observable<Response<DataEntity<NotifySettingInfoBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityNotify(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends both ids as separate arguments, in the order communityId then channelId.
         */
        fun getChannelNotify(communityId: Any,channelId:Any): Observable<Response<DataEntity<NotifySettingInfoBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getChannelNotify(communityId,channelId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns NotifySettingInfoBean, the same type as the two notify reads, so the reply can
         * replace a fetched value.
         */
        fun settingNotify(map: Map<String, Any>): Observable<Response<DataEntity<NotifySettingInfoBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .settingNotify(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, untyped DataEntity<Any> out.
         */
        fun stickMsg(map: Map<String, Any>): Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .stickMsg(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns an UploadImageRsp, like the upload calls, though it sends a map rather than
         * multipart parts.
         */
        fun addEmoji(map: Map<String, Any>): Observable<Response<DataEntity<UploadImageRsp>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .addEmoji(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Items are UploadImageRsp, the same type that getCommunityEmojiByCommunityId returns.
         */
        fun getCustomEmojiList(map: Map<String, Any>): Observable<Response<DataListEntity<UploadImageRsp>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCustomEmojiList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes no arguments. Items are CommunityEmojiTabBean.
         */
        fun getCommunityEmojiTabList(): Observable<Response<DataListEntity<CommunityEmojiTabBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityEmojiTabList()
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Unlike most ids here, communityId is typed String, so a numeric id must be converted by
         * the caller.
         */
        fun getCommunityEmojiByCommunityId(communityId: String): Observable<Response<DataListEntity<UploadImageRsp>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityEmojiByCommunityId(communityId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Sends an EmojiOperateBean as the body and returns a bare BaseEntity.
         */
        fun uploadEmojiOperate(data: EmojiOperateBean): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .uploadEmojiOperate(data)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Takes the emoji id alone and returns an UploadImageRsp.
         */
        fun sortEmojiToFirst(id: Any): Observable<Response<DataEntity<UploadImageRsp>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .sortEmojiToFirst(id)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes the emoji id alone. The reply has the same UploadImageRsp type as
         * sortEmojiToFirst.
         */
        fun removeEmoji(id: Any): Observable<Response<DataEntity<UploadImageRsp>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .removeEmoji(id)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns IdGroupSortBean. The order to save comes entirely from the caller's map.
         */
        fun saveIdGroupSort(map: Map<String, Any>): Observable<Response<DataEntity<IdGroupSortBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .saveIdGroupSort(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, untyped DataEntity<Any> out.
         */
        fun createIdGroup(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .createIdGroup(map)
                .compose(RxSchedulers.applySchedulers())
        }

        fun createCangpinIdGroup(
            map: Map<String, Any>,
            isWy: Boolean
        ): Observable<Response<DataEntity<Any>>> {
            // The if is an expression. With isWy true, only the createWyCangpinIdGroup chain is
            // built. The else that starts at the end of the first compose line belongs to the same
            // return and calls createCangpinIdGroup with the same map.
            return if (isWy) ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .createWyCangpinIdGroup(map)
                .compose(RxSchedulers.applySchedulers()) else ServiceFactory.getInstance().getV2Service(
                AuthApi::class.java
            )
                .createCangpinIdGroup(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * addIdGroupPermission and removeIdGroupPermission share the map-in, DataEntity<Any>-out
         * shape.
         */
        fun addIdGroupPermission(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .addIdGroupPermission(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Counterpart of addIdGroupPermission.
         */
        fun removeIdGroupPermission(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .removeIdGroupPermission(map)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Takes no arguments. Items are WalletListBean.
         */
        fun getWalletList(): Observable<Response<DataListEntity<WalletListBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getWalletList()
                .compose(RxSchedulers.applySchedulers())
        }

        fun getCangpinList(
            map: Map<String, Any>,
            isWy: Boolean
        ): Observable<Response<DataListEntity<CangpinListBean>>> {
            // Chooses by isWy in the same way as createCangpinIdGroup. getCangpinList(map, true)
            // calls getWyCangpinList, and false calls getCangpinList. Both return CangpinListBean
            // items.
            return if (isWy) ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getWyCangpinList(map)
                .compose(RxSchedulers.applySchedulers()) else ServiceFactory.getInstance().getV2Service(
                AuthApi::class.java
            )
                .getCangpinList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Has no isWy switch, unlike getCangpinList, so searching always goes to one endpoint.
         */
        fun getSearchCangpinList(map: Map<String, Any>): Observable<Response<DataListEntity<CangpinListBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getSearchCangpinList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns one CangpinDetailEntity chosen by the caller's map. There is no isWy switch.
         */
        fun getCangpinDetail(map: Map<String, Any>): Observable<Response<DataEntity<CangpinDetailEntity>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCangpinDetail(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns RedCaveBean, the same type as bindWeiyiCave and unbindRedCave.
         */
        fun bindRedCave(map: Map<String, Any>): Observable<Response<DataEntity<RedCaveBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .bindRedCave(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same map-in, RedCaveBean-out shape as bindRedCave, sent to its own endpoint.
         */
        fun bindWeiyiCave(map: Map<String, Any>): Observable<Response<DataEntity<RedCaveBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .bindWeiyiCave(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a String payload rather than RedCaveBean.
         */
        fun bindWalletCode(map: Map<String, Any>): Observable<Response<DataEntity<String>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .bindWalletCode(map)
                .compose(RxSchedulers.applySchedulers())
        }

        fun sendDigital(
            map: Map<String, Any>,
            isWy: Boolean
        ): Observable<Response<DataEntity<Any>>> {
            // Chooses by isWy. sendDigital(map, true) calls sendDigitalWy, and false calls
            // sendDigital. The else chain starting mid-line belongs to the same return expression.
            return if (isWy) ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .sendDigitalWy(map)
                .compose(RxSchedulers.applySchedulers()) else ServiceFactory.getInstance().getV2Service(
                AuthApi::class.java
            )
                .sendDigital(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns RedCaveBean. There is no Wy counterpart among the functions here.
         */
        fun unbindRedCave(map: Map<String, Any>): Observable<Response<DataEntity<RedCaveBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .unbindRedCave(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a TransfersBean for the caller's map.
         */
        fun transfers(map: Map<String, Any>): Observable<Response<DataEntity<TransfersBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .transfers(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a BotActivityInfoBean.
         */
        fun getActivityInfo(map: Map<String, Any>): Observable<Response<DataEntity<BotActivityInfoBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getActivityInfo(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * setBotActivityEnable and setBotActivityDisable are separate endpoints, so callers pick
         * one by the target state.
         */
        fun setBotActivityEnable(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .setBotActivityEnable(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Counterpart of setBotActivityEnable.
         */
        fun setBotActivityDisable(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .setBotActivityDisable(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, untyped DataEntity<Any> out.
         */
        fun claimIdentityGroup(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .claimIdentityGroup(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a DataEntity<Boolean> rather than a bean.
         */
        fun getBotRoleActivityState(map: Map<String, Any>): Observable<Response<DataEntity<Boolean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getBotRoleActivityState(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The Enable and Disable role-activity calls are separate endpoints, like the bot-activity
         * pair above.
         */
        fun setBotRoleActivityEnable(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .setBotRoleActivityEnable(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Counterpart of setBotRoleActivityEnable.
         */
        fun setBotRoleActivityDisable(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .setBotRoleActivityDisable(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Although the parameter is named map, it is a WelInfoBean sent as the body, and the same
         * type comes back.
         */
        fun operateWel(map: WelInfoBean): Observable<Response<DataEntity<WelInfoBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .operateWel(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends an IdentityGroupInfoBean body, and the reply has the same type.
         */
        fun operateIdentityGroup(map: IdentityGroupInfoBean): Observable<Response<DataEntity<IdentityGroupInfoBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .operateIdentityGroup(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a DraftInfoBean for the caller's map.
         */
        fun getLotteryDraft(map: Map<String, Any>): Observable<Response<DataEntity<DraftInfoBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getLotteryDraft(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, DataEntity<Any> out.
         */
        fun saveLotteryDraft(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .saveLotteryDraft(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, DataEntity<Any> out, like saveLotteryDraft.
         */
        fun deleteLotteryDraft(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .deleteLotteryDraft(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, DataEntity<Any> out.
         */
        fun deleteLotteryActivity(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .deleteLotteryActivity(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Same shape as deleteLotteryActivity, sent to the vote endpoint.
         */
        fun deleteVoteActivity(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .deleteVoteActivity(map)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Sends a LotteryInfoBean body, and the reply has the same type.
         */
        fun operateLottery(body: LotteryInfoBean): Observable<Response<DataEntity<LotteryInfoBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .operateLottery(body)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends a VoteInfoBean body, and the reply has the same type.
         */
        fun operateVote(body: VoteInfoBean): Observable<Response<DataEntity<VoteInfoBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .operateVote(body)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, BotAccessBean out. inviteBot calls the same endpoint.
         */
        fun BOTAccess(map: Map<String, Any>): Observable<Response<DataEntity<BotAccessBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .BOTAccess(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Adds a bot to a community through the same access endpoint as BOTAccess, without a botType.
         */
        fun inviteBot(botId: Any, communityId: Any): Observable<Response<DataEntity<BotAccessBean>>> {
            // Builds the body with mapOf using exactly two keys, botId and communityId, so any
            // further entry the endpoint reads is absent. For example, inviteBot(7, 12) sends
            // {botId=7, communityId=12}.
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .BOTAccess(mapOf("botId" to botId, "communityId" to communityId))
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * BOTEnable and BOTDisable are separate endpoints that each return a bare BaseEntity.
         */
        fun BOTEnable(map: Map<String, Any>): Observable<Response<BaseEntity>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .BOTEnable(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Map in, bare BaseEntity out.
         */
        fun JoinLottery(map: Map<String, Any>): Observable<Response<BaseEntity>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .JoinLottery(map)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Counterpart of BOTEnable.
         */
        fun BOTDisable(map: Map<String, Any>): Observable<Response<BaseEntity>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .BOTDisable(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Map in, bare BaseEntity out.
         */
        fun BOTDel(map: Map<String, Any>): Observable<Response<BaseEntity>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .BOTDel(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a BotInfoBean for the id.
         */
        fun getBOTInfo(botcId: Any): Observable<Response<DataEntity<BotInfoBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getBOTInfo(botcId)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Despite the get prefix, the reply is a bare BaseEntity with no payload to read.
         */
        fun getBOTAvatar(map: Map<String, Any>): Observable<Response<BaseEntity>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getBOTAvatar(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * banBOT and unbanBOT take the id alone and return a bare BaseEntity.
         */
        fun banBOT(botcId: Any):Observable<Response<BaseEntity>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .banBOT(botcId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Counterpart of banBOT.
         */
        fun unbanBOT(botcId: Any):Observable<Response<BaseEntity>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .unbanBOT(botcId)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Takes no arguments and returns a ClientUpdateBean.
         */
        fun checkVersion():Observable<Response<DataEntity<ClientUpdateBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .checkVersion()
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a CommunityOwnerBean for the id.
         */
        fun getCommunityOwner(communityId: Any):Observable<Response<DataEntity<CommunityOwnerBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityOwner(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, String payload out.
         */
        fun openApp(map: Map<String, Any>): Observable<Response<DataEntity<String>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .openApp(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns an RTCJoinInfoBean. leaveVoiceChannel and the mic calls below take their own
         * maps, and nothing here carries join state between them.
         */
        fun joinVoiceChannel(map: Map<String, Any>):Observable<Response<DataEntity<RTCJoinInfoBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .joinVoiceChannel(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, DataEntity<Any> out.
         */
        fun leaveVoiceChannel(map: Map<String, Any>):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .leaveVoiceChannel(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, DataEntity<Any> out, like leaveVoiceChannel.
         */
        fun kickOutVoiceChannel(map: Map<String, Any>):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .kickOutVoiceChannel(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Items are RTCMemberInfoBean, shared with getVoiceChannelMicMemberList.
         */
        fun getVoiceChannelMemberList(map: Map<String, Any>):Observable<Response<DataListEntity<RTCMemberInfoBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getVoiceChannelMemberList(map)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Same item type as getVoiceChannelMemberList, sent to its own endpoint.
         */
        fun getVoiceChannelMicMemberList(map: Map<String, Any>):Observable<Response<DataListEntity<RTCMemberInfoBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getVoiceChannelMicMemberList(map)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Returns an RTCStateInfoBean.
         */
        fun refreshJoinState(map: Map<String, Any>):Observable<Response<DataEntity<RTCStateInfoBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .refreshJoinState(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * openMic and closedMic are separate endpoints with the same map-in, DataEntity<Any>-out
         * shape.
         */
        fun openMic(map: Map<String, Any>):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .openMic(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Counterpart of openMic.
         */
        fun closedMic(map: Map<String, Any>):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .closedMic(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * applyUpMic, cancelApplyUpMic and allowApplyUpMic share the map-in, DataEntity<Any>-out
         * shape.
         */
        fun applyUpMic(map: Map<String, Any>):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .applyUpMic(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Counterpart of applyUpMic.
         */
        fun cancelApplyUpMic(map: Map<String, Any>):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .cancelApplyUpMic(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same shape as applyUpMic, sent to its own endpoint.
         */
        fun allowApplyUpMic(map: Map<String, Any>):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .allowApplyUpMic(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * upMic and downMic share the map-in, DataEntity<Any>-out shape.
         */
        fun upMic(map: Map<String, Any>):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .upMic(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Counterpart of upMic.
         */
        fun downMic(map: Map<String, Any>):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .downMic(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Separate endpoint from downMic, with the same shape.
         */
        fun downMicUser(map: Map<String, Any>):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .downMicUser(map)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Map in, DataEntity<Any> out.
         */
        fun inviteUpMic(map: Map<String, Any>):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .inviteUpMic(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Counterpart of inviteUpMic.
         */
        fun respondInviteUpMic(map: Map<String, Any>):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .respondInviteUpMic(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, DataEntity<Any> out.
         */
        fun changeVoiceMode(map: Map<String, Any>):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .changeVoiceMode(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Items are RTCApplyMemberInfoBean.
         */
        fun getApplyList(map: Map<String, Any>):Observable<Response<DataListEntity<RTCApplyMemberInfoBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getApplyList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes no arguments and returns a String payload.
         */
        fun getChannelMemberLimit():Observable<Response<DataEntity<String>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getChannelMemberLimit()
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends communityId then userId as separate arguments and returns a LevelBean.
         */
        fun getCommunityLevelDetail(communityId: Any,userId: Any):Observable<Response<DataEntity<LevelBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityLevelDetail(communityId,userId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns TaskListBean items, the same type as getCommunityTaskList.
         */
        fun getTaskList(communityId: Any):Observable<Response<DataListEntity<TaskListBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getTaskList(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same signature and item type as getTaskList, sent to its own endpoint.
         */
        fun getCommunityTaskList(communityId: Any):Observable<Response<DataListEntity<TaskListBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityTaskList(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Paging comes from limit and offset, forwarded as given, in the order communityId, limit,
         * offset.
         */
        fun getLevelList(communityId: Any,limit: Any,offset: Any):Observable<Response<DataListEntity<LevelListBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getLevelList(communityId,limit,offset)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns GameListBean items, the same type as getCommunityGameList.
         */
        fun getGameList(communityId: Any):Observable<Response<DataListEntity<GameListBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getGameList(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same signature and item type as getGameList, sent to its own endpoint.
         */
        fun getCommunityGameList(communityId: Any):Observable<Response<DataListEntity<GameListBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityGameList(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends the community id as a separate argument beside the map.
         */
        fun taskDone(communityId: Any, map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .taskDone(communityId, map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, DataEntity<Any> out. getJoinGroupRule reads the rule back.
         */
        fun editJoinGroupRule(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .editJoinGroupRule(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a JoinGroupTestBean for the caller's map.
         */
        fun testJoinGroupRule(map: Map<String, Any>): Observable<Response<DataEntity<JoinGroupTestBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .testJoinGroupRule(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a JoinGroupInfoBean for the id.
         */
        fun getJoinGroupRule(communityId: Any):Observable<Response<DataEntity<JoinGroupInfoBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getJoinGroupRule(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * addCommunityGame and removeCommunityGame share the map-in, DataEntity<Any>-out shape.
         */
        fun addCommunityGame(body: Map<String, Any>):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .addCommunityGame(body)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Counterpart of addCommunityGame.
         */
        fun removeCommunityGame(body: Map<String, Any>):Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .removeCommunityGame(body)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends the three arguments separately, with enableFlag typed Int. The method does not
         * check its value.
         */
        fun getTaskSwitch(
            communityId: Any,
            taskCode: String,
            enableFlag: Int
        ): Observable<Response<DataEntity<TaskSwitchBean>>> {
            // Returns a TaskSwitchBean.
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getTaskSwitch(communityId, taskCode, enableFlag)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Sends the community id as a separate argument beside the map and returns a
         * TaskPointBean.
         */
        fun setTaskPoint(
            communityId: Any,
            map: Map<String, Any>
        ): Observable<Response<DataEntity<TaskPointBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .setTaskPoint(communityId, map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * enableFlag is an Int passed on unchecked. The reply is an untyped DataEntity<Any>.
         */
        fun getLevelSwitch(communityId: Any, enableFlag: Int): Observable<Response<DataEntity<Any>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getLevelSwitch(communityId,enableFlag)
                .compose(RxSchedulers.applySchedulers())
        }
        /**
         * Returns a GetTaskPointBean for the community and task code.
         */
        fun getTaskPoint(communityId: Any, taskCode: String): Observable<Response<DataEntity<GetTaskPointBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getTaskPoint(communityId,taskCode)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a CmnSignBean for the id.
         */
        fun getSign(communityId: Any): Observable<Response<DataEntity<CmnSignBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getSign(communityId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Items are ShopGoodsBean.
         */
        fun goodList(map: Map<String, Any>): Observable<Response<DataListEntity<ShopGoodsBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .goodList(map)
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Items are ShopOrderBean.
         */
        fun orderList(map: Map<String, Any>): Observable<Response<DataListEntity<ShopOrderBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .orderList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a GoodDetailBean for the id.
         */
        fun goodDetail(goodId: Any): Observable<Response<DataEntity<GoodDetailBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .goodDetail(goodId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns an OrderForBean for the id.
         */
        fun doOrderFor(orderId: Any): Observable<Response<DataEntity<OrderForBean>>>{
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .doOrderFor(orderId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a BuyDoneBean for the caller's map.
         */
        fun doBuy(map: Map<String, Any>): Observable<Response<DataEntity<BuyDoneBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .doBuy(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a UserPointsBean for the caller's map.
         */
        fun getUserPoint(map: Map<String, Any>): Observable<Response<DataEntity<UserPointsBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getUserPoint(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Items are PointsTransferBean.
         */
        fun pointTransferList(map: Map<String, Any>): Observable<Response<DataListEntity<PointsTransferBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .pointTransferList(map)
                .compose(RxSchedulers.applySchedulers())
        }
        fun editDigitalRole(map: Map<String, Any>,isWy: Boolean): Observable<Response<DataEntity<Any>>> {
            // isWy picks the endpoint. editDigitalRole(map, true) calls editWyDigitalRole, and
            // false calls editRedCaveDigitalRole, with the same map.
            return if (isWy) {
                ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .editWyDigitalRole(map)
                    .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .editRedCaveDigitalRole(map)
                    .compose(RxSchedulers.applySchedulers())
            }
        }

        fun getDigitalRole(roleId: Long,isWy: Boolean): Observable<Response<DataEntity<NftIdGroupTiaojJianBean>>> {
            // Same switch as editDigitalRole. getDigitalRole(id, true) reads getWyDigitalRole, and
            // false reads getRedCaveDigitalRole. The roleId is typed Long.
            return if (isWy) {
                ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .getWyDigitalRole(roleId)
                    .compose(RxSchedulers.applySchedulers())
            } else {
                ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                    .getRedCaveDigitalRole(roleId)
                    .compose(RxSchedulers.applySchedulers())
            }
        }

        /**
         * Takes no arguments and returns a SingleAuthBean, the same type as feedBackSwitch.
         */
        fun singleAuthSwitch(): Observable<Response<DataEntity<SingleAuthBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .singleAuthSwitch()
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Same payload type as singleAuthSwitch, sent to its own endpoint.
         */
        fun feedBackSwitch(): Observable<Response<DataEntity<SingleAuthBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .feedBackSwitch()
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes no arguments and returns a single ExploreBean.
         */
        fun getExploreList(): Observable<Response<DataEntity<ExploreBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getExploreList()
                .compose(RxSchedulers.applySchedulers())
        }


        /**
         * Takes no arguments and returns a CustomerServerBean.
         */
        fun getCustomerServer(): Observable<Response<DataEntity<CustomerServerBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCustomerServer()
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Returns a DataListEntity of PostListBean, while getCommunityPostList wraps its items as
         * DataEntity<ListEntity<PostListBean>>. The two post lists are read from differently
         * shaped envelopes.
         */
        fun getStickyList(map: Map<String, Any>): Observable<Response<DataListEntity<PostListBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getStickyList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * The payload is a ListEntity nested in DataEntity, not a DataListEntity, so callers
         * unwrap one more level.
         */
        fun getCommunityPostList(map: Map<String, Any>): Observable<Response<DataEntity<ListEntity<PostListBean>>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getCommunityPostList(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, DataEntity<Any> out.
         */
        fun postsUp(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .postsUp(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes a Long id and returns one PostListBean, the same item type as the post lists.
         */
        fun getPostsInfo(postsId: Long): Observable<Response<DataEntity<PostListBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getPostsInfo(postsId)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, DataEntity<Any> out.
         */
        fun postsBrowse(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .postsBrowse(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, DataEntity<Any> out.
         */
        fun postsSticky(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .postsSticky(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Map in, DataEntity<Any> out.
         */
        fun postsRemove(map: Map<String, Any>): Observable<Response<DataEntity<Any>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .postsRemove(map)
                .compose(RxSchedulers.applySchedulers())
        }

        /**
         * Takes a String appCode and returns XiyouduBean items.
         */
        fun getWyXiyoudu(appCode: String): Observable<Response<DataListEntity<XiyouduBean>>> {
            return ServiceFactory.getInstance().getV2Service(AuthApi::class.java)
                .getWyXiyoudu(appCode)
                .compose(RxSchedulers.applySchedulers())
        }



    }

}
