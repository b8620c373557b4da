/*
 * Shows a claim's attached images as a RecyclerView list and loads each one from the server by its
 * file name. setList fills the list. Each bind builds an image URL from the invoice request ID set
 * through setInvoiceReqID, the path's file name and the stored user token. Glide then loads that
 * URL into a center-cropped thumbnail with rounded corners. A tap passes the same URL to the
 * listener set through setClickListener. Both setters must run before the first bind or tap,
 * because their fields are lateinit and throw if read unset.
 */
package com.garranix.garranix.ui.menu_health.claim.history

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.databinding.ListitemClaimAttachFileBinding
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ClaimHistoryDetailFileListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var onImageClickListener: OnAttachImageClickListener
    private lateinit var invoiceReqID: String
    private val items = ArrayList<String>()

    inner class PictureViewHolder(private val binding: ListitemClaimAttachFileBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindView(path: String) {
            // Use the last path segment, or the one before it when the path ends with a slash
            val fileName = path.split("/").last().ifEmpty { path.split("/")[path.split("/").lastIndex - 1] }
            // With path "x/12/scan.jpg" the file name is "scan.jpg", and with "x/12/" it is "12".
            // The name goes under the invoice's images folder, and the saved token is appended as
            // a query parameter.
            val imageUrl = GarranixUrlManager.serverV1BaseUrl() + "insurance/invoices/" + invoiceReqID + "/images/" + fileName + "?access_token=" + (PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String)
            Glide.with(binding.root)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    // The placeholder is hidden on failure as well as on success, so it never
                    // stays over the image view. Returning false lets Glide still put its own
                    // result or error drawable into the target.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        binding.rlClaimFilePlaceholder.gone()
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding.rlClaimFilePlaceholder.gone()
                        return false
                    }
                })
                .transform(CenterCrop(), RoundedCornersTransformation(
                    Utils.dpToPx(4f),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                ))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivClaimFile)
            // The listener gets the full URL with the token, so whatever it opens can load the
            // same image.
            binding.ivClaimFile.setOnClickListener { onImageClicked(imageUrl, it) }
        }

        private fun onImageClicked(url: String, view: View) {
            onImageClickListener.detailPicture(url)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This adapter only creates PictureViewHolder, so the cast always holds.
        val viewHolder = holder as PictureViewHolder
        viewHolder.onBindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PictureViewHolder(ListitemClaimAttachFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setClickListener(listener: OnAttachImageClickListener) {
        onImageClickListener = listener
    }

    fun setInvoiceReqID(id: String) {
        invoiceReqID = id
    }

    /**
     * The entries are copied, so later changes to the caller's list don't appear until setList is
     * called again. notifyDataSetChanged rebinds every row.
     */
    fun setList(list: ArrayList<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    interface OnAttachImageClickListener {
        fun detailPicture(path: String)
    }
}
