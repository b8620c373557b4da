/*
 * Shows a reward dialog for a health alarm that cannot be cancelled by back press or outside taps.
 * It plays a rolling animation, reads the alarm id and time from its arguments and asks the view
 * model to post the reward. Two coroutines collect the view model's event and UI-state flows while
 * the fragment is at least STARTED. A close event finishes the host activity and dismisses the
 * dialog, while a failure shows a toast with the error code and finishes the activity. Once a
 * point arrives, the animation gives way to the point text and the detail and close buttons.
 */
package com.garranix.garranix.v2.view.alarm.dialog.reward

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garranix.garranix.R
import com.garranix.garranix.databinding.DialogHealthAlarmRewardBinding
import com.garranix.garranix.utils.toToast
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.view.alarm.HealthAlarmActivity
import com.telvilia.ads.tools.gone
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

class HealthAlarmRewardDialogFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading getBinding outside that window
     * throws IllegalStateException.
     */
    private var binding: DialogHealthAlarmRewardBinding? = null
    private val getBinding: DialogHealthAlarmRewardBinding
        get() = checkNotNull(binding)

    private var healthAlarmId: Int? = null
    private var healthAlarmTime: String? = null
    private val viewModel: HealthAlarmRewardViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only CloseDialog or FailedToReward events end the dialog, since back press and outside
        // taps are ignored.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHealthAlarmRewardBinding.inflate(layoutInflater, container, false)
        getBinding.viewModel = viewModel
        getBinding.lifecycleOwner = this
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getBinding.lottieAnimationViewFinishRollingDialogHealthAlarmReward) {
            setAnimation("cpq_number_rolling_black.json")
            playAnimation()
            visible()
        }

        //close dialog
        getBinding.imageViewCloseBoxDialogHealthAlarmReward.setOnClickListener {
            viewModel.close()
        }

        arguments?.let { args ->
            healthAlarmId = args.getInt("health_alarm_id")
            healthAlarmTime = args.getString("health_alarm_time")

            // Both `!!` require the arguments built by newInstance, because a missing time string
            // throws here. getInt yields 0 for a missing id.
            viewModel.postReward(healthAlarmId!!, healthAlarmTime!!)
        }

        observeEvent()
        observeUiState()
    }

    private fun onCloseClick(view: View): Unit = with(viewModel) { close() }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * This is the only shown way to supply the two keys that onViewCreated reads.
         */
        fun newInstance(id: Int, time: String) = HealthAlarmRewardDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("health_alarm_id", id)
                putString("health_alarm_time", time)
            }
        }
    }

    private fun observeEvent() {
        lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarts on return, so events are not
            // handled while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect {
                    handleEvent(it)
                }
            }
        }
    }

    private fun observeUiState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow
                    .distinctUntilChangedBy { it.point }
                    .collect {
                        handleUiState(it)
                    }
            }
        }
    }

    private suspend fun handleEvent(event: HealthAlarmRewardDialogEvent): Unit =
        if (event == HealthAlarmRewardDialogEvent.CloseDialog) {
            // The activity is finished before the dialog is dismissed.
            activity?.finish()
            dismiss()
        } else if (event is HealthAlarmRewardDialogEvent.FailedToReward) {
            getString(
                R.string.s_common_err_attendance, event.errorCode
            ).toToast(context)
            // `?: Unit` keeps this branch typed as Unit when no activity is attached.
            activity?.finish() ?: Unit
        } else {
        }

    /**
     * A null point leaves the animation running and changes nothing.
     */
    private suspend fun handleUiState(uiState: HealthAlarmRewardUiState) = if (uiState.point == null) {
    } else {
        with(uiState) {
            // If the lifecycle drops below STARTED, this delay is cancelled and the reveal waits
            // for the next collection.
            delay(3000) // 애니메이션 시간 동안 지연

            getBinding.run {
                lottieAnimationViewFinishRollingDialogHealthAlarmReward.gone()
                textViewPointDialogHealthAlarmReward.visible()
                with(textViewButtonDetailDialogHealthAlarmReward) {
                    visible()
                    setOnClickListener {
                        onDetailClick(this, it)
                    }
                }
                with (textViewButtonCloseDialogHealthAlarmReward){
                    visible()
                    setOnClickListener {
                        onCloseClick(it)
                    }
                }
            }
        }
    }

    private fun onDetailClick(textViewButtonDetail: TextView, it: View) {
        startActivity(
            Intent(
                textViewButtonDetail.context, HealthAlarmActivity::class.java
            ).setFlags(
                (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        )
    }
}
