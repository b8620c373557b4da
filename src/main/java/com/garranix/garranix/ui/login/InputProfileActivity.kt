/*
 * Collects a nickname and a profile picture on a sign-up step and submits both through
 * UserViewModel. Typing updates the nickname and its flag, while picking a gallery image or taking
 * a photo calls uploadProfileImage; the resulting URL comes back on the profileUrl LiveData, which
 * marks the image as present and shows it as a circle. The complete button stays disabled until
 * both flags are true. Tapping it sends nickname and profileUrl, and a true success result stores
 * both in preferences and opens RecommendActivity.
 */
package com.garranix.garranix.ui.login

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityInputProfileBinding
import com.garranix.garranix.dialog.BottomMenuDialog
import com.garranix.garranix.model.BottomMenuInfo
import com.garranix.garranix.permission.GarranixRx2Permission
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.showCameraPermissionDialog
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.garranix.garranix.v2.view.recommend.RecommendActivity
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class InputProfileActivity : ViewBindActivity<ActivityInputProfileBinding>(),
        BottomMenuDialog.OnMenuItemClickListener {

    /**
     * Lazy, so the ViewModel is first fetched when observeViewModel runs at the start of initView.
     */
    private val userViewModel : UserViewModel by lazy {
        VMProviders.of(this).get(UserViewModel::class.java)
    }

    /**
     * Both flags gate the complete button: this one is set only by the profileUrl observer, the
     * next only by the text watcher.
     */
    private var hasProfileImage = false
    private var hasNickname = false
    /**
     * Written in openCamera just before the capture starts, and read back in onActivityResult to
     * find the photo.
     */
    private var cameraImagePath = ""

    private var nickname = ""
    /**
     * Stays empty until the upload LiveData emits a non-null URL; this is what gets submitted.
     */
    private var profileUrl = ""

    /**
     * The ordinals become menu item types in showChooserMenu: gallery is 0 and camera is 1.
     */
    enum class ChooserType {
        BOTTOM_MENU_GALLERY,
        BOTTOM_MENU_CAMERA
    }

    override fun initView() {
        // Observers are registered before any listener can trigger an upload or a submit.
        observeViewModel()

        PrefUtils.set("PREF_LOGIN_STATUS", 104)

        // Both flags start false, so the button starts disabled.
        binding.tvInputProfileComplete.isEnabled = false

        binding.etInputProfileNickname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field gives length 0, which turns the flag false and disables the
                // button again.
                hasNickname = (s?.length ?: 0) > 0
                nickname = s.toString()
                updateCompleteButton()
            }
        })

        binding.ivInputProfileImage.setOnClickListener { showChooserMenu() }
        binding.tvInputProfileComplete.setOnClickListener { userViewModel.inputUserProfile(nickname, profileUrl) }
    }

    private fun observeViewModel() {
        userViewModel.profileUrl.observe(this, Observer { url ->
            hasProfileImage = true
            if(url != null) {
                profileUrl = url
            }

            Glide.with(this)
                    .load(url)
                    .apply(Utils.getGlideCircleOption(R.drawable.img_placeholder_profile))
                    .into(binding.ivInputProfileImage)

            updateCompleteButton()
        })

        // Only a true result saves and navigates; this activity is not finished here, so going
        // back returns to it.
        userViewModel.getIsInputProfileSuccess().observe(this, Observer { isSuccess ->
            if(isSuccess!!) {
                PrefUtils.set("PREF_USER_PROFILE_URL", profileUrl)
                PrefUtils.set("PREF_USER_NAME", nickname)
                startActivity(Intent(this, RecommendActivity::class.java))
            }
        })
    }

    private fun updateCompleteButton() {
        val isEnabled = hasProfileImage && hasNickname
        binding.tvInputProfileComplete.isEnabled = isEnabled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only resultCode is checked. The captured file is then scanned into the media store, and
        // the URI that comes out is what gets uploaded.
        if(resultCode == RESULT_OK) {
            MediaScannerConnection.scanFile(this, arrayOf(cameraImagePath), null) { _, uri ->
                if(uri != null) {
                    userViewModel.uploadProfileImage(uri)
                }
                CLog.wtf("GEONANNXCNHHHHHHHHHDBCBDBDHCHBD", cameraImagePath)
            }
        }
    }


    private fun openCamera() {
        // Without the permission, a dialog is shown instead of launching the camera.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            showCameraPermissionDialog(this, supportFragmentManager, true)
        } else {
            var photoFile: File? = null
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            try {
                photoFile = createImageFile()
                if(photoFile != null) {
                    // FileProvider throws IllegalArgumentException unless a provider with this
                    // authority is declared and its paths cover the garranix folder.
                    val photoURI = FileProvider.getUriForFile(this, GarranixApp.packageName(),
                            photoFile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    cameraImagePath = photoFile.absolutePath
                    // cameraImagePath is set before this call, so onActivityResult can locate the
                    // file.
                    startActivityForResult(takePictureIntent, 5000)
                }
            } catch (e: IOException) {
                // Failures from creating the file or from FileProvider are only logged, and no
                // capture is started.
                CLog.saveLog(e.localizedMessage)
            } catch (e: Exception) {
                CLog.saveLog(e.localizedMessage)
            }
        }
    }

    private fun openGallery() {
        // The picker already returns a URI, so unlike the camera path there is no media scan.
        if (PermissionUtils.checkMediaPermission()) {
            TedImagePicker.with(this)
                    .mediaType(MediaType.IMAGE)
                    .showCameraTile(false)
                    .start { uri ->
                        userViewModel.uploadProfileImage(uri)
                        CLog.wtf("GEONANNXCNHHHHHHHHHDBCBDBDHCHBD", uri.toString())
                    }
        } else {
            showCameraPermissionDialog(this, supportFragmentManager)
        }
    }

    override fun onListClick(type: Int) {
        // These are ordinals of another class's ChooserType, while showChooserMenu uses this
        // class's enum, so both enums must keep gallery before camera.
        if(type == CommonLineProgressWebViewActivity.ChooserType.BOTTOM_MENU_GALLERY.ordinal) {
            openGallery()
        } else if (type == CommonLineProgressWebViewActivity.ChooserType.BOTTOM_MENU_CAMERA.ordinal) {
            // The permission is requested at runtime first; if it is denied, only logging happens,
            // and openCamera checks the permission again.
            GarranixRx2Permission.with(this)
                    .setPermissions(Manifest.permission.CAMERA)
                    .request()
                    .subscribe({ result ->
                        CLog.d("GarranixPermission isGranted : ${result.isGranted}")
                        if(result.isGranted) {
                            CLog.d("GarranixPermission 11")
                            openCamera()
                        }
                    }, { e ->
                        CLog.e("GarranixPermission error : ${e.localizedMessage}")
                    })
        }
    }

    override fun onBottomDialogDismiss() { }

    // Temp JPEG in the external "garranix" folder that the camera app writes into
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Only time of day, e.g. 14:03:07 gives "garranix_140307". createTempFile appends random
        // digits, so two shots in the same second do not collide.
        val timeStamp = SimpleDateFormat("HHmmss").format(Date())
        val imageFileName = "garranix_$timeStamp"
        val albumFile = File(Environment.getExternalStorageDirectory().absolutePath + "/garranix/")
        // The mkdirs result is ignored; if the folder still does not exist, createTempFile throws
        // an IOException, which openCamera catches.
        if (!albumFile.exists())
            albumFile.mkdirs()
        return File.createTempFile(imageFileName, ".jpg", albumFile)
    }

    private fun showChooserMenu() {
        val menuList = arrayListOf<BottomMenuInfo>()
        // The array needs at least two entries: index 0 labels gallery and index 1 labels camera.
        val arrMenu = GarranixApp.arrays(R.array.insurance_claim_picture)

        menuList.add(BottomMenuInfo(arrMenu[0], null, ChooserType.BOTTOM_MENU_GALLERY.ordinal))
        menuList.add(BottomMenuInfo(arrMenu[1], null, ChooserType.BOTTOM_MENU_CAMERA.ordinal))

        val dialog = BottomMenuDialog.newInstance()
        // The chosen item comes back to this activity through onListClick with the type stored in
        // its BottomMenuInfo.
        dialog.setOnClickListener(this)
        dialog.setMenuList(menuList, GarranixApp.string(R.string.s_insurance_claim_attach_method_type))
        dialog.show(supportFragmentManager, "profile_image_upload")
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityInputProfileBinding =
            ActivityInputProfileBinding.inflate(layoutInflater)
}
