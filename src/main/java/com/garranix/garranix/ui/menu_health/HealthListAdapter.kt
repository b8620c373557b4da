/*
 * Renders a list of HealthList rows as one of four header cards, choosing the card from each row's
 * viewType, which holds a ListType ordinal. setList fills the adapter the first time and
 * afterwards updates only the positions that changed. getItemViewType and onCreateViewHolder turn
 * a row into a holder, and onBindViewHolder hands the row to that holder's onBindView. The init,
 * init-cash and connect holders pass taps to the listener from setClickListener, so that method
 * must run before any of those rows can be tapped.
 */
package com.garranix.garranix.ui.menu_health

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ListitemHealthHeaderConnectBinding
import com.garranix.garranix.databinding.ListitemHealthHeaderInitBinding
import com.garranix.garranix.databinding.ListitemHealthHeaderPreparingBinding
import com.garranix.garranix.model.HealthList
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

@Deprecated("it's not used")
class HealthListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private copies of the rows last given to setList, so the equality check there compares
     * against what is on screen even if the caller later changes its own objects in place.
     */
    private val items = ArrayList<HealthList>()
    /**
     * Set by setClickListener; a tap that arrives before then throws, because the lateinit
     * property is still uninitialised.
     */
    private lateinit var healthListClickListener: OnHealthListClickListener

    /**
     * Row kinds are identified by ordinal: PREPARING 0, INIT_CASH 1, INIT 2, CONNECT 3. Reordering
     * the entries changes which card a stored viewType maps to.
     */
    enum class ListType {
        TYPE_PREPARING,
        TYPE_INIT_CASH,
        TYPE_INIT,
        TYPE_CONNECT
    }

    override fun getItemCount(): Int = items.size

    interface OnHealthListClickListener {
        fun onListClick(type: Int, info: HealthList)
        fun onInitCategoryClick(type: Int)
    }

    fun setClickListener(listener: OnHealthListClickListener) {
        this.healthListClickListener = listener
    }

    /**
     * viewType must be non-null, since the !! throws otherwise, and should be one of the ListType
     * ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val list = items[position]

        when (holder) {
            is PreparingViewHolder -> {
                holder.onBindView(list)
            }
            is InitViewHolder -> {
                holder.onBindView(list)
            }
            is InitCashViewHolder -> {
                holder.onBindView(list)
            }
            is ConnectViewHolder -> {
                holder.onBindView(list)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // INIT has no branch of its own: ordinal 2, like any value other than 0, 1 and 3, falls to
        // else and gets an InitViewHolder.
        return when (viewType) {
            ListType.TYPE_PREPARING.ordinal -> {
                val binding = ListitemHealthHeaderPreparingBinding.inflate(inflater, parent, false)
                PreparingViewHolder(binding)
            }
            ListType.TYPE_CONNECT.ordinal -> {
                val binding = ListitemHealthHeaderConnectBinding.inflate(inflater, parent, false)
                ConnectViewHolder(binding)
            }
            // Init-cash reuses the init layout; its holder differs only in filling and showing the
            // cash row.
            ListType.TYPE_INIT_CASH.ordinal -> {
                val binding = ListitemHealthHeaderInitBinding.inflate(inflater, parent, false)
                InitCashViewHolder(binding)
            }
            else -> {
                val binding = ListitemHealthHeaderInitBinding.inflate(inflater, parent, false)
                InitViewHolder(binding)
            }
        }
    }

    fun setList(temp: ArrayList<HealthList>) {
        // An empty adapter takes the whole list and redraws everything once.
        if (items.isEmpty()) {
            // 처음 set하는 상황이니 알아서 만들고 이후 changed만 적용
            temp.forEach { items.add(it.copy()) }
            notifyDataSetChanged()
        } else {
            // Later calls compare the lists index by index and notify only positions whose data
            // differ; if only row 2 changed, only notifyItemChanged(2) fires. Because rows are
            // matched by index, the new list is expected to keep the same order and length.
            temp.forEachIndexed { index, healthList ->
                if (items[index] != healthList) {
                    items[index] = healthList.copy()
                    notifyItemChanged(index)
                }
            }
        }
    }

    inner class PreparingViewHolder(private val binding: ListitemHealthHeaderPreparingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindView(info: HealthList) {
            binding.tvHealthHeaderInitIcon.setImageResource(info.headerIcon)
            binding.tvHealthHeaderInitHashtag.text = info.headerHashtag

            // The Html.fromHtml overload with a flags argument exists from API 24 (N) on; older
            // devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvHealthHeaderInitContent.text = Html.fromHtml(info.headerContent, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.tvHealthHeaderInitContent.text = Html.fromHtml(info.headerContent)
            }
        }
    }

    inner class InitViewHolder(private val binding: ListitemHealthHeaderInitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onItemClick(info : HealthList, v: View) {
            healthListClickListener.onInitCategoryClick(info.healthType)
        }

        fun onBindView(info: HealthList) {
            binding.tvHealthHeaderInitIcon.setImageResource(info.headerIcon)
            binding.tvHealthHeaderInitHashtag.text = info.headerHashtag

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvHealthHeaderInitContent.text =
                    Html.fromHtml(info.headerContent, Html.FROM_HTML_MODE_COMPACT)
                binding.tvHealthHeaderInitMore.text =
                    Html.fromHtml(info.headerSubContent, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.tvHealthHeaderInitContent.text = Html.fromHtml(info.headerContent)
                binding.tvHealthHeaderInitMore.text = Html.fromHtml(info.headerSubContent)
            }

            // Both init holders inflate the same layout, so each one sets the cash row's
            // visibility explicitly instead of relying on its default.
            binding.llHealthHeaderInitCash.gone()

            // The handler captures the row bound now; rebinding a recycled view replaces it with
            // the new row's handler.
            binding.root.setOnClickListener {
                onItemClick(info, it)
            }
        }
    }

    inner class InitCashViewHolder(private val binding: ListitemHealthHeaderInitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onItemClick(info : HealthList, v: View) {
            healthListClickListener.onInitCategoryClick(info.healthType)
        }

        fun onBindView(info: HealthList) {
            binding.tvHealthHeaderInitIcon.setImageResource(info.headerIcon)
            binding.tvHealthHeaderInitHashtag.text = info.headerHashtag

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvHealthHeaderInitContent.text =
                    Html.fromHtml(info.headerContent, Html.FROM_HTML_MODE_COMPACT)
                binding.tvHealthHeaderInitMore.text =
                    Html.fromHtml(info.headerSubContent, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.tvHealthHeaderInitContent.text = Html.fromHtml(info.headerContent)
                binding.tvHealthHeaderInitMore.text = Html.fromHtml(info.headerSubContent)
            }

            binding.tvPointReward.text = info.rewardPoint
            binding.llHealthHeaderInitCash.visible()

            binding.root.setOnClickListener {
                onItemClick(info, it)
            }
        }
    }

    inner class ConnectViewHolder(private val binding: ListitemHealthHeaderConnectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Unlike the init cards, a connect tap passes the whole row along with its healthType.
         */
        private fun onItemClick(info : HealthList, v: View) {
            healthListClickListener.onListClick(info.healthType, info)
        }

        fun onBindView(info: HealthList) {
            binding.ivHealthHeaderConnectIcon.setImageResource(info.headerIcon)
            binding.ivHealthHeaderConnectIcon.visible()

            binding.tvHealthHeaderConnectHashtag.text = info.headerHashtag
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvHealthHeaderConnectContent.text = Html.fromHtml(info.headerContent, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.tvHealthHeaderConnectContent.text = Html.fromHtml(info.headerContent)
            }

            // An empty connect text hides the sub line; otherwise the line is filled and shown
            // again, undoing a hide left by an earlier row.
            if (info.headerConnectContent.isEmpty()) {
                binding.tvHealthHeaderConnectSub.gone()
            } else {
                binding.tvHealthHeaderConnectSub.text = info.headerConnectContent
                binding.tvHealthHeaderConnectSub.visible()
            }

            // Updating shows the progress bar and hides the fail icon. A finished success hides
            // both, and a finished failure hides the progress bar and shows the caution icon. Each
            // branch sets every view it touches because holders are recycled.
            if (info.isUpdating) {
                binding.ivHealthHeaderConnectFailIcon.gone()
                binding.pbHealthHeaderConnectProgress.visible()
            } else {
                binding.pbHealthHeaderConnectProgress.gone()
                if (info.isSuccess) {
                    binding.ivHealthHeaderConnectFailIcon.gone()
                } else {
                    binding.ivHealthHeaderConnectFailIcon.visible()
                    binding.ivHealthHeaderConnectFailIcon.setBackgroundResource(R.drawable.ic_caution_color)
                }
            }

            binding.root.setOnClickListener {
                onItemClick(info, it)
            }
        }
    }
}
