/*
 * Display-ready live broadcast data; remainingCash holds an already formatted string.
 */
package com.garranix.garranix.cpq.presentation.cpqList.liveBroadcast

data class LiveBroadcastItem(
    val id: String,
    val remainingCash: String,
    val title: String,
    val imageUrl: String,
    val clickUrl:String,
    val endDate: String
)
