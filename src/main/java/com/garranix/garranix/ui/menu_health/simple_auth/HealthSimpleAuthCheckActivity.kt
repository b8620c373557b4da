/*
 * Runs the last step of a simple-authentication flow for health data. It reads the user's details
 * from the launching intent, asks HealthSimpleAuthViewModel for a callback ID, and lets the user
 * confirm once the outside authentication is done. initView sets the order: it fetches the view
 * model, then reads the extras and sends the auth request, then wires the confirm button, the
 * event bus and the LiveData observers. The callback ID arrives through simpleAuthResult or
 * retryCallbackData. It stays in callbackId until the confirm button posts it to the checkup or
 * treatment endpoint chosen by category. On success, results are turned into Gson JSON extras for
 * HealthCheckActivity; on failure, a dialog opens the matching tab.
 */
package com.garranix.garranix.ui.menu_health.simple_auth

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityHealthSimpleAuthCheckBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.model.checkup.CheckupDetailScrappingResult
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.ui.menu_health.HealthViewModel
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.utils.subscribeOnLifecycle
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.garranix.garranix.v2.view.health.HealthCheckActivity
import com.garranix.garranix.v2.view.main.MainV2Activity
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers

class HealthSimpleAuthCheckActivity : ViewBindActivity<ActivityHealthSimpleAuthCheckBinding>() {

    /**
     * Scoped to this activity. Used only in initObserver, where it preloads connect and category
     * lists, and in the checkup success path, where it supplies the child medicine data.
     */
    private val healthViewModel by viewModels<HealthViewModel>()
    /**
     * Assigned at the start of initView, before readIntentExtras calls requestSimpleAuth. Touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var simpleAuthViewModel: HealthSimpleAuthViewModel

    // API 파라미터 정보
    private var userName: String? = null
    private var birthDate: String? = null
    private var phoneNumber: String? = null
    private var telecom: String? = null
    private var authType: String? = null
    private var category: String? = null

    /**
     * Stays null until simpleAuthResult delivers a non-empty ID or retryCallbackData replaces it.
     * While it is null, the confirm button only shows an error snackbar.
     */
    private var callbackId: String? = null
    /**
     * Filled from the event bus. It is read only after a successful treatment callback, to attach
     * checkup data alongside the medicine data.
     */
    private var checkupResult: CheckupDetailScrappingResult? = null


    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityHealthSimpleAuthCheckBinding.inflate(layoutInflater)

    override fun initView() {
        // 뒤로가기 시 화면 종료
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // ViewModel 가져오기
        simpleAuthViewModel = VMProviders.of(this).get(HealthSimpleAuthViewModel::class.java)

        readIntentExtras()
        bindNextButton()
        subscribeEvents()
        initObserver()
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = getBinding().baseToolbar
    override fun getToolbarTitle(): Int = R.string.s_health_simple_auth_check_title
    override fun getToolbarLeftIcon(): Int = R.drawable.ic_arrow_02_style_left_black
    override fun clickToolbarLeftIcon() {
        finish()
    }

    private fun readIntentExtras() {
        intent?.let { intent ->
            with(intent) {
                userName = getStringExtra("AUTH_PARAMETER_NAME")
                birthDate = getStringExtra("AUTH_PARAMETER_BIRTH")
                phoneNumber = getStringExtra("AUTH_PARAMETER_PHONE")
                telecom = getStringExtra("AUTH_PARAMETER_TELECOM")
                authType = getStringExtra("EXTRA_HEALTH_SIMPLE_AUTH_TYPE")
                category = getStringExtra("EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY")
            }
        }

        // telecom is not part of this check, so it can still be null when it is passed to
        // requestSimpleAuth.
        if (userName.isNullOrEmpty() || birthDate.isNullOrEmpty() || phoneNumber.isNullOrEmpty() || authType.isNullOrEmpty() || category.isNullOrEmpty()) {
            // 입력해야할 필수 정보 누락 시 예외처리( 잘못된 접근 )
            getBinding().run {
                Utils.showSnackBar(
                    clHealthSimpleCheck,
                    GarranixApp.string(R.string.s_common_err_db),
                    null
                )
            }
            val intent = Intent()
            // With a category, the user returns to the selection screen for that category. Without
            // one, the user goes to the main screen. The current screen then finishes in both
            // cases.
            if (!category.isNullOrEmpty()) {
                intent.setClass(this@HealthSimpleAuthCheckActivity, HealthSimpleAuthSelectActivity::class.java)
                intent.putExtra("EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY", category)
            } else {
                intent.setClass(this@HealthSimpleAuthCheckActivity, MainV2Activity::class.java)
            }
            startActivity(intent)
            finish()
            // This return only ends readIntentExtras. No auth request is sent for incomplete
            // input.
            return
        } else {
            // Each code from "0" to "7" sets a matching mockup image and description text. Any
            // other value leaves the views as the layout defines them, but the request below is
            // still sent.
            when (authType) {
                "0" -> {
                    getBinding().ivHealthSimpleCheckType.setImageResource(R.drawable.img_kakao_mockup)
                    getBinding().tvHealthSimpleCheckDescContent.text = GarranixApp.string(R.string.s_health_simple_auth_check_desc_kakao)
                }
                "1" -> {
                    getBinding().ivHealthSimpleCheckType.setImageResource(R.drawable.img_samsung_mockup)
                    getBinding().tvHealthSimpleCheckDescContent.text = GarranixApp.string(R.string.s_health_simple_auth_check_desc_samsung)
                }
                "2" -> {
                    getBinding().ivHealthSimpleCheckType.setImageResource(R.drawable.img_payco_mockup)
                    getBinding().tvHealthSimpleCheckDescContent.text = GarranixApp.string(R.string.s_health_simple_auth_check_desc_payco)
                }
                "3" -> {
                    getBinding().ivHealthSimpleCheckType.setImageResource(R.drawable.img_pass_mockup)
                    getBinding().tvHealthSimpleCheckDescContent.text = GarranixApp.string(R.string.s_health_simple_auth_check_desc_pass)
                }
                "4" -> {
                    getBinding().ivHealthSimpleCheckType.setImageResource(R.drawable.img_kb_mockup)
                    getBinding().tvHealthSimpleCheckDescContent.text = GarranixApp.string(R.string.s_health_simple_auth_check_desc_kb)
                }
                "5" -> {
                    getBinding().ivHealthSimpleCheckType.setImageResource(R.drawable.img_naver_mockup)
                    getBinding().tvHealthSimpleCheckDescContent.text = GarranixApp.string(R.string.s_health_simple_auth_check_desc_naver)
                }
                "6" -> {
                    getBinding().ivHealthSimpleCheckType.setImageResource(R.drawable.img_sinhan_mockup)
                    getBinding().tvHealthSimpleCheckDescContent.text = GarranixApp.string(R.string.s_health_simple_auth_check_desc_sinhan)
                }
                "7" -> {
                    getBinding().ivHealthSimpleCheckType.setImageResource(R.drawable.img_toss_mockup)
                    getBinding().tvHealthSimpleCheckDescContent.text = GarranixApp.string(R.string.s_health_simple_auth_check_desc_toss)
                }
            }
        }

        // 전달받은 인자값들을 이용해서 서버에 콜백 ID 가져오기
        simpleAuthViewModel.requestSimpleAuth(category, authType, birthDate, userName, phoneNumber, telecom)
    }

    /*
    * 인증 완료 버튼 초기화
    */
    private fun bindNextButton() {
        getBinding().run {
            tvHealthSimpleCheckNext.setOnClickListener {
                GarranixApp.fireBaseEvent("\uac04\ud3b8\uc778\uc99d3\ub2e8\uacc4_\uc778\uc99d\uc644\ub8cc_\ud074\ub9ad_AOS")
                // Copied to a local so the null check smart-casts; callbackId is a mutable
                // property that observers can reassign.
                val id = callbackId
                if (id != null) {
                    // "MEDICINE" goes to the treatment endpoint and "CHECKUP" to the checkup
                    // endpoint. Their results come back on simpleTreatmentCallbackResult and
                    // simpleCheckupCallbackResult.
                    if (category == "MEDICINE") {
                        simpleAuthViewModel.postTreatmentCertCallback(id)
                    } else if (category == "CHECKUP") {
                        simpleAuthViewModel.postCheckupCertCallback(id)
                    }
                    // The loading view is hidden again by whichever observer receives the response
                    // or the error.
                    showLoadingView()
                } else {
                    Utils.showSnackBar(
                        clHealthSimpleCheck,
                        GarranixApp.string(R.string.s_common_err_db),
                        null
                    )
                }
            }
        }
    }

    private fun openHealthCheckTab(tab: Int) {
        val intent = Intent(this@HealthSimpleAuthCheckActivity, HealthCheckActivity::class.java)
        // If HealthCheckActivity is already in the task, the activities above it are cleared. The
        // existing instance then gets this intent through onNewIntent instead of a new instance
        // being created.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("EXTRA_TAB_INDEX", tab)
        startActivity(intent)
    }

    private fun showErrorDialog(message: String, tab: Int) {
        // Either button press opens the given tab; this activity is not finished here.
        Utils.showAlertOneButtonDialog(
            supportFragmentManager,
            object : CommonAlertDialog.OnCommonAlertDialogListener {
                override fun onButtonClick(isPositiveClick: Boolean, buttonType: Int) {
                    openHealthCheckTab(tab)
                }
            },
            message,
            null,
            R.string.s_common_ok,
            null
        )
    }

    /*
    * 이벤트 버스에서 검진 정보 수신
    */
    private fun subscribeEvents() {
        // observeOn moves delivery to the main thread, so checkupResult is written on the same
        // thread as the LiveData observers that read it.
        GarranixEventBus.garranixBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnLifecycle(this) {
                onEventReceived(it)
            }
    }

    private fun onEventReceived(it: Any?) {
        when (it) {
            is GarranixEventData -> {
                when (it.event) {
                    "EVENT_HEALTH_MEDICAL_CHECKUP_INFO" -> {
                        // Expects data to be a Map whose "EVENT_MAP_DATA" entry is a
                        // CheckupDetailScrappingResult or null. Other event names are ignored.
                        with(it.data as Map<*, *>) { checkupResult = this["EVENT_MAP_DATA"] as CheckupDetailScrappingResult? }
                    }
                }
            }
        }

    }

    /*
    * 질병/검진 통신 Observer
    */
    private fun initObserver() {
        healthViewModel.run {
            initConnectInfoList()
            initCategoryList()
        }
        simpleAuthViewModel.run {
            // The retry response replaces callbackId with its first element and shows its second
            // element as the snackbar text.
            retryCallbackData.observe(this@HealthSimpleAuthCheckActivity) { result ->
                hideLoadingView()
                callbackId = result.first as String?
                Utils.showSnackBar(
                    getBinding().clHealthSimpleCheck,
                    result.second as String,
                    null
                )
            }
            // A null message falls back to the generic network error string.
            errorMessage.observe(this@HealthSimpleAuthCheckActivity) { result ->
                GarranixApp.fireBaseEvent("\uac04\ud3b8\uc778\uc99d3\ub2e8\uacc4_\uc778\uc99d\uc2e4\ud328_AOS")
                hideLoadingView()
                Utils.showSnackBar(
                    getBinding().clHealthSimpleCheck,
                    result ?: GarranixApp.string(R.string.s_common_error_network_2),
                    null
                )
            }
            simpleAuthResult.observe(this@HealthSimpleAuthCheckActivity) { result ->
                if (!result.data?.callbackId.isNullOrEmpty()) {
                    callbackId = result.data?.callbackId
                    getBinding().tvHealthSimpleCheckNext.isEnabled = true
                } else {
                    GarranixApp.fireBaseEvent("\uac04\ud3b8\uc778\uc99d3\ub2e8\uacc4_\uc778\uc99d\uc2e4\ud328_AOS")
                    hideLoadingView()
                    getBinding().tvHealthSimpleCheckNext.isEnabled = false
                    Utils.showSnackBar(
                        getBinding().clHealthSimpleCheck,
                        GarranixApp.string(R.string.s_common_error_network_2),
                        null
                    )
                }
            }
            // 검진 등록 콜백 시작
            simpleCheckupCallbackResult.observe(this@HealthSimpleAuthCheckActivity) { result ->
                hideLoadingView()
                // Failure goes to tab 0, the checkup tab. A null or empty ERRMSG falls back to the
                // empty-result string.
                if (result?.RESULT == "FAIL") {
                    val message = if (result.ERRMSG.isNullOrEmpty()) GarranixApp.string(R.string.s_health_simple_auth_medicine_empty) else result.ERRMSG
                    message?.let { showErrorDialog(message = it, tab = 0) }
                    return@observe
                }
                // Runs only on non-failure results, before the next screen opens.
                PrefUtils.set("PREF_HEALTH_CHECKUP_IS_NEW", false)
                GarranixApp.fireBaseEvent("\uac04\ud3b8\uc778\uc99d3\ub2e8\uacc4_\uc778\uc99d\uc131\uacf5_AOS")
                val medicine = healthViewModel.getChildMedicine()
                val intent = Intent(this@HealthSimpleAuthCheckActivity, HealthCheckActivity::class.java)
                // Medicine JSON is attached only when the cached child medicine reports success. A
                // null result or a false/null isSuccess sends no medicine extra.
                if (medicine?.isSuccess == true) {
                    intent.putExtra("EXTRA_HEALTH_MEDICINE_INFO", Gson().toJson(medicine))
                }
                // For example, an INCOMELIST of two items gives a list of two JSON strings plus
                // tab index 0. A null or empty list adds neither extra, so the tab index is not
                // set here.
                if (result?.INCOMELIST != null && result.INCOMELIST!!.isNotEmpty()) {
                    val checkupList = ArrayList<String>()
                    result.INCOMELIST!!.forEach { checkup ->
                        checkupList.add(Gson().toJson(checkup))
                    }
                    checkupList.isNotEmpty().ifTrue {
                        // Passed as an ArrayList of strings, which the Serializable overload of
                        // putExtra carries.
                        intent.putExtra("EXTRA_HEALTH_CHECKUP_INFO", checkupList)
                    }
                    intent.putExtra("EXTRA_TAB_INDEX", 0)
                }
                // Unlike openHealthCheckTab, no flags are set and this activity stays on the back
                // stack.
                startActivity(intent)
            } // 검진 등록 콜백  끝

            // 질병 등록 콜백 시작
            simpleTreatmentCallbackResult.observe(this@HealthSimpleAuthCheckActivity) { result ->
                hideLoadingView()
                // Same failure handling as the checkup callback, but the dialog opens tab 1, the
                // treatment tab.
                if (result?.RESULT == "FAIL") {
                    val message = if (result.ERRMSG.isNullOrEmpty()) GarranixApp.string(R.string.s_health_simple_auth_medicine_empty) else result.ERRMSG
                    message?.let { showErrorDialog(message = it, tab = 1) }
                    return@observe
                }
                PrefUtils.set("PREF_HEALTH_MEDICINE_IS_NEW", false)
                GarranixApp.fireBaseEvent("\uac04\ud3b8\uc778\uc99d3\ub2e8\uacc4_\uc778\uc99d\uc131\uacf5_AOS")
                val intent = Intent(this@HealthSimpleAuthCheckActivity, HealthCheckActivity::class.java)
                intent.putExtra("EXTRA_TAB_INDEX", 1)
                // The whole treatment result is sent as JSON, with no isSuccess check, because the
                // failure case has already returned above.
                intent.putExtra("EXTRA_HEALTH_MEDICINE_INFO", Gson().toJson(result))
                // Checkup data comes only from the event bus. If no event has arrived, or its
                // isSuccess is not true, only the medicine data is sent.
                checkupResult?.run {
                    if (isSuccess == true) {
                        val checkupedList = ArrayList<String>()
                        // A null INCOMELIST leaves the list empty, so no checkup extra is added.
                        INCOMELIST?.forEach { checkup ->
                            checkupedList.add(Gson().toJson(checkup))
                        }
                        checkupedList.isNotEmpty().ifTrue {
                            intent.putExtra("EXTRA_HEALTH_CHECKUP_INFO", checkupedList)
                        }
                    }
                }
                startActivity(intent)
            } // 질병 등록 콜백  끝
        }
    }
}
