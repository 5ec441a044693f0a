/*
 * Pages through a list of image URLs in a ViewPager, inflating one page per URL with a subsampling
 * zoom view, a photo view and a loading spinner. For each page, Glide first decodes a bitmap only
 * to read its dimensions. Images within the size and aspect limits are reloaded as drawables into
 * the photo view. Larger ones are downloaded to a file and shown by the subsampling view.
 * picIsGifList runs parallel to the URL list and records whether each page's photo-view load
 * produced a GIF. Taps on either view finish the hosting activity, and long presses pass the page
 * position to the optional listener.
 */
package com.mivelio.maoyou.common.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bytedance.applog.tracker.Tracker
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.chrisbanes.photoview.PhotoView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.utils.ImageUtils
import com.mivelio.maoyou.base.widgets.RotationLoadingView
import com.mivelio.maoyou.common.ui.ShowImageActivity
import com.ralrivo.zl.framwork.wrapper.GlideApp
import java.io.File

/**
 * 图文浏览Adapter
 *
 */
class ImageBrowserAdapter(context: ShowImageActivity, picUrls: ArrayList<String>) : PagerAdapter() {
    private val context: ShowImageActivity
    private val picUrls: List<String>
    /**
     * Seeded with one false per URL in init and set to true only when the photo-view load returns
     * a GifDrawable.
     */
    var picIsGifList: MutableList<Boolean>
    /**
     * Set by setPrimaryItem. It stays null until the pager first calls that, so getPrimaryItem
     * throws before then.
     */
    private var mCurrentView: View? = null
    /**
     * Images whose height reaches this pixel count go to the subsampling view.
     */
    private val MAX_SIZE = 4096
    /**
     * Aspect limit checked with integer division: a 1000x199 image gives 1000/199 = 5 and passes,
     * while 1000x166 gives 6 and goes to the subsampling view.
     */
    private val MAX_SCALE = 5
    private var listener: OnLongClickListener? = null

    override fun getCount(): Int {
        return picUrls.size
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }

    @SuppressLint("CheckResult")
    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = View.inflate(context, R.layout.item_image_browser, null)
        val imageView = view.findViewById<SubsamplingScaleImageView>(R.id.iv_item_image)
        val gifImageView = view.findViewById<PhotoView>(R.id.iv_item_image_gif)
        val progressBar = view.findViewById<RotationLoadingView>(R.id.loading_view)
        imageView.setMinimumScaleType(3)
        imageView.minScale = 1.0f
        imageView.maxScale = 10.0f
        try {
            progressBar!!.startRotationAnimation()
            // This bitmap is used only to measure the image. Each branch below starts a second
            // load that actually displays it.
            GlideApp.with(context as FragmentActivity).asBitmap().load(
                picUrls[position]
            ).dontAnimate().dontTransform().into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    val height = resource.height
                    val width = resource.width
                    if (height < MAX_SIZE && height / width <= MAX_SCALE && width / height <= MAX_SCALE) {
                        imageView.visibility = View.GONE
                        gifImageView.visibility = View.VISIBLE
                        // Uses the view's context, caches the decoded resource on disk, and shows
                        // the default logo if the load fails.
                        GlideApp.with(imageView.context).load(picUrls[position])
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.mipmap.common_default_logo)
                            .listener(object : RequestListener<Drawable?> {
                                override fun onLoadFailed(
                                    e: GlideException?, model: Any,
                                    target: Target<Drawable?>, isFirstResource: Boolean
                                ): Boolean {
                                    progressBar!!.stopRotationAnimation()
                                    progressBar.visibility = View.GONE
                                    // Returning false lets Glide go on and apply the error
                                    // drawable to the target.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any,
                                    target: Target<Drawable?>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    progressBar!!.stopRotationAnimation()
                                    progressBar.visibility = View.GONE
                                    // Returning false below leaves Glide to set the drawable on
                                    // the photo view itself.
                                    picIsGifList[position] = resource is GifDrawable
                                    return false
                                }
                            }).into(gifImageView)
                    } else {
                        imageView.visibility = View.VISIBLE
                        gifImageView.visibility = View.GONE
                        // Images routed to the subsampling view are always recorded as non-GIF.
                        picIsGifList[position] = false
                        GlideApp.with(context)
                            .load(picUrls[position]).downloadOnly(object : SimpleTarget<File?>() {
                                override fun onResourceReady(
                                    resource: File,
                                    transition: Transition<in File?>?
                                ) {
                                    progressBar!!.stopRotationAnimation()
                                    progressBar.visibility = View.GONE
                                    // The initial scale is computed from the downloaded file, and
                                    // the view starts at the top-left corner with no rotation.
                                    val imgScale = ImageUtils.getImageScale(
                                        context,
                                        resource.absolutePath
                                    )
                                    imageView.setImage(
                                        ImageSource.uri(Uri.fromFile(resource)),
                                        ImageViewState(imgScale, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0)
                                    )
                                }
                            })
                    }
                }
            })
        } catch (e: Exception) {
            // A failure while starting the loads is only printed. The page still gets its
            // listeners and is added to the container.
            e.printStackTrace()
        }
        imageView.setOnClickListener {
            Tracker.onClick(it)
            context.finish()
        }
        imageView.setOnLongClickListener {
            if (listener != null) {
                listener!!.onLongClick(position)
            }
            // Returns false, so the long press is reported as not consumed.
            false
        }
        gifImageView.setOnClickListener {
            Tracker.onClick(it)
            context.finish()
        }
        gifImageView.setOnLongClickListener {
            if (listener != null) {
                listener!!.onLongClick(position)
            }
            false
        }
        // The inflated page serves as the pager's key object, which is why isViewFromObject
        // compares by identity and destroyItem casts it back to View.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        container.removeView(o as View)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, o: Any) {
        super.setPrimaryItem(container, position, o)
        mCurrentView = o as View
    }

    fun getPrimaryItem(): View {
        return mCurrentView!!
    }

    fun setLongClickListener(listener: OnLongClickListener) {
        this.listener = listener
    }

    interface OnLongClickListener {
        fun onLongClick(position: Int)
    }

    init {
        this.context = context
        picIsGifList = ArrayList()
        this.picUrls = picUrls
        // Filling one entry per URL here keeps indices aligned with positions before any load
        // completes, so the writes in instantiateItem stay in range.
        for (s in this.picUrls) {
            picIsGifList.add(false)
        }
    }
}
