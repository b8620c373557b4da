/*
 * Shows the background photo in photoView with Glide and records in photoPath a prefixed string
 * naming the source. setPhotoImage chooses the loader by prefix. File and content strings are
 * parsed as a Uri, camera strings drop the prefix and load as a file path, and drawable strings
 * load a resource id. Anything else shows the default background. Empty paths store
 * PREFIX_DEFAULT, and setDefaultImage stores a drawable path, so a stored value can be passed back
 * to setPhotoImage.
 */
package com.garranix.garranix.ui.timestamp

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garranix.garranix.R

interface TimeStampPhoto {

	val photoView: ImageView
	var photoPath: String
	val imageWidth: Int

	fun initPhoto(context: Context?) {
		setPhotoImage(context, "")
	}

	fun setDefaultImage(context: Context?, resourceId: Int?) {
		if (context == null || resourceId == null) {
			return
		}
		// Bypasses both Glide caches. override with one size requests imageWidth for both width
		// and height.
		Glide
			.with(context)
			.load(resourceId)
			.apply(
				RequestOptions()
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.skipMemoryCache(true)
					.centerCrop()
					.override(imageWidth)
			)
			.into(photoView)

		photoPath = "$PREFIX_DRAWABLE$resourceId"
	}

	fun setPhotoImage(context: Context?, photoPath: String?) {
		if (context == null) {
			return
		}

		if (photoPath.isNullOrEmpty()) {
			Glide
				.with(context)
				.load(R.drawable.time_stamp_default_background)
				.apply(RequestOptions().centerCrop())
				.into(photoView)

			this.photoPath = PREFIX_DEFAULT
			return
		}

		when {
			photoPath.startsWith(PREFIX_FILE) ||
					photoPath.startsWith(PREFIX_CONTENT) -> {
				Glide
					.with(context)
					.load(Uri.parse(photoPath))
					.apply(
						RequestOptions()
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.skipMemoryCache(true)
							.centerCrop()
							.override(imageWidth)
					)
					.into(photoView)
			}
			photoPath.startsWith(PREFIX_CAMERA) -> {
				// Caches are skipped so that a reused path, such as the single cache file the
				// camera listener writes, shows the new image.
				Glide
					.with(context)
					.load(photoPath.replace(PREFIX_CAMERA, ""))
					.apply(
						RequestOptions()
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.skipMemoryCache(true)
							.centerCrop()
							.override(imageWidth)
					)
					.into(photoView)
			}
			photoPath.startsWith(PREFIX_DRAWABLE) -> {
				Glide
					.with(context)
					.load(photoPath.replace(PREFIX_DRAWABLE, "").toInt())
					.apply(
						RequestOptions()
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.skipMemoryCache(true)
							.centerCrop()
							.override(imageWidth)
					)
					.into(photoView)
			}
			else -> {
				Glide
					.with(context)
					.load(R.drawable.time_stamp_default_background)
					.apply(
						RequestOptions()
							.centerCrop()
							.override(imageWidth)
					)
					.into(photoView)
			}
		}

		// Reached for every non-empty path; the empty case stores PREFIX_DEFAULT instead and
		// returns early.
		this.photoPath = photoPath
	}

	companion object {
		const val PREFIX_DEFAULT = "default://"
		const val PREFIX_DRAWABLE = "drawable://"
		const val PREFIX_CAMERA = "camera://"
		const val PREFIX_FILE = "file://"
		const val PREFIX_CONTENT = "content://"
	}
}
