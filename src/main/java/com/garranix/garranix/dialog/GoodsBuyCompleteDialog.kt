/*
 * Shows a purchase-complete popup that cannot be cancelled by back press or an outside tap, filled
 * from its arguments bundle: a product image loaded with Glide, plus the brand and name. The
 * buttons forward to an OnBuyCompleteClickListener, which must be passed to setOnClick before the
 * user taps. The coupon button calls the listener and then closes the dialog. The boast button
 * only reveals a share group, whose Kakao and "more" buttons call the listener. A null or empty
 * arguments bundle leaves the views unfilled and dismisses at once.
 */
package com.garranix.garranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.garranix.garranix.databinding.DialogGoodsBuyCompleteBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.visible

class GoodsBuyCompleteDialog : DialogFragment() {

    /**
     * Set through setOnClick; a dialog recreated by the system has none, so its coupon button
     * then only dismisses and its share buttons do nothing.
     */
    private lateinit var onBuyCompleteClickListener: OnBuyCompleteClickListener

    /**
     * Filled in onCreateDialog and read through binding below.
     */
    private var _binding: DialogGoodsBuyCompleteBinding? = null
    /**
     * Throws NullPointerException if a handler or onCreateDialog reads it before inflation.
     */
    private val binding get() = _binding!!

    private fun onCloseClicked(view: View) { dismiss() }

    private fun onCouponClicked(view: View) {
        if (::onBuyCompleteClickListener.isInitialized) onBuyCompleteClickListener.onCouponClick()
        dismiss()
    }

    /**
     * Does not share anything itself; it makes gBoast visible so the Kakao and "more" buttons
     * inside it can be tapped.
     */
    private fun onBoastClicked(view: View) {
        binding.gBoast.visible()
    }

    private fun onBoastKakaoClicked(view: View) {
        if (::onBuyCompleteClickListener.isInitialized) onBuyCompleteClickListener.onBoastKakaoClick()
    }

    private fun onBoastMoreClicked(view: View) {
        if (::onBuyCompleteClickListener.isInitialized) onBuyCompleteClickListener.onBoastMoreClick()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogGoodsBuyCompleteBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(requireContext()).apply {
            setView(binding.root)
        }

        // With this off, only the close and coupon buttons can end the dialog.
        isCancelable = false

        // Views are filled and clicks wired only for a non-null, non-empty bundle; otherwise
        // control falls through to the dismiss path below.
        arguments?.let { args ->
            if (!args.isEmpty) {
                // Glide is bound to this fragment, so the image load follows the fragment's
                // lifecycle.
                Glide
                    .with(this)
                    .load(args.getString("EXTRA_BUY_COMPLETE_DIALOG_IMAGE"))
                    .into(binding.ivBuyCompleteImage)
                binding.tvBuyCompleteBrand.text = args.getString("EXTRA_BUY_COMPLETE_DIALOG_BRAND")
                binding.tvBuyCompleteName.text = args.getString("EXTRA_BUY_COMPLETE_DIALOG_NAME")
                binding.apply {
                    ivBuyCompleteDialogClose.setOnClickListener(::onCloseClicked)
                    tvBuyCompleteCoupon.setOnClickListener(::onCouponClicked)
                    tvBuyCompleteBoast.setOnClickListener(::onBoastClicked)
                    ivBoastKakao.setOnClickListener(::onBoastKakaoClicked)
                    ivBoastMore.setOnClickListener(::onBoastMoreClicked)
                }
                return builder.create()
            }
        }

        // onCreateDialog must still return a Dialog, so an unconfigured one is built and returned
        // after requesting dismissal.
        dismiss()
        return builder.create()
    }

    fun setOnClick(listener: OnBuyCompleteClickListener) { onBuyCompleteClickListener = listener }

    interface OnBuyCompleteClickListener {
        fun onCouponClick()
        fun onBoastKakaoClick()
        fun onBoastMoreClick()
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host saved its state; any
     * IllegalStateException from the transaction is logged through CLog instead of crashing, and
     * the dialog is then not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@GoodsBuyCompleteDialog, tag)
                commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            CLog.saveLog(e.localizedMessage)
        }
    }
}
