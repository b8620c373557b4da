package com.garranix.garranix.dialog.cpq

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.DialogCpqQuizAnswerInputBinding
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

/**
 * Takes the quiz answer and shows how the server judged it; the host sends it and reports back.
 */
class CpqAnswerInputDialog(context: Context) : Dialog(context) {

    interface OnCpqAnswerListener {
        fun confirmAnswer(answer: String)
        fun setBottomButtonOff()
        fun setBottomButtonEnd()
        fun showNumberDialog(pointType: Int, point: Int)
        fun sendFirebaseEvent(tag: String)
    }

    private val binding = DialogCpqQuizAnswerInputBinding.inflate(LayoutInflater.from(context))
    private var listener: OnCpqAnswerListener? = null

    init {
        setContentView(binding.root)
        binding.tvTitle.text = GarranixApp.string(R.string.s_cpq_answer_input_title)
        binding.etAnswer.hint = GarranixApp.string(R.string.s_cpq_answer_input_hint)
        binding.tvAlertButtonLeft.text = GarranixApp.string(R.string.s_common_cancel)
        binding.tvAlertButtonRight.text = GarranixApp.string(R.string.s_common_confirm)
        binding.progress.gone()
        binding.tvAnswerError.gone()
        binding.tvAlertButtonLeft.setOnClickListener { dismiss() }
        binding.tvAlertButtonRight.setOnClickListener { onConfirmClick() }
    }

    fun setListener(listener: OnCpqAnswerListener) {
        this.listener = listener
    }

    /**
     * Blank or whitespace-only input is ignored silently: no error text and no request.
     */
    private fun onConfirmClick() {
        val answer = binding.etAnswer.text.toString().trim()
        if (answer.isEmpty()) return
        binding.tvAnswerError.gone()
        binding.progress.visible()
        // Confirm stays disabled until the host reports back. showError turns it on again;
        // answerSuccess dismisses instead.
        binding.tvAlertButtonRight.isEnabled = false
        // The event is sent before the answer, once for each accepted submit.
        listener?.sendFirebaseEvent("용돈퀴즈_정답제출_클릭_AOS")
        listener?.confirmAnswer(answer)
    }

    /**
     * Dismisses first, then asks the host for the reward dialog with the same pointType and point.
     */
    fun answerSuccess(pointType: Int, point: Int) {
        dismiss()
        listener?.showNumberDialog(pointType, point)
    }

    fun answerFailed() = showError(R.string.s_cpq_answer_wrong)

    /**
     * The error text stays visible, and the host's bottom button moves to its ended state.
     */
    fun answerAlreadyFinishError() {
        showError(R.string.s_cpq_answer_finished)
        listener?.setBottomButtonEnd()
    }

    fun answerAlreadyJoinQuiz() {
        showError(R.string.s_cpq_answer_already_joined)
        listener?.setBottomButtonOff()
    }

    fun showErrorView() = showError(R.string.s_common_err_server)

    /**
     * Ends the waiting state by hiding progress and turning confirm back on, so the user can
     * submit again.
     */
    private fun showError(message: Int) {
        binding.progress.gone()
        binding.tvAlertButtonRight.isEnabled = true
        binding.tvAnswerError.text = GarranixApp.string(message)
        binding.tvAnswerError.visible()
    }
}
