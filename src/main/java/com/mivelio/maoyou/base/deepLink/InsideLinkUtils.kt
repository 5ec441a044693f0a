/*
 * Turns in-app link strings into navigation. parseIntent reads a relative link whose path names
 * the action and whose query carries ids. It then either starts the matching activity or, when
 * already inside HomeActivity, fetches the community and posts a CommunitySearchSelectEvent on
 * RxBus so the open home screen switches itself. launchUri handles links keyed by host instead of
 * path. gotoWhichWeb sends a ParamsBean url to the web view and puts two url families behind
 * login.
 */
package com.mivelio.maoyou.base.deepLink

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.mivelio.maoyou.base.event.CommunitySearchSelectEvent
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.model.ParamsBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.utils.isLogin
import com.mivelio.maoyou.base.utils.login
import com.mivelio.maoyou.biz.bot.BotLotteryDetailWebViewActivity
import com.mivelio.maoyou.biz.bot.BotVoteDetailWebViewActivity
import com.mivelio.maoyou.biz.community.CommunitySquareActivity
import com.mivelio.maoyou.biz.community.post.PostDetailActivity
import com.mivelio.maoyou.biz.home.HomeActivity
import com.mivelio.maoyou.biz.main.webview.DynamicHeaderWebViewActivity
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.rxbus.RxBus

/**
 * description 内部App消息点击跳转 类型
 * "openCommunity" 打开社区
 * "openLotteryDetail" 打开抽奖获取详情
 * "openCommunitySquare" 打开社区广场
 * "openVoteDetail" 打开投票详情
 * "openPostDetail" 打开帖子详情
 * "openH5" 打开H5页面
 * "openChannel" 打开频道 (跳转到首页，然后自动切换至相应的频道)
 */

object InsideLinkUtils {

    /**
     * A null action does nothing. The action has no scheme, so for
     * "openPostDetail?communityId=3&postId=7" Uri.parse yields path "openPostDetail" plus the
     * query; paths matching no branch are ignored.
     */
    fun parseIntent(mContext: BaseActivity, action: String?) {
        if (action == null) {
            return
        }
        val uri = Uri.parse(action)
        when(uri.path){
            "openCommunity"->{
                //打开社区
                var communityId = uri.getQueryParameter("id")?:"0"
                // Inside HomeActivity no new screen starts: the community is loaded
                // asynchronously, and the event is posted only when the response carries data.
                if (mContext is HomeActivity){
                    UserModel.getCommunityInfo2(communityId)
                        .subscribeWith(object : ApiResponse<DataEntity<CommunityBean?>?>() {
                            override fun onSuccess(t: DataEntity<CommunityBean?>?) {
                                if (t?.data != null) {
                                    RxBus.getDefault().post(CommunitySearchSelectEvent(t.data!!))
                                }
                            }

                            override fun onFail(throwable: ApiException) {

                            }
                        })
                }else{
                    // From any other screen HomeActivity is started with the community id, which
                    // becomes 0 when the id parameter is missing.
                    HomeActivity.startActivity(mContext,communityId.toLong())
                }
            }
            "openCommunitySquare"->{
                //社区广场
                CommunitySquareActivity.startActivity(mContext)
            }
            "openLotteryDetail"->{
                var communityId = uri.getQueryParameter("communityId")?:"0"
                var botcId = uri.getQueryParameter("botcId")?:"0"
                var infoId = uri.getQueryParameter("id")?:"0"
                // Arguments go in the order bot id, community id, item id, which differs from the
                // order the query is read in; each missing value becomes 0.
                BotLotteryDetailWebViewActivity.startActivity(mContext,botcId.toLong(),communityId.toLong(),infoId.toLong())
            }
            "openH5"->{
                //打开H5
                var url = uri.getQueryParameter("url")?:""
                DynamicHeaderWebViewActivity.startActivity(mContext,url)
            }
            "openPostDetail"->{
                var communityId = uri.getQueryParameter("communityId")?:"0"
                var postId = uri.getQueryParameter("postId")?:"0"
                // The visitor flag comes from CommunityCacheUtils for the same community id, and
                // the cast assumes mContext is an AppCompatActivity.
                PostDetailActivity.startActivity(mContext as AppCompatActivity,communityId.toLong(),postId.toLong(),CommunityCacheUtils.isVisitor(communityId.toLong()))
            }
            "openVoteDetail"->{
                var communityId = uri.getQueryParameter("communityId")?:"0"
                var botcId = uri.getQueryParameter("botcId")?:"0"
                var voteId = uri.getQueryParameter("id")?:"0"
                BotVoteDetailWebViewActivity.startActivity(mContext,botcId.toLong(),communityId.toLong(),voteId.toLong())
            }
            "openChannel"->{
                var communityId = uri.getQueryParameter("communityId")?:"0"
                var channelId =  uri.getQueryParameter("channelId")?:"0"
                // Same split as openCommunity, but the event also carries the channel id. For
                // example, communityId=4&channelId=12 posts the community fetched for "4" with
                // channelId 12.
                if (mContext is HomeActivity){
                    UserModel.getCommunityInfo2(communityId)
                        .subscribeWith(object : ApiResponse<DataEntity<CommunityBean?>?>() {
                            override fun onSuccess(t: DataEntity<CommunityBean?>?) {
                                if (t?.data != null) {
                                    RxBus.getDefault().post(CommunitySearchSelectEvent(t.data!!, channelId = channelId.toLong()))
                                }
                            }

                            override fun onFail(throwable: ApiException) {

                            }
                        })
                }else{
                    // Outside HomeActivity both ids are passed when the home screen starts, so it
                    // can open on that channel.
                    HomeActivity.startActivity((mContext as AppCompatActivity), communityId.toLong(), channelId.toLong())
                }
            }
        }
    }

    /**
     * 链接跳转判断
     *
     * @param paramsBean
     */
    private fun gotoWhichWeb(context: Context, paramsBean: ParamsBean) {
        // Does nothing for a null or empty url.
        val url = paramsBean.getUrl()
        if (url != null && !TextUtils.isEmpty(url)) {
            // A url containing either share path opens the web view only for a logged-in user;
            // otherwise login starts and the url is not opened.
            val isWelfare = (url.contains("activity/welfare/share")
                    || url.contains("data/cr/share"))
            if (isWelfare) {
                if (isLogin()) {
                    DynamicHeaderWebViewActivity.startActivity(
                        context,
                        url,
                        paramsBean.getWebview_type()
                    )
                } else {
                    login(context as AppCompatActivity, null)
                }
            } else {
                //跳转url
                DynamicHeaderWebViewActivity.startActivity(
                    context,
                    url,
                    paramsBean.getWebview_type()
                )
            }
        }
    }

    /**
     * 跳转管理
     * @param link_url
     */
    fun launchUri(mContent: BaseActivity, link_url: String?) {
        val uri = Uri.parse(link_url)
        if (uri == null || TextUtils.isEmpty(uri.host)) {
            return
        }
        when (uri.host) {
            "jumpChannel" -> {
                //打开社区频道
                var communityId = uri.getQueryParameter("communityId") ?: "0"
                var channelId = uri.getQueryParameter("channelId") ?: "0"
                // Missing ids become 0 before HomeActivity is started with both values.
                HomeActivity.startActivity(mContent as AppCompatActivity, communityId.toLong(), channelId.toLong())
            }
        }
    }

}
