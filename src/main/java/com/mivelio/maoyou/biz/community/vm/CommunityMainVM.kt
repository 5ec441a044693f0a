/*
 * Backs the community screens with one LiveData field per request. Each method builds its
 * arguments, subscribes an ApiResponse to a UserModel call and hands the subscriber to
 * addSubscription. It then posts SuccessCase, FailCase or ErrorCodeCase, or a DataStatus such as
 * LoadSuccessStatus, into its field for the UI to observe. Several fields are written by more than
 * one method, so an observer sees whichever call finished last. Some calls also write shared
 * state: community info, the sender profile and the channel list go to CommunityCacheUtils, and
 * three feature flags go to SPFactory.fixSp.
 */
package com.mivelio.maoyou.biz.community.vm

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData

import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.CmnSignBean
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.model.CommunityIdGroupInfoBean
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.base.model.EmojiOperateBean
import com.mivelio.maoyou.base.model.GameListBean
import com.mivelio.maoyou.base.model.GetTaskPointBean
import com.mivelio.maoyou.base.model.IdGroupModelBean
import com.mivelio.maoyou.base.model.IdGroupPermissionInfo
import com.mivelio.maoyou.base.model.IdGroupSortBean
import com.mivelio.maoyou.base.model.ImCommunityProfile
import com.mivelio.maoyou.base.model.InviteLinkBean
import com.mivelio.maoyou.base.model.JoinGroupBackBean
import com.mivelio.maoyou.base.model.JoinGroupInfoBean
import com.mivelio.maoyou.base.model.JoinGroupTestBean
import com.mivelio.maoyou.base.model.LetterSettingBean
import com.mivelio.maoyou.base.model.LevelBean
import com.mivelio.maoyou.base.model.LevelListBean
import com.mivelio.maoyou.base.model.NftIdGroupTiaojJianBean
import com.mivelio.maoyou.base.model.NotifySettingInfoBean
import com.mivelio.maoyou.base.model.ShareChannelBean
import com.mivelio.maoyou.base.model.TaskListBean
import com.mivelio.maoyou.base.model.TaskPointBean
import com.mivelio.maoyou.base.model.TaskSwitchBean
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.base.statistics.StatisticsUtils
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.model.BaseEntity
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.model.ErrorCode
import com.ralrivo.zl.framwork.http.model.ErrorModel
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import top.zibin.luban.Luban

/**
 * Adds community-level requests on top of CommunityMemberVM. Every field below is created empty
 * with MutableLiveData() and holds no value until its method posts to it. Observers attached
 * before that see nothing.
 */
class CommunityMainVM : CommunityMemberVM() {

    /**
     * Written by getCommunityInvite2 with the invite response's data. That data is posted even
     * when it is null.
     */
    val communityInviteCase2 = MutableLiveData<DataCase<JoinGroupBackBean>>()

    /**
     * Holds a mutable copy of the server's community list. The payload is null when the response
     * or its data is null, and that is still posted as SuccessCase.
     */
    val communityListCase = MutableLiveData<DataCase<MutableList<CommunityBean>?>>()

    /**
     * Shared by getCommunityInfo and getCommunityInfoByVisitor, so whichever finishes last sets
     * what observers see. Only getCommunityInfo also fills the cache and the feature flags.
     */
    val communityInfoCase = MutableLiveData<DataCase<CommunityBean?>>()

    /**
     * Written only by getCommunityInfo2. Its success payload may be null.
     */
    val communityInfoCase2 = MutableLiveData<DataCase<CommunityBean?>>()

    /**
     * Written by getCommunityGaikuang. A success whose data is null posts nothing here, so
     * observers keep the previous value.
     */
    val gaikuangCase = MutableLiveData<DataCase<CommunityBean?>>()

    val rolePermissionCase = MutableLiveData<DataCase<MutableList<String>?>>()

    val allPermissionCase = MutableLiveData<DataCase<MutableList<IdGroupPermissionInfo>?>>()

    /**
     * Gets a value on success only when the response has both ok and data present. Otherwise only
     * failures reach it.
     */
    val roleInfoCase = MutableLiveData<DataCase<CommunityIdGroupInfoBean?>>()

    /**
     * Carries no payload on success, because the profile itself goes to CommunityCacheUtils.
     * Written by all three permission-list methods, but refreshCommunityPermissionList never posts
     * a failure here.
     */
    val permissionListCase = MutableLiveData<DataCase<MutableList<String>?>>()

    val roleListCase = MutableLiveData<DataCase<MutableList<CommunityRoleBean>?>>()

    val taskListCase = MutableLiveData<DataCase<MutableList<TaskListBean>?>>()

    val communityTaskListCase = MutableLiveData<DataCase<MutableList<TaskListBean>?>>()

    /**
     * Filled by getLevelList2 only when the page has at least one row.
     */
    val levelInfoCase = MutableLiveData<DataCase<MutableList<LevelListBean>?>>()

    val gameListCase = MutableLiveData<DataCase<MutableList<GameListBean>?>>()

    val communityGameListCase = MutableLiveData<DataCase<MutableList<GameListBean>?>>()

    /**
     * Paged state shared by getLevelList, which loads a first page of 100 rows, and
     * doLoadLevelListMore, which loads 20-row pages. The DataStatus subtype tells the list whether
     * to replace, append or stop.
     */
    val levelListCase = MutableLiveData<DataStatus<MutableList<LevelListBean>>>()

    val idGroupModelCase = MutableLiveData<DataCase<MutableList<IdGroupModelBean>?>>()

    /**
     * A missing or empty channel list arrives here as LoadFailStatus with an empty message, not as
     * a success.
     */
    val channelListCase = MutableLiveData<DataStatus<MutableList<ChannelBean>>>()

    /**
     * Follows the same empty-means-failure rule as channelListCase, but nothing written here is
     * cached.
     */
    val shareChannelListCase = MutableLiveData<DataStatus<MutableList<ShareChannelBean>>>()

    val editCase = MutableLiveData<DataCase<String?>>()

    val setdefaultChannelCase = MutableLiveData<DataCase<String?>>()

    val editNickNameCase = MutableLiveData<DataCase<String?>>()

    val fillInviteCodeCase = MutableLiveData<DataCase<String?>>()

    val editRoleCase = MutableLiveData<DataCase<String?>>()

    /**
     * On success carries the local file path given to refreshAvatar, not the uploaded url.
     */
    val editAvatarCase = MutableLiveData<DataCase<String?>>()

    /**
     * On success carries the local file path given to refreshBackground.
     */
    val editBackgroundCase = MutableLiveData<DataCase<String?>>()

    val createChannelCase = MutableLiveData<DataCase<String?>>()

    val createLinkChannelCase = MutableLiveData<DataCase<String?>>()

    val createVoiceChannelCase = MutableLiveData<DataCase<String?>>()

    /**
     * Also written by editGroupName, so a result here may come from either method.
     */
    val createChannelTypeCase = MutableLiveData<DataCase<String?>>()

    val removeGroupCase = MutableLiveData<DataCase<String?>>()

    val sortGroupCase = MutableLiveData<DataCase<String?>>()

    val sortChannelCase = MutableLiveData<DataCase<String?>>()

    val privacySetting = MutableLiveData<DataCase<LetterSettingBean?>>()

    val joinCase = MutableLiveData<DataCase<JoinGroupBackBean?>>()

    val deleteIdGroupCase = MutableLiveData<DataCase<String?>>()

    val channelNotify = MutableLiveData<DataCase<NotifySettingInfoBean?>>()

    val communityNotify = MutableLiveData<DataCase<NotifySettingInfoBean?>>()

    val communityLevel = MutableLiveData<DataCase<LevelBean?>>()

    val editJoinGroupCase = MutableLiveData<DataCase<Any?>>()

    val testJoinGroupCase = MutableLiveData<DataCase<JoinGroupTestBean?>>()

    val getJoinGroupRuleCase = MutableLiveData<DataCase<JoinGroupInfoBean?>>()

    val settingNotify = MutableLiveData<DataCase<NotifySettingInfoBean?>>()

    val idgroupSortCase = MutableLiveData<DataCase<IdGroupSortBean?>>()

    /**
     * Written by both createIdGroup and createCangpinIdGroup.
     */
    val createIdGroupCase = MutableLiveData<DataCase<IdGroupSortBean?>>()

    val createCangpinIdGroupCase = MutableLiveData<DataCase<IdGroupSortBean?>>()

    /**
     * Success is posted as SuccessCase() with no Int inside, and removeIdGroupPermissionCase works
     * the same way.
     */
    val addIdGroupPermissionCase = MutableLiveData<DataCase<Int>>()

    val removeIdGroupPermissionCase = MutableLiveData<DataCase<Int>>()

    /**
     * Success carries the list position the caller passed in, so the UI can update that row.
     * removeCommunityGameCase does the same.
     */
    val addCommunityGameCase = MutableLiveData<DataCase<Int>>()

    val removeCommunityGameCase = MutableLiveData<DataCase<Int>>()

    val editDigitalRoleCase = MutableLiveData<DataCase<Any?>>()

    /**
     * Pairs the caller's list position with the server's TaskSwitchBean. taskPointCase pairs a
     * position with a TaskPointBean in the same way.
     */
    val taskSwitchCase = MutableLiveData<DataCase<Pair<Int, TaskSwitchBean>>>()

    val taskPointCase = MutableLiveData<DataCase<Pair<Int, TaskPointBean>>>()

    /**
     * Success carries the enableFlag that was sent, not a value read from the response.
     */
    val levelSwitchCase = MutableLiveData<DataCase<Int>>()

    val getTaskPointCase = MutableLiveData<DataCase<GetTaskPointBean?>>()

    val signCase = MutableLiveData<DataCase<CmnSignBean?>>()

    val digitalRoleCase = MutableLiveData<DataCase<NftIdGroupTiaojJianBean?>>()

    /**
     * Filled with the share data when ok is present. The data inside may be null.
     */
    val communityShareInfoCase = MutableLiveData<DataCase<InviteLinkBean?>>()

    /**
     * Filled from the same community share endpoint as communityShareInfoCase, keyed only by
     * communityId. postShareInfoCase is filled the same way.
     */
    val channelShareInfoCase = MutableLiveData<DataCase<InviteLinkBean?>>()

    val postShareInfoCase = MutableLiveData<DataCase<InviteLinkBean?>>()

    val getChannelMemberLimitCase = MutableLiveData<DataCase<String?>>()

    val communityExpressionsCase = MutableLiveData<DataCase<List<UploadImageRsp>?>>()

    val uploadEmojiOperateCase = MutableLiveData<DataCase<BaseEntity?>>()

    /**
     * Reports an emoji operation. A null response, or one whose ok is not true, becomes FailCase
     * with an empty message, and the server's message is dropped.
     */
    fun uploadEmojiOperate(bean: EmojiOperateBean) {
        UserModel.uploadEmojiOperate(bean).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                if (t?.ok == true) {
                    uploadEmojiOperateCase.value = SuccessCase(t)
                } else {
                    uploadEmojiOperateCase.value = FailCase("")
                }
            }

            override fun onFail(throwable: ApiException) {
                uploadEmojiOperateCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Loads a community's custom emoji. Success needs ok == true, and the data list is passed
     * through as is, null included.
     */
    fun getCommunityExpressions(communityId: String) {
        UserModel.getCommunityEmojiByCommunityId(communityId).subscribeWith(object : ApiResponse<DataListEntity<UploadImageRsp>>() {
            override fun onSuccess(t: DataListEntity<UploadImageRsp>?) {
                if (t?.ok == true) {
                    communityExpressionsCase.value = SuccessCase(t?.data)
                } else {
                    communityExpressionsCase.value = FailCase("")
                }
            }

            override fun onFail(throwable: ApiException) {
                communityExpressionsCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Loads the user's communities. Every response that reaches onSuccess is posted as success,
     * whatever its ok flag. toMutableList gives observers their own copy to change.
     */
    fun getCommunityList() {
        UserModel.getCommunityList().subscribeWith(object : ApiResponse<DataListEntity<CommunityBean>>() {
            override fun onSuccess(t: DataListEntity<CommunityBean>?) {
                communityListCase.value = SuccessCase(t?.data?.toMutableList())
            }

            override fun onFail(throwable: ApiException) {
                // A failed load is posted as FailCase with the error message.
                communityListCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Loads full community info for a member. On every success it posts the data, caches it and
     * stores three feature flags, in that order.
     */
    fun getCommunityInfo(communityId: Long) {
        UserModel.getCommunityInfo(communityId).subscribeWith(object : ApiResponse<DataEntity<CommunityBean>>() {
            override fun onSuccess(t: DataEntity<CommunityBean>?) {
                communityInfoCase.value = SuccessCase(t?.data)
                // The cache is written on every success with whatever data came back, null
                // included.
                CommunityCacheUtils.saveCommunityInfo(t?.data)
                // Each flag falls back to false when data or its field is null, so a response
                // without data turns all three features off. The androidx edit extension applies
                // each key asynchronously by default. On failure the stored flags stay as the last
                // success left them.
                SPFactory.fixSp.edit { putBoolean("KEY_ENABLE_TASK", t?.data?.isEnableTask ?: false) }
                SPFactory.fixSp.edit { putBoolean("KEY_CANGPIN_GROUP", t?.data?.isEnableDigitalRole ?: false) }
                SPFactory.fixSp.edit { putBoolean("KEY_SETTING_POINT", t?.data?.isEnableCredits ?: false) }
            }

            override fun onFail(throwable: ApiException) {
                communityInfoCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Loads community info without touching the cache or the feature flags. Any response that
     * reaches onSuccess is posted, even one with null data.
     */
    fun getCommunityInfo2(communityId: Long) {
        UserModel.getCommunityInfo2(communityId).subscribeWith(object : ApiResponse<DataEntity<CommunityBean>>() {
            override fun onSuccess(t: DataEntity<CommunityBean>?) {
                communityInfoCase2.value = SuccessCase(t?.data)
            }

            override fun onFail(throwable: ApiException) {
                communityInfoCase2.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Calls the same endpoint as getCommunityInfo2 but posts into communityInfoCase. Screens
     * observing that field therefore work for a visitor, without the cache and flag writes that
     * getCommunityInfo does.
     */
    fun getCommunityInfoByVisitor(communityId: Long) {
        UserModel.getCommunityInfo2(communityId).subscribeWith(object : ApiResponse<DataEntity<CommunityBean>>() {
            override fun onSuccess(t: DataEntity<CommunityBean>?) {
                communityInfoCase.value = SuccessCase(t?.data)
            }

            override fun onFail(throwable: ApiException) {
                communityInfoCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Fetches the current user's profile in this community and caches it as the sender. It then
     * starts getCommunityGameList and getChannelList whether the profile call succeeded or failed.
     */
    fun getCommunityPermissionList(communityId: Long) {
        // linkedMapOf keeps insertion order for the request map. The user id is read from
        // UserManager when the method is called, not when the response arrives.
        val map: MutableMap<String, Any> = linkedMapOf()
        map["communityId"] = communityId
        map["userId"] = UserManager.getInstance().getUserId()
        UserModel.getUserRoles(map).subscribeWith(object : ApiResponse<DataEntity<ImCommunityProfile>>() {
            override fun onSuccess(t: DataEntity<ImCommunityProfile>?) {
                // A success without data caches an empty ImCommunityProfile in place of any
                // earlier one for this community. It posts nothing to permissionListCase.
                if (t?.data != null) {
                    CommunityCacheUtils.saveSender(communityId, t.data!!)
                    permissionListCase.value = SuccessCase()
                } else {
                    CommunityCacheUtils.saveSender(communityId, ImCommunityProfile())
                }
                // The two follow-up loads start only after the roles answer arrives, so the sender
                // profile is already cached when they begin.
                getCommunityGameList(communityId)
                getChannelList(communityId)
            }

            override fun onFail(throwable: ApiException) {
                // On failure the cached sender is reset to an empty profile before the failure is
                // posted and the follow-up loads start.
                CommunityCacheUtils.saveSender(communityId, ImCommunityProfile())
                permissionListCase.value = FailCase(throwable.msg)
                getCommunityGameList(communityId)
                getChannelList(communityId)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Makes the same request and caching as getCommunityPermissionList but does not start the game
     * and channel loads.
     */
    fun getCommunityPermissionListOnly(communityId: Long) {
        val map: MutableMap<String, Any> = linkedMapOf()
        map["communityId"] = communityId
        map["userId"] = UserManager.getInstance().getUserId()
        UserModel.getUserRoles(map).subscribeWith(object : ApiResponse<DataEntity<ImCommunityProfile>>() {
            override fun onSuccess(t: DataEntity<ImCommunityProfile>?) {
                if (t?.data != null) {
                    CommunityCacheUtils.saveSender(communityId, t.data!!)
                    permissionListCase.value = SuccessCase()
                } else {
                    CommunityCacheUtils.saveSender(communityId, ImCommunityProfile())
                }
            }

            override fun onFail(throwable: ApiException) {
                CommunityCacheUtils.saveSender(communityId, ImCommunityProfile())
                permissionListCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Works like getCommunityPermissionListOnly but takes communityId as Any. On failure it posts
     * nothing, though the cached sender is still reset to an empty profile.
     */
    fun refreshCommunityPermissionList(communityId: Any) {
        val map: MutableMap<String, Any> = linkedMapOf()
        map["communityId"] = communityId
        map["userId"] = UserManager.getInstance().getUserId()
        UserModel.getUserRoles(map).subscribeWith(object : ApiResponse<DataEntity<ImCommunityProfile>>() {
            override fun onSuccess(t: DataEntity<ImCommunityProfile>?) {
                if (t?.data != null) {
                    CommunityCacheUtils.saveSender(communityId, t.data!!)
                    permissionListCase.value = SuccessCase()
                } else {
                    CommunityCacheUtils.saveSender(communityId, ImCommunityProfile())
                }
            }

            override fun onFail(throwable: ApiException) {
                CommunityCacheUtils.saveSender(communityId, ImCommunityProfile())
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Loads the community's roles. Any onSuccess is posted, with a copied list, or null when data
     * is missing.
     */
    fun getCommunityRoleList(communityId: Long) {
        UserModel.getCommunityRoleList(communityId).subscribeWith(object : ApiResponse<DataListEntity<CommunityRoleBean>>() {
            override fun onSuccess(t: DataListEntity<CommunityRoleBean>?) {
                roleListCase.value = SuccessCase(t?.data?.toMutableList())
            }

            override fun onFail(throwable: ApiException) {
                roleListCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Loads the id group model list. Any onSuccess is posted, with a null payload when data is
     * missing.
     */
    fun getIdGroupModelList(communityId: Long) {
        UserModel.getIdGroupModelList(communityId).subscribeWith(object : ApiResponse<DataListEntity<IdGroupModelBean>>() {
            override fun onSuccess(t: DataListEntity<IdGroupModelBean>?) {
                idGroupModelCase.value = SuccessCase(t?.data?.toMutableList())
            }

            override fun onFail(throwable: ApiException) {
                idGroupModelCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Loads the channels. A non-empty list is saved to CommunityCacheUtils and then posted.
     * Example: a response with 0 channels posts LoadFailStatus("") and leaves the cached list
     * untouched.
     */
    fun getChannelList(communityId: Long) {
        UserModel.getChannelList(communityId).subscribeWith(object : ApiResponse<DataListEntity<ChannelBean>>() {
            override fun onSuccess(t: DataListEntity<ChannelBean>?) {
                // takeIf turns an empty list into null, so empty data and missing data take the
                // same failure path.
                val list = t?.data?.takeIf { it.isNotEmpty() }
                if (list != null) {
                    // The cache and the posted status each get their own copy made by
                    // toMutableList.
                    CommunityCacheUtils.saveChannelList(list.toMutableList())
                    channelListCase.value = LoadSuccessStatus(list.toMutableList())
                } else {
                    channelListCase.value = LoadFailStatus("")
                }
            }

            override fun onFail(throwable: ApiException) {
                channelListCase.value = LoadFailStatus(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Applies the same empty-is-failure rule as getChannelList but caches nothing.
     */
    fun getShareChooseChannelList(communityId: Long) {
        UserModel.getShareChooseChannelList(communityId).subscribeWith(object : ApiResponse<DataListEntity<ShareChannelBean>>() {
            override fun onSuccess(t: DataListEntity<ShareChannelBean>?) {
                val list = t?.data?.takeIf { it.isNotEmpty() }
                if (list != null) {
                    shareChannelListCase.value = LoadSuccessStatus(list.toMutableList())
                } else {
                    shareChannelListCase.value = LoadFailStatus("")
                }
            }

            override fun onFail(throwable: ApiException) {
                shareChannelListCase.value = LoadFailStatus(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Uses the getCommunityInfo2 endpoint but only posts when data is non-null. A success without
     * data leaves gaikuangCase unchanged.
     */
    fun getCommunityGaikuang(communityId: Long) {
        UserModel.getCommunityInfo2(communityId).subscribeWith(object : ApiResponse<DataEntity<CommunityBean>>() {
            override fun onSuccess(t: DataEntity<CommunityBean>?) {
                if (t?.data != null) {
                    gaikuangCase.value = SuccessCase(t?.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                gaikuangCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * roleId may be null and is passed to UserModel as given. Any onSuccess is posted, with null
     * when data is missing.
     */
    fun getCommunityAllPermissionList(communityId: Long, roleId: Int?) {
        UserModel.getCommunityAllPermissionList(communityId, roleId)
            .subscribeWith(object : ApiResponse<DataListEntity<IdGroupPermissionInfo>>() {
                override fun onSuccess(t: DataListEntity<IdGroupPermissionInfo>?) {
                    allPermissionCase.value = SuccessCase(t?.data?.toMutableList())
                }

                override fun onFail(throwable: ApiException) {
                    allPermissionCase.value = FailCase(throwable.msg)
                }
            }).apply { addSubscription(this) }
    }

    /**
     * Posts success only when ok is present, whatever its value, and data is non-null. Otherwise
     * observers get no update.
     */
    fun getCommunityRoleInfo(roleId: Int) {
        UserModel.getCommunityRoleInfo(roleId).subscribeWith(object : ApiResponse<DataEntity<CommunityIdGroupInfoBean>>() {
            override fun onSuccess(t: DataEntity<CommunityIdGroupInfoBean>?) {
                if (t?.ok != null && t?.data != null) {
                    roleInfoCase.value = SuccessCase(t.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                roleInfoCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Any response that reaches onSuccess counts as success, and the body is not inspected.
     * refreshAvatar and refreshBackground call UserModel.editCommunityInfo directly, so their
     * edits never show up in editCase.
     */
    fun editCommunityInfo(map: Map<String, Any>) {
        UserModel.editCommunityInfo(map).subscribeWith(object : ApiResponse<BaseEntity?>() {
            override fun onSuccess(t: BaseEntity?) {
                editCase.value = SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                editCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * The caller's map is sent unchanged, and any onSuccess posts an empty SuccessCase.
     */
    fun setDefaultChannel(map: Map<String, Any>) {
        UserModel.setDefaultChannel(map).subscribeWith(object : ApiResponse<BaseEntity?>() {
            override fun onSuccess(t: BaseEntity?) {
                setdefaultChannelCase.value = SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                setdefaultChannelCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * The map is sent unchanged, and the response body is ignored on success.
     */
    fun fillCommunityInviteCode(map: Map<String, Any>) {
        UserModel.fillCommunityInviteCode(map).subscribeWith(object : ApiResponse<BaseEntity?>() {
            override fun onSuccess(t: BaseEntity?) {
                fillInviteCodeCase.value = SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                fillInviteCodeCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * The map is sent unchanged, and success carries no payload.
     */
    fun editCommunityNickName(map: Map<String, Any>) {
        UserModel.editCommunityNickName(map).subscribeWith(object : ApiResponse<BaseEntity?>() {
            override fun onSuccess(t: BaseEntity?) {
                editNickNameCase.value = SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                editNickNameCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * The map is sent unchanged, and success carries no payload.
     */
    fun editCommunityRoleInfo(map: Map<String, Any>) {
        UserModel.editCommunityRoleInfo(map).subscribeWith(object : ApiResponse<BaseEntity?>() {
            override fun onSuccess(t: BaseEntity?) {
                editRoleCase.value = SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                editRoleCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Compresses the image at path and uploads it. It then saves the returned url as the avatar
     * through UserModel.editCommunityInfo, together with the given id and name. Each failure on
     * the way posts to editAvatarCase.
     */
    fun refreshAvatar(path: String, communityId: Any, name: String) {
        // compress the image, upload it, then store the returned url as the community avatar
        Observable.fromCallable {
            // Luban leaves files under 100 KB uncompressed. get runs synchronously, so this work
            // happens when the stream is subscribed.
            val image: File = Luban.with(context).ignoreBy(100).get(path)
            // The part is always declared as image/png, whatever the source format.
            val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/png"), image)
            val parts: MutableList<MultipartBody.Part> = ArrayList()
            // The module form field is sent as the fixed string "5". The file part uses the
            // compressed file's own name.
            parts.add(MultipartBody.Part.createFormData("module", "5"))
            parts.add(MultipartBody.Part.createFormData("file", image.name, requestFile))
            return@fromCallable parts
        }.flatMap {
            // upgradeRx emits a retrofit Response, so the HTTP status is checked by hand in the
            // next step rather than by ApiResponse.
            UserModel.upgradeRx(it)
        }.flatMap {
            // An empty Observable ends the stream without emitting. That happens when the body is
            // missing, after the 4xx branch, and for any other non-successful code. Each of those
            // branches posts its own FailCase before that.
            return@flatMap if (it.isSuccessful) {
                if (it.body() != null) {
                    val map: MutableMap<String, Any> = linkedMapOf()
                    // A body without data or url sends an empty avatar string.
                    map["avatar"] = it.body()?.data?.url ?: ""
                    map["id"] = communityId
                    map["name"] = name
                    // This edit's result flows on to the subscriber below, so SuccessCase is
                    // posted only after the edit succeeds.
                    UserModel.editCommunityInfo(map)
                } else {
                    editAvatarCase.value = FailCase(it.message())
                    Observable.empty<retrofit2.Response<BaseEntity>>()
                }
            } else if (it.code() in 400..500) {
                try {
                    val errorBody = it.errorBody()
                    // string() consumes the OkHttp error body, so it can be read only once.
                    val errorJson = errorBody?.string()
                    val errorModel = if (errorBody != null && errorJson != null) {
                        GsonUtils.fromJson(errorJson, ErrorModel::class.java)
                    } else {
                        null
                    }
                    errorModel?.apply {
                        // The three login error codes also post a ReLoginEvent on RxBus before the
                        // failure is posted.
                        if (errorModel.code == ErrorCode.LoginRequired.code
                            || errorModel.code == ErrorCode.LoginTokenExpired.code
                            || errorModel.code == ErrorCode.IllegalAuthToken.code
                        ) {
                            RxBus.getDefault().post(ReLoginEvent(message))
                        }
                        editAvatarCase.value = FailCase(message)
                    } ?: run { editAvatarCase.value = FailCase(it.message()) }
                } catch (e: java.lang.Exception) {
                    editAvatarCase.value = FailCase(it.message())
                }
                Observable.empty<retrofit2.Response<BaseEntity>>()
            } else {
                editAvatarCase.value = FailCase(it.message())
                Observable.empty<retrofit2.Response<BaseEntity>>()
            }
        }.subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                // A null BaseEntity posts nothing. Otherwise the local path is posted.
                t?.apply {
                    editAvatarCase.value = SuccessCase(path)
                }
            }

            override fun onFail(throwable: ApiException) {
                // Errors with code UNKNOWN post nothing, and every other code posts its message.
                if (throwable.code != ApiException.ERROR.UNKNOWN) {
                    editAvatarCase.value = FailCase(throwable.msg)
                }
            }
        }).also { addSubscription(it) }
    }

    /**
     * Runs the same compress, upload and edit pipeline as refreshAvatar. The url is stored under
     * backgroundPlate, and results go to editBackgroundCase.
     */
    fun refreshBackground(path: String, communityId: Any, name: String) {
        // compress the image, upload it, then store the returned url as the community background
        Observable.fromCallable {
            // Files under 100 KB are left uncompressed, and the part is always sent as image/png.
            val image: File = Luban.with(context).ignoreBy(100).get(path)
            val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/png"), image)
            val parts: MutableList<MultipartBody.Part> = ArrayList()
            parts.add(MultipartBody.Part.createFormData("module", "5"))
            parts.add(MultipartBody.Part.createFormData("file", image.name, requestFile))
            return@fromCallable parts
        }.flatMap {
            UserModel.upgradeRx(it)
        }.flatMap {
            return@flatMap if (it.isSuccessful) {
                if (it.body() != null) {
                    val map: MutableMap<String, Any> = linkedMapOf()
                    // A body without data or url sends an empty backgroundPlate string.
                    map["backgroundPlate"] = it.body()?.data?.url ?: ""
                    map["id"] = communityId
                    map["name"] = name
                    // SuccessCase is posted only after this edit call succeeds.
                    UserModel.editCommunityInfo(map)
                } else {
                    editBackgroundCase.value = FailCase(it.message())
                    Observable.empty<retrofit2.Response<BaseEntity>>()
                }
            } else if (it.code() in 400..500) {
                try {
                    val errorBody = it.errorBody()
                    val errorJson = errorBody?.string()
                    val errorModel = if (errorBody != null && errorJson != null) {
                        GsonUtils.fromJson(errorJson, ErrorModel::class.java)
                    } else {
                        null
                    }
                    errorModel?.apply {
                        if (errorModel.code == ErrorCode.LoginRequired.code
                            || errorModel.code == ErrorCode.LoginTokenExpired.code
                            || errorModel.code == ErrorCode.IllegalAuthToken.code
                        ) {
                            // The login error codes post a ReLoginEvent on RxBus before the
                            // failure is posted.
                            RxBus.getDefault().post(ReLoginEvent(message))
                        }
                        editBackgroundCase.value = FailCase(message)
                    } ?: run { editBackgroundCase.value = FailCase(it.message()) }
                } catch (e: java.lang.Exception) {
                    editBackgroundCase.value = FailCase(it.message())
                }
                Observable.empty<retrofit2.Response<BaseEntity>>()
            } else {
                editBackgroundCase.value = FailCase(it.message())
                Observable.empty<retrofit2.Response<BaseEntity>>()
            }
        }.subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                t?.apply {
                    // Posts the local path given by the caller, not the uploaded url.
                    editBackgroundCase.value = SuccessCase(path)
                }
            }

            override fun onFail(throwable: ApiException) {
                // Failures with code UNKNOWN are dropped without posting.
                if (throwable.code != ApiException.ERROR.UNKNOWN) {
                    editBackgroundCase.value = FailCase(throwable.msg)
                }
            }
        }).also { addSubscription(it) }
    }

    /**
     * The body may be null and is passed to saveChatSetting as is. Success is posted only when the
     * response data is non-null, and failures always post.
     */
    fun savePrivacySetting(body: LetterSettingBean?) {
        UserModel.saveChatSetting(body).subscribeWith(object : ApiResponse<DataEntity<LetterSettingBean?>>() {
            override fun onSuccess(t: DataEntity<LetterSettingBean?>?) {
                t?.data?.apply { privacySetting.value = SuccessCase(t?.data) }
            }

            override fun onFail(throwable: ApiException) {
                privacySetting.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Both outcomes are ignored and nothing is posted, so observers of this ViewModel get no
     * signal from it.
     */
    fun jiesanCommunity(communityId: Long) {
        UserModel.jiesanCommunity(communityId).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
            }

            override fun onFail(throwable: ApiException) {
            }
        }).apply { addSubscription(this) }
    }

    /**
     * The map is sent as given. Any onSuccess posts SuccessCase without checking ok.
     */
    fun createChannel(map: Map<String, Any>) {
        UserModel.createChannel(map).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                createChannelCase.value = SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                createChannelCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Works like createChannel but calls the link channel endpoint and posts to
     * createLinkChannelCase.
     */
    fun createLinkChannel(map: Map<String, Any>) {
        UserModel.createLinkChannel(map).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                createLinkChannelCase.value = SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                createLinkChannelCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Works like createChannel but calls the voice channel endpoint and posts to
     * createVoiceChannelCase.
     */
    fun createVoiceChannel(map: Map<String, Any>) {
        UserModel.createVoiceChannel(map).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                createVoiceChannelCase.value = SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                createVoiceChannelCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Shares createChannelTypeCase with editGroupName.
     */
    fun createChannelType(map: Map<String, Any>) {
        UserModel.createChannelType(map).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                createChannelTypeCase.value = SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                createChannelTypeCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Results go to createChannelTypeCase, the same field createChannelType writes, so one
     * observer sees both.
     */
    fun editGroupName(map: Map<String, Any>) {
        UserModel.editGroupName(map).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                createChannelTypeCase.value = SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                createChannelTypeCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * The id is wrapped in a map under the key groupId.
     */
    fun removeGroup(groupId: Long) {
        val map: MutableMap<String, Any> = linkedMapOf()
        map["groupId"] = groupId
        UserModel.removeGroup(map).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                removeGroupCase.value = SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                removeGroupCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * The server receives the ids in list order under the key groupIds.
     */
    fun sortGroup(communityId: Long, groupIds: List<Any>) {
        val map: MutableMap<String, Any> = linkedMapOf()
        map["communityId"] = communityId
        map["groupIds"] = groupIds
        UserModel.sortGroup(map).subscribeWith(object : ApiResponse<BaseEntity?>() {
            override fun onSuccess(t: BaseEntity?) {
                sortGroupCase.value = SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                sortGroupCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * The list is sent under the key orders, not groupIds.
     */
    fun sortChannels(communityId: Long, groupIds: List<Any>) {
        val map: MutableMap<String, Any> = linkedMapOf()
        map["communityId"] = communityId
        map["orders"] = groupIds
        UserModel.sortChannels(map).subscribeWith(object : ApiResponse<BaseEntity?>() {
            override fun onSuccess(t: BaseEntity?) {
                sortChannelCase.value = SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                sortChannelCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * The map is used only for the community_join_click statistics event, while the request itself
     * takes just communityId. Example: a response with ok true posts SuccessCase with its data and
     * logs is_success "true".
     */
    fun joinCommunity(communityId: Long, name: String = "") {
        val map: MutableMap<String, Any> = linkedMapOf()
        map["community_id"] = communityId.toString()
        map["community_name"] = name.toString()
        UserModel.joinCommunity(communityId).subscribeWith(object : ApiResponse<DataEntity<JoinGroupBackBean>>() {
            override fun onSuccess(t: DataEntity<JoinGroupBackBean>?) {
                if (t?.ok == true) {
                    joinCase.value = SuccessCase(t.data)
                    map["is_success"] = "true"
                } else {
                    // A response whose ok is not true becomes ErrorCodeCase with the server
                    // message. The statistics event is logged on every path.
                    joinCase.value = ErrorCodeCase(t?.message)
                    map["is_success"] = "false"
                }
                StatisticsUtils.onEvent("community_join_click", map)
            }

            override fun onFail(throwable: ApiException) {
                map["is_success"] = "false"
                // The failure keeps the errorModel code when there is one, so the UI can branch on
                // it.
                joinCase.value = ErrorCodeCase(throwable.msg, throwable.errorModel?.code)
                StatisticsUtils.onEvent("community_join_click", map)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Both ids are passed as Any. Success is posted only when ok is present and data is non-null.
     */
    fun getChannelNotify(communityId: Any, channelId: Any) {
        UserModel.getChannelNotify(communityId, channelId).subscribeWith(object : ApiResponse<DataEntity<NotifySettingInfoBean>>() {
            override fun onSuccess(t: DataEntity<NotifySettingInfoBean>?) {
                if (t?.ok != null && t?.data != null) {
                    channelNotify.value = SuccessCase(t.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                channelNotify.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Applies the same rule: ok present and data non-null, or nothing is posted.
     */
    fun getCommunityNotify(communityId: Long) {
        UserModel.getCommunityNotify(communityId).subscribeWith(object : ApiResponse<DataEntity<NotifySettingInfoBean>>() {
            override fun onSuccess(t: DataEntity<NotifySettingInfoBean>?) {
                if (t?.ok != null && t?.data != null) {
                    communityNotify.value = SuccessCase(t.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                communityNotify.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Success carries no payload, and the returned settings are dropped.
     */
    fun settingNotify(map: Map<String, Any>) {
        UserModel.settingNotify(map).subscribeWith(object : ApiResponse<DataEntity<NotifySettingInfoBean>>() {
            override fun onSuccess(t: DataEntity<NotifySettingInfoBean>?) {
                if (t?.ok != null && t?.data != null) {
                    settingNotify.value = SuccessCase()
                }
            }

            override fun onFail(throwable: ApiException) {
                settingNotify.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Posts success whenever ok is present, false included.
     */
    fun saveIdGroupSort(map: Map<String, Any>) {
        UserModel.saveIdGroupSort(map).subscribeWith(object : ApiResponse<DataEntity<IdGroupSortBean>>() {
            override fun onSuccess(t: DataEntity<IdGroupSortBean>?) {
                if (t?.ok != null) {
                    idgroupSortCase.value = SuccessCase()
                }
            }

            override fun onFail(throwable: ApiException) {
                idgroupSortCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Checks ok == true and forwards the server message when ok is false.
     */
    fun deleteIdGroup(roleId: Int) {
        UserModel.deleteIdGroup(roleId).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
                if (t?.ok == true) {
                    deleteIdGroupCase.value = SuccessCase()
                } else {
                    deleteIdGroupCase.value = FailCase(t?.message)
                }
            }

            override fun onFail(throwable: ApiException) {
                deleteIdGroupCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Posts success whenever ok is present, whatever its value.
     */
    fun createIdGroup(map: Map<String, Any>) {
        UserModel.createIdGroup(map).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                if (t?.ok != null) {
                    createIdGroupCase.value = SuccessCase()
                }
            }

            override fun onFail(throwable: ApiException) {
                createIdGroupCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Writes createIdGroupCase, not createCangpinIdGroupCase. isWy is passed on to UserModel
     * unchanged.
     */
    fun createCangpinIdGroup(map: Map<String, Any>, isWy: Boolean) {
        UserModel.createCangpinIdGroup(map, isWy).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                if (t?.ok != null) {
                    createIdGroupCase.value = SuccessCase()
                }
            }

            override fun onFail(throwable: ApiException) {
                createIdGroupCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Success is an empty SuccessCase, posted whenever ok is present.
     */
    fun addIdGroupPermission(map: Map<String, Any>) {
        UserModel.addIdGroupPermission(map).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                if (t?.ok != null) {
                    addIdGroupPermissionCase.value = SuccessCase()
                }
            }

            override fun onFail(throwable: ApiException) {
                addIdGroupPermissionCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Success is posted whenever ok is present, false included.
     */
    fun removeIdGroupPermission(map: Map<String, Any>) {
        UserModel.removeIdGroupPermission(map).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                if (t?.ok != null) {
                    removeIdGroupPermissionCase.value = SuccessCase()
                }
            }

            override fun onFail(throwable: ApiException) {
                removeIdGroupPermissionCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Both outcomes are ignored, and no field is written.
     */
    fun clearCommunityUnread(communityId: Any) {
        UserModel.clearCommunityUnread(communityId).subscribeWith(object : ApiResponse<BaseEntity>() {
            override fun onSuccess(t: BaseEntity?) {
            }

            override fun onFail(throwable: ApiException) {
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Joins through an invite code. communityId and name are used only for the statistics map.
     * Every onSuccess counts as a successful join, since ok is not checked.
     */
    fun getCommunityInvite2(inviteCode: Any, communityId: Long, name: String="") {
        val map: MutableMap<String, Any> = linkedMapOf()
        map["community_id"] = communityId.toString()
        map["community_name"] = name.toString()
        UserModel.getCommunityInvite2(inviteCode).subscribeWith(object : ApiResponse<DataEntity<JoinGroupBackBean>>() {
            override fun onSuccess(t: DataEntity<JoinGroupBackBean>?) {
                communityInviteCase2.value = SuccessCase(t?.data)
                map["is_success"] = "true"
                StatisticsUtils.onEvent("community_join_click", map)
            }

            override fun onFail(throwable: ApiException) {
                communityInviteCase2.value = FailCase(throwable.msg)
                map["is_success"] = "false"
                StatisticsUtils.onEvent("community_join_click", map)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Posts the string data as given, null included.
     */
    fun getChannelMemberLimit() {
        UserModel.getChannelMemberLimit().subscribeWith(object : ApiResponse<DataEntity<String>>() {
            override fun onSuccess(t: DataEntity<String>?) {
                getChannelMemberLimitCase.value = SuccessCase(t?.data)
            }

            override fun onFail(throwable: ApiException) {
                getChannelMemberLimitCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Sends the channel id under channelId. Both outcomes are ignored.
     */
    fun openApp(channelId: Long) {
        val map: MutableMap<String, Any> = linkedMapOf()
        map["channelId"] = channelId
        UserModel.openApp(map).subscribeWith(object : ApiResponse<Any?>() {
            override fun onSuccess(t: Any?) {
            }

            override fun onFail(throwable: ApiException) {
            }

        }).apply { addSubscription(this) }
    }

    /**
     * Any onSuccess posts an empty SuccessCase.
     */
    fun editJoinGroupRule(map: Map<String, Any>) {
        UserModel.editJoinGroupRule(map).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                editJoinGroupCase.value = SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                editJoinGroupCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Success needs ok present and non-null data. Otherwise nothing is posted.
     */
    fun getCommunityLevelDetail(communityId: Long, userId: Long) {
        UserModel.getCommunityLevelDetail(communityId, userId).subscribeWith(object : ApiResponse<DataEntity<LevelBean>>() {
            override fun onSuccess(t: DataEntity<LevelBean>?) {
                if (t?.ok != null && t?.data != null) {
                    communityLevel.value = SuccessCase(t.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                communityLevel.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Posts the test result only when ok is present and data is non-null.
     */
    fun testJoinGroupRule(map: Map<String, Any>) {
        UserModel.testJoinGroupRule(map).subscribeWith(object : ApiResponse<DataEntity<JoinGroupTestBean>>() {
            override fun onSuccess(t: DataEntity<JoinGroupTestBean>?) {
                if (t?.ok != null && t?.data != null) {
                    testJoinGroupCase.value = SuccessCase(t.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                testJoinGroupCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Posts the rule only when ok is present and data is non-null.
     */
    fun getJoinGroupRule(communityId: Long) {
        UserModel.getJoinGroupRule(communityId).subscribeWith(object : ApiResponse<DataEntity<JoinGroupInfoBean>>() {
            override fun onSuccess(t: DataEntity<JoinGroupInfoBean>?) {
                if (t?.ok != null && t?.data != null) {
                    getJoinGroupRuleCase.value = SuccessCase(t.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                getJoinGroupRuleCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Posts a copied list when ok is present and data is non-null. An empty list is still posted.
     */
    fun getTaskList(communityId: Long) {
        UserModel.getTaskList(communityId).subscribeWith(object : ApiResponse<DataListEntity<TaskListBean>>() {
            override fun onSuccess(t: DataListEntity<TaskListBean>?) {
                if (t?.ok != null && t?.data != null) {
                    taskListCase.value = SuccessCase(t?.data?.toMutableList())
                }
            }

            override fun onFail(throwable: ApiException) {
                taskListCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Works like getTaskList but calls the community task endpoint and posts to
     * communityTaskListCase.
     */
    fun getCommunityTaskList(communityId: Long) {
        UserModel.getCommunityTaskList(communityId).subscribeWith(object : ApiResponse<DataListEntity<TaskListBean>>() {
            override fun onSuccess(t: DataListEntity<TaskListBean>?) {
                if (t?.ok != null && t?.data != null) {
                    communityTaskListCase.value = SuccessCase(t?.data?.toMutableList())
                }
            }

            override fun onFail(throwable: ApiException) {
                communityTaskListCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Loads the first page with limit 100 at the caller's offset. Example: 37 rows give
     * LoadEndStatus, while exactly 100 rows give LoadSuccessStatus, so the list expects more.
     */
    fun getLevelList(communityId: Long, offset: Int) {
        val limit = 100
        UserModel.getLevelList(communityId, limit, offset).subscribeWith(object : ApiResponse<DataListEntity<LevelListBean>>() {
            override fun onSuccess(t: DataListEntity<LevelListBean>?) {
                val list = t?.data?.takeIf { it.isNotEmpty() }
                if (list != null) {
                    levelListCase.value = if (list.size < limit) LoadEndStatus(list.toMutableList()) else LoadSuccessStatus(list.toMutableList())
                } else {
                    // Null or empty data posts LoadEmptyStatus.
                    levelListCase.value = LoadEmptyStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                levelListCase.value = LoadFailStatus(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Loads 20 rows into levelInfoCase. An empty or missing page posts nothing.
     */
    fun getLevelList2(communityId: Long, offset: Int) {
        val limit = 20
        UserModel.getLevelList(communityId, limit, offset).subscribeWith(object : ApiResponse<DataListEntity<LevelListBean>>() {
            override fun onSuccess(t: DataListEntity<LevelListBean>?) {
                // !== compares identity with null, which for null behaves like !=.
                if (t?.data?.takeIf { it.isNotEmpty() } !== null) {
                    levelInfoCase.value = SuccessCase(t?.data?.toMutableList())
                }
            }

            override fun onFail(throwable: ApiException) {
                levelInfoCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Loads a later page of 20 rows into levelListCase. offset is passed unchanged, so the caller
     * must track how many rows it already holds. Example: 20 rows give LoadMoreSuccessStatus, 7
     * give LoadMoreEndStatus, and 0 give LoadMoreFailStatus with an empty message.
     */
    fun doLoadLevelListMore(communityId: Long, offset: Int) {
        val limit = 20
        UserModel.getLevelList(communityId, limit, offset).subscribeWith(object : ApiResponse<DataListEntity<LevelListBean>>() {
            override fun onSuccess(t: DataListEntity<LevelListBean>?) {
                val list = t?.data?.takeIf { it.isNotEmpty() }
                if (list != null) {
                    levelListCase.value = if (list.size < limit) LoadMoreEndStatus(list.toMutableList()) else LoadMoreSuccessStatus(list.toMutableList())
                } else {
                    levelListCase.value = LoadMoreFailStatus("")
                }
            }

            override fun onFail(throwable: ApiException) {
                levelListCase.value = LoadMoreFailStatus(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * An empty or missing game list posts nothing, and failures always post.
     */
    fun getGameList(communityId: Long) {
        UserModel.getGameList(communityId).subscribeWith(object : ApiResponse<DataListEntity<GameListBean>>() {
            override fun onSuccess(t: DataListEntity<GameListBean>?) {
                if (t?.data?.takeIf { it.isNotEmpty() } !== null) {
                    gameListCase.value = SuccessCase(t?.data?.toMutableList())
                }
            }

            override fun onFail(throwable: ApiException) {
                gameListCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Any onSuccess posts a copied list, or null when data is missing. getCommunityPermissionList
     * also triggers this method.
     */
    fun getCommunityGameList(communityId: Long) {
        UserModel.getCommunityGameList(communityId).subscribeWith(object : ApiResponse<DataListEntity<GameListBean>>() {
            override fun onSuccess(t: DataListEntity<GameListBean>?) {
                communityGameListCase.value = SuccessCase(t?.data?.toMutableList())
            }

            override fun onFail(throwable: ApiException) {
                communityGameListCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * position is echoed back in SuccessCase when ok is present, so the caller can update that
     * row.
     */
    fun addCommunityGame(map: Map<String, Any>, position: Int) {
        UserModel.addCommunityGame(map).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                if (t?.ok != null) {
                    addCommunityGameCase.value = SuccessCase(position)
                }
            }

            override fun onFail(throwable: ApiException) {
                addCommunityGameCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * position is echoed back on success, the same way as in addCommunityGame.
     */
    fun removeCommunityGame(map: Map<String, Any>, position: Int) {
        UserModel.removeCommunityGame(map).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                if (t?.ok != null) {
                    removeCommunityGameCase.value = SuccessCase(position)
                }
            }

            override fun onFail(throwable: ApiException) {
                removeCommunityGameCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * isWy is passed through to UserModel. Success is an empty SuccessCase whenever ok is present.
     */
    fun editDigitalRole(map: Map<String, Any>, isWy: Boolean) {
        UserModel.editDigitalRole(map, isWy).subscribeWith(object : ApiResponse<DataEntity<Any>>() {
            override fun onSuccess(t: DataEntity<Any>?) {
                if (t?.ok != null) {
                    editDigitalRoleCase.value = SuccessCase()
                }
            }

            override fun onFail(throwable: ApiException) {
                editDigitalRoleCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * taskCode and enableFlag are sent as given. The response data is asserted non-null with !!,
     * so a success without data throws inside onSuccess instead of posting.
     */
    fun getTaskSwitch(communityId: Long, taskCode: String, enableFlag: Int, position: Int) {
        UserModel.getTaskSwitch(communityId, taskCode, enableFlag).subscribeWith(object : ApiResponse<DataEntity<TaskSwitchBean?>?>() {
            override fun onSuccess(t: DataEntity<TaskSwitchBean?>?) {
                taskSwitchCase.value = SuccessCase(Pair(position, t?.data!!))
            }

            override fun onFail(throwable: ApiException) {
                taskSwitchCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * The map is sent for the given community. Its data is also asserted non-null with !! before
     * being paired with position.
     */
    fun setTaskPoint(communityId: Long, map: Map<String, Any>, position: Int) {
        UserModel.setTaskPoint(communityId, map).subscribeWith(object : ApiResponse<DataEntity<TaskPointBean?>?>() {
            override fun onSuccess(t: DataEntity<TaskPointBean?>?) {
                taskPointCase.value = SuccessCase(Pair(position, t?.data!!))
            }

            override fun onFail(throwable: ApiException) {
                taskPointCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Success echoes the enableFlag that was sent and is posted whenever ok is present.
     */
    fun getLevelSwitch(communityId: Long, enableFlag: Int) {
        UserModel.getLevelSwitch(communityId, enableFlag).subscribeWith(object : ApiResponse<DataEntity<Any?>?>() {
            override fun onSuccess(t: DataEntity<Any?>?) {
                if (t?.ok != null) {
                    levelSwitchCase.value = SuccessCase(enableFlag)
                }
            }

            override fun onFail(throwable: ApiException) {
                levelSwitchCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Posts data, which may be null, whenever ok is present.
     */
    fun getTaskPoint(communityId: Long, taskCode: String) {
        UserModel.getTaskPoint(communityId, taskCode).subscribeWith(object : ApiResponse<DataEntity<GetTaskPointBean?>?>() {
            override fun onSuccess(t: DataEntity<GetTaskPointBean?>?) {
                if (t?.ok != null) {
                    getTaskPointCase.value = SuccessCase(t.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                getTaskPointCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Posts the sign data whenever ok is present. The data itself may be null.
     */
    fun getSign(communityId: Long) {
        UserModel.getSign(communityId).subscribeWith(object : ApiResponse<DataEntity<CmnSignBean>>() {
            override fun onSuccess(t: DataEntity<CmnSignBean>?) {
                if (t?.ok != null) {
                    signCase.value = SuccessCase(t.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                signCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }

    }

    /**
     * isWy is passed through. Data is posted when ok is present, even if the data is null.
     */
    fun getDigitalRole(roleId: Long, isWy: Boolean) {
        UserModel.getDigitalRole(roleId, isWy).subscribeWith(object : ApiResponse<DataEntity<NftIdGroupTiaojJianBean>>() {
            override fun onSuccess(t: DataEntity<NftIdGroupTiaojJianBean>?) {
                if (t?.ok != null) {
                    digitalRoleCase.value = SuccessCase(t.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                digitalRoleCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Data, null included, is posted whenever ok is present.
     */
    fun getCommunityShareInfo(communityId: Long) {
        UserModel.getCommunityShareInfo(communityId).subscribeWith(object : ApiResponse<DataEntity<InviteLinkBean>>() {
            override fun onSuccess(t: DataEntity<InviteLinkBean>?) {
                if (t?.ok != null) {
                    communityShareInfoCase.value = SuccessCase(t.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                communityShareInfoCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Calls the community share endpoint with communityId and posts to channelShareInfoCase.
     */
    fun getChannelShareInfo(communityId: Long) {
        UserModel.getCommunityShareInfo(communityId).subscribeWith(object : ApiResponse<DataEntity<InviteLinkBean>>() {
            override fun onSuccess(t: DataEntity<InviteLinkBean>?) {
                if (t?.ok != null) {
                    channelShareInfoCase.value = SuccessCase(t.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                channelShareInfoCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }

    /**
     * Calls the community share endpoint with communityId and posts to postShareInfoCase.
     */
    fun getPostShareInfo(communityId: Long) {
        UserModel.getCommunityShareInfo(communityId).subscribeWith(object : ApiResponse<DataEntity<InviteLinkBean>>() {
            override fun onSuccess(t: DataEntity<InviteLinkBean>?) {
                if (t?.ok != null) {
                    postShareInfoCase.value = SuccessCase(t.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                postShareInfoCase.value = FailCase(throwable.msg)
            }
        }).apply { addSubscription(this) }
    }
}
