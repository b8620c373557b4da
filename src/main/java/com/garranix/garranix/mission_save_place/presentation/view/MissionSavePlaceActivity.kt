package com.garranix.garranix.mission_save_place.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityMissionSavePlaceBinding
import com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceEvent
import com.garranix.garranix.mission_save_place.presentation.vm.MissionSavePlaceViewModel
import com.garranix.garranix.utils.Utils
import kotlinx.coroutines.launch

/**
 * The save-place mission: shows the place, hands out its search keyword, takes the shared URL of
 * the saved place and shows the reward. The quiz id comes in EXTRA_CPQ_QUIZ_ID.
 */
class MissionSavePlaceActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMissionSavePlaceBinding
    private val viewModel: MissionSavePlaceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMissionSavePlaceBinding.inflate(layoutInflater)
        // Without a lifecycle owner, the layout's observable view model values would not update
        // the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Set before the content; the layout's submitList binding fills it.
        binding.layoutHowToGetPoint.recyclerViewHowToGetPoint.adapter = HowToGetPointAdapter()
        setContentView(binding.root)

        observeEvents()
        // Without the extra, quiz id 0 goes to the view model.
        viewModel.fetchMissionSavePlaceQuiz(intent.getLongExtra(EXTRA_CPQ_QUIZ_ID, 0L))
    }

    private fun observeEvents() = lifecycleScope.launch {
        // Events are handled only while started, so dialog fragments are never shown after the
        // state is saved.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    MissionSavePlaceEvent.PressBack -> finish()
                    MissionSavePlaceEvent.DismissDialogFragment -> dismissDialogFragments()
                    is MissionSavePlaceEvent.ShowAlertToast -> {
                        val message = getString(R.string.mission_save_place_try_again_later)
                        // A present errorCode is added in parentheses, e.g. 500 gives "message
                        // (500)".
                        Toast.makeText(this@MissionSavePlaceActivity, event.errorCode?.let { "$message ($it)" } ?: message, Toast.LENGTH_SHORT).show()
                    }
                    MissionSavePlaceEvent.ScrollToHowToGetPointPage -> {
                        // Open dialogs close first so the guide section is in view when the scroll
                        // ends.
                        dismissDialogFragments()
                        binding.scrollViewMissionSavePlaceMain.smoothScrollTo(0, binding.layoutHowToGetPoint.root.top)
                    }
                    // Shares only the place title shown on screen.
                    MissionSavePlaceEvent.ShowShareDialog ->
                        Utils.shareText(this@MissionSavePlaceActivity, binding.textViewPlaceTitle.text.toString())
                    MissionSavePlaceEvent.ShowAlertGoToMission ->
                        Toast.makeText(this@MissionSavePlaceActivity, R.string.mission_save_place_go_to_mission_first, Toast.LENGTH_SHORT).show()
                    is MissionSavePlaceEvent.ShowCopyKeywordDialog ->
                        MissionSavePlaceCopyKeywordDialogFragment.newInstance(event.keyword, event.copyPopupImageUrl).apply {
                            // Copies the keyword, then opens the place search where the mission is done.
                            onCopyKeywordButtonClick = android.view.View.OnClickListener {
                                // The copy comes first, so the keyword is already on the clipboard
                                // when the search screen opens.
                                Utils.copyText(this@MissionSavePlaceActivity, event.keyword)
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.missionUrl)))
                            }
                        }.show(supportFragmentManager, TAG_DIALOG)
                    MissionSavePlaceEvent.ShowEnterUrlDialog ->
                        MissionSavePlaceEnterUrlDialogFragment.newInstance().show(supportFragmentManager, TAG_DIALOG)
                    MissionSavePlaceEvent.ShowCheckMissionCompleteDialog ->
                        MissionSavePlaceCheckMissionCompleteDialogFragment.newInstance().show(supportFragmentManager, TAG_DIALOG)
                    is MissionSavePlaceEvent.ShowRewardDialog -> {
                        // Earlier mission dialogs close first, so the reward dialog shows alone.
                        dismissDialogFragments()
                        MissionSavePlaceRewardDialogFragment.newInstance(
                            event.cpqQuizAnswer.point,
                            event.cpqQuizAnswer.rewardRateDescription,
                            event.cpqQuizAnswer.extraRewardDescription
                        ).show(supportFragmentManager, TAG_DIALOG)
                    }
                    is MissionSavePlaceEvent.ShowNotifyMissionFailDialog -> {
                        dismissDialogFragments()
                        MissionSavePlaceNotifyMissionFailDialogFragment.newInstance(event.missionFailMessage)
                            .show(supportFragmentManager, TAG_DIALOG)
                    }
                }
            }
        }
    }

    private fun dismissDialogFragments() {
        // Closes every DialogFragment this manager holds, whatever its tag. Allowing state loss
        // keeps a late call from throwing.
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }

    companion object {
        const val EXTRA_CPQ_QUIZ_ID = "EXTRA_CPQ_QUIZ_ID"
        /**
         * Every mission dialog uses this one tag, so a tag lookup finds only one of them;
         * dismissDialogFragments closes them by type instead.
         */
        private const val TAG_DIALOG = "mission_save_place_dialog"
    }
}
