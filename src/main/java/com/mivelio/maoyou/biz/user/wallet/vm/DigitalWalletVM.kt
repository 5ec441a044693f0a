/*
 * Loads wallet, collectible list and detail, binding, transfer, avatar and profile data through
 * UserModel, and posts each outcome to the LiveData field that observers watch for that request.
 * Every request subscribes an ApiResponse callback and hands the subscription to addSubscription
 * from BaseListVm. The collectible list methods share map, pageNum and limit. getCangpinList or
 * getSearchCangpinList must run first to set the page size and parameters, and doRefresh and
 * doLoadMore then resend that same map with only pageNum changed. editNFTAvatar calls getProfile
 * when it succeeds, and getProfile stores the fetched user in UserManager.
 */
package com.mivelio.maoyou.biz.user.wallet.vm

import androidx.lifecycle.MutableLiveData

import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.db.model.User
import com.mivelio.maoyou.base.model.CangpinDetailEntity
import com.mivelio.maoyou.base.model.CangpinListBean
import com.mivelio.maoyou.base.model.RedCaveBean
import com.mivelio.maoyou.base.model.TransfersBean
import com.mivelio.maoyou.base.model.WalletListBean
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

class DigitalWalletVM : BaseListVm() {

    /**
     * Holds the request parameters that the list methods share. It is assigned the caller's own
     * map rather than a copy, so the pageNum and pageSize entries are written into the caller's
     * map too. getCangpinDetail also replaces it, so a refresh or load-more that runs after a
     * detail call sends the detail parameters.
     */
    var map: MutableMap<String, Any> = mutableMapOf()
    val walletCase = MutableLiveData<DataCase<List<WalletListBean>>>()
    /**
     * Uses DataStatus instead of DataCase so observers can tell a first load, a refresh and a
     * load-more apart, and can tell a full page from a last, short page.
     */
    val cangpinCase = MutableLiveData<DataStatus<MutableList<CangpinListBean>>>()
    val cangpinDetailCase = MutableLiveData<DataCase<CangpinDetailEntity>>()
    val bindRedCaveCase = MutableLiveData<DataCase<RedCaveBean>>()
    val bindWyCaveCase = MutableLiveData<DataCase<RedCaveBean>>()
    val bindWalletCodeCase = MutableLiveData<DataCase<String>>()
    val unbindRedCaveCase = MutableLiveData<DataCase<RedCaveBean>>()
    val transfersCase = MutableLiveData<DataCase<TransfersBean>>()
    val editCase = MutableLiveData<DataCase<String>>()
    val profileCase = MutableLiveData<DataCase<String>>()
    /**
     * Is set back to 1 by every list load and refresh, and only doLoadMore moves it forward.
     */
    private var pageNum = 1



    //获取钱包列表
    fun getWalletList() {
        val subscribeWith = UserModel.getWalletList()
            .subscribeWith(object : ApiResponse<DataListEntity<WalletListBean>>() {
                override fun onSuccess(data: DataListEntity<WalletListBean>?) {
                    // An empty or missing list is posted as SuccessCase(null), not as a failure,
                    // so observers must treat null as "no wallets".
                    data?.data?.takeIf { it.isNotEmpty() }?.let {
                        walletCase.setValue(SuccessCase(it.toMutableList()))
                    } ?: walletCase.setValue(SuccessCase(null))
                }

                override fun onFail(e: ApiException) {
                    walletCase.setValue(FailCase(e.msg))
                }

            })
        addSubscription(subscribeWith)
    }

    //获取藏品列表
    fun getCangpinList(data: MutableMap<String, Any>, isWy: Boolean) {
        // Resets paging before the map is sent, so a new query always starts at page 1 with a page
        // size of 18.
        pageNum = 1
        limit = 18
        map = data
        map["pageNum"] = pageNum
        map["pageSize"] = limit
        val subscribeWith = UserModel.getCangpinList(map, isWy)
            .subscribeWith(object : ApiResponse<DataListEntity<CangpinListBean>>() {
                override fun onSuccess(data: DataListEntity<CangpinListBean>?) {
                    data?.data?.takeIf { it.isNotEmpty() }?.let {
                        // A short page means the server has nothing more to give. For example, 7
                        // items against a limit of 18 posts LoadEndStatus, 18 items posts
                        // LoadSuccessStatus so more can be loaded, and an empty or null list posts
                        // LoadEmptyStatus.
                        val status: DataStatus<MutableList<CangpinListBean>> = if (it.size < limit) {
                            LoadEndStatus(it.toMutableList())
                        } else {
                            LoadSuccessStatus(it.toMutableList())
                        }
                        cangpinCase.setValue(status)
                    } ?: cangpinCase.setValue(LoadEmptyStatus())
                }

                override fun onFail(e: ApiException) {
                    cangpinCase.setValue(LoadFailStatus(e.msg))
                }
            })
        addSubscription(subscribeWith)
    }

    //搜索藏品列表
    fun getSearchCangpinList(data: MutableMap<String, Any>) {
        // Paging is set up the same way as in getCangpinList. However, doRefresh and doLoadMore
        // always call UserModel.getCangpinList with the stored map, not the search endpoint.
        pageNum = 1
        limit = 18
        map = data
        map["pageNum"] = pageNum
        map["pageSize"] = limit


        val subscribeWith = UserModel.getSearchCangpinList(map)
            .subscribeWith(object : ApiResponse<DataListEntity<CangpinListBean>>() {
                override fun onSuccess(data: DataListEntity<CangpinListBean>?) {
                    data?.data?.takeIf { it.isNotEmpty() }?.let {
                        val status: DataStatus<MutableList<CangpinListBean>> = if (it.size < limit) {
                            LoadEndStatus(it.toMutableList())
                        } else {
                            LoadSuccessStatus(it.toMutableList())
                        }
                        cangpinCase.setValue(status)
                    } ?: cangpinCase.setValue(LoadEmptyStatus())
                }

                override fun onFail(e: ApiException) {
                    cangpinCase.setValue(LoadFailStatus(e.msg))
                }
            })
        addSubscription(subscribeWith)
    }
    //获取藏品详情
    fun getCangpinDetail(data: MutableMap<String, Any>) {
        map = data
        val subscribeWith = UserModel.getCangpinDetail(map)
            .subscribeWith(object : ApiResponse<DataEntity<CangpinDetailEntity>>() {
                override fun onSuccess(data: DataEntity<CangpinDetailEntity>?) {
                    // A successful response with no body is posted as FailCase with an empty
                    // message.
                    data?.data?.run {
                        cangpinDetailCase.setValue(SuccessCase(this))
                    } ?: cangpinDetailCase.setValue(FailCase(""))
                }

                override fun onFail(e: ApiException) {
                    cangpinDetailCase.setValue(FailCase(e.msg))
                }

            })
        addSubscription(subscribeWith)
    }

    //下拉刷新
    fun doRefresh(isWy: Boolean) {
        // Only pageNum is reset here. The page size and other parameters come from the map stored
        // by the last list load.
        pageNum = 1
        map["pageNum"] = pageNum
        val subscribeWith = UserModel.getCangpinList(map, isWy)
            .subscribeWith(object : ApiResponse<DataListEntity<CangpinListBean>>() {
                override fun onSuccess(data: DataListEntity<CangpinListBean>?) {
                    // An empty result posts RefreshFailStatus, the same status a network failure
                    // posts, so observers cannot tell the two apart.
                    data?.data?.takeIf { it.isNotEmpty() }?.let {
                        val status: DataStatus<MutableList<CangpinListBean>> = if (it.size < limit) {
                            RefreshEndStatus(it.toMutableList())
                        } else {
                            RefreshSuccessStatus(it.toMutableList())
                        }
                        cangpinCase.setValue(status)
                    } ?: cangpinCase.setValue(RefreshFailStatus())
                }

                override fun onFail(e: ApiException) {
                    cangpinCase.setValue(RefreshFailStatus())
                }
            })
        addSubscription(subscribeWith)
    }

    //加载更多
    fun doLoadMore(isWy: Boolean) {
        // The page advances before the request and keeps the new value unless the request fails, so
        // the next load-more asks for the page after it.
        pageNum++
        map["pageNum"] = pageNum
        val subscribeWith = UserModel.getCangpinList(map, isWy ).subscribeWith(object : ApiResponse<DataListEntity<CangpinListBean>>() {
            override fun onSuccess(data: DataListEntity<CangpinListBean>?) {
                // An empty or missing page posts LoadMoreFailStatus with an empty message. Unlike
                // onFail, this leaves pageNum advanced.
                data?.data?.takeIf { it.isNotEmpty() }?.let {
                    val status: DataStatus<MutableList<CangpinListBean>> = if (it.size < limit) {
                        LoadMoreEndStatus(it.toMutableList())
                    } else {
                        LoadMoreSuccessStatus(it.toMutableList())
                    }
                    cangpinCase.setValue(status)
                } ?: cangpinCase.setValue(LoadMoreFailStatus(""))
            }

            override fun onFail(e: ApiException) {
                // Rolls the page back so a retry asks for the same page. For example, pageNum goes
                // from 2 to 3 before the request, and a failure brings it back to 2.
                pageNum--
                cangpinCase.setValue(LoadMoreFailStatus(e.msg))
            }
        })
        addSubscription(subscribeWith)
    }

    //绑定红洞
    fun bindRedCave(map: MutableMap<String, Any>) {
        val subscribeWith = UserModel.bindRedCave(map)
            .subscribeWith(object : ApiResponse<DataEntity<RedCaveBean>>() {
                override fun onSuccess(data: DataEntity<RedCaveBean>?) {
                    // This only checks that ok is non-null. A response whose ok is false still
                    // posts SuccessCase, and a null body or null ok posts nothing at all.
                    data?.ok?.let {
                        bindRedCaveCase.setValue(SuccessCase(data.data))
                    }
                }

                override fun onFail(e: ApiException) {
                    bindRedCaveCase.setValue(FailCase(e.msg))
                }

            })
        addSubscription(subscribeWith)
    }

    //绑定钱包码
    fun bindWalletCode(map: MutableMap<String, Any>) {
        val subscribeWith = UserModel.bindWalletCode(map)
            .subscribeWith(object : ApiResponse<DataEntity<String>>() {
                override fun onSuccess(data: DataEntity<String>?) {
                    // Uses the same non-null ok check as bindRedCave, so a null ok leaves
                    // bindWalletCodeCase without an update.
                    data?.ok?.let {
                        bindWalletCodeCase.setValue(SuccessCase(data.data))
                    }
                }

                override fun onFail(e: ApiException) {
                    bindWalletCodeCase.setValue(FailCase(e.msg))
                }

            })
        addSubscription(subscribeWith)
    }
    //绑定唯一洞
    fun bindWeiyiCave(map: MutableMap<String, Any>) {
        val subscribeWith = UserModel.bindWeiyiCave(map)
            .subscribeWith(object : ApiResponse<DataEntity<RedCaveBean>>() {
                override fun onSuccess(data: DataEntity<RedCaveBean>?) {
                    // Uses the same non-null ok check as bindRedCave. Its result goes to
                    // bindWyCaveCase, not to bindRedCaveCase.
                    data?.ok?.let {
                        bindWyCaveCase.setValue(SuccessCase(data.data))
                    }
                }

                override fun onFail(e: ApiException) {
                    bindWyCaveCase.setValue(FailCase(e.msg))
                }

            })
        addSubscription(subscribeWith)
    }

    //解绑红洞
    fun unbindRedCave(map: MutableMap<String, Any>) {
        val subscribeWith = UserModel.unbindRedCave(map)
            .subscribeWith(object : ApiResponse<DataEntity<RedCaveBean>>() {
                override fun onSuccess(data: DataEntity<RedCaveBean>?) {
                    // Uses the same non-null ok check as bindRedCave, with the result posted to
                    // unbindRedCaveCase.
                    data?.ok?.let {
                        unbindRedCaveCase.setValue(SuccessCase(data.data))
                    }
                }

                override fun onFail(e: ApiException) {
                    unbindRedCaveCase.setValue(FailCase(e.msg))
                }
            })
        addSubscription(subscribeWith)
    }

    //转赠接口
    fun transfers(map: MutableMap<String, Any>) {
        val subscribeWith = UserModel.transfers(map)
            .subscribeWith(object : ApiResponse<DataEntity<TransfersBean>>() {
                override fun onSuccess(data: DataEntity<TransfersBean>?) {
                    // Uses the same non-null ok check as bindRedCave. data.data can be null inside
                    // the SuccessCase.
                    data?.ok?.let {
                        transfersCase.setValue(SuccessCase(data.data))
                    }
                }

                override fun onFail(e: ApiException) {
                    transfersCase.setValue(FailCase(e.msg))
                }

            })
        addSubscription(subscribeWith)
    }

    //编辑NFT头像
    fun editNFTAvatar(map: MutableMap<String, Any>, isWy: Boolean) {
        val subscribeWith = UserModel.editNFTAvatar(map, isWy)
            .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                override fun onSuccess(data: DataEntity<Any>?) {
                    // Unlike the bind methods, this requires ok to be exactly true. If ok is true
                    // but data is null, neither branch posts to editCase.
                    if (data != null && data.ok == true) {
                        data.data?.let {
                            // getProfile runs its own request, and editCase is posted right away
                            // without waiting for it. Observers may therefore see editCase before
                            // profileCase and before the stored user changes.
                            getProfile()

                            editCase.setValue(SuccessCase())
                        }
                    } else {
                        editCase.setValue(FailCase(data?.message))
                    }
                }

                override fun onFail(e: ApiException) {
                    editCase.setValue(FailCase(e.msg))
                }

            })
        addSubscription(subscribeWith)


    }

    //获取用户信息
    fun getProfile() {
        val subscribeWith = UserModel.getUserInfo()
            .subscribeWith(object : ApiResponse<DataEntity<User>>() {
                override fun onSuccess(data: DataEntity<User>?) {
                    if (data != null && data.ok == true) {
                        data.data?.let {
                            // The user is stored before profileCase is posted, so an observer that
                            // reads UserManager on success sees the new user.
                            UserManager.getInstance().setCurrentUser(it)
                            profileCase.setValue(SuccessCase())
                        }
                    } else {
                        // This runs for a null response or when ok is not true. data?.message may
                        // then be null.
                        profileCase.setValue(FailCase(data?.message))
                    }
                }

                override fun onFail(e: ApiException) {
                    profileCase.setValue(FailCase(e.msg))
                }

            })
        addSubscription(subscribeWith)


    }


}
