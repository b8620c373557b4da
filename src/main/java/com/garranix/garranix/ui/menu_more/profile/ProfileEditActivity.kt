/*
 * Lets the user edit their display name and profile picture, and saves both through UserViewModel.
 * initView must run first: it registers the observers, loads the stored name and image URL from
 * PrefUtils, and attaches the name watcher. Name edits set nameChanged and editedName. Gallery
 * picks upload through the view model, and the profileUrl observer then sets the image state. The
 * bottom-menu delete option clears the image locally. Complete sends all three values; on success,
 * and also on toolbar or system back, the screen finishes and opens ProfileActivity.
 */
package com.garranix.garranix.ui.menu_more.profile

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityProfileEditBinding
import com.garranix.garranix.dialog.BottomMenuDialog
import com.garranix.garranix.model.BottomMenuInfo
import com.garranix.garranix.ui.login.UserViewModel
import com.garranix.garranix.ui.menu_more.ProfileActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.utils.showCameraPermissionDialog
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType
import java.text.BreakIterator

class ProfileEditActivity : ViewBindActivity<ActivityProfileEditBinding>(), BottomMenuDialog.OnMenuItemClickListener {
    /**
     * Each constant's ordinal serves as the integer menu id. showImageMenu assigns the ids and
     * onListClick compares against them: gallery 0, delete 1, close 2.
     */
    enum class ChooserType {
        BOTTOM_MENU_GALLERY, BOTTOM_MENU_IMAGE_DELETE, BOTTOM_MENU_CLOSE
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityProfileEditBinding = ActivityProfileEditBinding.inflate(layoutInflater)

    /**
     * Created on first access, which happens when initView calls observeViewModel.
     */
    private val userViewModel: UserViewModel by lazy { VMProviders.of(this).get(UserViewModel::class.java) }

    /**
     * Sent to inputUserProfile on complete. It is set true only by the delete menu option, and a
     * later gallery pick or scanned image resets it to false.
     */
    private var profileImageDeleted = false
    private var profileImageChanged = false
    private var nameChanged = false

    // 프로필 사진
    private var profileImageUrl = ""
    /**
     * Holds the URL returned by the last upload, or "" after a delete or a null upload result. It
     * is passed unchanged to inputUserProfile.
     */
    private var newProfileUrl = ""

    // 닉네임
    private var editedName = ""

    /**
     * A single dialog instance is reused, so each showImageMenu call replaces its list and
     * listener rather than building a new dialog.
     */
    private val menuDialog: BottomMenuDialog by lazy {
        BottomMenuDialog.newInstance()
    }

    /**
     * Requires a pending change and a non-blank editedName. For example, nameChanged false,
     * profileImageChanged true and editedName "Kim" enables the button, while the same flags with
     * editedName "" disable it.
     */
    private fun updateCompleteButton() {
        binding.tvProfileEditComplete.isEnabled =
            (nameChanged || profileImageChanged) && (editedName.isNotEmpty() && !editedName.isBlank())
    }

    /**
     * Counts user-perceived characters rather than UTF-16 units, by advancing a character
     * BreakIterator until DONE. "ab" yields boundaries 1 and 2, so the count is 2, and an empty
     * string returns 0 at once.
     */
    private fun countChars(name: String): Int {
        val boundary = BreakIterator.getCharacterInstance()
        boundary.setText(name)
        var count = 0
        while (boundary.next() != BreakIterator.DONE) {
            count++
        }
        return count
    }

    /**
     * The result arrives asynchronously through the getIsInputProfileSuccess observer.
     */
    private fun onCompleteClick(view: View) {
        userViewModel.inputUserProfile(editedName, newProfileUrl, profileImageDeleted)
    }

    private fun onEditImageClick(view: View) {
        showImageMenu()
    }

    private fun observeViewModel() {
        // Fires once per upload result from either image path. It marks the image as changed even
        // when url is null, in which case newProfileUrl becomes "".
        userViewModel.profileUrl.observe(this) { url ->
            profileImageChanged = true
            newProfileUrl = url ?: ""

            // 프로필 사진 변경 -> 프로필 화면에 즉시 반영
            Glide.with(this)
                .load(url)
                .apply(Utils.getGlideCircleOption(R.drawable.img_placeholder_profile))
                .into(binding.ivProfileImage)

            updateCompleteButton()

            // The image URL is stored as soon as an upload returns, before the complete button
            // is pressed; a typed name is stored only once complete succeeds.
            if (nameChanged && !profileImageChanged) {
                PrefUtils.set("PREF_USER_NAME", editedName)
            } else if (profileImageChanged && !nameChanged) {
                PrefUtils.set("PREF_USER_PROFILE_URL", newProfileUrl)
            } else if (nameChanged && profileImageChanged) {
                PrefUtils.set("PREF_USER_PROFILE_URL", newProfileUrl)
            }
        }

        userViewModel.getIsInputProfileSuccess().observe(this) {
            // The `!!` throws if the LiveData ever emits null. Only a true value closes the
            // screen.
            it!!.ifTrue {
                // finish() only schedules teardown, so the startActivity call that follows still
                // launches from this activity.
                finish()
                startActivity(Intent(this, ProfileActivity::class.java))
            }
        }
    }

    /**
     * Called on every text change. The value is counted in characters, and a count from 2 to 20 is
     * the only case that marks the name as changed.
     */
    private fun validateName(name: String) {
        val nameCount = countChars(name)

        when {
            nameCount == 0 -> {
                binding.tvInputNameWarningContent.text = ""
                nameChanged = false
                editedName = ""
            }
            // For a count of 1 or above 20, editedName keeps its previous value. If an image
            // change is pending, the button therefore stays enabled and complete sends that
            // earlier name.
            nameCount < 2 -> {
                binding.tvInputNameWarningContent.text = GarranixApp.string(R.string.user_profile_edit_warning_content_1)
                nameChanged = false
            }
            nameCount > 20 -> {
                binding.tvInputNameWarningContent.text = GarranixApp.string(R.string.user_profile_edit_warning_content_2)
                nameChanged = false
            }
            else -> {
                binding.tvInputNameWarningContent.text = ""
                nameChanged = true
                editedName = name
            }
        }
        updateCompleteButton()
    }

    /**
     * Reached from the media scanner callback in onActivityResult. The image goes through the same
     * upload path as a gallery pick.
     */
    private fun onImageScanned(path: String, uri: Uri) {
        profileImageDeleted = false
        userViewModel.uploadProfileImage(uri)
    }

    private fun openImagePicker() {
        // Without media permission, a dialog is shown instead and no picker opens.
        if (PermissionUtils.checkMediaPermission()) {
            TedImagePicker.with(this)
                .mediaType(MediaType.IMAGE)
                .showCameraTile(false)
                .start { uri ->
                    profileImageDeleted = false
                    userViewModel.uploadProfileImage(uri)
                    CLog.wtf("GEONANNXCNHHHHHHHHHDBCBDBDHCHBD", uri.toString())
                }
        } else {
            showCameraPermissionDialog(this, supportFragmentManager)
        }
    }

    private fun showImageMenu() {
        val list: ArrayList<BottomMenuInfo> = ArrayList()
        // The array needs at least three entries, and their order must match the ChooserType order
        // used below.
        val item = GarranixApp.arrays(R.array.profile_image_select)

        list.add(
            BottomMenuInfo(
                item[0], null,
                ChooserType.BOTTOM_MENU_GALLERY.ordinal
            )
        )
        list.add(
            BottomMenuInfo(
                item[1], null,
                ChooserType.BOTTOM_MENU_IMAGE_DELETE.ordinal
            )
        )
        list.add(
            BottomMenuInfo(
                item[2], null,
                ChooserType.BOTTOM_MENU_CLOSE.ordinal
            )
        )

        menuDialog.setOnClickListener(this)
        menuDialog.setMenuList(list, GarranixApp.string(R.string.s_insurance_claim_attach_method_type))
        menuDialog.show(supportFragmentManager, "profile_image_upload")
    }

    /**
     * Matches the back-press handling: the screen closes and a fresh ProfileActivity opens.
     */
    override fun clickToolbarLeftIcon() {
        finish()
        startActivity(Intent(this, ProfileActivity::class.java))
    }

    override fun getToolbarLeftIcon(): Int = R.drawable.ic_arrow_02_style_left_black

    override fun getToolbarTitle(): Int = R.string.user_profile_edit_title

    private fun setOnBackPress() {
        // The enabled callback replaces the default back behaviour for as long as this activity is
        // alive.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                val intent = Intent(this@ProfileEditActivity, ProfileActivity::class.java)
                startActivity(intent)
            }
        })
    }

    override fun initView() {
        setOnBackPress()

        observeViewModel()

        // If no name is stored, the default "-" is shown. It counts as 1 character.
        editedName = PrefUtils.preferences.getString("PREF_USER_NAME", "-")!!
        profileImageUrl = PrefUtils.preferences.getString("PREF_USER_PROFILE_URL", "")!!

        // 프로필 사진 설정
        Glide.with(this)
            .load(
                PrefUtils.preferences.getString(
                    "PREF_USER_PROFILE_URL", ""
                )
            )
            .apply(Utils.getGlideCircleOption(R.drawable.img_placeholder_profile))
            .into(binding.ivProfileImage)

        with(binding.etInputName) {
            binding.tvInputNameCount.setText("${countChars(editedName)}/20")
            // setText runs before the watcher is attached, so the initial fill never calls
            // validateName. nameChanged stays false and the button starts disabled.
            this.setText(editedName)

            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Validation runs first, and the counter then shows the new length out of 20,
                    // for example "5/20".
                    validateName(s.toString())
                    binding.tvInputNameCount.text = "${countChars(s.toString())}/20"
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        binding.tvProfileEditComplete.isEnabled = false

        binding.tvProfileEditComplete.setOnClickListener(this::onCompleteClick)
        binding.ivProfileImageEdit.setOnClickListener(this::onEditImageClick)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On any RESULT_OK, the path in profileImageUrl (the stored URL) is given to the media
        // scanner. A null scan URI leads to no upload.
        if (resultCode == RESULT_OK) {
            MediaScannerConnection.scanFile(
                this,
                arrayOf(profileImageUrl),
                null
            ) { path, uri -> if (uri != null) onImageScanned(path, uri) }
        }
    }

    override fun onBottomDialogDismiss() {

    }

    /**
     * The type argument is the ordinal stored in each BottomMenuInfo. Any value other than 0 or 1
     * dismisses the dialog.
     */
    override fun onListClick(type: Int) {
        if (type == ChooserType.BOTTOM_MENU_GALLERY.ordinal) {
            openImagePicker()
        } else if (type == ChooserType.BOTTOM_MENU_IMAGE_DELETE.ordinal){
            // This only changes the preview. The deletion is applied on the server only when
            // complete is pressed, via profileImageDeleted.
            Glide.with(this@ProfileEditActivity)
                .load(R.drawable.img_person)
                .into(binding.ivProfileImage)
            profileImageDeleted = true
            profileImageChanged = true
            newProfileUrl = ""
            updateCompleteButton()
        } else {
            menuDialog.dismiss()
        }
    }
}
