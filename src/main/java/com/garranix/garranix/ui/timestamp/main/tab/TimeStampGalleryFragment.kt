/*
 * Shows the gallery tab of the time-stamp screen. It lets the user put either a picked gallery
 * image or one of three preset backgrounds under a time-stamp template, adjust brightness and a
 * night colour, and send the result to the share screen. The fragment's overridden properties give
 * the implemented photo, filter and template interfaces the views and mutable state they work on.
 * Clicks go through onClick. The reset observer reloads the photo and filter when the share screen
 * comes back with RESULT_OK. Every view getter goes through nonNullBinding, so the getters can be
 * read only between onCreateView and onDestroyView.
 */
package com.garranix.garranix.ui.timestamp.main.tab

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.R
import com.garranix.garranix.databinding.FragmentTimeStampGalleryBinding
import com.garranix.garranix.ui.timestamp.TimeStampPhoto
import com.garranix.garranix.ui.timestamp.TimeStampPhotoFilter
import com.garranix.garranix.ui.timestamp.TimeStampTemplate
import com.garranix.garranix.ui.timestamp.adapter.TimeStampTemplateAdapter
import com.garranix.garranix.ui.timestamp.base.TimeStampBaseFragment
import com.garranix.garranix.ui.timestamp.livedata.TimeStampResetLiveData
import com.garranix.garranix.ui.timestamp.main.TimeStampActivityCallback
import com.garranix.garranix.ui.timestamp.share.TimeStampShareActivity
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.showCameraPermissionDialog
import com.garranix.garranix.utils.timestamp.TimeStampVerticalSeekBar
import com.otaliastudios.cameraview.gesture.ScrollGestureFinder
import com.otaliastudios.cameraview.gesture.TapGestureFinder

import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType

import org.joda.time.DateTime

/**
 * The overrides below supply the views and mutable state that the TimeStampPhoto,
 * TimeStampPhotoFilter and TimeStampTemplate interfaces read and write.
 */
class TimeStampGalleryFragment : TimeStampBaseFragment(),
    TimeStampPhoto,
    TimeStampPhotoFilter,
    TimeStampTemplate, View.OnClickListener {
    companion object {
        /**
         * onActivityResult compares the returned request code with this value to recognise a
         * return from the share screen.
         */
        const val REQ_SHARE_GALLERY = 200
        /**
         * isStartTab is true only for the tab the pager opens on; TimeStampTabAdapter computes it
         * by comparing positions.
         */
        fun newInstance(
            selectedDate: DateTime,
            currentTime: DateTime,
            steps: Int,
            isStartTab: Boolean
        ) = TimeStampGalleryFragment().apply {
            arguments = getTimeStampBundle(
                selectedDate,
                currentTime,
                steps, isStartTab
            )
        }
    }

    override var isPhotoFilterUse: Boolean = false
    override var templateViewBinding: ViewDataBinding? = null
    override var templateAdapter: TimeStampTemplateAdapter? = null
    override var templateHeight: Float = 0f
    override var isTemplateTabVisible: Boolean = false
    /**
     * These start from the base properties, and initTemplateData assigns them again during
     * initData.
     */
    override var templateDate: DateTime = selectedDate
    override var templateTime: DateTime = currentTime
    override var templateSteps: Int = steps
    override val accelerateInterpolator: Interpolator by lazy { AccelerateInterpolator() }

    private var binding: FragmentTimeStampGalleryBinding? = null
    /**
     * This throws before onCreateView and after onDestroyView, and each view getter below depends
     * on it.
     */
    private val nonNullBinding get() = binding!!
    override val photoView: ImageView get() = nonNullBinding.ivGallery
    override var photoPath: String = ""
    override val timeStampActivity: TimeStampActivityCallback? get() = timeStampActivityCallback
    override var photoFilter: Float = 1.0f
    /**
     * Half the display width, so a 1080-pixel-wide screen gives 540.
     */
    override val imageWidth: Int get() = resources.displayMetrics.widthPixels / 2
    /**
     * filterMul and filterAdd are passed unchanged to the share screen as extras in
     * startTimeStampShare.
     */
    override var filterMul: Int = 0
    override var filterAdd: Int = 0
    override val brightnessSeekBar: TimeStampVerticalSeekBar get() = nonNullBinding.sbBrightness
    override val templateButton: FrameLayout get() = nonNullBinding.flTemplate
    override val templateView: ViewGroup get() = nonNullBinding.clTemplate
    override val templateRecyclerView: RecyclerView get() = nonNullBinding.rvTemplate
    override val templateImageView: ImageView get() = nonNullBinding.ivTemplate
    override val templateParentView: ViewGroup get() = nonNullBinding.clTimeStampGalleryParent
    override val nightImageView: ImageView get() = nonNullBinding.ivNight
    override var tapGestureFinder: TapGestureFinder? = null
    override var scrollGestureFinder: ScrollGestureFinder? = null

    override fun initData() {
        super.initData()
        initTemplateData()
    }

    /**
     * Copies the tab's date, time and step count into the template fields, so the template starts
     * from the values this tab was created with.
     */
    override fun initTemplateData() {
        templateDate = selectedDate
        templateTime = currentTime
        templateSteps = steps
    }

    override fun observeTimeStampLiveData() {
        // Tied to viewLifecycleOwner, so it stops with the view. A value of 1 also resets the
        // template, and any value reloads the photo and clears the filter.
        TimeStampResetLiveData.get().observe(viewLifecycleOwner, Observer {
            if (it == 1) {
                resetTemplate()
            }
            initPhoto(context)
            resetImageFilter()
        })

        initTemplate(
            context,
            viewLifecycleOwner,
            layoutInflater,
            isStartTab
        )
    }

    /**
     * All six buttons share this fragment as listener and are told apart by view id in onClick.
     */
    private fun bindClickListeners() {
        nonNullBinding.apply {
            flGallery.setOnClickListener(this@TimeStampGalleryFragment)
            flNight.setOnClickListener(this@TimeStampGalleryFragment)
            flTemplate.setOnClickListener(this@TimeStampGalleryFragment)
            flDefaultImage.setOnClickListener(this@TimeStampGalleryFragment)
            flDefaultYellow.setOnClickListener(this@TimeStampGalleryFragment)
            flDefaultGray.setOnClickListener(this@TimeStampGalleryFragment)
        }
    }

    private fun openImagePicker() {
        // If media permission is missing, the permission dialog is shown instead of the picker.
        if (PermissionUtils.checkMediaPermission()) {
            TedImagePicker.with(requireContext())
                .mediaType(MediaType.IMAGE)
                .showCameraTile(false).start { uri ->
                    val context = context ?: return@start
                    // A picked image clears the filter, hides the dim overlay and deselects all
                    // three presets, so any preset can then be chosen again.
                    resetImageFilter()
                    gone(nonNullBinding.ivGalleryDim)
                    nonNullBinding.ivDefaultImage.isSelected = false
                    nonNullBinding.ivDefaultYellow.isSelected = false
                    nonNullBinding.ivDefaultGray.isSelected = false

                    setPhotoImage(context, uri.toString())
                }
        } else {
            showCameraPermissionDialog(requireContext(), childFragmentManager)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root itself and the framework
        // attaches it.
        binding = FragmentTimeStampGalleryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both bindings are cleared so they do not keep the destroyed view alive; later reads of
        // nonNullBinding would throw.
        binding = null
        templateViewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        initPhoto(context)
        // The default-image preset starts selected, so tapping it does nothing until another
        // preset or a picked image clears its selection.
        nonNullBinding.ivDefaultImage.isSelected = true
        initPhotoFilter()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // The template tab visibility follows the menu visibility the host sets on this page.
        isTemplateTabVisible = menuVisible
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the share screen posts 1; the observer then resets the
        // template as well as the photo and filter.
        if (requestCode == REQ_SHARE_GALLERY && resultCode == RESULT_OK) {
            TimeStampResetLiveData.get().postValue(1)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flGallery -> openImagePicker()
            R.id.flNight -> changeTemplateColor()
            R.id.flTemplate -> changeTemplateVisibility()
            // Each preset branch works the same way: it ignores a tap on the preset already
            // selected, otherwise selects only this preset, hides the dim overlay and loads its
            // drawable.
            R.id.flDefaultImage -> {
                if (!nonNullBinding.ivDefaultImage.isSelected) {
                    nonNullBinding.run {
                        ivDefaultImage.isSelected = true
                        ivDefaultGray.isSelected = false
                        ivDefaultYellow.isSelected = false
                        gone(ivGalleryDim)
                        context?.let {
                            setDefaultImage(
                                it,
                                R.drawable.time_stamp_default_background
                            )
                        }
                    }
                }
            }
            R.id.flDefaultYellow -> {
                if (!nonNullBinding.ivDefaultYellow.isSelected) {
                    nonNullBinding.run {
                        ivDefaultYellow.isSelected = true
                        ivDefaultImage.isSelected = false
                        ivDefaultGray.isSelected = false
                        gone(ivGalleryDim)
                        context?.let {
                            setDefaultImage(
                                it, R.drawable.shape_r_ffdd200
                            )
                        }
                    }
                }
            }
            R.id.flDefaultGray -> {
                if (!nonNullBinding.ivDefaultGray.isSelected) {
                    nonNullBinding.run {
                        ivDefaultGray.isSelected = true
                        ivDefaultYellow.isSelected = false
                        ivDefaultImage.isSelected = false
                        gone(ivGalleryDim)
                        context?.let {
                            setDefaultImage(
                                it, R.drawable.shape_r_999999
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the current image path, filter values and dim state to the share screen and waits for
     * its result under REQ_SHARE_GALLERY. It does nothing when no context is attached.
     */
    fun startTimeStampShare() {
        context?.let {
            val intent = Intent(it, TimeStampShareActivity::class.java)
            intent.putExtra("EXTRA_TAB_TYPE", TimeStampTabAdapter.TAB_GALLERY)
            intent.putExtra("EXTRA_SHARE_IMAGE_PATH", photoPath)
            intent.putExtra("SHARE_FILTER_MUL", filterMul)
            intent.putExtra("SHARE_FILTER_ADD", filterAdd)
            // Tells the share screen whether the dim overlay was showing; choosing a preset or a
            // picked image hides it.
            intent.putExtra(
                "EXTRA_SHARE_PHOTO_DIM_ENABLED",
                nonNullBinding.ivGalleryDim.isVisible
            )
            startActivityForResult(intent, REQ_SHARE_GALLERY)
        }
    }
}
