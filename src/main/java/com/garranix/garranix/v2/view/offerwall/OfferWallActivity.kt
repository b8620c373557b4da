/*
 * Shows an offer wall screen: a fragment from the Xarvis library fills the content area, and the
 * toolbar shows the user's point balance from shared preferences. initView adds the point view,
 * registers a local broadcast receiver and installs the fragment, and onDestroy unregisters the
 * receiver. A "RECEIVER_REFRESH_POINT" broadcast re-reads the stored balance into the toolbar.
 * Tapping the balance fetches point data in a coroutine, then opens a web view of the point
 * history.
 */
package com.garranix.garranix.v2.view.offerwall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.databinding.ActivityOfferWallBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.databinding.LayoutToolbarPointBinding
import com.garranix.garranix.usecase.medicash.FetchMedicashUseCase
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.v2.ad.OfferWallManager
import com.garranix.garranix.v2.base.activity.BindActivity
import com.garranix.garranix.v2.data.repository.medicash.MedicashRepository
import com.garranix.garranix.v2.data.repository.medicash.MedicashRepositoryImpl
import com.garranix.garranix.v2.view.webview.GarranixWebViewActivity
import kotlinx.coroutines.launch
import kr.evtano.xarvis.v2.Xarvis

class OfferWallActivity : BindActivity<ActivityOfferWallBinding>() {

    /**
     * Built on first use, which is the first tap on the point view.
     */
    val medicashRepo: MedicashRepository by lazy { MedicashRepositoryImpl() }

    /**
     * Null until initView inflates the point view; updatePointText uses safe calls, so a refresh
     * before then changes nothing.
     */
    private var pointToolbarBinding: LayoutToolbarPointBinding? = null

    private val refreshPointReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The network check comes before the action check, so with no network every broadcast
            // is dropped and the shown balance stays as it was until a later one arrives.
            if (!Utils.isEnabledNetwork(this@OfferWallActivity.binding.root)) return
            if (intent?.action == "RECEIVER_REFRESH_POINT") {
                updatePointText()
            }
        }
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun getLayoutRes(): Int = R.layout.activity_offer_wall

    override fun getToolbarTitle(): Int = R.string.s_home_menu_event
    override fun getToolbarLeftIcon(): Int = R.drawable.ic_arrow_02_style_left_black


    // init -----------------------------------------------------------------

    override fun initView() {
        binding.baseToolbar.ivToolbarRightImage.gone()
        pointToolbarBinding = inflatePointToolbar()

        // Registered here and removed in onDestroy; the two must stay paired, since the receiver
        // holds a reference to this activity.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(refreshPointReceiver, IntentFilter("RECEIVER_REFRESH_POINT"))

        setupXarvisFragment()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshPointReceiver)
        super.onDestroy()
    }

    // toolbar --------------------------------------------------------------

    override fun clickToolbarLeftIcon() = finish()

    /** Adds the point view to the toolbar's right side; tapping it opens the point history. */
    private fun inflatePointToolbar(): LayoutToolbarPointBinding {
        val binding = LayoutToolbarPointBinding.inflate(layoutInflater)
        this.binding.baseToolbar.flToolbarRightView.addView(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        ConstraintSet().apply {
            clone(binding.clToolbarContainer)
            // Cloning the current constraints first keeps all the others; only the point view's
            // end margin changes, set to 16 dp converted to pixels.
            setMargin(R.id.clToolbarPoint, ConstraintSet.END, Utils.dpToPx(16f))
            applyTo(binding.clToolbarContainer)
        }
        binding.clToolbarContainer.setOnClickListener {
            // The fetch is a suspend call, so it runs in a coroutine; each tap starts its own
            // fetch and opens its own page.
            launch { openPointHistory() }
        }
        // Same read and formatting as updatePointText, with 0 when no balance is stored, so the
        // first text matches what a later refresh would show.
        binding.tvMainToolbarPoint.text = Utils.numberComma(PrefUtils.preferences.getInt("PREF_USER_POINT", 0))
        return binding
    }

    private suspend fun openPointHistory() {
        // The fetched data chooses both the history URL variant and the page title.
        val point = FetchMedicashUseCase(medicashRepo).invoke()
        Intent(this, GarranixWebViewActivity::class.java).apply {
            putExtra("EXTRA_TYPE", "pointHistory")
            putExtra("EXTRA_URL", GarranixUrlManager.getPointHistoryUrl(point.canShowMedicash))
            putExtra("EXTRA_TITLE", point.pointPageTitle)
        }.also { startActivity(it) }
    }

    private fun updatePointText() {
        pointToolbarBinding?.tvMainToolbarPoint?.text =
            Utils.numberComma(PrefUtils.preferences.getInt("PREF_USER_POINT", 0))
    }

    // xarvis ---------------------------------------------------------------

    private fun setupXarvisFragment() {
        // Ad initialisation runs before the fragment is requested from Xarvis.
        OfferWallManager.initXarvisAd(this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.flOfferWall, Xarvis.getXarvisFragment())
            .commitAllowingStateLoss()
    }
}
