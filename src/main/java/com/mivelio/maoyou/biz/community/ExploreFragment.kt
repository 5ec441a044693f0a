/*
 * Builds the explore screen: a list whose header holds a banner carousel and background and icon
 * images, followed by a list of function entries. onInitData and pull-to-refresh both call
 * ContactVM.getExploreList. The exploreCase observer then fills the banner adapter, the header
 * images and the list adapter from the separate sections of the response. Taps on banners and on
 * list items pass their action string to InsideLinkUtils.parseIntent. A second observer, on
 * communityInfoCase2, opens HomeActivity for the official community when it gets a success.
 */
package com.mivelio.maoyou.biz.community

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.MarginPageTransformer
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.deepLink.InsideLinkUtils
import com.mivelio.maoyou.base.model.ExploreBean
import com.mivelio.maoyou.biz.community.adapter.BannerImageAdapter
import com.mivelio.maoyou.biz.community.adapter.ExploreListAdapter
import com.mivelio.maoyou.biz.community.vm.ContactVM
import com.mivelio.maoyou.biz.home.HomeActivity
import com.mivelio.maoyou.biz.main.App
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.android.synthetic.main.fragment_explore.*

/**
 * Explore
 *
 */

class ExploreFragment : BaseFragment() {

    // These three are assigned in onInitView, and the exploreCase observer reads all of them. They
    // must therefore be initialised before any result is delivered.
    private lateinit var mAdapter: ExploreListAdapter
    private lateinit var mBannerAdapter: BannerImageAdapter<ExploreBean.EXPLOREBANNERDTO>
    private lateinit var mHeader: View

    val map = mutableMapOf<String, Any>()

    companion object {
        fun newInstance(): ExploreFragment = ExploreFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getContentResource(): Int {
        return R.layout.fragment_explore
    }

    val vm: ContactVM by lazy {
        ViewModelProviders.of(this)[ContactVM::class.java]
    }

    override fun onInitData() {
        vm.getExploreList()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        rv.layoutManager = LinearLayoutManager(mActivity)
        mAdapter = ExploreListAdapter()
        // Inflated with no parent; it only joins the layout through setHeaderView on the list
        // adapter.
        mHeader = layoutInflater.inflate(R.layout.layout_explore_header, null)
        mAdapter.setHeaderView(mHeader)
        rv.adapter = mAdapter

        // Created with null data, so the carousel stays empty until setDatas runs in the
        // exploreCase observer. Each page's image is drawn with a 12dp corner radius.
        mBannerAdapter = object : BannerImageAdapter<ExploreBean.EXPLOREBANNERDTO>(null) {
            override fun onBindView(
                holder: BaseViewHolder,
                data: ExploreBean.EXPLOREBANNERDTO,
                position: Int,
                size: Int
            ) {
                ImageLoad.displayRoundRadiusImage(
                    mActivity!!,
                    data.image,
                    12f.getDp2px(),
                    holder.getView(R.id.ivBanner)
                )
            }
        }


        mHeader.findViewById<Banner<ExploreBean.EXPLOREBANNERDTO, BannerImageAdapter<ExploreBean.EXPLOREBANNERDTO>>>(R.id.banner)
            .addBannerLifecycleObserver(this)
            .setAdapter(mBannerAdapter)
            .setIndicator(RectangleIndicator(mActivity))
            .setBannerGalleryEffect(0, 0, 20.0f.getDp2px(), 1.0f)
            .addPageTransformer(MarginPageTransformer(20.0f.getDp2px()))
            .setOnBannerListener { data, _ ->
                data as ExploreBean.EXPLOREBANNERDTO
                InsideLinkUtils.parseIntent(mActivity!!, data.action)
            }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            InsideLinkUtils.parseIntent(mActivity!!, item.action)
        }
        // Paging is off, so the only way to reload is pull-to-refresh, which sends the same
        // request as onInitData.
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener {
            vm.getExploreList()
        }

    }

    override fun setListeners() {
        vm.exploreCase.observe(this) {
            // Runs first for every result, success or failure, so the refresh spinner stops even
            // when the handler returns early on null data.
            srl.finishRefresh()
            when (it) {
                is SuccessCase -> {
                    // A success with no data leaves everything already on screen as it was.
                    val data = it.data ?: return@observe

                    // Each section is applied only when it is non-null, so a missing section keeps
                    // whatever the last load showed.
                    data.explorE_BANNER?.let {
                        mBannerAdapter.setDatas(it)
                    }

                    data.explorE_BACKGROUND?.let {
                        // Only the first background entry is used. Its image goes into the
                        // header's ivBg, and its icon into ivIcon, which is looked up in the
                        // fragment's root view, not in the header.
                        if (it.isNotEmpty()) {
                            //设置头像
                            val item = it[0]
                            //设置头部背景
                            ImageLoad.displayImage(mActivity!!, item.image, 0, mHeader.findViewById<RoundedImageView>(R.id.ivBg))
                            ImageLoad.displayImage(mActivity!!, item.icon, 0, view!!.findViewById<ImageView>(R.id.ivIcon))
                        }
                    }

                    data.explorE_FUN_POINT?.let {
                        // Replaces the whole list with the new entries instead of appending them.
                        mAdapter.setNewInstance(it)
                    }
                }
                is FailCase -> {
                    it.msg?.showErrorToast()

                }
            }
        }

        // On success this opens HomeActivity with App.officialCommunityId and a fixed second id,
        // and does not read the response data.
        vm.communityInfoCase2.observe(this) {
            when (it) {
                is SuccessCase -> {
                    HomeActivity.startActivity(
                        mActivity!! as AppCompatActivity,
                        App.officialCommunityId,
                        388966L
                    )
                }
                is FailCase -> {
                    it.msg!!.showErrorToast()
                }
            }

        }

    }


}
