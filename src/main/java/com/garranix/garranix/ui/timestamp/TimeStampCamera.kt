package com.garranix.garranix.ui.timestamp

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.garranix.garranix.R
import com.garranix.garranix.ui.timestamp.main.TimeStampActivityCallback
import com.garranix.garranix.utils.visible
import com.garranix.garranix.utils.timestamp.MediaActionSoundCustom
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import java.io.File

interface TimeStampCamera {
	val timeStampActivity: TimeStampActivityCallback?
	val cameraView: CameraView
	val flashImageView: ImageView
	var isInitCameraView: Boolean

	fun onPictureTaken(photoPath: String)

	fun onCompletedCameraOpen()

	/**
	 * Does nothing without a front camera. Flash is switched off before the camera turns, and the
	 * front facing gets a gray icon because changeFlash ignores it.
	 */
	fun changeCameraFacing(context: Context?) {
		if (!hasCameraFront(context)) {
			return
		}

		flashOff(context)

		val cameraView = this.cameraView
		cameraView.toggleFacing()
		if (cameraView.facing == Facing.FRONT) {
			this.flashImageView.setImageResource(R.drawable.ic_flash_gray)
		} else {
			this.flashImageView.setImageResource(R.drawable.ic_darkmode_flash)
		}
	}

	fun changeFlash(context: Context?) {
		val cameraView = this.cameraView
		if (cameraView.facing == Facing.FRONT) {
			return
		}

		// Any mode other than OFF, such as ON or AUTO, counts as lit and is switched off.
		when (cameraView.flash) {
			Flash.OFF -> flashTorch(context)
			Flash.TORCH -> flashOff(context)
			else -> flashOff(context)
		}
	}

	fun closeCamera() {
		cameraView.close()
	}

	fun flashOff(context: Context?) {
		if (!hasFlash(context)) {
			return
		}

		val cameraView = this.cameraView
		cameraView.flash = Flash.OFF

		updateFlashIcon()
	}

	fun flashTorch(context: Context?) {
		if (!hasFlash(context)) {
			return
		}

		val cameraView = this.cameraView
		cameraView.flash = Flash.TORCH

		updateFlashIcon()
	}

	/**
	 * Only TORCH shows the filled icon; every other mode shows the outline icon.
	 */
	private fun updateFlashIcon() {
		flashImageView.setImageResource(0)
		when (cameraView.flash) {
			Flash.OFF -> flashImageView.setImageResource(R.drawable.ic_darkmode_flash)
			Flash.TORCH -> flashImageView.setImageResource(R.drawable.ic_darkmode_flash_fill)
			else -> flashImageView.setImageResource(R.drawable.ic_darkmode_flash)
		}
	}

	fun getCameraListener(context: Context?): CameraListener {
		return object : CameraListener() {
			/**
			 * The camera is closed even when file is null, so a failed write ends the session
			 * without reporting a path.
			 */
			private fun handleCapturedFile(camera: TimeStampCamera, file: File?) {
				if (file != null) {
					camera.onPictureTaken("camera://${file.absolutePath}")
				}
				camera.closeCamera()
			}

			override fun onPictureTaken(result: PictureResult) {
				// With a null context nothing is written and the camera stays open. Every capture
				// overwrites the same cache file name.
				context?.let {
					result.toFile(
						File(it.cacheDir, "timestamp_capture_camera.jpg")
					) { file ->
						handleCapturedFile(this@TimeStampCamera, file)
					}
				}
			}
		}
	}

	val permission: String
		get() = Manifest.permission.CAMERA

	fun hasCamera(context: Context?): Boolean {
		return context?.let { CameraUtils.hasCameras(it) } ?: false
	}

	fun hasCameraFront(context: Context?): Boolean {
		return context?.let { CameraUtils.hasCameraFacing(it, Facing.FRONT) } ?: false
	}

	fun hasCameraPermission(context: Context?): Boolean {
		if (context == null) return false
		val result = ContextCompat.checkSelfPermission(context, permission)
		return isGranted(result)
	}

	fun hasFlash(context: Context?): Boolean {
		return context?.packageManager?.
		hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) ?: false
	}

	/**
	 * isInitCameraView is set before openCamera because openCamera does nothing while the flag is
	 * false. Later successful calls return true without reopening.
	 */
	fun initCamera(context: Context?): Boolean {
		if (context == null ||
			!hasCamera(context) ||
			!hasCameraPermission(context)
		) {
			isInitCameraView = false
			return false
		}

		if (!isInitCameraView) {
			isInitCameraView = true
			openCamera()
		}
		return true
	}

	fun isGranted(result: Int): Boolean {
		return result == PackageManager.PERMISSION_GRANTED
	}

	fun openCamera() {
		if (isInitCameraView) {
			val cameraView = this.cameraView
			// For a GONE view, opening is deferred with post so it runs after the view has been
			// made visible; only this path calls onCompletedCameraOpen.
			if (cameraView.visibility == View.GONE) {
				visible(cameraView)
				cameraView.post {
					openCameraAndNotify(cameraView)
				}
			} else {
				cameraView.open()
			}
		}
	}

	private fun openCameraAndNotify(view: CameraView) {
		view.open()
		onCompletedCameraOpen()
	}

	private fun playShutterSound(volume: Float) {
		val mediaActionSoundCustom = MediaActionSoundCustom(volume)
		mediaActionSoundCustom.play(0)

		// A new sound instance is made for each shot and released on the main thread one second
		// later, which leaves time for playback.
		Handler(Looper.getMainLooper()).postDelayed({
			releaseSound(mediaActionSoundCustom)
		}, 1000L)
	}

	private fun releaseSound(mediaActionSoundCustom: MediaActionSoundCustom) {
		mediaActionSoundCustom.release()
	}

	fun takePictureSnapshot(context: Context?) {
		if (!hasCameraPermission(context)) {
			return
		}
		cameraView.takePictureSnapshot()
		// The sound plays when the snapshot is requested, not when the PictureResult arrives.
		playShutterSound(0.1f)
	}
}
