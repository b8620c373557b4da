/*
 * Shows a purchase confirmation popup that cannot be cancelled. It lists the goods' brand, name
 * and price, the user's current points from PrefUtils, and the points left after buying, each
 * formatted by Utils.numberCommaWithPoint. Confirm calls the listener's onBuyClick and then
 * dismisses. Cancel only dismisses. Arguments and show follow the same rules as
 * GoodsBuyCompleteDialog: an empty bundle means immediate dismissal, and showing uses a state-loss
 * commit that logs failures.
 */
package com.garranix.garranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garranix.garranix.databinding.DialogShopBuyConfirmBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils

class GoodsBuyDialog : DialogFragment() {

    /**
     * Nullable, so confirming without a listener just closes the dialog.
     */
    private var buyListener: OnGoodsBuyClickListener? = null

    private var _binding: DialogShopBuyConfirmBinding? = null
    private val binding get() = _binding!!

    private fun onCancelClicked(view: View) { dismiss() }

    /**
     * The listener runs before dismiss, while the fragment is still attached.
     */
    private fun onConfirmClicked(view: View) {
        buyListener?.onBuyClick()
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogShopBuyConfirmBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(requireContext()).apply {
            setView(binding.root)
        }

        isCancelable = false

        arguments?.let { args ->
            if (!args.isEmpty) {
                // Points are stored as an Int, defaulting to 0, and widened to Long so the
                // arithmetic with the Long price below is done in Long.
                val currentPoint = PrefUtils.preferences.getInt("PREF_USER_POINT", 0).toLong()
                val price = args.getLong("EXTRA_BUY_DIALOG_PRICE")
                // Brand and name use the same keys that GoodsBuyCompleteDialog reads, so one
                // bundle can feed both dialogs.
                binding.tvGoodsBrand.text = args.getString("EXTRA_BUY_COMPLETE_DIALOG_BRAND")
                binding.tvGoodsName.text = args.getString("EXTRA_BUY_COMPLETE_DIALOG_NAME")
                binding.tvGoodsPrice.text = Utils.numberCommaWithPoint(price)
                binding.tvCurrentCash.text = Utils.numberCommaWithPoint(currentPoint)
                // For example, 5,000 points and a price of 3,000 display 2,000; when the price
                // exceeds the points, the value shown is negative.
                binding.tvRemainCash.text = Utils.numberCommaWithPoint(currentPoint - price)

                binding.apply {
                    tvBuyCancel.setOnClickListener(::onCancelClicked)
                    tvBuyConfirm.setOnClickListener(::onConfirmClicked)
                }

                return builder.create()
            }
        }

        // Null or empty arguments end here: dismissal is requested, and an unfilled dialog is
        // still returned.
        dismiss()
        return builder.create()
    }

    fun setOnClick(listener: OnGoodsBuyClickListener) { buyListener = listener }

    interface OnGoodsBuyClickListener {
        fun onBuyClick()
    }

    /**
     * Adds the dialog with a state-loss commit and logs any IllegalStateException through CLog
     * instead of throwing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@GoodsBuyDialog, tag)
                commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            CLog.saveLog(e.localizedMessage)
        }
    }
}
