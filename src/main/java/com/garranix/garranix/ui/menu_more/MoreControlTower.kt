/*
 * Builds and runs the "more" tab. It inflates the binding once, sends clicks on its rows to one
 * handler and fills labels from values stored in PrefUtils preferences. onInitLayout must run
 * before anything reads binding. It also registers a local broadcast receiver that refreshes the
 * point label, and ties that receiver's removal to the host activity's ON_DESTROY. resume re-reads
 * the photo, name and lock state, and onShowLayout refreshes the coupon count each time the tab is
 * shown.
 */
package com.garranix.garranix.ui.menu_more

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseControlTower
import com.garranix.garranix.databinding.TabMainMoreBinding
import com.garranix.garranix.ui.coupon.CouponActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.OutLink
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.checkEmptySetText
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

class MoreControlTower(context: FragmentActivity, parent:ViewGroup) : BaseControlTower<TabMainMoreBinding>(context, parent), View.OnClickListener {

    /**
     * Guards onInitLayout so inflation, receiver registration and the lifecycle observer happen
     * once; a second pass would replace binding and register the receiver again.
     */
    private var initialized = false

    override fun getLayoutRes(): Int { return R.layout.tab_main_more }
    override fun getLayout(): View { return binding.root }
    override fun onInit() { }
    override fun onInitViewModel() { }

    /**
     * Reads the point total from preferences rather than from the intent, so a broadcast only
     * signals that the stored value changed.
     */
    private val refreshPointReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context?, i: Intent?) {
            // When Utils.isEnabledNetwork reports false the broadcast is dropped and the label
            // keeps its old value.
            if(!Utils.isEnabledNetwork(binding.root)) return
            when(i?.action) {
                "RECEIVER_REFRESH_POINT" -> binding.tvMoreCash.text = Utils.numberCommaWithPoint(PrefUtils.preferences.getInt("PREF_USER_POINT", 0))
            }
        }
    }

    private fun updateCouponCount() {
        // Falls back to 0 when no coupon count has been stored.
        val count = PrefUtils.preferences.getInt("PREF_USER_COUPON_COUNT", 0)
        binding.tvMoreCouponCount.text = count.toString()
        binding.tvMoreCouponCount.checkEmptySetText(count)
    }

    /**
     * Compares the stored latest version with the installed one as three dot-separated integers;
     * either string being empty gives false, and each must have at least three numeric parts or
     * split/toInt fails.
     */
    private fun isAppUpdateRequired(): Boolean {
        val versionRemote = PrefUtils.preferences.getString("PREF_LATEST_APP_VERSION","")!!

        if(versionRemote.isNotEmpty() && Utils.getAppVersion().isNotEmpty()) {
            val splitRemote = versionRemote.split(".").map { it.toInt() }
            val splitLocal = Utils.getAppVersion().split(".").map { it.toInt() }

            val remoteMajor = splitRemote[0]
            val remoteMinor = splitRemote[1]
            val remoteBuild = splitRemote[2]

            val localMajor = splitLocal[0]
            val localMinor = splitLocal[1]
            val localBuild = splitLocal[2]

            // Examples: local 1.2.5 vs remote 1.3.0 gives minor 2 < 3, so true; local 1.3.0 vs
            // remote 1.2.9 gives a higher minor, the build is ignored, so false; 1.2.5 vs 1.2.5
            // gives false; a higher local major gives false.
            if(localMajor < remoteMajor) return true
            else if (localMajor == remoteMajor) {
                // Same major version: compare minor first, then build only when minor is equal
                return !((localMajor >= remoteMajor && localMinor >= remoteMinor && (localMinor != remoteMinor || localBuild >= remoteBuild)))
            }
            else return false
        }
        else return false
    }

    /**
     * Refreshes the values that can change while the tab stays alive: photo (circle crop with
     * placeholder), name and app lock label.
     */
    fun resume() {
        Glide.with(binding.root.context)
            .load(PrefUtils.preferences.getString("PREF_USER_PROFILE_URL","")!!)
            .apply(Utils.getGlideCircleOption(R.drawable.img_placeholder_profile))
            .into(binding.ivMoreMyPhoto)
        binding.tvMoreMyName.text = PrefUtils.preferences.getString("PREF_USER_NAME","")!!

        if(PrefUtils.preferences.getBoolean("PREF_IS_APP_LOCK",false)) {
            binding.tvAppLockState.text = GarranixApp.string(R.string.s_more_app_lock_on)
        }
        else {
            binding.tvAppLockState.text = GarranixApp.string(R.string.s_more_app_lock_off)
        }
    }

    /**
     * Called from the ON_DESTROY observer registered in onInitLayout.
     */
    fun destroy() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(refreshPointReceiver)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.cl_more_profile -> context.startActivity(Intent(context, ProfileActivity::class.java))
            // Started for result with request code 3000, so the result goes to the hosting
            // FragmentActivity, not to this class.
            R.id.cl_more_coupon -> context.startActivityForResult(Intent(context, CouponActivity::class.java), 3000)
            R.id.cl_more_cash -> context.startActivity(Intent(context, PointHistoryActivity::class.java))
            R.id.cl_more_invite -> context.startActivity(Intent(context, InviteActivity::class.java))

            R.id.ll_more_app_lock -> context.startActivity(Intent(context, LockActivity::class.java))
            R.id.ll_more_notification -> context.startActivity(Intent(context, NotiActivity::class.java))

            R.id.tv_more_app_update -> OutLink.start(context, "https://play.google.com/store/apps/details?id=com.garranix.garranix")

            R.id.ll_more_faq -> Utils.sendEmailToCsTeam(context)
            // Notice, terms and privacy each open the same web view activity, differing only in
            // the EXTRA_TITLE and EXTRA_URL extras.
            R.id.ll_more_notice -> {
                val intent = Intent(context, CommonLineProgressWebViewActivity::class.java)
                intent.putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_more_notice))
                intent.putExtra("EXTRA_URL", "https://home.example/information/announcement.html")
                context.startActivity(intent)
            }
            R.id.ll_more_terms -> {
                val intent = Intent(context, CommonLineProgressWebViewActivity::class.java)
                intent.putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_more_terms))
                intent.putExtra("EXTRA_URL", "https://home.example/privacy-service.html")
                context.startActivity(intent)
            }
            R.id.ll_more_privacy -> {
                val intent = Intent(context, CommonLineProgressWebViewActivity::class.java)
                intent.putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_more_privacy))
                intent.putExtra("EXTRA_URL", "https://home.example/privacy-process.html")
                context.startActivity(intent)
            }
            R.id.tv_more_my_code -> {
                // Uses "?" when no code is stored, the same fallback as the label set in
                // onInitView; the code serves as both the clip label and its text.
                val code = PrefUtils.preferences.getString("PREF_USER_CODE", "?")!!
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(code, code)
                clipboard.setPrimaryClip(clip)
                showSnackBar(R.string.s_coupon_detail_copy_complete)
            }
        }
    }

    /**
     * Returns this so callers can chain onto the result.
     */
    override fun onInitLayout(): BaseControlTower<TabMainMoreBinding> {
        if(!initialized) {
            // binding must exist before onInitView runs, since every step there reads it.
            _binding = TabMainMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            onInitView()
            onInitViewModel()

            // destroy() unregisters this receiver; it also runs when the hosting activity is
            // destroyed.
            LocalBroadcastManager.getInstance(context).registerReceiver(refreshPointReceiver, IntentFilter("RECEIVER_REFRESH_POINT"))
            context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if(event == Lifecycle.Event.ON_DESTROY) destroy()
            })
            initialized = true
        }
        return this
    }

    override fun onInitView() {
        // Every listener is this object, so onClick dispatches on the view id.
        binding.clMoreProfile.setOnClickListener(this)
        binding.clMoreCoupon.setOnClickListener(this)
        binding.clMoreCash.setOnClickListener(this)
        binding.clMoreInvite.setOnClickListener(this)

        binding.tvMoreMyCode.setOnClickListener(this)
        binding.tvMoreAppUpdate.setOnClickListener(this)

        binding.llMoreAppLock.setOnClickListener(this)
        binding.llMoreNotification.setOnClickListener(this)

        binding.llMoreNotice.setOnClickListener(this)
        binding.llMoreFaq.setOnClickListener(this)
        binding.llMoreTerms.setOnClickListener(this)
        binding.llMorePrivacy.setOnClickListener(this)

        // The debug row is always hidden and has no click listener.
        binding.llMoreDebug.gone()

        // Email, update state, code and points are read once here; of these, only points are
        // refreshed later, through the receiver.
        PrefUtils.preferences.getString("PREF_USER_EMAIL","")!!.let {
            if(it.isEmpty()) binding.tvMoreMyEmail.gone()
            else {
                binding.tvMoreMyEmail.text = it
                binding.tvMoreMyEmail.visible()
            }
        }

        // Exactly one of the update button and the latest version label is shown.
        if(isAppUpdateRequired()) {
            binding.tvMoreRecentVersion.gone()
            binding.tvMoreAppUpdate.visible()
        }
        else {
            binding.tvMoreRecentVersion.visible()
            binding.tvMoreAppUpdate.gone()
        }

        // The update button's text is the installed version, set whether or not the button is
        // visible.
        binding.tvMoreAppUpdate.text = Utils.getAppVersion()

        // Replaces each "%s" in the resource string with the stored code, matching
        // case-insensitively, so "%S" is replaced too.
        binding.tvMoreMyCode.text = (context.getString(R.string.s_more_my_code)).replace("%s", PrefUtils.preferences.getString("PREF_USER_CODE", "?")!!, ignoreCase = true)
        binding.tvMoreCash.text = Utils.numberCommaWithPoint(PrefUtils.preferences.getInt("PREF_USER_POINT", 0))
    }

    override fun onShowLayout() {
        showTargetLayout(binding.root)
        // Re-reading the count here means a count stored while the tab was hidden appears when it
        // is shown again.
        updateCouponCount()
    }
}
