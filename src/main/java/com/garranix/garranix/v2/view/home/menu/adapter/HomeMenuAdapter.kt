/*
 * Shows the home menu entries in a list, binding each to a view holder that reports the entry's
 * type code on tap. The adapter keeps the list it was given and refills it in place on update. The
 * click callback is given to each holder when it is created, not when it is bound.
 */
package com.garranix.garranix.v2.view.home.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.garranix.garranix.databinding.ListitemHomeMenuItemBinding
import com.garranix.garranix.v2.base.view.BaseAdapter
import com.garranix.garranix.v2.view.home.menu.HomeMenuData

class HomeMenuAdapter(private val items: MutableList<HomeMenuData>,
                      private var onMenuClick: ((type: Int) -> Unit)? = null)
    : BaseAdapter<HomeMenuData, HomeMenuViewHolder>() {
    override fun getItemCount(): Int = items.size

    companion object {
        const val TYPE_PIN_MONEY = 0 //핀머니
        const val TYPE_HOSPITAL_EVENT = 1 //병의원 이벤트
        const val TYPE_EVENT = 2 //이벤트
        const val TYPE_FIVE_MIN_GAME = 3 //5분게임
        const val TYPE_HOSPITAL_RECEIPT = 4 //진료영수증
        const val TYPE_CASHDEAL = 5 //캐시딜
        const val TYPE_CASH_REVIEW = 6 //캐시리뷰
        const val TYPE_MEDICASH = 7 //의료관광
        const val TYPE_CLAIM = 8 //실손청구
        const val TYPE_HEALTH = 9 //건강관리
        const val TYPE_INVITE= 10 //친구초대
        const val TYPE_ALARM = 11 //알림모음
        const val TYPE_OVERSEAS = 12 //해외여행
    }

    /**
     * The given list must not be the same instance as items, since clear() would empty it before
     * addAll copies it. The new callback reaches only holders created after this call; holders
     * that already exist keep the callback they were built with.
     */
    fun update(list: List<HomeMenuData>, onMenuClick: ((type: Int) -> Unit)?) {
        items.clear()
        items.addAll(list)
        this.onMenuClick = onMenuClick
        notifyDataSetChanged()
    }

    /**
     * Holders keep the callback that is current at this moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMenuViewHolder {
        return HomeMenuViewHolder(
            ListitemHomeMenuItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false), onMenuClick
        )
    }

    override fun onBindViewHolder(holder: HomeMenuViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
