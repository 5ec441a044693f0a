/*
 * Backs the community member screens: it fetches member lists through UserModel, posts their
 * paging states to LiveData, and runs single add, remove and image-upload calls that report back
 * by list position. Each list has a first-load, a refresh and a load-more method, and all three
 * share the mutable map field as request parameters. A load-more call reuses whatever map the last
 * first-load or refresh stored and only writes its cursor keys into it. Pages grouped by role are
 * flattened into header rows (type 0) and member rows (type 1). The member rows also collect in
 * memberList, so a later page can tell whether its first role continues the previous one.
 */
package com.mivelio.maoyou.biz.community.vm

import androidx.lifecycle.MutableLiveData

import com.mivelio.maoyou.base.model.CommunityIdGroupMemberEntity
import com.mivelio.maoyou.base.model.CommunityMemberBean
import com.mivelio.maoyou.base.model.CommunityMemberEntity
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ypx.imagepicker.bean.ImageItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlin.Pair

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import top.zibin.luban.Luban

/**
 * Takes addSubscription, limit and context from BaseListVm, and every request here is registered
 * through addSubscription.
 */
open class CommunityMemberVM : BaseListVm() {
    /**
     * Paging status for authorization-group members, posted by getAuthGroupMemberList,
     * doAuthGroupMemberListRefresh and doAuthGroupMemberLoadMore.
     */
    val idGrouplistCase = MutableLiveData<DataStatus<MutableList<CommunityIdGroupMemberEntity>>>()
    /**
     * Paging status for the flattened role and member list built by the three community member
     * methods; its items mix header rows and member rows.
     */
    val communityMemberListCase = MutableLiveData<DataStatus<MutableList<CommunityMemberBean>>>()

    /**
     * Paging status for search results from searchAuthGroupMemberListNew, posted by the three
     * search methods.
     */
    val searchIdGroupMemberCase = MutableLiveData<DataStatus<MutableList<CommunityIdGroupMemberEntity>>>()
    /**
     * Paging status for the list from getAllMemberList, posted by the three all-member methods.
     */
    val allMemberListCase = MutableLiveData<DataStatus<MutableList<CommunityIdGroupMemberEntity>>>()

    /**
     * This and removeMemberCase carry the caller's row position on success and the error message
     * on failure.
     */
    val addMemberCase = MutableLiveData<DataCase<Int>>()
    val removeMemberCase = MutableLiveData<DataCase<Int>>()

    /**
     * Same success and failure shape as the member cases, fed by the two channel authorization
     * calls.
     */
    val addChannelAuthMemberCase = MutableLiveData<DataCase<Int>>()
    val removeChannelAuthMemberCase = MutableLiveData<DataCase<Int>>()

    /**
     * On success it pairs the server's upload response with the position passed to uploadImage.
     */
    val uplaodCase = MutableLiveData<DataCase<Pair<UploadImageRsp, Int>>>()

    /**
     * Parameters of the latest list query. The get and refresh methods replace it with the
     * caller's own map object, so the cursor keys that load-more writes also show up in the
     * caller's map. It is shared by every list type, so a load-more should follow a get or refresh
     * of the same list.
     */
    var map = mutableMapOf<String, Any>()
    /**
     * Every member row added by the community member methods, in order. Only
     * doCommunityMemberListRefresh clears it, and doCommunityMemberLoadMore reads the roleId of
     * its last entry.
     */
    var memberList = mutableListOf<CommunityMemberBean>()

    /**
     * First-page load. Each role entity becomes one header row holding the role's name and colour,
     * followed by its members. Example: roles A (2 members) and B (1 member) give the rows
     * A-header, a1, a2, B-header, b1.
     */
    fun getCommunityMemberList(data:MutableMap<String, Any>){
        map = data
        addSubscription(UserModel.getCommunityMemberList(map)
            .subscribeWith(object :ApiResponse<DataListEntity<CommunityMemberEntity>>(){
                override fun onSuccess(t: DataListEntity<CommunityMemberEntity>?) {
                    // A null response, null data and an empty list all fall through to the elvis
                    // branch, which posts LoadEmptyStatus.
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        val list = mutableListOf<CommunityMemberBean>()
                        it.forEachIndexed { _, communityMemberEntity ->
                            val roleBean = CommunityMemberBean().apply {
                                type = 0
                                this.memberName = communityMemberEntity.name
                                this.colour = communityMemberEntity.colour
                            }
                            list.add(roleBean)
                            // The member objects are changed in place, and the same instances go
                            // into both the posted list and memberList.
                            communityMemberEntity.members.forEach {
                                it.roleId = communityMemberEntity.id
                                it.type = 1
                                it.colour = communityMemberEntity.colour
                                list.add(it)
                                // memberList is not cleared on this path, so repeating a first
                                // load appends to rows that are already held.
                                memberList.add(it)
                            }
                        }
                        // The fixed threshold of 20 also counts header rows. Example: 2 roles with
                        // 8 members each give 18 rows, so LoadEndStatus is posted; 2 roles with 9
                        // members each give 20 rows, so LoadSuccessStatus is posted.
                        communityMemberListCase.value = if (list.size < 20) LoadEndStatus(list) else LoadSuccessStatus(list)
                    } ?: kotlin.run {
                        communityMemberListCase.value = LoadEmptyStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    communityMemberListCase.value = LoadFailStatus(throwable.msg)
                }
            })
        )
    }

    /**
     * Builds rows the same way as getCommunityMemberList but posts refresh statuses. An empty
     * result and a failed request both post RefreshFailStatus, so that status alone does not tell
     * them apart.
     */
    fun doCommunityMemberListRefresh(data:MutableMap<String, Any>){
        // Cleared before the request, so the header check in doCommunityMemberLoadMore only
        // compares against rows from this refresh onward.
        memberList.clear()
        map = data
        addSubscription(UserModel.getCommunityMemberList(map)
            .subscribeWith(object :ApiResponse<DataListEntity<CommunityMemberEntity>>(){
                override fun onSuccess(t: DataListEntity<CommunityMemberEntity>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        val list = mutableListOf<CommunityMemberBean>()
                        it.forEachIndexed { _, communityMemberEntity ->
                            val roleBean = CommunityMemberBean().apply {
                                type = 0
                                this.memberName = communityMemberEntity.name
                                this.colour = communityMemberEntity.colour
                            }
                            list.add(roleBean)
                            communityMemberEntity.members.forEach {
                                it.roleId = communityMemberEntity.id
                                it.type = 1
                                it.colour = communityMemberEntity.colour
                                list.add(it)
                                memberList.add(it)
                            }
                        }
                        communityMemberListCase.value = if (list.size < 20) RefreshEndStatus(list) else RefreshSuccessStatus(list)
                    } ?: kotlin.run {
                        communityMemberListCase.value = RefreshFailStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    communityMemberListCase.value = RefreshFailStatus()
                }
            })
        )
    }

    /**
     * Loads the next page. roleId and cursorId are written into the stored map so the request
     * continues after the given member of the given role, and every other key comes from the last
     * get or refresh.
     */
    fun doCommunityMemberLoadMore(roleId:Int, userId:Long){
        map["roleId"] = roleId
        map["cursorId"] = userId
        addSubscription(UserModel.getCommunityMemberList(map)
            .subscribeWith(object :ApiResponse<DataListEntity<CommunityMemberEntity>>(){
                override fun onSuccess(t: DataListEntity<CommunityMemberEntity>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        val list = mutableListOf<CommunityMemberBean>()
                        it.forEachIndexed { index, communityMemberEntity ->
                            if (index != 0 || communityMemberEntity.id != memberList.lastOrNull()?.roleId) {
                                val roleBean = CommunityMemberBean().apply {
                                    type = 0
                                    this.memberName = communityMemberEntity.name
                                    this.colour = communityMemberEntity.colour
                                }
                                list.add(roleBean)
                            }
                            communityMemberEntity.members.forEach {
                                it.roleId = communityMemberEntity.id
                                it.type = 1
                                it.colour = communityMemberEntity.colour
                                list.add(it)
                                memberList.add(it)
                            }
                        }
                        // The threshold counts only the rows built from this page, including any
                        // headers added for it.
                        communityMemberListCase.value = if (list.size < 20) LoadMoreEndStatus(list) else LoadMoreSuccessStatus(list)
                    } ?: kotlin.run {
                        // An empty page posts LoadMoreFailStatus with an empty message rather than
                        // an end status.
                        communityMemberListCase.value = LoadMoreFailStatus("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    communityMemberListCase.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        )
    }

    /**
     * Authorization-group members arrive as a flat list and are posted unchanged, copied into a
     * MutableList.
     */
    fun getAuthGroupMemberList(data:MutableMap<String, Any>){
        map = data
        addSubscription(UserModel.getAuthGroupMemberList(map)
            .subscribeWith(object :ApiResponse<DataListEntity<CommunityIdGroupMemberEntity>>(){
                override fun onSuccess(t: DataListEntity<CommunityIdGroupMemberEntity>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        // A page shorter than the inherited limit is treated as the last one. For
                        // example, if limit is 20, 12 items post LoadEndStatus and 20 items post
                        // LoadSuccessStatus.
                        idGrouplistCase.value = if (it.size < limit) LoadEndStatus(it.toMutableList()) else LoadSuccessStatus(it.toMutableList())
                    } ?: kotlin.run {
                        idGrouplistCase.value = LoadEmptyStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    idGrouplistCase.value = LoadFailStatus(throwable.msg)
                }
            })
        )
    }

    /**
     * Refresh variant. An empty result and a failure both post RefreshFailStatus.
     */
    fun doAuthGroupMemberListRefresh(data:MutableMap<String, Any>){
        map = data
        addSubscription(UserModel.getAuthGroupMemberList(map)
            .subscribeWith(object :ApiResponse<DataListEntity<CommunityIdGroupMemberEntity>>(){
                override fun onSuccess(t: DataListEntity<CommunityIdGroupMemberEntity>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        idGrouplistCase.value = if (it.size < limit) RefreshEndStatus(it.toMutableList()) else RefreshSuccessStatus(it.toMutableList())
                    } ?: kotlin.run {
                        // Posted with no message, unlike the load-fail statuses, which carry
                        // throwable.msg.
                        idGrouplistCase.value = RefreshFailStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    idGrouplistCase.value = RefreshFailStatus()
                }
            })
        )
    }

    /**
     * Only cursorId is overwritten, so the rest of the query is whatever the last get or refresh
     * stored in map.
     */
    fun doAuthGroupMemberLoadMore(cursorId:Int){
        // The same key is written into the caller's map object held since the last get or refresh.
        map["cursorId"] = cursorId
        addSubscription(UserModel.getAuthGroupMemberList(map)
            .subscribeWith(object :ApiResponse<DataListEntity<CommunityIdGroupMemberEntity>>(){
                override fun onSuccess(t: DataListEntity<CommunityIdGroupMemberEntity>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        idGrouplistCase.value = if (it.size < limit) LoadMoreEndStatus(it.toMutableList()) else LoadMoreSuccessStatus(it.toMutableList())
                    } ?: kotlin.run {
                        idGrouplistCase.value = LoadMoreFailStatus("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    idGrouplistCase.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        )
    }

    /**
     * Same paging pattern as the authorization-group list, but through
     * searchAuthGroupMemberListNew and into searchIdGroupMemberCase; the search terms travel
     * inside data.
     */
    fun searchAuthGroupMemberList(data:MutableMap<String, Any>){
        map = data
        addSubscription(UserModel.searchAuthGroupMemberListNew(map)
            .subscribeWith(object :ApiResponse<DataListEntity<CommunityIdGroupMemberEntity>>(){
                override fun onSuccess(t: DataListEntity<CommunityIdGroupMemberEntity>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        searchIdGroupMemberCase.value = if (it.size < limit) LoadEndStatus(it.toMutableList()) else LoadSuccessStatus(it.toMutableList())
                    } ?: kotlin.run {
                        searchIdGroupMemberCase.value = LoadEmptyStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    searchIdGroupMemberCase.value = LoadFailStatus(throwable.msg)
                }
            })
        )
    }

    /**
     * Refresh for search results. Empty results and failures both post RefreshFailStatus.
     */
    fun doSearchAuthGroupMemberListRefresh(data:MutableMap<String, Any>){
        map = data
        addSubscription(UserModel.searchAuthGroupMemberListNew(map)
            .subscribeWith(object :ApiResponse<DataListEntity<CommunityIdGroupMemberEntity>>(){
                override fun onSuccess(t: DataListEntity<CommunityIdGroupMemberEntity>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        searchIdGroupMemberCase.value = if (it.size < limit) RefreshEndStatus(it.toMutableList()) else RefreshSuccessStatus(it.toMutableList())
                    } ?: kotlin.run {
                        searchIdGroupMemberCase.value = RefreshFailStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    searchIdGroupMemberCase.value = RefreshFailStatus()
                }
            })
        )
    }

    /**
     * Next search page, reusing the stored search parameters with a new cursorId.
     */
    fun doSearchAuthGroupMemberLoadMore(cursorId:Int){
        map["cursorId"] = cursorId
        addSubscription(UserModel.searchAuthGroupMemberListNew(map)
            .subscribeWith(object :ApiResponse<DataListEntity<CommunityIdGroupMemberEntity>>(){
                override fun onSuccess(t: DataListEntity<CommunityIdGroupMemberEntity>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        searchIdGroupMemberCase.value = if (it.size < limit) LoadMoreEndStatus(it.toMutableList()) else LoadMoreSuccessStatus(it.toMutableList())
                    } ?: kotlin.run {
                        searchIdGroupMemberCase.value = LoadMoreFailStatus("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    searchIdGroupMemberCase.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        )
    }

    /**
     * First page of the all-member list, using the same limit-based end test as the other flat
     * lists.
     */
    fun getAllMemberList(data:MutableMap<String, Any>){
        map = data
        addSubscription(UserModel.getAllMemberList(map)
            .subscribeWith(object :ApiResponse<DataListEntity<CommunityIdGroupMemberEntity>>(){
                override fun onSuccess(t: DataListEntity<CommunityIdGroupMemberEntity>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        allMemberListCase.value = if (it.size < limit) LoadEndStatus(it.toMutableList()) else LoadSuccessStatus(it.toMutableList())
                    } ?: kotlin.run {
                        allMemberListCase.value = LoadEmptyStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    allMemberListCase.value = LoadFailStatus(throwable.msg)
                }
            })
        )
    }

    /**
     * Refresh for the all-member list. Empty results and failures both post RefreshFailStatus.
     */
    fun doAllMemberListRefresh(data:MutableMap<String, Any>){
        map = data
        addSubscription(UserModel.getAllMemberList(map)
            .subscribeWith(object :ApiResponse<DataListEntity<CommunityIdGroupMemberEntity>>(){
                override fun onSuccess(t: DataListEntity<CommunityIdGroupMemberEntity>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        allMemberListCase.value = if (it.size < limit) RefreshEndStatus(it.toMutableList()) else RefreshSuccessStatus(it.toMutableList())
                    } ?: kotlin.run {
                        allMemberListCase.value = RefreshFailStatus()
                    }
                }

                override fun onFail(throwable: ApiException) {
                    allMemberListCase.value = RefreshFailStatus()
                }
            })
        )
    }

    /**
     * Next all-member page. The cursor is written into the shared map, which still holds the last
     * query's other keys.
     */
    fun doAllMemberListLoadMore(cursorId:Int){
        map["cursorId"] = cursorId
        addSubscription(UserModel.getAllMemberList(map)
            .subscribeWith(object :ApiResponse<DataListEntity<CommunityIdGroupMemberEntity>>(){
                override fun onSuccess(t: DataListEntity<CommunityIdGroupMemberEntity>?) {
                    t?.data?.takeIf { it.isNotEmpty() }?.let {
                        allMemberListCase.value = if (it.size < limit) LoadMoreEndStatus(it.toMutableList()) else LoadMoreSuccessStatus(it.toMutableList())
                    } ?: kotlin.run {
                        allMemberListCase.value = LoadMoreFailStatus("")
                    }
                }

                override fun onFail(throwable: ApiException) {
                    allMemberListCase.value = LoadMoreFailStatus(throwable.msg)
                }
            })
        )
    }

    /**
     * Builds a fresh local map, so the shared paging map is not touched. position is not sent; it
     * is only echoed back through addMemberCase.
     */
    fun addIdGroupMember(originRoleId:Int, allocateUserId:Int, position: Int){
        val vmap = mutableMapOf<String, Any>()
        vmap["roleId"] = originRoleId
        vmap["allocateUserId"] = allocateUserId
        addSubscription(UserModel.addIdGroupMember(vmap)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    // Only an ok value of true posts SuccessCase. False or null posts nothing, so
                    // the observer gets no value for that call.
                    t?.ok?.takeIf { it }?.let {
                        addMemberCase.value = SuccessCase(position)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    addMemberCase.value = FailCase(throwable.msg)
                }
            })
        )
    }

    /**
     * Sends the role, the user to remove and the channel. As with adding, position is only echoed
     * back through removeMemberCase.
     */
    fun removeIdGroupMember(originRoleId:Int, removeUserId:Int, channelId:Int, position: Int){
        val vmap = mutableMapOf<String, Any>()
        vmap["roleId"] = originRoleId
        vmap["removeUserId"] = removeUserId
        vmap["channelId"] = channelId
        addSubscription(UserModel.removeIdGroupMember(vmap)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    // A false or null ok leaves removeMemberCase unchanged.
                    t?.ok?.takeIf { it }?.let {
                        removeMemberCase.value = SuccessCase(position)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    removeMemberCase.value = FailCase(throwable.msg)
                }
            })
        )
    }

    /**
     * Packs the four arguments into a local map for the request. The success and failure handling
     * matches the member add and remove calls.
     */
    fun addChannelAuthMember(channelId:Long, type:Int, objectType:Int, objectValue:Long, position: Int){
        val vmap = mutableMapOf<String, Any>()
        vmap["channelId"] = channelId
        vmap["type"] = type
        vmap["objectType"] = objectType
        vmap["objectValue"] = objectValue
        addSubscription(UserModel.addChannelAuthMember(vmap)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    // A false or null ok leaves addChannelAuthMemberCase unchanged.
                    t?.ok?.takeIf { it }?.let {
                        addChannelAuthMemberCase.value = SuccessCase(position)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    addChannelAuthMemberCase.value = FailCase(throwable.msg)
                }
            })
        )
    }

    /**
     * The caller builds the whole request; this parameter shadows the map field, which stays
     * untouched.
     */
    fun removeChannelAuthMember(map:MutableMap<String, Any>, position: Int){
        addSubscription(UserModel.removeChannelAuthMember(map)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(t: DataEntity<Any>?) {
                    // A false or null ok leaves removeChannelAuthMemberCase unchanged.
                    t?.ok?.takeIf { it }?.let {
                        removeChannelAuthMemberCase.value = SuccessCase(position)
                    }
                }

                override fun onFail(throwable: ApiException) {
                    removeChannelAuthMemberCase.value = FailCase(throwable.msg)
                }
            })
        )
    }

    /**
     * Prepares the file and the multipart parts inside fromCallable, then uploads them and posts
     * the result with the caller's position.
     */
    fun uploadImage(item: ImageItem, position:Int){
        addSubscription(
            Observable.fromCallable {
                // Original-quality images and GIFs are sent from their path as they are. Other
                // images go through Luban with ignoreBy(1000), which sets the size threshold below
                // which Luban leaves the file uncompressed.
                val file = if (item.isOriginalImage || item.isGif) File(item.path) else Luban.with(context).ignoreBy(1000).get(item.path)
                val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
                val sendList = mutableListOf<MultipartBody.Part>()
                // A fixed "module" form field is added before the file part, with its value sent
                // as written.
                val modulePart = MultipartBody.Part.createFormData("module", "5")
                sendList.add(modulePart)
                val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)
                sendList.add(filePart)
                sendList
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap {
                UserModel.uploadImage(it)
            }.subscribeWith(object : ApiResponse<DataEntity<UploadImageRsp>>() {
                override fun onSuccess(t: DataEntity<UploadImageRsp>?) {
                    // A response with null data posts nothing to uplaodCase.
                    t?.data?.let {
                        // Copies the original-image flag onto the response so the observer knows
                        // whether an uncompressed file was sent.
                        it.originalImage = item.isOriginalImage
                        uplaodCase.value = SuccessCase(Pair(it, position))
                    }
                }

                override fun onFail(throwable: ApiException) {
                    uplaodCase.value = FailCase(throwable.msg)
                }
            })
        )
    }

}
