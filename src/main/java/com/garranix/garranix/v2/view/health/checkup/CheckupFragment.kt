/*
 * Shows one health checkup result at a time from a list handed in through the fragment arguments,
 * and fetches a risk analysis for the selected result. setupCheckupList parses the arguments into
 * checkupResults and fills CheckupListAdapter with a fixed set of rows built from the first
 * result. onResume and onListClick call requestRiskAnalysis for selectedIndex. The view model
 * answers through checkupAnalysisRiskResult, whose observer writes the risk fields into that same
 * result and rebinds the adapter. checkupResults and selectedIndex are shared by all of these
 * paths and must stay in step.
 */
package com.garranix.garranix.v2.view.health.checkup

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp.Companion.string
import com.garranix.garranix.databinding.FragmentCheckupBinding
import com.garranix.garranix.dialog.BottomContentDialog
import com.garranix.garranix.model.BottomMenuInfo
import com.garranix.garranix.model.checkup.CheckupListItem
import com.garranix.garranix.model.checkup.CheckupResult
import com.garranix.garranix.ui.menu_health.checkup.CheckupListAdapter
import com.garranix.garranix.ui.menu_health.checkup.CheckupOpinionActivity
import com.garranix.garranix.ui.menu_health.checkup.CheckupViewModel
import com.garranix.garranix.ui.menu_health.simple_auth.HealthSimpleAuthSelectActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.base.fragment.BindViewModelFragment
import com.google.gson.Gson

class CheckupFragment : BindViewModelFragment<FragmentCheckupBinding, CheckupViewModel>(), CheckupListAdapter.OnCheckListClickListener, BottomContentDialog.OnMenuItemClickListener {

    companion object {
        /**
         * Callers pass the "checkupInfo" string list here, because setupCheckupList reads only
         * that key from arguments.
         */
        fun newInstance(args: Bundle? = null) = CheckupFragment().apply {
            this.arguments = args
        }
    }

    override val viewModel by viewModels<CheckupViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_checkup

    override fun getFragment(): FragmentManager = parentFragmentManager

    /**
     * Each property returns a lambda that calls the function of the same name, so the base class
     * can trigger the loading view without holding the function itself.
     */
    override val showLoadingView: (() -> Unit)? get() = { showLoadingView() }

    override val hideLoadingView: (() -> Unit)? get() = { hideLoadingView() }

    /**
     * Stays null unless the arguments held at least one parsed result, so every reader treats null
     * as "nothing to show".
     */
    private var checkupResults: ArrayList<CheckupResult>? = null
    private lateinit var checkupListAdapter: CheckupListAdapter

    /**
     * Index into checkupResults for the result shown and analysed. It is reset to 0 when the list
     * is built and replaced by the id of the item picked in the date menu.
     */
    private var selectedIndex = 0

    /**
     * Does nothing when there are no results. The checkup date is reformatted from yyyyMMdd to
     * yyyy-MM-dd before it goes to the view model.
     */
    private fun requestRiskAnalysis() {
        checkupResults?.let {
            if (it.isNotEmpty()) {
                // get throws if selectedIndex is outside the list, and onListClick catches that
                // exception.
                val checkupResult = it.get(selectedIndex)
                viewModel.getMedicalCheckupAnalysisRisk(
                    Utils.dateFormat(
                        checkupResult.CHECKUPDATE,
                        "yyyyMMdd",
                        "yyyy-MM-dd"
                    )
                )
            }
        }
    }

    /**
     * Returns early when there are no results, so it never touches the adapter in that case.
     */
    private fun updateAdapterData() {
        val item = checkupResults?.get(selectedIndex) ?: return
        checkupListAdapter.setData(item)

        // Existing row views are dropped before the adapter is reattached, so every row is bound
        // again with the updated result instead of keeping stale views.
        binding.rvCheckupList.removeAllViewsInLayout()
        binding.rvCheckupList.adapter = checkupListAdapter
    }

    override fun initObserve() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. A null value
        // skips the risk update but still rebinds the adapter.
        viewModel.checkupAnalysisRiskResult.observe(this) {
            it?.let { risk ->
                checkupResults?.get(selectedIndex)?.let { checkUp ->
                    checkUp.RISK = risk.risk
                    // The response is written into the selected result in place, so later detail
                    // views and rebinds see the risk values.
                    checkUp.HIGHRISK = risk.highRisk
                }
            }
            updateAdapterData()
        }
    }

    override fun initView() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupCheckupList()
    }

    /**
     * If arguments is null, the adapter and layout manager are never set up.
     */
    private fun setupCheckupList() {
        arguments?.let {
            val list = arrayListOf<CheckupResult>()
            // Each entry is one CheckupResult serialized as JSON, parsed in the order given.
            it.getStringArrayList("checkupInfo")?.forEach { checkup ->
                list.add(Gson().fromJson(checkup, CheckupResult::class.java))
            }

            // An empty parse leaves checkupResults null rather than storing an empty list.
            list.isNotEmpty().ifTrue { checkupResults = list }

            checkupListAdapter = CheckupListAdapter()
            checkupListAdapter.setClickListener(this)

            checkupResults?.let { results ->
                if (results.isNotEmpty()) {
                    // The first result supplies the initial data and the date row, which matches
                    // selectedIndex being set to 0 below.
                    val item = results.first()
                    checkupListAdapter.setData(item)

                    // Setup adapter Data.
                    val adapterData = arrayListOf<CheckupListItem>()
                    // The rows are a fixed layout: a category/place header, the date, the opinion
                    // description, default info, two left/right rows (sight, hearing), and then
                    // single and multi rows for each test group. The row types decide how the
                    // adapter draws each label.
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_CategoryPlace, ""
                        )
                    )
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_Date, item.CHECKUPDATE
                        )
                    )
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_Description,
                            string(R.string.s_medical_checkup_opinion)
                        )
                    )
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_Default,
                            string(R.string.s_medical_checkup_default_info)
                        )
                    )
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_LeftRight,
                            string(R.string.s_medical_checkup_sight)
                        )
                    )
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_LeftRight,
                            string(R.string.s_medical_checkup_hearing)
                        )
                    )
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_Single,
                            string(R.string.s_medical_checkup_obesity)
                        )
                    )
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_Single,
                            string(R.string.s_medical_checkup_high_blood_press)
                        )
                    )
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_Single,
                            string(R.string.s_medical_checkup_anemia)
                        )
                    )
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_Single,
                            string(R.string.s_medical_checkup_diabetes)
                        )
                    )
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_Single,
                            string(R.string.s_medical_checkup_osteoporosis)
                        )
                    )
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_Multi,
                            string(R.string.s_medical_checkup_dyslipidemia)
                        )
                    )
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_Multi,
                            string(R.string.s_medical_checkup_kidney)
                        )
                    )
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_Multi,
                            string(R.string.s_medical_checkup_liver)
                        )
                    )
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_Single,
                            string(R.string.s_medical_checkup_urinalysis)
                        )
                    )
                    adapterData.add(
                        CheckupListItem(
                            checkupListAdapter.TYPE_LIST_Single,
                            string(R.string.s_medical_checkup_image_examination)
                        )
                    )

                    checkupListAdapter.setList(adapterData)

                    selectedIndex = 0
                }
            }

            // This runs even when no results were parsed, so the list shows an adapter that holds
            // no data.
            binding.rvCheckupList.layoutManager = LinearLayoutManager(context)
            binding.rvCheckupList.adapter = checkupListAdapter
        }
    }

    /**
     * Opens the simple-auth selection with category "CHECKUP" to fetch results again. This
     * fragment does not reload its arguments itself.
     */
    override fun onClickRefresh() {
        context?.startActivity(
            Intent(
                context,
                HealthSimpleAuthSelectActivity::class.java
            ).putExtra("EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY", "CHECKUP")
        )
    }

    /**
     * Builds one menu entry per result. Each entry's id is its position, so for three results the
     * ids are 0, 1 and 2, and onListClick later uses that id directly as selectedIndex.
     */
    override fun onDateSelect() {
        val menuList = arrayListOf<BottomMenuInfo>()
        checkupResults?.let {
            var idx = 0
            it.forEach { checkup ->
                menuList.add(
                    BottomMenuInfo(
                        string(R.string.s_medical_checkup_category_normal),
                        null,
                        idx++,
                        Utils.dateFormat(checkup.CHECKUPDATE, "yyyyMMdd", "yyyy.MM.dd")
                    )
                )
            }
        }
        // The fragment registers itself as the listener, so a pick comes back through its
        // menu-click callback.
        BottomContentDialog.newInstance().apply {
            setOnClickListener(this@CheckupFragment)
            setMenuList(menuList, string(R.string.s_medical_checkup_result_select))
        }.show(parentFragmentManager, "checkup_date")
    }

    /**
     * The value is treated as a position in checkupResults, not as a row type. An out-of-range
     * value throws inside requestRiskAnalysis; the exception is logged, and selectedIndex keeps
     * the value assigned here.
     */
    override fun onListClick(type: Int) {
        try {
            this.selectedIndex = type
            requestRiskAnalysis()
        } catch (e: Exception) {
            CLog.saveLog(e.localizedMessage)
        }
    }

    /**
     * The whole result, including any risk fields already filled in, is sent as JSON under
     * "EXTRA_INFO".
     */
    override fun detailOpinion(data: CheckupResult) {
        context?.let {
            val intent = Intent(it, CheckupOpinionActivity::class.java)
            intent.putExtra("EXTRA_INFO", Gson().toJson(data))
            it.startActivity(intent)
        }
    }

    /**
     * Requests the analysis each time the fragment resumes, so the selected result is analysed
     * again after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        requestRiskAnalysis()
    }
}
