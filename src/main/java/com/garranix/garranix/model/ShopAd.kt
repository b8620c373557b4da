package com.garranix.garranix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An entry of the shop's "shopAds" list; the app reads none of its fields. */
@Parcelize
class ShopAd : Parcelable
