/*
 * Loads shop goods, orders, points transfers, good details, order results, purchases, user points
 * and customer service info through UserModel, and posts each result to a LiveData field for the
 * UI to observe. Each of the three paged lists has three loaders (first load, refresh, load more).
 * All three loaders of a list write the same field, so an observer tells them apart by the
 * DataStatus subclass it receives. The single-item requests wrap their reply in SuccessCase or
 * FailCase. Every request is passed to addSubscription, and every callback assigns value directly,
 * which LiveData only allows on the main thread.
 */
package com.mivelio.maoyou.biz.shopping.vm

import androidx.lifecycle.MutableLiveData
import com.mivelio.maoyou.base.model.BuyDoneBean
import com.mivelio.maoyou.base.model.CustomerServerBean
import com.mivelio.maoyou.base.model.GoodDetailBean
import com.mivelio.maoyou.base.model.OrderForBean
import com.mivelio.maoyou.base.model.PointsTransferBean
import com.mivelio.maoyou.base.model.ShopGoodsBean
import com.mivelio.maoyou.base.model.ShopOrderBean
import com.mivelio.maoyou.base.model.UserPointsBean
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.mivelio.maoyou.common.vm.CommonVM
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

class ShoppingVM : CommonVM() {

    /**
     * Written by getGoodsList, doRefreshGoodsList and doLoadMoreGoodsList. Each post carries only
     * the page just fetched, never the list merged so far.
     */
    val goodsListCase = MutableLiveData<DataStatus<List<ShopGoodsBean>>>()

    val orderListCase = MutableLiveData<DataStatus<List<ShopOrderBean>>>()

    /**
     * The DataCase fields each hold the latest single result of their request. A new call replaces
     * the previous value rather than adding to it.
     */
    val goodDetailCase = MutableLiveData<DataCase<GoodDetailBean>>()

    val orderForCase = MutableLiveData<DataCase<OrderForBean>>()

    val buyDoneCase = MutableLiveData<DataCase<BuyDoneBean>>()

    val userPointCase = MutableLiveData<DataCase<UserPointsBean>>()

    val pointTransferListCase = MutableLiveData<DataStatus<List<PointsTransferBean>>>()

    val customerServerCase = MutableLiveData<DataCase<CustomerServerBean>>()

    /**
     * First-page load. Status is chosen by page length, for example: with pageSize 10, a reply of
     * 7 items posts LoadEndStatus, exactly 10 posts LoadSuccessStatus, and zero posts
     * LoadEmptyStatus.
     */
    fun getGoodsList(communityId: Long, pageNo: Int) {

        // The caller supplies pageNo, and none of these loaders track or advance a page counter
        // themselves.
        val _p = mutableMapOf<String, Any>()
        _p["communityId"] = communityId
        _p["pageNo"] = pageNo

        addSubscription(UserModel.goodList(_p).subscribeWith(object : ApiResponse<DataListEntity<ShopGoodsBean>>() {

            override fun onSuccess(t: DataListEntity<ShopGoodsBean>?) {
                // A null reply, a null data list and an empty list all reach the elvis branch. The
                // first let ends in an assignment and yields Unit, never null, so a non-empty page
                // cannot also trigger the empty branch.
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    goodsListCase.value =
                        if (it.size < pageSize) {
                            LoadEndStatus(it.toMutableList())
                        } else {
                            LoadSuccessStatus(it.toMutableList())
                        }

                } ?: let {
                    goodsListCase.value = LoadEmptyStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                // The failure message comes from ApiException.msg, so the observer can show it.
                goodsListCase.value = LoadFailStatus(throwable.msg)
            }

        }))

    }

    /**
     * Pull-to-refresh variant. Unlike the first load, an empty reply posts RefreshSuccessStatus
     * with an empty list rather than an empty status, and a failure posts RefreshFailStatus
     * without a message.
     */
    fun doRefreshGoodsList(communityId: Long, pageNo: Int) {
        val _p = mutableMapOf<String, Any>()
        _p["communityId"] = communityId
        _p["pageNo"] = pageNo

        addSubscription(UserModel.goodList(_p).subscribeWith(object : ApiResponse<DataListEntity<ShopGoodsBean>>() {
            override fun onSuccess(t: DataListEntity<ShopGoodsBean>?) {
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    goodsListCase.value =
                        if (it.size < pageSize) {
                            RefreshEndStatus(it.toMutableList())
                        } else {
                            RefreshSuccessStatus(it.toMutableList())
                        }
                } ?: let {
                    // An empty refresh is reported as success with zero items, so an observer that
                    // replaces its list will clear it.
                    goodsListCase.value = RefreshSuccessStatus(mutableListOf())
                }
            }

            override fun onFail(throwable: ApiException) {
                // No error text is passed here, unlike the load and load-more failure paths.
                goodsListCase.value = RefreshFailStatus()
            }

        }))
    }

    /**
     * Appends the next page. The caller must pass the following pageNo. With pageSize 10, a reply
     * of 4 items posts LoadMoreEndStatus and a reply of 10 posts LoadMoreSuccessStatus.
     */
    fun doLoadMoreGoodsList(communityId: Long, pageNo: Int) {
        val _p = mutableMapOf<String, Any>()
        _p["communityId"] = communityId
        _p["pageNo"] = pageNo

        addSubscription(UserModel.goodList(_p).subscribeWith(object : ApiResponse<DataListEntity<ShopGoodsBean>>() {
            override fun onSuccess(t: DataListEntity<ShopGoodsBean>?) {
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    goodsListCase.value = if (it.size < pageSize) {
                        LoadMoreEndStatus(it.toMutableList())
                    } else {
                        LoadMoreSuccessStatus(it.toMutableList())
                    }
                } ?: let {
                    // An empty next page is posted as an end state with no new items. This
                    // happens when the previous page held exactly pageSize items.
                    goodsListCase.value = LoadMoreEndStatus(mutableListOf())
                }
            }

            override fun onFail(throwable: ApiException) {
                // The failure carries the message, so the observer can show it while keeping the
                // items already loaded.
                goodsListCase.value = LoadMoreFailStatus(throwable.msg)
            }

        }))
    }

    /**
     * Same page-length rules as getGoodsList, but posted to orderListCase from
     * UserModel.orderList.
     */
    fun getOrderList(communityId: Long, pageNo: Int) {
        val _p = mutableMapOf<String, Any>()
        _p["communityId"] = communityId
        _p["pageNo"] = pageNo

        addSubscription(UserModel.orderList(_p).subscribeWith(object : ApiResponse<DataListEntity<ShopOrderBean>>() {
            override fun onSuccess(t: DataListEntity<ShopOrderBean>?) {
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    orderListCase.value =
                        if (it.size < pageSize) {
                            LoadEndStatus(it.toMutableList())
                        } else {
                            LoadSuccessStatus(it.toMutableList())
                        }

                } ?: let {
                    orderListCase.value = LoadEmptyStatus()
                }

            }

            override fun onFail(throwable: ApiException) {
                orderListCase.value = LoadFailStatus(throwable.msg)
            }

        }))
    }

    /**
     * Order list refresh, with the same empty-as-success and message-free failure handling as
     * doRefreshGoodsList.
     */
    fun doRefreshOrderList(communityId: Long, pageNo: Int) {
        val _p = mutableMapOf<String, Any>()
        _p["communityId"] = communityId
        _p["pageNo"] = pageNo

        addSubscription(UserModel.orderList(_p).subscribeWith(object : ApiResponse<DataListEntity<ShopOrderBean>>() {
            override fun onSuccess(t: DataListEntity<ShopOrderBean>?) {
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    orderListCase.value =
                        if (it.size < pageSize) {
                            RefreshEndStatus(it.toMutableList())
                        } else {
                            RefreshSuccessStatus(it.toMutableList())
                        }
                } ?: let {
                    orderListCase.value = RefreshSuccessStatus(mutableListOf())
                }
            }

            override fun onFail(throwable: ApiException) {
                orderListCase.value = RefreshFailStatus()
            }

        }))
    }

    /**
     * Order list load-more. An empty page posts LoadMoreEndStatus with no items, as in the goods
     * list.
     */
    fun doLoadMoreOrderList(communityId: Long, pageNo: Int) {
        val _p = mutableMapOf<String, Any>()
        _p["communityId"] = communityId
        _p["pageNo"] = pageNo

        addSubscription(UserModel.orderList(_p).subscribeWith(object : ApiResponse<DataListEntity<ShopOrderBean>>() {
            override fun onSuccess(t: DataListEntity<ShopOrderBean>?) {
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    orderListCase.value = if (it.size < pageSize) {
                        LoadMoreEndStatus(it.toMutableList())
                    } else {
                        LoadMoreSuccessStatus(it.toMutableList())
                    }
                } ?: let {
                    orderListCase.value = LoadMoreEndStatus(mutableListOf())
                }
            }

            override fun onFail(throwable: ApiException) {
                orderListCase.value = LoadMoreFailStatus(throwable.msg)
            }

        }))
    }

    /**
     * Points transfer first load. It adds userId to the request parameters; otherwise it matches
     * the other first loads.
     */
    fun getPointsTransferList(communityId: Long, userId: Long, pageNo: Int) {
        val _p = mutableMapOf<String, Any>()
        _p["communityId"] = communityId
        _p["userId"] = userId
        _p["pageNo"] = pageNo


        addSubscription(UserModel.pointTransferList(_p).subscribeWith(object : ApiResponse<DataListEntity<PointsTransferBean>>() {
            override fun onSuccess(t: DataListEntity<PointsTransferBean>?) {
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    pointTransferListCase.value =
                        if (it.size < pageSize) {
                            LoadEndStatus(it.toMutableList())
                        } else {
                            LoadSuccessStatus(it.toMutableList())
                        }
                } ?: let {
                    pointTransferListCase.value = LoadEmptyStatus()
                }
            }

            override fun onFail(throwable: ApiException) {
                pointTransferListCase.value = LoadFailStatus(throwable.msg)
            }

        }))
    }

    /**
     * Points transfer refresh, keyed by community, user and page like the first load.
     */
    fun doRefreshPointsTransferList(communityId: Long, userId: Long, pageNo: Int) {
        val _p = mutableMapOf<String, Any>()
        _p["communityId"] = communityId
        _p["userId"] = userId
        _p["pageNo"] = pageNo

        addSubscription(UserModel.pointTransferList(_p).subscribeWith(object : ApiResponse<DataListEntity<PointsTransferBean>>() {
            override fun onSuccess(t: DataListEntity<PointsTransferBean>?) {
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    pointTransferListCase.value =
                        if (it.size < pageSize) {
                            RefreshEndStatus(it.toMutableList())
                        } else {
                            RefreshSuccessStatus(it.toMutableList())
                        }
                } ?: let {
                    pointTransferListCase.value = RefreshSuccessStatus(mutableListOf())
                }
            }

            override fun onFail(throwable: ApiException) {
                pointTransferListCase.value = RefreshFailStatus()
            }

        }))
    }

    /**
     * Points transfer load-more. Status is chosen by comparing the reply length with pageSize, as
     * in the other lists.
     */
    fun doLoadMorePointsTransferList(communityId: Long, userId: Long, pageNo: Int) {
        val _p = mutableMapOf<String, Any>()
        _p["communityId"] = communityId
        _p["userId"] = userId
        _p["pageNo"] = pageNo

        addSubscription(UserModel.pointTransferList(_p).subscribeWith(object : ApiResponse<DataListEntity<PointsTransferBean>>() {
            override fun onSuccess(t: DataListEntity<PointsTransferBean>?) {
                t?.data?.takeIf { it.isNotEmpty() }?.let {
                    pointTransferListCase.value = if (it.size < pageSize) {
                        LoadMoreEndStatus(it.toMutableList())
                    } else {
                        LoadMoreSuccessStatus(it.toMutableList())
                    }
                } ?: let {
                    pointTransferListCase.value = LoadMoreEndStatus(mutableListOf())
                }
            }

            override fun onFail(throwable: ApiException) {
                pointTransferListCase.value = LoadMoreFailStatus(throwable.msg)
            }

        }))
    }

    /**
     * When the reply or its data is null, the post is a SuccessCase with null content, so
     * observers must handle a null bean.
     */
    fun goodDetail(goodId: Any) {
        addSubscription(UserModel.goodDetail(goodId).subscribeWith(object : ApiResponse<DataEntity<GoodDetailBean>>() {
            override fun onSuccess(t: DataEntity<GoodDetailBean>?) {
                goodDetailCase.value = SuccessCase(t?.data)
            }

            override fun onFail(throwable: ApiException) {
                goodDetailCase.value = FailCase(throwable.msg)
            }

        }))
    }

    /**
     * Queries the result of an order. While the server reports status 0, the method calls itself
     * at once with the same orderId, adding a new subscription each round until status 1 or 2 or a
     * failure arrives.
     */
    fun doOrderFor(orderId: Any) {
        addSubscription(UserModel.doOrderFor(orderId).subscribeWith(object : ApiResponse<DataEntity<OrderForBean>>() {
            override fun onSuccess(t: DataEntity<OrderForBean>?) {
                // Status 0 queries the order again, 1 reports the fail reason, 2 delivers the result
                when (t?.data?.status) {
                    // Repeats with no wait between rounds and no limit on the number of rounds in
                    // this code.
                    0 -> doOrderFor(orderId)
                    // Reaching a branch means status was non-null, so t and t.data are non-null
                    // here. A status other than 0, 1 or 2, or a null status, posts nothing.
                    1 -> orderForCase.value = FailCase(t.data?.failReason)
                    2 -> orderForCase.value = SuccessCase(t.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                // A request failure ends the repeated queries and reports the ApiException
                // message.
                orderForCase.value = FailCase(throwable.msg)
            }


        }))
    }

    /**
     * The parameter map goes to UserModel.doBuy as given, so the caller builds all keys. Null
     * reply data is posted as a SuccessCase holding null.
     */
    fun doBuy(map: MutableMap<String, Any>) {
        addSubscription(UserModel.doBuy(map).subscribeWith(object : ApiResponse<DataEntity<BuyDoneBean>>() {
            override fun onSuccess(t: DataEntity<BuyDoneBean>?) {
                buyDoneCase.value = SuccessCase(t?.data)
            }

            override fun onFail(throwable: ApiException) {
                buyDoneCase.value = FailCase(throwable.msg)
            }

        }))
    }

    /**
     * The caller supplies the request map. A reply with null data still posts SuccessCase, and a
     * failure posts the ApiException message.
     */
    fun getUserPoint(map: MutableMap<String, Any>) {
        addSubscription(UserModel.getUserPoint(map).subscribeWith(object : ApiResponse<DataEntity<UserPointsBean>>() {
            override fun onSuccess(t: DataEntity<UserPointsBean>?) {
                userPointCase.value = SuccessCase(t?.data)
            }

            override fun onFail(throwable: ApiException) {
                userPointCase.value = FailCase(throwable.msg)
            }

        }))
    }

    /**
     * Takes no parameters and posts to customerServerCase.
     */
    fun getCustomerServer() {
        addSubscription(UserModel.getCustomerServer().subscribeWith(object : ApiResponse<DataEntity<CustomerServerBean>>() {
            override fun onSuccess(t: DataEntity<CustomerServerBean>?) {
                // Posts only when the reply and its ok field are non-null, whatever value ok
                // holds. A null reply or null ok leaves customerServerCase unchanged.
                t?.ok?.let {
                    customerServerCase.value = SuccessCase(t.data)
                }
            }

            override fun onFail(throwable: ApiException) {
                // The failure message comes from ApiException.msg, as in the other single-item
                // requests.
                customerServerCase.value = FailCase(throwable.msg)
            }

        }))
    }
}
