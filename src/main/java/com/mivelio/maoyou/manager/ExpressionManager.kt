/*
 * Keeps two emoji lists for the chat input: a built-in list from FaceManager padded with blank
 * Emoji entries, and a per-user custom list. Building the singleton reads the built-in emojis and
 * starts a request for up to 100 custom emojis. A successful reply fills the in-memory list and
 * stores it as JSON in SPFactory.fixSp, under a key ending in the current user id.
 * getCustomExpressionList and saveCustomExpressionList only go through that stored JSON, so the
 * cache, not the request, decides what callers read.
 */
package com.mivelio.maoyou.manager

import com.google.gson.reflect.TypeToken
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.biz.chat.im.face.Emoji
import com.mivelio.maoyou.biz.chat.im.face.FaceManager
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory

/**
 *表情管理 单例
 */
class ExpressionManager private constructor() {

    companion object {
        /**
         * 普通表情 显示
         * 每行的个数
         */
        const val NORMAL_COUNT_BY_ROW = 7

        /**
         * Created on first access under a lock, so the custom-emoji request in init runs once per
         * process, at whatever moment the singleton is first touched.
         */
        val instance: ExpressionManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ExpressionManager()
        }

        /** The same singleton as [instance], for the callers that write getInstance(). */
        @JvmName("obtainInstance")
        fun getInstance(): ExpressionManager = instance
    }

    /**
     * 普通表情 显示列表
     */
    val normalExpressionList = arrayListOf<Emoji>()

    /**
     * 自定义 表情列表
     */
    private val customExpressionList = arrayListOf<UploadImageRsp>()

    init {
        initExpressionData()
    }

    private fun initExpressionData() {
        normalExpressionList.addAll(FaceManager.getEmojiList())
        // 补足空白表情，使列表末尾至少多出一整行
        val size =
            NORMAL_COUNT_BY_ROW * 2 - normalExpressionList.size % NORMAL_COUNT_BY_ROW
        // The padding is 14 minus the remainder, so 8 to 14 blanks, and the total is always a
        // multiple of the row count. For example, 20 emojis give 20 % 7 = 6, so 8 blanks are added
        // and there are 28 entries, four full rows.
        for (i in 0 until size) {
            val emoji = Emoji()
            normalExpressionList.add(emoji)
        }
        val exMap = mutableMapOf<String, Any>(
            "limit" to 100
        )
        UserModel.getCustomEmojiList(exMap)
            .subscribeWith(object : ApiResponse<DataListEntity<UploadImageRsp>>() {
                override fun onSuccess(t: DataListEntity<UploadImageRsp>?) {
                    // Clears the list even when the response or its data is null. In
                    // that case the cached JSON is left untouched, so getCustomExpressionList
                    // still returns the older cached entries.
                    customExpressionList.clear()
                    t?.let {
                        it.data?.let { list ->
                            customExpressionList.addAll(list.toMutableList())
                            val json = GsonUtils.toJson(list)
                            SPFactory.fixSp.edit()
                                .putString("custom_emoji_list_" + UserManager.getInstance().userId, json)
                                .commit()
                        }
                    }
                }

                override fun onFail(throwable: ApiException) {
                }
            })

    }

    /**
     * Returns the same shared list object on every call, refilled from the stored JSON. A
     * reference kept by a caller changes whenever this method or the request callback clears it.
     */
    fun getCustomExpressionList(): ArrayList<UploadImageRsp> {
        // 取缓存的 自定义表情 列表  第一次没有缓存会为空
        customExpressionList.clear()
        val data: List<UploadImageRsp>? =
            GsonUtils.fromJson(SPFactory.fixSp.getString("custom_emoji_list_" + UserManager.getInstance().userId, ""), object : TypeToken<List<UploadImageRsp>>() {})
        data?.let {
            customExpressionList.addAll(it)
        }
        Logger.d("getCustomExpressionList =$customExpressionList")
        return customExpressionList
    }

    /**
     * Writes only the stored JSON, with a synchronous commit, and leaves the in-memory list alone;
     * the next getCustomExpressionList call picks up the new entries.
     */
    fun saveCustomExpressionList(list: List<UploadImageRsp>) {
        val json = GsonUtils.toJson(list)
        SPFactory.fixSp.edit()
            .putString("custom_emoji_list_" + UserManager.getInstance().userId, json)
            .commit()
        Logger.d("saveCustomExpressionList =$list")

    }

}
