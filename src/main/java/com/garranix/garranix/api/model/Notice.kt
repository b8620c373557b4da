/*
 * Holds one notice's fields as strings, and only id is non-null; @Parcelize generates the
 * Parcelable code, so instances can be passed in Android Bundles and Intents.
 */
package com.garranix.garranix.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class Notice(
		val targetId: String?,
		val date: String?,
		val id: String,
		val startDate: String?,
		val endDate: String?,
		val image: String?,
		val linkType: String?,
		val order: String?,
		val os: String?,
		val situation: String?,
		val state: String?,
		val subType: String?,
		val title: String?,
		val type: String?,
		val url: String?,
		val urlType: String?
) : Parcelable
