package com.garranix.garranix.ui.timestamp.main.tab

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.R
import com.garranix.garranix.databinding.FragmentTimeStampCameraBinding
import com.garranix.garranix.permission.GarranixRx2Permission
import com.garranix.garranix.ui.timestamp.TimeStampCamera
import com.garranix.garranix.ui.timestamp.TimeStampCameraFilter
import com.garranix.garranix.ui.timestamp.TimeStampTemplate
import com.garranix.garranix.ui.timestamp.adapter.TimeStampTemplateAdapter
import com.garranix.garranix.ui.timestamp.base.TimeStampBaseFragment
import com.garranix.garranix.ui.timestamp.livedata.TimeStampResetLiveData
import com.garranix.garranix.ui.timestamp.main.TimeStampActivityCallback
import com.garranix.garranix.ui.timestamp.share.TimeStampShareActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.timestamp.TimeStampVerticalSeekBar
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.gesture.ScrollGestureFinder
import com.otaliastudios.cameraview.gesture.TapGestureFinder

import org.joda.time.DateTime

class TimeStampCameraFragment:TimeStampBaseFragment(), TimeStampCamera, TimeStampCameraFilter, TimeStampTemplate, View.OnClickListener {

    companion object{
        /**
         * Request code for the share screen. In onActivityResult, only this code together with
         * RESULT_OK posts 0 to TimeStampResetLiveData, which resets the template and the camera
         * filter.
         */
        const val REQ_SHARE_CAMERA = 100

        /**
         * The four values go into the arguments bundle built by getTimeStampBundle. The template
         * fields below are then seeded from selectedDate, currentTime, steps and isStartTab.
         */
        fun newInstance(selectedDate: DateTime, currentTime: DateTime, steps: Int, isStartTab: Boolean): TimeStampCameraFragment {
            return TimeStampCameraFragment().apply {
                arguments = getTimeStampBundle(selectedDate, currentTime, steps, isStartTab)
            }
        }
    }

    // Template
    override var templateAdapter: TimeStampTemplateAdapter? = null
    override var templateHeight: Float = 0f
    /**
     * Written in setMenuVisibility, so it follows whether this page is currently shown.
     */
    override var isTemplateTabVisible = false

    private var binding: FragmentTimeStampCameraBinding? = null
    /**
     * Runs the delayed template setup on the main thread. Its callbacks are cleared in
     * onDestroyView, so initTemplate cannot run after the binding is released.
     */
    private val templateInitHandler = Handler(Looper.getMainLooper())

    // Camera View
    override var isInitCameraView = false

    override var tapGestureFinder: TapGestureFinder? = null
    override var scrollGestureFinder: ScrollGestureFinder? = null
    // Camera Filter
    override var isCameraFilterUse = false

    // Template
    override var templateViewBinding: ViewDataBinding? = null
    /**
     * Built on first use and then reused for every template animation.
     */
    override val accelerateInterpolator: Interpolator by lazy {
        AccelerateInterpolator()
    }

    /**
     * Seeded when the fragment is constructed. initTemplateData copies the same three values again
     * each time initData runs.
     */
    override var templateDate: DateTime = selectedDate
    override var templateTime: DateTime = currentTime
    override var templateSteps: Int = steps

    override fun initData() {
        super.initData()
        initTemplateData()
    }

    /**
     * Restores the template's date, time and step count from the fragment's own values, discarding
     * any edits made to the template fields.
     */
    override fun initTemplateData() {
        templateDate = selectedDate
        templateTime = currentTime
        templateSteps = steps
    }

    /**
     * Each view getter goes through getBinding(). Reading these before onCreateView or after
     * onDestroyView throws instead of returning null.
     */
    override val brightnessSeekBar: TimeStampVerticalSeekBar
        get() = getBinding().sbBrightness

    override val cameraView: CameraView
        get() = getBinding().cvTimeStamp

    override val flashImageView: ImageView
        get() = getBinding().ivFlash

    override val nightImageView: ImageView
        get() = getBinding().ivNight

    override val templateButton: FrameLayout
        get() = getBinding().flTemplate

    override val templateImageView: ImageView
        get() = getBinding().ivTemplate

    override val templateParentView: ViewGroup
        get() = getBinding().clTimeStampCameraParent

    override val templateRecyclerView: RecyclerView
        get() = getBinding().rvTemplate

    override val templateView: ViewGroup
        get() = getBinding().clTemplate

    /**
     * The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. The
     * template is reset only for the value 0. The camera filter is reset on every emission,
     * including null and any other value.
     */
    override fun observeTimeStampLiveData() {
        TimeStampResetLiveData.get().observe(viewLifecycleOwner, Observer {
            if(it != null && it == 0){
                resetTemplate()
            }
            resetCameraFilter()
        })
    }

    /**
     * A successful return from the share screen posts 0. The observer in observeTimeStampLiveData
     * then resets both the template and the filter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == REQ_SHARE_CAMERA && resultCode == Activity.RESULT_OK){
            TimeStampResetLiveData.get().postValue(0)
        }
    }

    /**
     * Camera switching, flash and shutter first pass initCameraWithPermission and do nothing when
     * it returns false. The night and template buttons act on the template only, so they work
     * without the camera.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.flCameraChange->{
                if(initCameraWithPermission()){
                    context?.let {
                        changeCameraFacing(it)
                    }
                }
            }
            R.id.flNight->{
                changeTemplateColor()
            }
            R.id.flFlash->{
                if(initCameraWithPermission()){
                    context?.let {
                        changeFlash(it)
                    }
                }
            }
            R.id.flTemplate->{
                changeTemplateVisibility()
            }
            R.id.flCameraShutter->{
                if(initCameraWithPermission()){
                    context?.let {
                        takePictureSnapshot(it)
                    }
                }
            }
        }
    }

    /**
     * The filter is set up only after the camera reports it has opened, not when the view is
     * created.
     */
    override fun onCompletedCameraOpen() {
        // Initializing Camera Filter
        initCameraFilter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTimeStampCameraBinding.inflate(inflater, container, false)

        return getBinding().root
    }

    /**
     * Both handlers are cleared before the bindings are nulled. This way no queued template or
     * filter work can reach a released view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cameraFilterHandler.removeCallbacksAndMessages(null)
        templateInitHandler.removeCallbacksAndMessages(null)

        // Clear Binding Variable
        binding = null
        templateViewBinding = null
    }

    /**
     * The flash is turned off whenever the fragment leaves the foreground, so it does not stay lit
     * in the background.
     */
    override fun onPause() {
        super.onPause()
        flashOff(context)
    }

    /**
     * The saved image path is handed straight to the share screen.
     */
    override fun onPictureTaken(path: String) {
        launchShareActivity(path)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()

        // On the start tab the camera is opened directly, with no permission request. If
        // initCamera fails, the activity is moved to tab 1.
        if(isStartTab){
            // 시작탭이 카메라인 탭으로 시작
            context?.let {
                if(!initCamera(it)){
                    timeStampActivity?.moveTab(1)
                }
            }
        }

        // Template setup is deferred by 500 ms and receives isStartTab, so it runs after the first
        // layout pass of this view.
        templateInitHandler.postDelayed({
            initTemplate(context, viewLifecycleOwner, layoutInflater, isStartTab)
        }, 500)
    }

    override val timeStampActivity: TimeStampActivityCallback?
        get() = timeStampActivityCallback

    /**
     * Closes the camera before hiding it and removing its child views.
     */
    fun removeCameraView() {
        cameraView.close()
        gone(cameraView)
        cameraView.removeAllViews()
    }

    /**
     * Menu visibility serves as the page-shown signal. A tab that is not the start tab opens the
     * camera, asking for permission if needed, only when it becomes visible.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        isTemplateTabVisible = menuVisible
        if(!isStartTab && menuVisible) {
            initCameraWithPermission()
        }
    }

    /**
     * Throws NullPointerException when called while binding is null, that is, before onCreateView
     * or after onDestroyView.
     */
    private fun getBinding() = binding!!

    /**
     * Returns true only when initCamera succeeds at once. Otherwise it starts a permission request
     * and returns false, so the calling action is skipped. It also returns false when there is no
     * context.
     */
    private fun initCameraWithPermission(): Boolean {
        context?.let {
            return if(initCamera(it)){
                true
            }else{
                requestCameraPermission(it)
                false
            }
        }

        return false
    }

    private fun launchShareActivity(path: String){
        context?.let{
            val intent = Intent(it, TimeStampShareActivity::class.java)
            // Tab type 0 goes with the image path to the share screen.
            intent.putExtra("EXTRA_TAB_TYPE", 0)
            intent.putExtra("EXTRA_SHARE_IMAGE_PATH", path)
            startActivityForResult(intent, REQ_SHARE_CAMERA)
        }
    }

    /**
     * The Rx subscription is not kept, so the unused-result warning is suppressed. When permission
     * is granted, the grant callback opens the camera itself. A denial moves to tab 1, and errors
     * are only logged.
     */
    @SuppressLint("CheckResult")
    private fun requestCameraPermission(context: Context){
        GarranixRx2Permission.with(context)
            .setPermissions(Manifest.permission.CAMERA)
            .request()
            .subscribe({ permission ->
                CLog.d("GarranixPermission isGranted : ${permission.isGranted}")

                if(permission.isGranted){
                    CLog.d("Permission is granted")
                    initCamera(context)
                }else{
                    timeStampActivity?.moveTab(1)
                }
            }, { e ->
                // An error occurred.
                CLog.e("GarranixPermission error : ${e.localizedMessage}")
            })
    }

    /**
     * All five buttons route to onClick on this fragment. The camera listener is created with the
     * current context.
     */
    private fun setUpListeners() {
        getBinding().apply {
            flCameraChange.setOnClickListener(this@TimeStampCameraFragment)
            flNight.setOnClickListener(this@TimeStampCameraFragment)
            flFlash.setOnClickListener(this@TimeStampCameraFragment)
            flTemplate.setOnClickListener(this@TimeStampCameraFragment)
            flCameraShutter.setOnClickListener(this@TimeStampCameraFragment)
            cvTimeStamp.addCameraListener(getCameraListener(context))
        }
    }
}
