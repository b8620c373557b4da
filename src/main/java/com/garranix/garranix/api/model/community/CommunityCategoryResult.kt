/*
 * Gson maps the JSON "categories" array into categoryList, a list of CommunityCategory entries.
 */
package com.garranix.garranix.api.model.community

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class CommunityCategoryResult(@SerializedName("categories") val categoryList: ArrayList<CommunityCategory>): ErrorResult()
