/*
 * Declares a Retrofit service in which each abstract method is bound, through its HTTP-method
 * annotation, to one relative endpoint. The endpoints cover accounts, communities, channels,
 * roles, voice rooms, the store, wallets, bot activities, emoji and tasks. Retrofit builds the
 * implementation at runtime: arguments marked @Path, @Query, @QueryMap, @Body or @Part go into the
 * URL or the request body, and each reply is decoded into one of the envelopes BaseEntity,
 * DataEntity, DataListEntity or DataEntity<ListEntity>. Every method returns an RxJava Observable
 * of retrofit2.Response, so each subscription sends a fresh request and disposing cancels it.
 * @JvmSuppressWildcards on the interface stops Kotlin from emitting wildcard generics such as
 * Map<String, ? extends Object>, which Retrofit rejects as parameter types.
 */
package com.mivelio.maoyou.base.api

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
import com.mivelio.maoyou.base.model.DigitalRoleBean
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
import com.ralrivo.zl.framwork.http.model.BaseEntity
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.model.ListEntity
import com.ralrivo.zl.framwork.http.model.RefreshToken

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** 鉴权 */
@JvmSuppressWildcards
interface AuthApi {

    /**
     * Holds the interface's only shared constant; as a const in a companion it is inlined into any
     * Kotlin code that reads AuthApi.BASE_URL.
     */
    companion object {
       /**
        * Retrofit requires a base URL ending in a slash, and this one ends with one; every path
        * below has no leading slash, so it resolves beneath this base, including any path segment
        * the base carries.
        */
       const val BASE_URL = "http://192.168.12.53:8000/"

    }

    /**
     * Because the result type is Response, a non-2xx reply is emitted through onNext with body()
     * null and the payload in errorBody(); only transport or decoding failures reach onError. No
     * header or parameter is declared, so the request carries only what the underlying OkHttp
     * client adds.
     */
    @GET("api/user/account/info")
    fun getUserInfo(): Observable<Response<DataEntity<User>>>

    /**
     * The map is serialized by whichever converter the Retrofit instance was built with, so its
     * key names are not checked at compile time; a success payload decodes to SignInBean.
     */
    @POST("api/user/onekey/login")
    fun onekeyLogin(@Body signAccount: Map<String, Any>): Observable<Response<DataEntity<SignInBean>>>

    /**
     * Shares the api/user/login/vc prefix with signInDynamic (send here, verify there); this
     * step's payload is only a String, and only the verify call yields a SignInBean.
     */
    @POST("api/user/login/vc/send")
    fun mobileCode(@Body signAccount: SignMobileBean): Observable<Response<DataEntity<String>>>

    /**
     * Decodes to the same SignInBean envelope as onekeyLogin, so one consumer can handle the
     * result of either login route.
     */
    @POST("api/user/login/vc/verify")
    fun signInDynamic(@Body signAccount: SignCodeBean): Observable<Response<DataEntity<SignInBean>>>

    /**
     * Uses the user-center/ prefix instead of api/user/, and RefreshToken is both the body type
     * and the payload type, so a decoded reply has the same type as the next refresh request.
     */
    @POST("user-center/auth/refresh")
    fun refreshToken(@Body body: RefreshToken): Observable<Response<DataEntity<RefreshToken>>>

    /**
     * This is the only method here that takes Authorization as an argument; Retrofit sends the
     * string as given, so any scheme prefix must already be in it. As a bodiless PUT, Retrofit
     * sends an empty request body.
     */
    @PUT("user-center/user/avatar/random")
    fun setRandomAvatar(@Header("Authorization") token: String): Observable<Response<DataEntity<SignAvatarBean>>>

    /**上传图片*/
    @Multipart
    @POST("api/user/upload/image")
    fun uploadImage(@Part files: List<MultipartBody.Part>): Observable<Response<DataEntity<UploadImageRsp>>>

    /**获取最新版本*/
    @GET("api/user/client/update/need")
    fun checkVersion(): Observable<Response<DataEntity<ClientUpdateBean>>>

    /**获取社区分组列表*/
    @GET("api/user/im/community/home")
    fun getHomeCommunityList(): Observable<Response<DataListEntity<HomeCommunityBean>>>

    /**获取已加入的社区分组列表*/
    @GET("api/user/im/community/joined/list")
    fun getCommunityList(): Observable<Response<DataListEntity<CommunityBean>>>

    /**获取未读消息*/
    @GET("api/user/im/msg/count")
    fun getUnreadMsg(): Observable<Response<DataEntity<UnreadBean>>>

    /**获取社区信息 */
    @GET("api/user/im/community/info/{communityId}")
    fun getCommunityInfo(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataEntity<CommunityBean>>>

    /**用户头像设置接口*/
    @POST("api/user/account/profile/set/avatar/redcave")
    fun setRedCaveAvatar(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>
    /**用户头像设置接口*/
    @POST("api/user/account/profile/set/avatar/weiyi")
    fun setWyAvatar(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**用户详情 */
    @GET("api/user/account/profile")
    fun getProfile(): Observable<Response<DataEntity<User>>>
    /**修改用户信息*/
    @POST("api/user/account/profile/edit")
    fun editProfile(@Body body: Map<String, Any>): Observable<Response<DataEntity<User>>>

    /**获取社区分组内的频道列表 */
    @GET("api/user/community/group/channels")
    fun getChannels(
        @Query("communityId") communityId: Any?
    ): Observable<Response<DataListEntity<ChannelBean>>>

    /**获取社区信息 */
    @GET("api/user/community/info/{communityId}")
    fun getCommunityInfo2(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataEntity<CommunityBean>>>

    /**
     * Retrofit stringifies communityId into the URL-encoded path segment, so 12 gives
     * api/user/community/owner/12. A null argument makes Retrofit throw IllegalArgumentException
     * when it builds the request, so the nullable Any? type only postpones that failure to
     * subscription time.
     */
    @GET("api/user/community/owner/{communityId}")
    fun getCommunityOwner(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataEntity<CommunityOwnerBean>>>

    /**
     * Returns a bare BaseEntity, so no edited copy of the community comes back; the caller sees
     * only the status envelope.
     */
    @POST("api/user/community/edit")
    fun editCommunityInfo(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    /**搜索社区 */
    @POST("api/user/community/search")
    fun getSearchCommunityList(
        @Body body: Map<String, Any>
    ): Observable<Response<DataListEntity<CommunityBean>>>

    /**获取社区分组列表*/
    @GET("api/user/community/group/list")
    fun getChannelGroupList(
        @Query("communityId") communityId: Any?
    ): Observable<Response<DataListEntity<ChannelBean>>>

    /**加入社区 */
    @POST(value = "api/user/community/join/{communityId}")
    fun joinCommunity(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataEntity<JoinGroupBackBean>>>

    /**解散社区 */
    @POST(value = "api/user/community/dissolve/{communityId}")
    fun jiesanCommunity(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataEntity<JoinGroupBackBean>>>

    /**退出社区 */
    @POST(value = "api/user/community/quit")
    fun quitCommunity(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    /**获取频道列表 */
    @GET("api/user/im/community/channels/{communityId}")
    fun getChannelList(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataListEntity<ChannelBean>>>

    /**
     * Has the same element type as getChannelList but reads api/user/community/channel/list
     * instead of api/user/im/community/channels, so callers parse both the same way.
     */
    @GET("api/user/community/channel/list/{communityId}")
    fun getChannelListNew(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataListEntity<ChannelBean>>>

    /**
     * Lists DefaultChannelBean candidates for one community; the choice is written separately
     * through setDefaultChannel with a body map.
     */
    @GET("api/user/community/candidate/default/channels/{communityId}")
    fun getDefaultChannelList(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataListEntity<DefaultChannelBean>>>

    /**
     * The new channel order travels entirely in the body map; the BaseEntity reply carries no
     * reordered list, so any list on screen must be kept or refetched by the caller.
     */
    @POST("api/user/community/group/channels/sort")
    fun sortChannels(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    /**
     * Group reordering has the same shape as sortChannels, but the path lacks the channels
     * segment.
     */
    @POST("api/user/community/group/sort")
    fun sortGroup(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    /**
     * Adds a game via a body map; the DataEntity<Any> payload is untyped, so callers get no
     * structured data back.
     */
    @POST("api/user/community/little/game/add")
    fun addCommunityGame(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * The counterpart of addCommunityGame, with an identical body and reply shape under
     * little/game/remove.
     */
    @POST("api/user/community/little/game/remove")
    fun removeCommunityGame(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Keyed by communityId but served from api/user/little/game/list, outside the community
     * prefix, whereas getCommunityGameList uses the community prefix; both decode GameListBean.
     */
    @GET("api/user/little/game/list/{communityId}")
    fun getGameList(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataListEntity<GameListBean>>>

    /**
     * Returns the games attached to the community, the set that addCommunityGame and
     * removeCommunityGame change.
     */
    @GET("api/user/community/little/game/list/{communityId}")
    fun getCommunityGameList(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataListEntity<GameListBean>>>

    /**
     * One of three endpoints that decode to ChannelSettingInfo; this one reads channel/info, the
     * next one reads channel/setting, both for the same channelId.
     */
    @GET("api/user/community/channel/info/{channelId}")
    fun getChannelSettingInfoNew(
        @Path("channelId") channelId: Any?
    ): Observable<Response<DataEntity<ChannelSettingInfo>>>

    /**
     * The same payload type as getChannelSettingInfoNew but from the channel/setting path.
     */
    @GET("api/user/community/channel/setting/{channelId}")
    fun getChannelSettingInfo(
        @Path("channelId") channelId: Any?
    ): Observable<Response<DataEntity<ChannelSettingInfo>>>

    /**
     * The argument, although named channelId, fills the {communityId} segment, so a community id
     * must be passed here.
     */
    @GET("api/user/community/setting/{communityId}")
    fun getCommunitySettingInfo(
        @Path("communityId") channelId: Any?
    ): Observable<Response<DataEntity<ChannelSettingInfo>>>

    /**
     * Access edits echo back a ChannelSettingInfo, so the caller can refresh its view from the
     * reply without another request.
     */
    @POST("api/user/community/channel/setting/access/edit")
    fun editChannelAuth(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<ChannelSettingInfo>>>

    /**
     * Same reply type as editChannelAuth; the body map decides which channel fields change.
     */
    @POST("api/user/community/channel/edit")
    fun editChannelSettingInfo(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<ChannelSettingInfo>>>

    /**
     * Community-level settings are returned in the same ChannelSettingInfo type used for channels.
     */
    @POST("api/user/community/setting/edit")
    fun editCommunitySettingInfo(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<ChannelSettingInfo>>>

    /**
     * Every map entry becomes a query parameter, e.g. mapOf("a" to 1, "b" to "x y") gives
     * access/roles?a=1&b=x%20y; an empty map sends no query string.
     */
    @GET("api/user/community/channel/access/roles")
    fun getChannelAuthIdGroupList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<ChannelAuthIdGroupBean>>>

    /**
     * Same parameters and element type as getChannelAuthIdGroupList; only the roles2 path suffix
     * differs.
     */
    @GET("api/user/community/channel/access/roles2")
    fun getChannelAuthIdGroupList2(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<ChannelAuthIdGroupBean>>>

    /**
     * Member-level access list, built from the query map like the role list above.
     */
    @GET("api/user/community/channel/access/members")
    fun getChannelAuthMemberList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<ChannelAuthMemberBean>>>

    /**
     * Same as getChannelAuthMemberList but on members2.
     */
    @GET("api/user/community/channel/access/members2")
    fun getChannelAuthMemberList2(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<ChannelAuthMemberBean>>>

    /**
     * Grants access through the access/object/add path; the reply payload is untyped.
     */
    @POST("api/user/community/channel/access/object/add")
    fun addChannelAuthMember(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Revokes access; note that the path is access/remove, without the object segment used by the
     * add call.
     */
    @POST("api/user/community/channel/access/remove")
    fun removeChannelAuthMember(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Creation returns only BaseEntity, so the new channel's id is not in the reply.
     */
    @POST("api/user/community/channel/create")
    fun createChannel(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>


    /**
     * Despite the name, this posts to group/create, creating a channel group rather than a
     * channel.
     */
    @POST("api/user/community/group/create")
    fun createChannelType(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    /**
     * Renames a group via group/edit; the body map carries the identifying and new values.
     */
    @POST("api/user/community/group/edit")
    fun editGroupName(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    @POST("api/user/community/channel/remove")
    fun deleteChannel(
        @Query("channelId") channelId: Any?

    ): Observable<Response<DataEntity<Any>>>

    /**
     * Same empty-body POST pattern, but all inputs come from the map's entries in iteration order
     * as query parameters.
     */
    @POST("api/user/community/group/remove")
    fun removeGroup(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    /**填充密码邀请链接*/
    @POST("api/user/community/member/invite/code/fill")
    fun fillCommunityInviteCode(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    /**点击邀请链接*/
    @GET("api/user/community/invite/join/{inviteCode}")
    fun getCommunityInvite(
        @Path("inviteCode") inviteCode: Any?
    ): Observable<Response<DataEntity<CommunityInviteBean>>>

    /**加入密码邀请链接*/
    @POST("api/user/community/invite/join/{inviteCode}")
    fun getCommunityInvite2(
        @Path("inviteCode") inviteCode: Any?
    ): Observable<Response<DataEntity<JoinGroupBackBean>>>

    /**
     * Paged blacklist of members, filtered and paged only by whatever the query map holds; decodes
     * CommunityAtMemberBean.
     */
    @GET("api/user/community/member/blacklist/paging")
    fun getFengjinMemberList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<CommunityAtMemberBean>>>

    /**
     * Reads the general member/paging path with the same element type as getFengjinMemberList.
     */
    @GET("api/user/community/member/paging")
    fun getJinyanMemberList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<CommunityAtMemberBean>>>

    /**
     * Members of a role, paged by the query map; decodes CommunityIdGroupMemberEntity like the two
     * searches that follow.
     */
    @GET("api/user/community/role/member/paging")
    fun getAuthGroupMemberList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<CommunityIdGroupMemberEntity>>>

    /**
     * Searches across member roles via member/role/search; has the same element type as the role
     * member paging.
     */
    @GET("api/user/community/member/role/search")
    fun getAllMemberList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<CommunityIdGroupMemberEntity>>>

    /**
     * Role-origin member search, under role/member/origin/search.
     */
    @GET("api/user/community/role/member/origin/search")
    fun searchAuthGroupMemberListNew(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<CommunityIdGroupMemberEntity>>>

    /**
     * Assigns users to a role by body map; the reply is untyped.
     */
    @POST("api/user/community/role/user/allocate")
    fun addIdGroupMember(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Removes users from a role; it mirrors addIdGroupMember in path and shape.
     */
    @POST("api/user/community/role/user/remove")
    fun removeIdGroupMember(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * One of four member sanction calls (ban, mute, unban, unmute) that share the body-map request
     * and the untyped DataEntity reply.
     */
    @POST("api/user/community/member/ban")
    fun fengjin(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Mute, on member/mute.
     */
    @POST("api/user/community/member/mute")
    fun jinyan(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Lifts a ban via member/unban.
     */
    @POST("api/user/community/member/unban")
    fun unfengjin(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Lifts a mute via member/unmute.
     */
    @POST("api/user/community/member/unmute")
    fun unjinyan(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Edits a member's nickname inside one community; only a status envelope is returned.
     */
    @POST("api/user/community/member/nickname/edit")
    fun editCommunityNickName(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    /**
     * Member paging under the api/user/im prefix, decoding CommunityMemberEntity rather than the
     * at-member type used above.
     */
    @GET("api/user/im/community/members/paging")
    fun getCommunityMemberList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<CommunityMemberEntity>>>


    /**
     * Single member lookup whose keys come entirely from the query map.
     */
    @GET("api/user/community/member/info")
    fun getCommunityMemberInfo(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<CommunityMemberInfo>>>


    /**家园规则*/
    @GET("api/user/community/join/setting/{communityId}")
    fun getJoinGroupRule(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataEntity<JoinGroupInfoBean>>>

    /**
     * Edits the join rule stored under community/secret; the reply is untyped.
     */
    @POST("api/user/community/secret/edit")
    fun editJoinGroupRule(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Verifies a candidate answer against the community secret and decodes the outcome into
     * JoinGroupTestBean.
     */
    @POST("api/user/community/secret/verify")
    fun testJoinGroupRule(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<JoinGroupTestBean>>>


    /**
     * Posts an order to store/center/order and receives BuyDoneBean; getting that order back uses
     * a GET on the same path plus /{id}.
     */
    @POST("api/user/store/center/order")
    fun doBuy(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<BuyDoneBean>>>

    /**
     * GET on the order path with the id appended, e.g. 9 gives store/center/order/9, decoding
     * OrderForBean.
     */
    @GET("api/user/store/center/order/{id}")
    fun doOrderFor(
        @Path("id") id: Any?
    ): Observable<Response<DataEntity<OrderForBean>>>

    /**
     * Paged points-transfer records driven by the query map.
     */
    @GET("api/user/store/center/points/transfer/list")
    fun pointTransferList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<PointsTransferBean>>>

    /**
     * Points balance lookup with a single-object reply.
     */
    @GET("api/user/store/center/points/user")
    fun getUserPoint(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<UserPointsBean>>>

    /**
     * Paged order list for the store.
     */
    @GET("api/user/store/center/order/list")
    fun orderList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<ShopOrderBean>>>

    /**
     * Paged goods list; details for one item come from goodDetail.
     */
    @GET("api/user/store/center/goods/list")
    fun goodList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<ShopGoodsBean>>>

    @GET("api/user/store/center/goods/get/{id}")
    fun goodDetail(
        @Path("id") id: Any?
    ): Observable<Response<DataEntity<GoodDetailBean>>>

    /**
     * All roles of a community, as CommunityRoleBean.
     */
    @GET("api/user/community/role/list/{communityId}")
    fun getCommunityRoleList(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataListEntity<CommunityRoleBean>>>

    /**
     * One role's detail, selected by the roleId query parameter and decoded into
     * CommunityIdGroupInfoBean.
     */
    @GET("api/user/community/role/info")
    fun getCommunityRoleInfo(
        @Query("roleId") roleId: Any?
    ): Observable<Response<DataEntity<CommunityIdGroupInfoBean>>>

    /**
     * Role templates offered for the given community.
     */
    @GET("api/user/community/role/templates")
    fun getIdGroupModelList(
        @Query("communityId") communityId: Any?
    ): Observable<Response<DataListEntity<IdGroupModelBean>>>

    /**
     * Creates a role from the body map; the untyped reply carries no typed role object.
     */
    @POST("api/user/community/role/create")
    fun createIdGroup(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Edits role info, replying with a status envelope only.
     */
    @POST("api/user/community/role/info/edit")
    fun editCommunityRoleInfo(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    /**
     * An empty-body POST with roleId in the query string; a null roleId drops the parameter.
     */
    @POST("api/user/community/role/remove")
    fun deleteIdGroup(
        @Query("roleId") roleId: Any?
    ): Observable<Response<BaseEntity>>

    /**
     * Two query parameters; each null argument is omitted, so (3, null) sends
     * permission/group/list?communityId=3.
     */
    @GET("api/user/community/role/permission/group/list")
    fun getCommunityAllPermissionList(
        @Query("communityId") communityId: Any?,@Query("roleId") roleId: Any?
    ): Observable<Response<DataListEntity<IdGroupPermissionInfo>>>

    /**
     * Adds permission groups to a role through the body map.
     */
    @POST("api/user/community/role/permission/group/add")
    fun addIdGroupPermission(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Removes permission groups; it mirrors the add call.
     */
    @POST("api/user/community/role/permission/group/remove")
    fun removeIdGroupPermission(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Saves the role order and decodes the reply into IdGroupSortBean.
     */
    @POST("api/user/community/role/sort")
    fun saveIdGroupSort(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<IdGroupSortBean>>>

    /**
     * Grants a bot community access and decodes BotAccessBean.
     */
    @POST("api/user/bot/community/access")
    fun BOTAccess(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<BotAccessBean>>>

    /**
     * Disables a bot entry; enable and delete follow with the same body-map request and BaseEntity
     * reply.
     */
    @POST("api/user/bot/community/disable")
    fun BOTDisable(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    /**
     * Enable counterpart of BOTDisable.
     */
    @POST("api/user/bot/community/enable")
    fun BOTEnable(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    /**
     * Deletes a bot from the community.
     */
    @POST("api/user/bot/community/del")
    fun BOTDel(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    /**
     * A state-changing call sent as GET, so the only input is botcId in the query string; a null
     * value sends bot/community/block with no parameter.
     */
    @GET("api/user/bot/community/block")
    fun banBOT(
        @Query("botcId") botcId: Any?
    ): Observable<Response<BaseEntity>>

    /**
     * Unblock counterpart, with the same GET and query shape.
     */
    @GET("api/user/bot/community/unblock")
    fun unbanBOT(
        @Query("botcId") botcId: Any?
    ): Observable<Response<BaseEntity>>

    /**
     * Bot managers of one community.
     */
    @GET("api/user/bot/community/manager/list")
    fun getBOTManagerList(
        @Query("communityId") communityId: Any?
    ): Observable<Response<DataListEntity<BotManagerBean>>>

    /**
     * Reads bot/welcome/list, yielding BotListBean per community.
     */
    @GET("api/user/bot/welcome/list")
    fun getBOTList(
        @Query("communityId") communityId: Any?
    ): Observable<Response<DataListEntity<BotListBean>>>

    /**
     * Bot detail by botcId query.
     */
    @GET("api/user/bot/community/botinfo")
    fun getBOTInfo(
        @Query("botcId") botcId: Any?
    ): Observable<Response<DataEntity<BotInfoBean>>>

    /**
     * Modifies bot info; only a status comes back.
     */
    @POST("api/user/bot/community/modify")
    fun editBOTInfo(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    /**
     * Despite the get prefix, this POSTs to reset/bot/avatar and receives only BaseEntity, so no
     * avatar data is returned.
     */
    @POST("api/user/bot/community/reset/bot/avatar")
    fun getBOTAvatar(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>


    /**
     * Lets a user claim a role via role/user/claim; the reply is untyped.
     */
    @POST("api/user/community/role/user/claim")
    fun claimIdentityGroup(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Reads role/sublist/user, decoding the same CommunityRoleBean type as getCommunityRoleList.
     */
    @GET("api/user/community/role/sublist/user")
    fun getBotRoleList(
        @Query("communityId") communityId: Any?
    ): Observable<Response<DataListEntity<CommunityRoleBean>>>

    /**
     * Both this and singleAuthSwitch decode SingleAuthBean, though from feedback/open and
     * identify/open respectively.
     */
    @GET("api/user/feedback/open")
    fun feedBackSwitch(): Observable<Response<DataEntity<SingleAuthBean>>>

    /**
     * The identity-verification switch, sharing the reply type with feedBackSwitch.
     */
    @GET("api/user/identify/open")
    fun singleAuthSwitch(): Observable<Response<DataEntity<SingleAuthBean>>>

    /**
     * Reads the account identity; editIdentity returns the same IdentityBean after an edit.
     */
    @GET("api/user/account/identity")
    fun getIdentity(): Observable<Response<DataEntity<IdentityBean>>>
    /**
     * The edit reply uses the same IdentityBean type as getIdentity, so the edited record can be
     * shown directly.
     */
    @POST("api/user/account/identity/edit")
    fun editIdentity(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<IdentityBean>>>

    /**
     * Community user detail from the query map, decoded into ImCommunityProfile.
     */
    @GET("api/user/community/user/detail")
    fun getUserRoles(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<ImCommunityProfile>>>

    /**
     * The v2 path with the same parameters and reply type as getUserRoles.
     */
    @GET("api/user/community/user/detail/v2")
    fun getUserDetails(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<ImCommunityProfile>>>

    /**
     * The type value is URL-encoded into one path segment, so "a/b" becomes a%2Fb, and Retrofit
     * rejects "." and ".." there; the map supplies the paging query.
     */
    @GET("api/user/im/community/channel/message/paging/{type}")
    fun getMessageList(
        @Path("type") type: String,
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<ImCommunityMsg>>>

    /**
     * Fetches messages around a located message, returning the same ImCommunityMsg element as the
     * paged call.
     */
    @GET("api/user/im/community/channel/message/locating")
    fun getLocatingMessageList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<ImCommunityMsg>>>

    /**
     * Paged direct-message contacts as ContactInfo.
     */
    @GET("api/user/im/letter/contact/paging")
    fun getLetterMessage(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<ContactInfo>>>

    /**
     * The unpaged contact list with no parameters.
     */
    @GET("api/user/im/letter/contact/list")
    fun getLetterContact(): Observable<Response<DataListEntity<ContactInfo>>>

    /**
     * Although named info, this decodes a list of ContactInfo rather than a single object.
     */
    @GET("api/user/im/letter/info")
    fun getLetterInfo(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<ContactInfo>>>

    /**
     * Removes a contact; only a status envelope is returned.
     */
    @POST("api/user/im/letter/contact/remove")
    fun removeContact(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    /**
     * The path ends in a slash that Retrofit keeps, so queries follow it, as in
     * message/paging/?k=v.
     */
    @GET("api/user/im/letter/message/paging/")
    fun getLetterMessageList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<ImLetterMsg>>>

    /**
     * Members on the mic in a voice channel; all voice calls here are GETs whose inputs come only
     * from the query map.
     */
    @GET("api/user/voice/channel/mic/members")
    fun getVoiceChannelMicMemberList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<RTCMemberInfoBean>>>

    /**
     * All members present in the voice channel, as opposed to only those on the mic.
     */
    @GET("api/user/voice/channel/member/list")
    fun getVoiceChannelMemberList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<RTCMemberInfoBean>>>

    /**
     * Leaving the channel goes through voice/channel/signout with an untyped reply.
     */
    @GET("api/user/voice/channel/signout")
    fun leaveVoiceChannel(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Joining uses the add/v2 path and is the only voice call that decodes RTCJoinInfoBean.
     */
    @GET("api/user/voice/channel/add/v2")
    fun joinVoiceChannel(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<RTCJoinInfoBean>>>

    /**
     * Removes another user from the voice channel through kickout.
     */
    @GET("api/user/voice/channel/kickout")
    fun kickOutVoiceChannel(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>


    /**
     * Reads the current user's voice state into RTCStateInfoBean.
     */
    @GET("api/user/voice/channel/user/status")
    fun refreshJoinState(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<RTCStateInfoBean>>>

    /**
     * Pending mic applications, as RTCApplyMemberInfoBean.
     */
    @GET("api/user/voice/channel/mic/apply/list")
    fun getApplyList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<RTCApplyMemberInfoBean>>>

    /**
     * Turns the mic on; it pairs with closedMic, both with untyped replies.
     */
    @GET("api/user/voice/mic/open")
    fun openMic(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Turns the mic off via mic/closed.
     */
    @GET("api/user/voice/mic/closed")
    fun closedMic(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Submits a mic application; cancelApplyUpMic withdraws it.
     */
    @GET("api/user/voice/mic/apply")
    fun applyUpMic(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Withdraws a pending mic application.
     */
    @GET("api/user/voice/mic/cancel")
    fun cancelApplyUpMic(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Reads mic/down/user, while downMic below reads mic/down; the query map decides whose mic is
     * affected.
     */
    @GET("api/user/voice/mic/down/user")
    fun downMicUser(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Leaves the mic via mic/down.
     */
    @GET("api/user/voice/mic/down")
    fun downMic(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Takes a mic seat via mic/up.
     */
    @GET("api/user/voice/mic/up")
    fun upMic(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Invites someone up via mic/up/invite; respondInviteUpMic answers it.
     */
    @GET("api/user/voice/mic/up/invite")
    fun inviteUpMic(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Answers an invitation via mic/up/respond.
     */
    @GET("api/user/voice/mic/up/respond")
    fun respondInviteUpMic(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Switches the channel mode, with values taken only from the query map.
     */
    @GET("api/user/voice/channel/mode")
    fun changeVoiceMode(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Approves a mic application through mic/up/allow.
     */
    @GET("api/user/voice/mic/up/allow")
    fun allowApplyUpMic(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * The payload is a plain String inside DataEntity.
     */
    @GET("api/user/open/app")
    fun openApp(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<String>>>

    /**
     * Customer-service configuration from the store config path, with no parameters.
     */
    @GET("api/user/store/config/customer/server")
    fun getCustomerServer(): Observable<Response<DataEntity<CustomerServerBean>>>

    /**
     * Paged user blacklist under community/user, which is distinct from the member blacklist
     * paging above.
     */
    @GET("api/user/community/user/blacklist/paging")
    fun getBlackList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<BlackListUserBean>>>

    /**
     * Adds to the user blacklist; unbanBlacklist reverses it.
     */
    @POST("api/user/community/user/ban")
    fun banBlacklist(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Removes from the user blacklist.
     */
    @POST("api/user/community/user/unban")
    fun unbanBlacklist(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * The community explore list, paged by the query map.
     */
    @GET("api/user/community/explore")
    fun getCommunitySquare(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<CommunityBean>>>

    /**
     * Paged pinned messages of a channel.
     */
    @GET("api/user/im/community/channel/message/sticky/paging")
    fun getTopMsgList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<ImCommunityMsg>>>

    /**
     * Only the latest pinned message, as one ImCommunityMsg rather than a list.
     */
    @GET("api/user/im/community/channel/message/sticky/latest")
    fun getTopMsgLatest(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<ImCommunityMsg>>>

    /**
     * Unlike most list calls, this wraps a ListEntity inside DataEntity instead of using
     * DataListEntity, so its reply is unpacked one level deeper.
     */
    @POST("api/user/posts/list")
    fun getCommunityPostList(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<ListEntity<PostListBean>>>>

    /**
     * Pinned posts, returned through the plain DataListEntity envelope.
     */
    @GET("api/user/posts/stickyList")
    fun getStickyList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<PostListBean>>>

    /**
     * Pins a message; resetTopMsg posts to sticky/reset.
     */
    @POST("api/user/im/community/channel/message/stick")
    fun stickMsg(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Resets pinned-message state through the body map.
     */
    @POST("api/user/im/community/channel/message/sticky/reset")
    fun resetTopMsg(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Pins a post; the post calls that follow share the body-map request and untyped reply.
     */
    @POST("api/user/posts/sticky")
    fun postsSticky(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Posts to posts/up.
     */
    @POST("api/user/posts/up")
    fun postsUp(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Removes a post.
     */
    @POST("api/user/posts/remove")
    fun postsRemove(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Records a post view via posts/browse.
     */
    @POST("api/user/posts/browse")
    fun postsBrowse(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Bot activity list, decoded as LotteryActivitiesBean.
     */
    @GET("api/user/bot/activity/list")
    fun getLotteryList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<LotteryActivitiesBean>>>

    /**
     * Vote activities; getVoteJoinList has the same element type for joined votes.
     */
    @GET("api/user/bot/vote/list")
    fun getVoteList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<VoteListBean>>>

    /**
     * Votes the user joined, from vote/joinList.
     */
    @GET("api/user/bot/vote/joinList")
    fun getVoteJoinList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<VoteListBean>>>

    /**
     * Deletes a vote via vote/removeVote with a body map.
     */
    @POST("api/user/bot/vote/removeVote")
    fun deleteVoteActivity(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Lotteries the user joined.
     */
    @GET("api/user/bot/activity/lottery/join/list")
    fun getLotteryJoinList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<LotteryActivitiesBean>>>

    /**
     * Detail of one bot activity, as BotActivityInfoBean.
     */
    @GET("api/user/bot/activity/info")
    fun getActivityInfo(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<BotActivityInfoBean>>>

    /**
     * Saves a draft; getLotteryDraft reads it back as DraftInfoBean.
     */
    @POST("api/user/bot/activity/draft/add")
    fun saveLotteryDraft(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Reads the saved draft.
     */
    @GET("api/user/bot/activity/draft/info")
    fun getLotteryDraft(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<DraftInfoBean>>>

    /**
     * POST with only a query map, so Retrofit sends an empty body and places every entry in the
     * URL.
     */
    @POST("api/user/bot/activity/draft/del")
    fun deleteLotteryDraft(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Deletion is done by a GET with query parameters.
     */
    @GET("api/user/bot/activity/user/del")
    fun deleteLotteryActivity(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * All four share calls decode InviteLinkBean and differ only in the path prefix and id kind; 7
     * gives share/invite/lottery/7.
     */
    @GET("api/user/share/invite/lottery/{activityId}")
    fun getLotteryShareInfo(
        @Path("activityId") activityId: Any?
    ): Observable<Response<DataEntity<InviteLinkBean>>>

    /**
     * Share info for a post.
     */
    @GET("api/user/share/invite/post/{postId}")
    fun getPostShareInfo(
        @Path("postId") postId: Any?
    ): Observable<Response<DataEntity<InviteLinkBean>>>

    /**
     * Share info for a community.
     */
    @GET("api/user/share/invite/community/{communityId}")
    fun getCommunityShareInfo(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataEntity<InviteLinkBean>>>


    /**
     * Share info for a channel.
     */
    @GET("api/user/share/invite/channel/{channelId}")
    fun getChannelShareInfo(
        @Path("channelId") channelId: Any?
    ): Observable<Response<DataEntity<InviteLinkBean>>>

    /**
     * Channels that can be picked for sharing, as ShareChannelBean.
     */
    @GET("api/user/community/channel/share/list/{communityId}")
    fun getShareChooseChannelList(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataListEntity<ShareChannelBean>>>

    /**
     * A non-null Long, so 123L gives posts/info/123 and a Kotlin caller cannot hit the null path
     * rejection.
     */
    @GET("api/user/posts/info/{postsId}")
    fun getPostsInfo(
        @Path("postsId") postsId: Long
    ): Observable<Response<DataEntity<PostListBean>>>

    /**
     * Digital role by a Long id; the edit call takes a body map.
     */
    @GET("api/user/community/role/digital/{roleId}")
    fun getDigitalRole(
        @Path("roleId") roleId: Long
    ): Observable<Response<DataEntity<DigitalRoleBean>>>

    /**
     * Saves digital role conditions with an untyped reply.
     */
    @POST("api/user/community/role/digital/edit")
    fun editDigitalRole(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Wallets of the account, with no parameters.
     */
    @GET("api/user/account/wallet/list")
    fun getWalletList(): Observable<Response<DataListEntity<WalletListBean>>>

    /**
     * Lists items from the weiyi wallet path; getCangpinList is the same without the weiyi
     * segment.
     */
    @GET("api/user/account/wallet/weiyi/digital/list")
    fun getWyCangpinList(@QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<CangpinListBean>>>

    /**
     * The same element type as the weiyi list.
     */
    @GET("api/user/account/wallet/digital/list")
    fun getCangpinList(@QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<CangpinListBean>>>

    /**
     * Search variant with the same element type.
     */
    @GET("api/user/account/wallet/digital/search")
    fun getSearchCangpinList(@QueryMap map: Map<String, Any>): Observable<Response<DataListEntity<CangpinListBean>>>

    /**
     * Single item detail, decoded into CangpinDetailEntity.
     */
    @GET("api/user/account/wallet/digital/detail")
    fun getCangpinDetail(@QueryMap map: Map<String, Any>): Observable<Response<DataEntity<CangpinDetailEntity>>>

    /**
     * Transfer info, as TransfersBean.
     */
    @GET("api/user/account/wallet/digital/transfers")
    fun transfers(@QueryMap map: Map<String, Any>): Observable<Response<DataEntity<TransfersBean>>>

    /**
     * appCode is a non-null String, so it is always present in the query.
     */
    @GET("api/user/community/role/digital/weiyi/categorys")
    fun getWyXiyoudu(@Query("appCode") appCode: String): Observable<Response<DataListEntity<XiyouduBean>>>

    /**
     * Creates a role from the redcave path; the weiyi create call follows with the same shape.
     */
    @POST("api/user/community/role/digital/redcave/create")
    fun createCangpinIdGroup(@Body body: Map<String, Any>): Observable<Response<DataEntity<Any>>>

    /**
     * Weiyi counterpart of createCangpinIdGroup.
     */
    @POST("api/user/community/role/digital/weiyi/create")
    fun createWyCangpinIdGroup(@Body body: Map<String, Any>): Observable<Response<DataEntity<Any>>>

    /**
     * Edits a weiyi digital role.
     */
    @POST("api/user/community/role/digital/weiyi/edit")
    fun editWyDigitalRole(@Body body: Map<String, Any>): Observable<Response<DataEntity<Any>>>

    /**
     * Edits a redcave digital role.
     */
    @POST("api/user/community/role/digital/redcave/edit")
    fun editRedCaveDigitalRole(@Body body: Map<String, Any>): Observable<Response<DataEntity<Any>>>

    /**
     * Both the weiyi and redcave getters decode NftIdGroupTiaojJianBean and take a non-null Long
     * id.
     */
    @GET("api/user/community/role/digital/weiyi/{roleId}")
    fun getWyDigitalRole(@Path("roleId") roleId: Long): Observable<Response<DataEntity<NftIdGroupTiaojJianBean>>>

    /**
     * Redcave counterpart of getWyDigitalRole.
     */
    @GET("api/user/community/role/digital/redcave/{roleId}")
    fun getRedCaveDigitalRole(@Path("roleId") roleId: Long): Observable<Response<DataEntity<NftIdGroupTiaojJianBean>>>

    /**
     * Sends an item into IM from the weiyi wallet path.
     */
    @POST("api/user/account/wallet/weiyi/digital/send/im")
    fun sendDigitalWy(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * The same send without the weiyi segment.
     */
    @POST("api/user/account/wallet/digital/send/im")
    fun sendDigital(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Binding decodes RedCaveBean; the weiyi bind call uses the same reply type.
     */
    @POST("api/user/account/wallet/bind/redcave")
    fun bindRedCave(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<RedCaveBean>>>

    /**
     * Unbinding is a GET with query parameters yet decodes the same RedCaveBean as binding.
     */
    @GET("api/user/account/wallet/unbind")
    fun unbindRedCave(@QueryMap map: Map<String, Any>): Observable<Response<DataEntity<RedCaveBean>>>

    /**
     * Weiyi binding, sharing the RedCaveBean reply.
     */
    @POST("api/user/account/wallet/weiyi/bind")
    fun bindWeiyiCave(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<RedCaveBean>>>

    /**
     * Requests the wallet SMS code; the payload is a String.
     */
    @POST("api/user/account/wallet/sms/send")
    fun bindWalletCode(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<String>>>

    /**
     * Reads the fun_point list into one ExploreBean.
     */
    @GET("api/user/app/setting/fun_point/list")
    fun getExploreList(): Observable<Response<DataEntity<ExploreBean>>>

    /**
     * clientId is a non-null String sent as a query parameter; unBindPushCid takes the same
     * parameter.
     */
    @GET("api/user/push/bind")
    fun bindPushCid(@Query("clientId") clientId: String): Observable<Response<DataEntity<String>>>

    /**
     * Unbind counterpart of bindPushCid.
     */
    @GET("api/user/push/unbind")
    fun unBindPushCid(@Query("clientId") clientId: String): Observable<Response<DataEntity<String>>>


    @POST("api/user/community/user/setting/letter")
    fun saveChatSetting(
        @Body body: LetterSettingBean?
    ): Observable<Response<DataEntity<LetterSettingBean>>>

    /**
     * Same path as saveChatSetting, but read with GET.
     */
    @GET("api/user/community/user/setting/letter")
    fun getChatSetting(): Observable<Response<DataEntity<LetterSettingBean>>>

    /**
     * The trailing slash stays, so communityId 5 gives user/remind/?communityId=5, and a null id
     * drops the query.
     */
    @GET("api/user/community/user/remind/")
    fun getCommunityNotify(
        @Query("communityId") communityId: Any?
    ): Observable<Response<DataEntity<NotifySettingInfoBean>>>

    /**
     * Two query parameters, each omitted when null.
     */
    @GET("api/user/community/user/remind/channel")
    fun getChannelNotify(
        @Query("communityId") communityId: Any?,@Query("channelId") channelId: Any?
    ): Observable<Response<DataEntity<NotifySettingInfoBean>>>

    /**
     * Edits reminders and returns the resulting NotifySettingInfoBean.
     */
    @POST("api/user/community/user/remind/edit")
    fun settingNotify(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<NotifySettingInfoBean>>>

    /**
     * Returns accountCancellationBean from logoff/check; the logoff itself is a separate GET.
     */
    @GET("api/user/account/logoff/check")
    fun cancellationCheck(): Observable<Response<DataEntity<accountCancellationBean>>>

    /**
     * Performs logoff through a GET with no parameters; the payload is a String.
     */
    @GET("api/user/account/logoff")
    fun cancellation(): Observable<Response<DataEntity<String>>>

    /**
     * Logout is a parameterless GET.
     */
    @GET("api/user/logout")
    fun loginOut(): Observable<Response<DataEntity<String>>>

    /**
     * Profile of another user, whose id fills the previewUid segment.
     */
    @GET("api/user/community/user/profile/{previewUid}")
    fun getContactInfo(@Path("previewUid") previewUid: Any?): Observable<Response<DataEntity<ContactUserInfo>>>

    /**
     * A typed body instead of a map, so the converter serializes EmojiOperateBean's fields.
     */
    @POST("api/user/community/emoji/emojiOperation")
    fun uploadEmojiOperate(@Body body: EmojiOperateBean): Observable<Response<BaseEntity>>

    /**
     * Paged list of users who reacted to a message.
     */
    @GET("api/user/im/community/channel/message/reaction/paging")
    fun getReactMemberList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<ImCmnMsgReactInfo>>>

    /**
     * Creates a voice channel; only a status is returned.
     */
    @POST("api/user/community/voice/channel/create")
    fun createVoiceChannel(@Body body: Map<String, Any>): Observable<Response<BaseEntity>>

    /**
     * The member limit arrives as a String payload.
     */
    @GET("api/user/community/voice/channel/member/limit")
    fun getChannelMemberLimit(): Observable<Response<DataEntity<String>>>


    /**
     * Creates a link channel.
     */
    @POST("api/user/community/channel/link/create")
    fun createLinkChannel(@Body body: Map<String, Any>): Observable<Response<BaseEntity>>

    /**
     * Sets the default channel chosen from getDefaultChannelList.
     */
    @POST("api/user/community/default/channel/set")
    fun setDefaultChannel(@Body body: Map<String, Any> ): Observable<Response<BaseEntity>>

    /**
     * Adds an emoji by body map and receives UploadImageRsp, the same type the upload calls
     * return.
     */
    @POST("api/user/account/emoji/add")
    fun addEmoji(@Body body: Map<String, Any> ): Observable<Response<DataEntity<UploadImageRsp>>>

    /**
     * Unlike most community calls, communityId is a non-null String here.
     */
    @GET("api/user/community/emoji/emojiList")
    fun getCommunityEmojiByCommunityId(@Query("communityId") communityId: String): Observable<Response<DataListEntity<UploadImageRsp>>>

    /**
     * Community emoji tabs, with no parameters.
     */
    @GET("api/user/community/emoji/communityList")
    fun getCommunityEmojiTabList(): Observable<Response<DataListEntity<CommunityEmojiTabBean>>>


    /**
     * Paged custom emoji, decoded as UploadImageRsp.
     */
    @GET("api/user/account/emoji/list/paging")
    fun getCustomEmojiList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<UploadImageRsp>>>

    /**
     * DELETE with the emoji id as the {id} segment; a null id fails at request build time.
     */
    @DELETE("api/user/account/emoji/remove/{id}")
    fun removeEmoji(
        @Path("id") emojiId: Any?
    ): Observable<Response<DataEntity<UploadImageRsp>>>

    /**
     * A bodiless PUT, so Retrofit sends an empty body while the id sits in the path.
     */
    @PUT("api/user/account/emoji/index/first/{id}")
    fun sortEmojiToFirst(
        @Path("id") emojiId: Any?
    ): Observable<Response<DataEntity<UploadImageRsp>>>

    /**
     * Each list entry becomes one multipart part, as in uploadImage; an empty list makes OkHttp's
     * multipart builder throw IllegalStateException.
     */
    @Multipart
    @POST("api/user/account/emoji/upload")
    fun uploadCustomEmoji(@Part files: List<MultipartBody.Part>): Observable<Response<DataEntity<UploadImageRsp>>>

    /**
     * Reads message/remind/list under channel; getRemindList reads cmn remind paging with the same
     * element type.
     */
    @GET("api/user/im/community/channel/message/remind/list")
    fun getUnRemindList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<MessageRemindBean>>>

    /**
     * Paged reminders, sharing MessageRemindBean with getUnRemindList.
     */
    @GET("api/user/im/community/cmn/message/remind/paging")
    fun getRemindList(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataListEntity<MessageRemindBean>>>

    /**
     * The typed body and the reply payload share one type, so the server's version of the object
     * comes back in the same shape.
     */
    @POST("api/user/bot/activity/role/operate")
    fun operateIdentityGroup(
        @Body body: IdentityGroupInfoBean
    ): Observable<Response<DataEntity<IdentityGroupInfoBean>>>
    /**
     * Same echo pattern, with VoteInfoBean.
     */
    @POST("api/user/bot/vote/operate")
    fun operateVote(
        @Body body: VoteInfoBean
    ): Observable<Response<DataEntity<VoteInfoBean>>>

    /**
     * Same echo pattern, with LotteryInfoBean.
     */
    @POST("api/user/bot/activity/lottery/operate")
    fun operateLottery(
        @Body body: LotteryInfoBean
    ): Observable<Response<DataEntity<LotteryInfoBean>>>

    /**
     * Same echo pattern on the wel v2 path.
     */
    @POST("api/user/bot/activity/wel/operate/v2")
    fun operateWel(
        @Body body: WelInfoBean
    ): Observable<Response<DataEntity<WelInfoBean>>>

    /**
     * Activity disable and enable use POST bodies, while the role-activity toggles below use GET
     * query maps.
     */
    @POST("api/user/bot/activity/disable")
    fun setBotActivityDisable(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Enable counterpart of setBotActivityDisable.
     */
    @POST("api/user/bot/activity/enable")
    fun setBotActivityEnable(
        @Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * The payload is a Boolean inside DataEntity.
     */
    @GET("api/user/bot/activity/role/state")
    fun getBotRoleActivityState(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Boolean>>>

    /**
     * Joins a lottery; only a status envelope is returned.
     */
    @POST("api/user/bot/activity/lottery/member/add")
    fun JoinLottery(
        @Body body: Map<String, Any>
    ): Observable<Response<BaseEntity>>

    /**
     * Role-activity disable, sent as GET with query parameters.
     */
    @GET("api/user/bot/activity/role/disable")
    fun setBotRoleActivityDisable(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Role-activity enable, sent as GET.
     */
    @GET("api/user/bot/activity/role/enable")
    fun setBotRoleActivityEnable(
        @QueryMap map: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>

    /**签到*/
    @POST("api/user/community/{communityId}/sign")
    fun getSign(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataEntity<CmnSignBean>>>

    /**清空社区帖子数目*/
    @GET("api/user/im/community/latest_num/clear/{communityId}")
    fun clearCommunityUnread(
        @Path("communityId") communityId: Any?
    ): Observable<Response<BaseEntity>>

    /**
     * The community task list; getTaskList returns the user-level list with the same element type.
     */
    @GET("api/user/community/{communityId}/task/list")
    fun getCommunityTaskList(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataListEntity<TaskListBean>>>

    /**
     * Reads task/user/list for the same community.
     */
    @GET("api/user/community/{communityId}/task/user/list")
    fun getTaskList(
        @Path("communityId") communityId: Any?
    ): Observable<Response<DataListEntity<TaskListBean>>>

    /**
     * Combines a path id with a body map, so both must be supplied; a null communityId fails at
     * build time.
     */
    @POST("api/user/community/{communityId}/task/user/done")
    fun taskDone(
        @Path("communityId") communityId: Any?,@Body body: Map<String, Any>
    ): Observable<Response<DataEntity<Any>>>


    /**
     * taskCode is always sent, so (5, "t") gives community/5/task/user/credits/receive?taskCode=t.
     */
    @GET("api/user/community/{communityId}/task/user/credits/receive")
    fun getTaskPoint(
        @Path("communityId") communityId: Any?,@Query("taskCode") taskCode: String
    ): Observable<Response<DataEntity<GetTaskPointBean>>>

    /**
     * A null userId drops that parameter, leaving only the path-scoped request.
     */
    @GET("api/user/community/{communityId}/task/user/detail")
    fun getCommunityLevelDetail(
        @Path("communityId") communityId: Any?,@Query("userId") userId: Any?
    ): Observable<Response<DataEntity<LevelBean>>>

    /**
     * Nulls are skipped, so (5, 20, null) gives community/5/task/user/rank?limit=20.
     */
    @GET("api/user/community/{communityId}/task/user/rank")
    fun getLevelList(
        @Path("communityId") communityId: Any?,@Query("limit") limit: Any?,@Query("offset") offset: Any?
    ): Observable<Response<DataListEntity<LevelListBean>>>

    /**
     * enableFlag is a non-null Int and is always appended after taskCode.
     */
    @GET("api/user/community/{communityId}/task/switch")
    fun getTaskSwitch(
        @Path("communityId") communityId: Any?,@Query("taskCode") taskCode: String,@Query("enableFlag") enableFlag: Int
    ): Observable<Response<DataEntity<TaskSwitchBean>>>

    /**
     * Reads task/main/switch with an untyped payload.
     */
    @GET("api/user/community/{communityId}/task/main/switch")
    fun getLevelSwitch(
        @Path("communityId") communityId: Any?,@Query("enableFlag") enableFlag: Int
    ): Observable<Response<DataEntity<Any>>>

    /**
     * Sets task points from the body map and decodes TaskPointBean.
     */
    @POST("api/user/community/{communityId}/task/credits")
    fun setTaskPoint(
        @Path("communityId") communityId: Any?,@Body body: Map<String, Any>
    ): Observable<Response<DataEntity<TaskPointBean>>>
}
