/*
 * Groups five Boolean flags that callers can reassign after construction.
 */
package com.garranix.garranix.model

data class Contract(
    var encJumin1 : Boolean,
    var encJumin2 : Boolean,
    var job : Boolean,
    var name : Boolean,
    var sign : Boolean
)
