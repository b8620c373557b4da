/*
 * Writes a received category list through the model's repository, then posts completion; with a
 * null repository the write is skipped but completion still posts.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.repo.room.CategoryEntity

class CategoryListHandler(private val model: CommonViewModel) : (ArrayList<out Any?>) -> Unit {
    internal fun saveCategories(it: ArrayList<out Any?>) {
        model.commonRepo?.updateCategoryList(it as List<CategoryEntity>)
        model.isCategoryComplete().postValue(true)
    }

    override fun invoke(p1: ArrayList<out Any?>) {
        saveCategories(p1)
    }
}
