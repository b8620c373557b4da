/*
 * Walks a list of notices with an index. show resets to the first notice and binds it, and each
 * button press either reports the notice and binds the next one or, past the last, dismisses and
 * calls showNoticeComplete. noticeList and index are the shared state: setNoticeList and the
 * notice setter both reset index to 0, and the notice getter returns the entry at index or null
 * past the end. startNoticeFlag chooses both the button labels in bind and what the right button
 * does, so it should be set before show.
 */
package com.garranix.garranix.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.Window
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.api.model.Notice
import com.garranix.garranix.databinding.DialogNoticeBinding

/**
 * Shows notices one after another as images. A start notice offers "not today" and "close"; an
 * end notice (shown when leaving the app) offers "close" and "finish the app". Tapping the image
 * opens the notice's link in the browser.
 */
open class NoticeDialog(context: Context) : Dialog(context) {

    interface OnNoticeListener {
        fun onNoticeConfirm(id: String, endDate: String?, isNotShowToday: Boolean)
        fun sendClickLog(id: String)
        fun sendNoticeLog(id: String, value: String)
        fun onAppFinish()
        fun showNoticeComplete()
    }

    private val binding = DialogNoticeBinding.inflate(LayoutInflater.from(context))
    private var listener: OnNoticeListener? = null
    /**
     * Position in noticeList of the notice on screen; it only grows between show calls and reaches
     * noticeList.size after the last notice.
     */
    private var index = 0

    /**
     * The Java setter names are changed because setNoticeList, setNotice and setStartNoticeFlag
     * below would otherwise clash with the property setters on the JVM.
     */
    @set:JvmName("assignNoticeList")
    var noticeList: List<Notice> = emptyList()

    /** The notice on screen; setting one makes it the only notice. */
    @set:JvmName("assignNotice")
    var notice: Notice?
        get() = noticeList.getOrNull(index)
        set(value) {
            // listOfNotNull turns a null into an empty list, so assigning null leaves no notice to
            // show.
            noticeList = listOfNotNull(value)
            index = 0
        }

    @set:JvmName("assignStartNoticeFlag")
    var startNoticeFlag = true

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.ivNoticeImg.setOnClickListener { onImageClick() }
        binding.tvNoticeLeft.setOnClickListener { onButtonClick(true) }
        binding.tvNoticeRight.setOnClickListener { onButtonClick(false) }
    }

    fun setOnNoticeListener(listener: OnNoticeListener) {
        this.listener = listener
    }

    fun setNoticeList(list: List<Notice>) {
        noticeList = list
        index = 0
    }

    fun setNotice(notice: Notice) {
        this.notice = notice
    }

    fun setStartNoticeFlag(isStartNotice: Boolean) {
        startNoticeFlag = isStartNotice
    }

    /** Fetches the images of the notices into the image cache before the dialog shows them. */
    fun preLoadImage() {
        // Only fetches into Glide's cache; the later load in bind can then find the image there.
        noticeList.forEach { Glide.with(context).load(it.image).preload() }
    }

    override fun show() {
        // Starts from the first notice each time, even if an earlier run stopped partway.
        index = 0
        val first = notice
        // An empty list never shows the window; the listener is told at once that the notices are
        // done.
        if (first == null) {
            listener?.showNoticeComplete()
            return
        }
        bind(first)
        super.show()
    }

    private fun bind(notice: Notice) {
        Glide.with(context).load(notice.image).into(binding.ivNoticeImg)
        // Start notice: left is not today and right is close. End notice: left is close and right
        // is finish the app.
        binding.tvNoticeLeft.setText(if (startNoticeFlag) R.string.s_notice_not_show_today else R.string.s_notice_close)
        binding.tvNoticeRight.setText(if (startNoticeFlag) R.string.s_notice_close else R.string.s_notice_app_finish)
        // Each bind sends one view log, so a list of three notices walked to the end logs three
        // views.
        listener?.sendNoticeLog(notice.id, "view")
    }

    private fun onImageClick() {
        val notice = notice ?: return
        listener?.sendClickLog(notice.id)
        notice.url?.takeIf { it.isNotEmpty() }?.let {
            // A missing browser or a bad URL fails inside runCatching, so the tap only logs the
            // click.
            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
    }

    private fun onButtonClick(isLeft: Boolean) {
        // With no notice at index, either button just closes.
        val notice = notice ?: return dismiss()
        // The right button on an end notice finishes the app: it dismisses and calls onAppFinish
        // without onNoticeConfirm or moving on.
        if (!startNoticeFlag && !isLeft) {
            dismiss()
            listener?.onAppFinish()
            return
        }
        // isNotShowToday is true only for the left button on a start notice; the left button on an
        // end notice sends false.
        listener?.onNoticeConfirm(notice.id, notice.endDate, startNoticeFlag && isLeft)
        // Moves on even after not today, so the next notice is shown in the same visit.
        index++
        val next = this.notice
        if (next != null) {
            bind(next)
        } else {
            // Past the last notice the window closes and the listener hears that every notice was
            // handled.
            dismiss()
            listener?.showNoticeComplete()
        }
    }
}
