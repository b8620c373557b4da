/*
 * Collects a birth date, a gender and terms agreement in a non-cancelable dialog and hands them to
 * a listener. The gender buttons are handled locally. The birth date comes from the listener:
 * onShowBirthSelectDialog is called, and the caller sends the picked value back through
 * setBirthData. The terms link goes through goWebView. Every change calls updateSubmitButton,
 * which enables submit only once all three flags are true. The listener has to be set before the
 * user interacts, or the callbacks are silently dropped.
 */
package com.garranix.garranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityUserBirthAndGenderInputDialogBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

class UserBirthAndGenderInputDialog : DialogFragment() {

    interface OnUserBirthAndGenderListener {
        fun onShowBirthSelectDialog()
        fun onGoInputAnswer(birth: String, gender: String, isAgree: Boolean)
        fun goWebView()
    }

    /**
     * Empty until a gender button is tapped, then "f" or "m".
     */
    private var gender: String = ""
    private var birth: String = ""
    private var isGenderSelected: Boolean = false
    private var isBirthSelected: Boolean = false
    private var isTosAgreed: Boolean = false

    private var listener: OnUserBirthAndGenderListener? = null

    /**
     * Assigned in onCreateDialog; using it earlier throws.
     */
    private lateinit var binding: ActivityUserBirthAndGenderInputDialogBinding

    companion object {
        fun newInstance(args: Bundle? = null): UserBirthAndGenderInputDialog {
            val fragment = UserBirthAndGenderInputDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ActivityUserBirthAndGenderInputDialogBinding.inflate(layoutInflater)

        binding.ivQuizBirthAndGenderInputDialogClose.setOnClickListener {
            dismiss()
        }

        // Tapping one gender highlights it and resets the other, so the two act as a single
        // choice.
        binding.tvGenderSelectFemale.setOnClickListener {
            binding.tvGenderSelectFemale.setBackgroundResource(R.drawable.shape_1b_ffffff_358fff)
            binding.tvGenderSelectFemale.setTextColor(GarranixApp.color(R.color.c_358fff))
            binding.tvGenderSelectMale.setBackgroundResource(R.drawable.shape_b_ffffff_ececec)
            binding.tvGenderSelectMale.setTextColor(GarranixApp.color(R.color.c_666666))
            gender = "f"
            isGenderSelected = true
            updateSubmitButton()
        }
        binding.tvGenderSelectMale.setOnClickListener {
            binding.tvGenderSelectMale.setBackgroundResource(R.drawable.shape_1b_ffffff_358fff)
            binding.tvGenderSelectMale.setTextColor(GarranixApp.color(R.color.c_358fff))
            binding.tvGenderSelectFemale.setBackgroundResource(R.drawable.shape_b_ffffff_ececec)
            binding.tvGenderSelectFemale.setTextColor(GarranixApp.color(R.color.c_666666))
            gender = "m"
            isGenderSelected = true
            updateSubmitButton()
        }

        binding.tvSelectBirth.setOnClickListener {
            listener?.onShowBirthSelectDialog()
        }

        // 이용약관 관련
        binding.ivAcceptTos.setOnClickListener {
            listener?.goWebView()
        }
        // Unchecking clears agreement and disables submit again.
        binding.cbAcceptTos.setOnCheckedChangeListener { _, isChecked ->
            isTosAgreed = isChecked
            updateSubmitButton()
        }

        // 이미 이용약관 동의한 경우
        arguments?.let {
            // Reads false when the key is missing, leaving the checkbox visible and agreement
            // unset.
            isTosAgreed = it.getBoolean("isAgreePrivacyInfo")
            if (isTosAgreed) {
                binding.ivAcceptTos.gone()
                binding.cbAcceptTos.gone()
            } else {
                binding.ivAcceptTos.visible()
                binding.cbAcceptTos.visible()
            }
        }

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding.root)
        // The close icon and submit are then the only ways to dismiss.
        isCancelable = false
        return builder.create()
    }

    /**
     * An empty string is ignored and keeps any earlier choice. Dashes are stripped, so
     * "1990-05-21" is stored as "19900521". Views are found through dialog, so before the dialog
     * exists only the fields change.
     */
    fun setBirthData(birthData: String) {
        if (birthData.isNotEmpty()) {
            dialog?.findViewById<TextView>(R.id.tv_select_birth)?.apply {
                text = birthData
                setTextColor(GarranixApp.color(R.color.c_358fff))
                setBackgroundResource(R.drawable.shape_b_ffffff_358fff)
            }
            isBirthSelected = true
            birth = birthData.replace("-", "")
            dialog?.findViewById<ImageView>(R.id.iv_select_birth)?.gone()
            updateSubmitButton()
        }
    }

    fun setOnUserBirthAndGenderListener(listener: OnUserBirthAndGenderListener) {
        this.listener = listener
    }

    /**
     * Same state-loss-tolerant add as the update dialog, logging any IllegalStateException.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Custom Show DialogFragment
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ex: IllegalStateException) {
            CLog.saveLog(ex.localizedMessage)
        }
    }

    /**
     * Finds the button through dialog, so it does nothing while dialog is null. Each enabling pass
     * replaces the click handler. isTosAgreed is always true when the handler is set.
     */
    private fun updateSubmitButton() {
        dialog?.findViewById<TextView>(R.id.tv_quiz_go_input_answer)?.apply {
            if (isGenderSelected && isBirthSelected && isTosAgreed) {
                isEnabled = true
                setOnClickListener {
                    listener?.onGoInputAnswer(birth, gender, isTosAgreed)
                    dismiss()
                }
            } else {
                // A disabled view does not deliver clicks, so the previously attached handler
                // stays inactive.
                isEnabled = false
            }
        }
    }
}
