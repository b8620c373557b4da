/*
 * Shows a non-cancelable update prompt whose layout comes from a view binding placed inside an
 * AlertDialog. The arguments Bundle decides the mode: when EXTRA_APP_IS_MUST_UPDATE is true, the
 * force text is shown and the left button is hidden, so only the right button is left. Each button
 * tap is passed to the listener along with the EXTRA_TYPE value, so setOnClickListener must be
 * called before the user taps. show adds the fragment through a transaction that tolerates state
 * loss.
 */
package com.garranix.garranix.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.garranix.garranix.databinding.DialogUpdateBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

class UpdateAlertDialogV2 : DialogFragment() {

    // 다이얼로그 버튼이벤트를 받아오기 위해 사용
    interface OnUpdateAlertDialogListener {
        /**
         * 다이알로그 창의 버튼을 눌렀을때
         * @param right : right 버튼을 눌렀는지 구별
         */
        fun onButtonClick(right: Boolean, type: Int)
    }

    private var listener: OnUpdateAlertDialogListener? = null

    private var binding: DialogUpdateBinding? = null
    /**
     * Throws if read before onCreateDialog has assigned binding.
     */
    private val _binding get() = binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogUpdateBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireContext())

        builder.setView(_binding.root)
        // Back presses and outside taps cannot close it, so a forced update leaves the right
        // button as the only way out.
        isCancelable = false

        val bundle: Bundle? = arguments
        // With missing or empty arguments it dismisses and returns a bare dialog with no click
        // handlers, since a Dialog must still be returned.
        return if (bundle != null && !bundle.isEmpty) {
            if (bundle.getBoolean("EXTRA_APP_IS_MUST_UPDATE", false)) {
                _binding.tvUpdateTextForce.visible()
                _binding.tvUpdateButtonLeft.gone()
            } else {
                _binding.tvUpdateTextForce.gone()
                _binding.tvUpdateButtonLeft.visible()
                _binding.tvUpdateButtonLeft.setOnClickListener {
                    // EXTRA_TYPE reads as 0 if the key is absent.
                    listener?.onButtonClick(false, bundle.getInt("EXTRA_TYPE"))
                    dismiss()
                }
            }
            // Unlike the left button, this one does not dismiss, so the dialog stays open unless
            // the listener closes it.
            _binding.tvUpdateButtonRight.setOnClickListener {
                listener?.onButtonClick(true, bundle.getInt("EXTRA_TYPE"))
            }

            builder.create()
        } else {
            dismiss()
            builder.create()
        }
    }

    /**
     * 이벤트 리스너 - 실행
     */
    fun setOnClickListener(listener: OnUpdateAlertDialogListener) {
        this.listener = listener

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Custom Show DialogFragment
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // commitAllowingStateLoss lets this run after the host's state is saved; any
            // IllegalStateException is logged instead of crashing.
            ft.commitAllowingStateLoss()
        } catch (ex: IllegalStateException) {
            CLog.saveLog(ex.localizedMessage)
        }
    }
}
