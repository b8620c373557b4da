package com.garranix.garranix.ui.binding_adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.garranix.garranix.R

/**
 * SIZE_ORIGINAL loads at the image's own pixel size, not the view's. A null or failing url shows
 * the error drawable.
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
    // Generic types are erased, so this checks only for ListAdapter. Any other adapter yields null
    // and the list is dropped.
    val adapter = adapter as? ListAdapter<T, VH>
    adapter?.submitList(list)
}
