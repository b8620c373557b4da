package com.garranix.garranix.v2.vm

suspend fun MainViewModel.deselectOtherItems(
    savedItems: ArrayList<String>,
    allItems: ArrayList<String>?
) {
    // A null allItems subscribes nothing; the same item can be passed once per saved item.
    savedItems.forEach { selectedItem ->
        allItems?.forEach {
            if (it != selectedItem) {
                subscribeBroadcastTopic(it, true)
            }
        }
    }
}
