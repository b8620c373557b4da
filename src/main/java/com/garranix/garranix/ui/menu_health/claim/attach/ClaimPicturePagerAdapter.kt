/*
 * Shows a horizontal strip of attached claim pictures whose final list entry is rendered as a
 * camera tile instead of a picture. Picture and camera holders share one layout and switch which
 * half is visible. New pictures are prepended so the final entry stays the camera tile. Taps are
 * forwarded to the registered OnCameraClickListener, which callers must set before any tile is
 * clicked.
 */
package com.garranix.garranix.ui.menu_health.claim.attach

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garranix.garranix.databinding.ListitemClaimPictureBinding
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ClaimPicturePagerAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned through setCameraClickListener before the first click, otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onCameraClickListener: OnCameraClickListener


    enum class Type() {
        TYPE_PICTURE,
        TYPE_CAMERA
    }
    /**
     * The last entry is bound as the camera tile and its Uri is never displayed, so only entries
     * before it count as pictures.
     */
    val pictureList = ArrayList<Uri>()

    override fun getItemCount(): Int {
        return pictureList.size
    }

    /**
     * With three entries, positions 0 and 1 are pictures and position 2, equal to size minus one,
     * is the camera tile.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position == pictureList.size - 1) {
            Type.TYPE_CAMERA.ordinal
        } else {
            Type.TYPE_PICTURE.ordinal
        }
    }

    /**
     * Both holder types inflate the same layout, and viewType only decides which holder class
     * wraps it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if(viewType == Type.TYPE_PICTURE.ordinal) {
            PictureViewHolder(ListitemClaimPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            CameraViewHolder(ListitemClaimPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * lastIndex equals size minus one, so each cast matches the holder created for that position's
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(position != pictureList.lastIndex) {
            val viewHolder = holder as PictureViewHolder
            viewHolder.onBindView(pictureList[position])
        } else {
            val viewHolder = holder as CameraViewHolder
            viewHolder.onBindView()
        }
    }

    /**
     * Inserting at index 0 keeps the batch's order and leaves the camera entry at the end.
     */
    fun addAllList(attachList : List<Uri>) {
        pictureList.addAll(0, attachList)
        notifyDataSetChanged()
    }

    fun addAttachImage(uri : Uri) {
        pictureList.add(0, uri)
        notifyDataSetChanged()
    }

    /**
     * Removing the last index makes the previous picture become the camera tile.
     */
    fun removePicture(position: Int) {
        pictureList.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * This also removes the camera entry, so the count drops to zero and nothing is shown until
     * entries are added again.
     */
    fun clearList() {
        pictureList.clear()
        notifyDataSetChanged()
    }

    fun setCameraClickListener(listener : OnCameraClickListener) {
        onCameraClickListener = listener
    }

    inner class PictureViewHolder(private val binding: ListitemClaimPictureBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindView(uri : Uri) {
            // Both halves are toggled because the shared layout holds the picture and camera parts
            // together.
            binding.clClaimPictrueLayout.visible()
            binding.clClaimCameraIconLayout.gone()
            val options = RequestOptions().apply {
                centerCrop()
                optionalCenterCrop().transform(
                    RoundedCorners(Utils.dpToPx(4f))
                )
            }
            Glide
                .with(binding.root.context)
                .load(uri)
                .transform( // 이미지 처리
                    CenterCrop(), // 이미지의 중심을 기준으로 화면을 가득채움
                    RoundedCornersTransformation( // 4dp 라운드처리
                        Utils.dpToPx(4f),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
                .into(binding.ivClaimPicture)

            // adapterPosition is read at click time, so it reflects later prepends rather than the
            // position at bind time.
            binding.ivClaimPictureCancle.setOnClickListener {
                onCameraClickListener.removePicture(adapterPosition)
            }

            binding.clClaimPictrueLayout.setOnClickListener {
                onCameraClickListener.detailPicture(uri)
            }
        }

    }

    inner class CameraViewHolder(private val binding : ListitemClaimPictureBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindView() {
            // This hides the picture part and shows only the camera icon.
            binding.clClaimPictrueLayout.gone()
            binding.clClaimCameraIconLayout.visible()
            binding.clClaimCameraIconLayout.setOnClickListener {
                onCameraClickListener.onAttachFile()
            }
        }

    }

    interface OnCameraClickListener {
        fun removePicture(position: Int)
        fun takePicture()
        fun onAttachFile()
        fun detailPicture(uri: Uri)
    }
}
