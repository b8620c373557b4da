package com.garranix.garranix.v2.vm

suspend fun MainViewModel.deselectOtherItems(
    savedItems: ArrayList<String>,
    allItems: ArrayList<String>?
) {
    // A null allItems subscribes nothing; each item not saved is passed once.
    allItems?.forEach {
        if (it !in savedItems) {
            subscribeBroadcastTopic(it, true)
        }
    }
}
