/*
 * Shows a small, non-cancelable hint dialog with a confirm button and a close icon; each tap
 * reports to an optional listener and then dismisses the dialog. The fragment is added through a
 * commit that tolerates state loss, so it can be shown late in the host's lifecycle. In
 * onCreateView the back key is swallowed and the buttons are wired, but only once the binding is
 * ready. Set the listener before the user can tap; otherwise a tap only closes the dialog.
 */
package com.garranix.garranix.v2.view.cpq.popup

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.garranix.garranix.databinding.DialogCpqMoveHintPageBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.v2.base.dialog.BaseDialogFragment

@Suppress("unused")
class CpqMoveHintPageDialogFragment : BaseDialogFragment<DialogCpqMoveHintPageBinding>() {

    /**
     * Optional. When it is null, both buttons still dismiss the dialog, but nothing is notified.
     */
    private var clickListener: OnMoveHintPageDialogClickListener? = null

    /**
     * dialog size 설정
     */
    override fun onResume() {
        super.onResume()

        initDialogViewSize(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * 버튼 클릭 리스너 설정
     */
    fun setOnMoveHintPageDialogClickListener(listener: OnMoveHintPageDialogClickListener) {
        clickListener = listener
    }

    /**
     * 상태 저장 이후에도 예외 없이 추가되도록 commitAllowingStateLoss 사용
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // If the transaction throws IllegalStateException, the dialog dismisses itself and logs
        // the message rather than passing the crash to the caller.
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            dismiss()
            CLog.saveLog(e.localizedMessage)
        }
    }

    override fun DialogCpqMoveHintPageBinding.onCreateView(view: View) {
        // dialog 외부영역 터치로 사라지지 않게
        setCancelable(false)

        // If the binding is not ready yet, neither the key listener nor the click listeners are
        // attached.
        if (bindingInitialized) {
            dialog?.setOnKeyListener { dialog, keyCode, event ->
                isBackKey(dialog, keyCode, event)
            }

            binding.apply {
                this.tvCpqMoveHintPageButton.setOnClickListener(::onConfirmClick)
                this.ivCpqMobeHintPageClose.setOnClickListener(::onCloseClick)
            }
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): DialogCpqMoveHintPageBinding {
        return DialogCpqMoveHintPageBinding.inflate(layoutInflater)
    }

    private fun onConfirmClick(view: View) {
        // The listener runs before the dismiss, so its callback fires while the fragment is still
        // attached.
        clickListener?.onButtonClick()
        safeDismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        clickListener?.onCloseButtonClick()
        safeDismissAllowingStateLoss()
    }

    /**
     * 백키 동작 막기
     */
    private fun isBackKey(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the event, so back presses do nothing; every other key returns
        // false and keeps its normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }

        return false
    }

    interface OnMoveHintPageDialogClickListener {
        fun onButtonClick()
        fun onCloseButtonClick()
    }
}
