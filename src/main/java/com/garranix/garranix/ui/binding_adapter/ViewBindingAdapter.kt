/*
 * These are data-binding adapters that turn custom XML attributes into view calls: Glide image
 * loading, selection and visibility flags, list submission for ListAdapter-backed RecyclerViews
 * and ViewPager2s, page selection and layout weights. The functions share no state. Each one runs
 * whenever its bound expression produces a value, so each must be able to take the same value
 * again.
 */
package com.garranix.garranix.ui.binding_adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.garranix.garranix.R

/**
 * Loads at the image's original pixel size rather than the view's size, and shows adfit_error_bg
 * if loading fails.
 */
@BindingAdapter("imageUrl")
fun setGlide(imageView: ImageView, url: String?) {
    Glide.with(imageView.context)
        .load(url)
        .error(R.drawable.adfit_error_bg)
        .override(Target.SIZE_ORIGINAL)
        .into(imageView)
}

/** Loads the image at the view's size; a null url leaves the view empty. */
@BindingAdapter("url")
fun setUrl(imageView: ImageView, url: String?) {
    Glide.with(imageView.context).load(url).into(imageView)
}

@BindingAdapter("custom:isSelected")
fun setIsSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter("custom:submitList")
fun <T, VH : RecyclerView.ViewHolder> RecyclerView.submitList(list: List<T>?) {
    // The generic cast is unchecked. A missing adapter, or one that is not a ListAdapter, yields
    // null, and the list is then ignored.
    val adapter = adapter as? ListAdapter<T, VH>
    adapter?.submitList(list)
}

/** The placeholder shows while loading and on failure; a radius (dp) rounds the corners. */
@BindingAdapter(value = ["imageUrl", "placeholder", "radius"], requireAll = false)
fun setGlide(imageView: ImageView, url: String?, placeholder: Drawable?, radius: Int?) {
    var request = Glide.with(imageView.context).load(url).placeholder(placeholder).error(placeholder)
    // The radius is converted from dp to pixels and truncated. For example, 10 at density 2.75
    // gives 27.5, which becomes 27 px.
    if (radius != null) request = request.transform(RoundedCorners((radius * imageView.resources.displayMetrics.density).toInt()))
    request.into(imageView)
}

@BindingAdapter("isVisible")
fun isVisible(view: View, isVisible: Boolean) {
    view.isVisible = isVisible
}

@BindingAdapter("isInvisible")
fun isInvisible(view: View, isInvisible: Boolean) {
    view.isInvisible = isInvisible
}

/** false drops the item animator, so list updates don't blink. */
@BindingAdapter("isItemAnimationEnabled")
fun isItemAnimationEnabled(recyclerView: RecyclerView, isEnabled: Boolean) {
    // Passing true leaves the current animator as it is and does not restore one removed by an
    // earlier false.
    if (!isEnabled) recyclerView.itemAnimator = null
}

@BindingAdapter("currentItem")
fun setCurrentItemBinding(viewPager: ViewPager2, index: Int) {
    // The bound index is compared with the shown page first, so binding the same value again
    // leaves the pager alone.
    if (viewPager.currentItem != index) viewPager.currentItem = index
}

@BindingAdapter("layoutWeight")
fun setLayoutWeight(view: View, weight: Int) {
    view.updateLayoutParams<ViewGroup.LayoutParams> {
        // Only LinearLayout and ConstraintLayout params take the weight, and under any other
        // parent the params are reapplied unchanged. For ConstraintLayout the value goes to
        // horizontalWeight, which counts only inside a horizontal chain.
        when (this) {
            is LinearLayout.LayoutParams -> this.weight = weight.toFloat()
            is ConstraintLayout.LayoutParams -> horizontalWeight = weight.toFloat()
        }
    }
}

@BindingAdapter("submitList")
fun <T> submitListAtViewPager2(viewPager: ViewPager2, list: List<T>?) {
    // This is the ViewPager2 counterpart of custom:submitList. A null or non-ListAdapter adapter
    // is skipped without error.
    @Suppress("UNCHECKED_CAST")
    (viewPager.adapter as? ListAdapter<T, *>)?.submitList(list)
}
