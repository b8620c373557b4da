/*
 * Shows one attendance box per AttendanceListData item in a RecyclerView. Each item's index,
 * needed steps, state, click listener and point are passed straight to the box view. The adapter
 * keeps the very list given to its constructor, so updateList clears and refills that same list,
 * and the caller sees it change too.
 */
package com.garranix.garranix.v2.view.home.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garranix.garranix.databinding.ListitemAttendanceBoxBinding
import com.garranix.garranix.v2.base.view.BaseAdapter
import com.garranix.garranix.v2.base.view.BaseViewHolder
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceListData

/**
 * 출석체크 어댑터
 * @param itemList : 적용될 데이터 리스트
 */
class AttendanceBoxAdapter(
    itemList: MutableList<AttendanceListData>,
) : BaseAdapter<Int, AttendanceBoxAdapter.AttendanceBoxViewHolder>() {

    /**
     * 적용될 item 리스트
     */
    private val items = itemList

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateList(list: List<AttendanceListData>) {
        items.clear()
        items.addAll(list)

        // Every row is rebound, because the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttendanceBoxViewHolder {
        val binding = ListitemAttendanceBoxBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AttendanceBoxViewHolder(
            binding,
        )
    }

    override fun onBindViewHolder(
        holder: AttendanceBoxViewHolder,
        position: Int
    ) {
        val data = items[position]
        holder.bind(data)
    }

    /**
     * 출석한 날짜 박스 수 표시 아이템 뷰홀더
     */
    inner class AttendanceBoxViewHolder(
        private val binding: ListitemAttendanceBoxBinding
    ) : BaseViewHolder(binding) {

        /**
         * 값을 바인드해주는 메서드
         */
        fun bind(data: AttendanceListData) {
            // Clicks are handled through the item's own onClickListener; the holder keeps nothing
            // but its binding between binds.
            binding.attendanceBox.initView(
                data.index,
                data.needSteps,
                data.state,
                data.onClickListener,
                data.point
            )
        }

    }


}
