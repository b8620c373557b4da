/*
 * Describes one cashwalk notice as a Parcelable so it can be passed between Android components;
 * only id is non-null.
 */
package com.garranix.garranix.api.model.notice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoticeCashwalk(
    val targetId: String?,
    val id: String,
    val startDate: String?,
    val endDate: String?,
    val image: String?,
    val fields: ArrayList<String>?,
    val url: String?
) : Parcelable
