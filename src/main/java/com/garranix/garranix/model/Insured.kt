/*
 * Groups nine mutable Boolean flags that must all be given at construction, since none has a
 * default; unlike the other data models here, it is not Parcelable.
 */
package com.garranix.garranix.model

data class Insured(
    var companyName:Boolean,
    var email:Boolean,
    var encJumin1:Boolean,
    var encJumin2:Boolean,
    var hpNumber:Boolean,
    var job:Boolean,
    var name:Boolean,
    var sign:Boolean,
    var telNumber:Boolean,
)
