/*
 * Feeds a mixed list into a RecyclerView: top and bottom ad slots, a banner, an upcoming-quiz
 * countdown, live broadcasts and quiz rows. Each item's view type is the ordinal of its ViewType,
 * and onCreateViewHolder maps that number back to pick the layout and holder. onBindViewHolder
 * then casts the item to the subtype that holder expects. Ad holders are kept so the host can
 * forward onResume and onDestroy to them. Attach and detach callbacks start or stop view-model
 * work, and DiffUtil matches rows by a key chosen per subtype.
 */
package com.garranix.garranix.cpq.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.ad.cpqAd.viewHolder.CpqListItemAdViewHolder
import com.garranix.garranix.ad.cpqAd.viewHolder.CpqListItemBottomAdViewHolder
import com.garranix.garranix.ad.cpqAd.viewHolder.CpqListItemTopAdViewHolder
import com.garranix.garranix.cpq.presentation.cpqList.banner.CpqQuizBannerViewHolder
import com.garranix.garranix.cpq.presentation.cpqList.liveBroadcast.CpqLiveBroadcastViewHolder
import com.garranix.garranix.cpq.presentation.cpqList.upcomingQuiz.CpqUpcomingQuizViewHolder
import com.garranix.garranix.cpq.presentation.view.content.CpqQuizListViewHolder
import com.garranix.garranix.cpq.presentation.vm.CpqQuizListItem
import com.garranix.garranix.cpq.presentation.vm.CpqViewModel
import com.garranix.garranix.databinding.LayoutCpqLiveBroadcastBinding
import com.garranix.garranix.databinding.LayoutCpqQuizBannerBinding
import com.garranix.garranix.databinding.LayoutCpqUpcomingQuizBinding
import com.garranix.garranix.databinding.ListitemCpqAdBinding
import com.garranix.garranix.databinding.ListitemCpqQuizBinding

class CpqQuizListAdapter(
    private val viewModel: CpqViewModel,
    private val lifecycleOwner: LifecycleOwner
): ListAdapter<CpqQuizListItem, RecyclerView.ViewHolder>(PointDetailsResultDiff) {

    /**
     * Every ad holder this adapter has created. Recycled holders stay here until onDestroy clears
     * the list, so the list grows only when RecyclerView inflates a new ad holder.
     */
    private val adViewHolders = mutableListOf<RecyclerView.ViewHolder>()

    /**
     * This ordinal is the only link to onCreateViewHolder, which reads ViewType.entries at the
     * same index.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType.ordinal

    /**
     * Ad holders match no branch and receive no bind call here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is CpqQuizBannerViewHolder -> {
                // This cast holds because the holder was created for this position's view type; if
                // the two disagreed, it would throw ClassCastException.
                val data = getItem(position) as CpqQuizListItem.Banner
                holder.bind(data)
            }

            is CpqUpcomingQuizViewHolder -> {
                val data = getItem(position) as CpqQuizListItem.UpcomingQuiz
                holder.bind(data)
            }

            is CpqLiveBroadcastViewHolder -> {
                val data = getItem(position) as CpqQuizListItem.LiveBroadcast
                holder.bind(data)
            }

            is CpqQuizListViewHolder -> {
                val data = getItem(position) as CpqQuizListItem.Quiz
                holder.bind(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reverses getItemViewType: a viewType of 0 selects the first ViewType entry. A value
        // outside the entries range would throw IndexOutOfBoundsException.
        when(CpqQuizListItem.ViewType.entries[viewType]) {
            CpqQuizListItem.ViewType.TopAd -> {
                // Top and bottom ads share one layout and differ only in holder class. Each new ad
                // holder is recorded so that onResume and onDestroy can reach it.
                return ListitemCpqAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { binding ->
                        CpqListItemTopAdViewHolder(
                            binding = binding,
                            lifecycleOwner = lifecycleOwner,
                            viewModel = viewModel
                        ).also { adViewHolders.add(it) }
                    }
            }
            CpqQuizListItem.ViewType.BottomAd -> {
                return ListitemCpqAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { binding ->
                        CpqListItemBottomAdViewHolder(
                            binding = binding,
                            lifecycleOwner = lifecycleOwner,
                            viewModel = viewModel
                        ).also { adViewHolders.add(it) }
                    }
            }
            CpqQuizListItem.ViewType.Banner -> {
                return LayoutCpqQuizBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
                    CpqQuizBannerViewHolder(binding, viewModel, lifecycleOwner)
                }
            }
            CpqQuizListItem.ViewType.UpcomingQuiz -> {
                return LayoutCpqUpcomingQuizBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
                    CpqUpcomingQuizViewHolder(binding, viewModel, lifecycleOwner)
                }
            }
            CpqQuizListItem.ViewType.LiveBroadcast -> {
                return LayoutCpqLiveBroadcastBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
                    CpqLiveBroadcastViewHolder(binding, viewModel, lifecycleOwner)
                }
            }
            CpqQuizListItem.ViewType.Quiz -> {
                // Quiz rows receive the view model but not the lifecycle owner.
                return ListitemCpqQuizBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let {  binding ->
                CpqQuizListViewHolder(binding, viewModel)
            }
            }
        }
    }

    /**
     * Destroys the ad in each recorded holder that is a CpqListItemAdViewHolder, then empties the
     * list. After this, onResume reaches only ad holders created later.
     */
    fun onDestroy() {
        adViewHolders.filterIsInstance<CpqListItemAdViewHolder>().forEach {
            it.destroyAd()
        }
        adViewHolders.clear()
    }

    /**
     * Also reaches recorded ad holders that are currently off screen, because the list keeps
     * holders whether or not they are attached.
     */
    fun onResume() {
        adViewHolders.filterIsInstance<CpqListItemAdViewHolder>().forEach {
            it.refreshAdState()
        }
    }

    /**
     * Attaching a banner row starts auto-scroll, and attaching an upcoming-quiz row starts the
     * countdown, both in the view model. Ad holders get their own attach hook.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is CpqQuizBannerViewHolder -> {
                viewModel.startAutoBannerScroll()
            }
            is CpqUpcomingQuizViewHolder -> {
                viewModel.startUpcomingQuizCountdown()
            }
            is CpqListItemTopAdViewHolder -> {
                holder.onAttached()
            }
            is CpqListItemBottomAdViewHolder -> {
                holder.onAttached()
            }
        }
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Detaching a banner row stops the auto-scroll started on attach; ad holders get their detach
     * hook.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is CpqQuizBannerViewHolder -> {
                viewModel.stopAutoBannerScroll()
            }
            is CpqListItemTopAdViewHolder -> {
                holder.onDetached()
            }
            is CpqListItemBottomAdViewHolder -> {
                holder.onDetached()
            }
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * The diff callback for submitList. ListAdapter uses it to work out which rows were inserted,
     * removed, moved or changed.
     */
    private object PointDetailsResultDiff : DiffUtil.ItemCallback<CpqQuizListItem>() {

        /**
         * Returns true only when both items are the same subtype and their keys match; items of
         * different subtypes never match. For example, banner id lists [1, 2] and [1, 2] match,
         * but [1, 2] and [2, 1] do not, because list equality depends on order.
         */
        override fun areItemsTheSame(oldItem: CpqQuizListItem, newItem: CpqQuizListItem): Boolean {
            when {
                oldItem is CpqQuizListItem.Quiz && newItem is CpqQuizListItem.Quiz -> {
                    return oldItem.quiz.id == newItem.quiz.id
                }
                oldItem is CpqQuizListItem.Banner && newItem is CpqQuizListItem.Banner -> {
                    return oldItem.bannerList.map {banner ->  banner.id } == newItem.bannerList.map { banner -> banner.id }
                }
                oldItem is CpqQuizListItem.UpcomingQuiz && newItem is CpqQuizListItem.UpcomingQuiz -> {
                    // The countdown value itself is the key, so a new countdown value makes
                    // DiffUtil treat the row as removed and inserted rather than changed.
                    return oldItem.countdownToQuiz == newItem.countdownToQuiz
                }
                oldItem is CpqQuizListItem.LiveBroadcast && newItem is CpqQuizListItem.LiveBroadcast -> {
                    return oldItem.liveBroadcastList.map { liveBroadcast ->  liveBroadcast.id } == newItem.liveBroadcastList.map { liveBroadcast -> liveBroadcast.id }
                }
                oldItem is CpqQuizListItem.TopAd && newItem is CpqQuizListItem.TopAd -> {
                    // An ad row matches as long as its index stays the same.
                    return oldItem.index == newItem.index
                }
                oldItem is CpqQuizListItem.BottomAd && newItem is CpqQuizListItem.BottomAd -> {
                    return oldItem.index == newItem.index
                }
                else -> { return false }
            }

        }

        /**
         * Called only for pairs that areItemsTheSame accepted. It uses the items' equals; a false
         * result makes the row rebind with the new item.
         */
        override fun areContentsTheSame(oldItem: CpqQuizListItem, newItem: CpqQuizListItem): Boolean {
            return oldItem == newItem
        }

    }

}
