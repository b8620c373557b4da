/*
 * Drives one claim page where the user attaches up to four photos and reads a static guide to the
 * documents each claim type needs. Photos come from a multi-select gallery picker or from a camera
 * capture written to a new file, and the shared pictureAdapter list holds them. That list counts
 * one non-photo entry (Uri.EMPTY, added by onBindView), so each size check adds one to the photo
 * limit. The attach flow runs onAttachFile, then listener.getCameraPermission, then
 * showAttachPopup, then onListClick, then openGallery or openCamera. The next button passes the
 * list, minus its final entry, to the listener and then moves to the next page.
 */
package com.garranix.garranix.ui.menu_health.claim.attach

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.PageitemInsuranceClaimPictureBinding
import com.garranix.garranix.dialog.BottomMenuDialog
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.model.BottomMenuInfo
import com.garranix.garranix.model.claim.InsuranceClaimAttachGuide
import com.garranix.garranix.model.claim.InsuranceClaimAttachIconText
import com.garranix.garranix.ui.certificate.GridItemDecoration
import com.garranix.garranix.ui.menu_health.claim.ClaimPagerAdapter
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.showCameraPermissionDialog
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ClaimPictureViewHolder(private val binding: PageitemInsuranceClaimPictureBinding, private val listener: ClaimPagerAdapter.OnClaimListener) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener, ClaimPicturePagerAdapter.OnCameraClickListener, BottomMenuDialog.OnMenuItemClickListener{
    /**
     * The ordinals of these constants are the item types given to BottomMenuDialog in
     * showAttachPopup and matched in onListClick, so both sides stay consistent if the constants
     * are reordered.
     */
    enum class NativeMenuType() {
        BOTTOM_MENU_GALLERY, BOTTOM_MENU_CAMERA
    }

    /**
     * Holds the attached photo Uris plus one extra entry, so its size is always compared against
     * the photo count plus one.
     */
    private val pictureAdapter = ClaimPicturePagerAdapter()
    /**
     * Counts real photos only; checks against the adapter list use maxPictureCount + 1 or <=
     * maxPictureCount to allow for the extra entry.
     */
    private val maxPictureCount = 4

    /**
     * Assigned only in setupGuideList, so it must not be read before onBindView has run.
     */
    private lateinit var guideAdapter: ClaimAttachGuideListAdapter


    /**
     * Makes a directory named with the prefix and the current HHmmss time under the app's external
     * Pictures folder, then creates a uniquely named .jpg inside it, so two captures in the same
     * second still get distinct files.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val fileName = "exampleapp_" + SimpleDateFormat("HHmmss").format(Date())
        val storageDir: File? = File(GarranixApp.appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)
        // Creates the directory only when missing, because File.createTempFile throws an
        // IOException if the parent directory does not exist.
        if(storageDir?.exists() == false) storageDir.mkdirs()

        return File.createTempFile(fileName, ".jpg", storageDir)
    }

    /**
     * Without CAMERA permission it shows the permission dialog and returns without launching
     * anything.
     */
    private fun openCamera(){
        if(ContextCompat.checkSelfPermission(listener.getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            showCameraPermissionDialog(listener.getActivity(), listener.getFragment(), true)
        }else {
            val intent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                val photoFile: File = createImageFile()
                // The camera app writes the full image to this content Uri, which FileProvider
                // builds using the package name as authority, instead of returning a thumbnail.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(listener.getActivity(), GarranixApp.packageName(), photoFile))
                // Hands the file path to the listener before launching the camera, so the result
                // handled under request code 5000 can find the captured file.
                listener.createPictureFile(photoFile.absolutePath)
                listener.getActivity().startActivityForResult(intent, 5000)
            } catch (e: IOException) {
                CLog.saveLog(e.localizedMessage as  String?)
            } catch (e1: Exception) {
                CLog.saveLog(e1.localizedMessage as  String?)
            }
        }
    }


    /**
     * Gallery picks are limited to images, with no camera tile, and are routed through
     * addAttachImage so the photo limit still applies.
     */
    private fun openGallery(){
        if(PermissionUtils.checkMediaPermission()){
            TedImagePicker.with(listener.getActivity())
                .mediaType(MediaType.IMAGE)
                .showCameraTile(false)
                .startMultiImage { uriList: List<Uri> ->
                    addAttachImage(uriList)
                }
        }else{
            showCameraPermissionDialog(listener.getActivity(), listener.getFragment())
        }
    }


    /**
     * Builds seven guide groups, each with a title string and a list of icon-text rows, and shows
     * them in a vertical list.
     */
    private fun setupGuideList(){
        val guideItems = ArrayList<InsuranceClaimAttachGuide>()
        // This list is reassigned to a new ArrayList before each group, so no two groups share a
        // row list.
        var pointItems = ArrayList<InsuranceClaimAttachIconText>()

        pointItems.add(
            InsuranceClaimAttachIconText(
                1, GarranixApp.string(
                    R.string.s_insurance_claim_attach_guide_detail_treatment_fee_receipt
                ),  null, GarranixApp.drawable(R.drawable.ic_cross_green), R.drawable.img_receipt_1, 100
            )
        )
        pointItems.add(
            InsuranceClaimAttachIconText(
                1, GarranixApp.string(
                    R.string.s_insurance_claim_attach_guide_detail_pharmacy_receipt
                ), null, GarranixApp.drawable(R.drawable.ic_health_color_2), R.drawable.img_receipt_2, 101
            )
        )
        guideItems.add(InsuranceClaimAttachGuide(GarranixApp.string(R.string.s_insurance_claim_attach_guide_outpatient_treatment_100000_under), pointItems))

        pointItems = ArrayList<InsuranceClaimAttachIconText>()
        pointItems.add(
            InsuranceClaimAttachIconText(
                1, GarranixApp.string(
                    R.string.s_insurance_claim_attach_guide_detail_treatment_fee_receipt
                ), null, GarranixApp.drawable(R.drawable.ic_cross_green), R.drawable.img_receipt_1, 100
            )
        )
        pointItems.add(
            InsuranceClaimAttachIconText(
                2, GarranixApp.string(
                    R.string.s_insurance_claim_attach_guide_detail_hospital_document
                ), null, GarranixApp.drawable(R.drawable.ic_cross_green), null, null
            )
        )
        pointItems.add(
            InsuranceClaimAttachIconText(
                1, GarranixApp.string(
                    R.string.s_insurance_claim_attach_guide_detail_pharmacy_receipt
                ), null, GarranixApp.drawable(R.drawable.ic_health_color_2), R.drawable.img_receipt_2, 101
            )
        )
        guideItems.add(InsuranceClaimAttachGuide(GarranixApp.string(R.string.s_insurance_claim_attach_guide_outpatient_treatment_100000_over), pointItems))

        pointItems = ArrayList<InsuranceClaimAttachIconText>()
        pointItems.add(InsuranceClaimAttachIconText(2, GarranixApp.string(R.string.s_insurance_claim_attach_guide_detail_hospitalization_document), null, GarranixApp.drawable(R.drawable.ic_cross_green), null, null))
        pointItems.add(
            InsuranceClaimAttachIconText(
                1, GarranixApp.string(
                    R.string.s_insurance_claim_attach_guide_detail_pharmacy_receipt
                ), null, GarranixApp.drawable(R.drawable.ic_health_color_2), R.drawable.img_receipt_2, 101
            )
        )
        guideItems.add(InsuranceClaimAttachGuide(GarranixApp.string(R.string.s_insurance_claim_attach_guide_hospitalization), pointItems))

        pointItems = ArrayList<InsuranceClaimAttachIconText>()
        pointItems.add(InsuranceClaimAttachIconText(2, GarranixApp.string(R.string.s_insurance_claim_attach_guide_detail_operation_document), null, GarranixApp.drawable(R.drawable.ic_cross_green), null, null))
        // This group reuses the hospitalization title with a different row, so the screen shows
        // two sections under the same heading.
        guideItems.add(InsuranceClaimAttachGuide(GarranixApp.string(R.string.s_insurance_claim_attach_guide_hospitalization), pointItems))

        pointItems = ArrayList<InsuranceClaimAttachIconText>()
        pointItems.add(InsuranceClaimAttachIconText(2, GarranixApp.string(R.string.s_insurance_claim_attach_guide_detail_medical_certificate), null, GarranixApp.drawable(R.drawable.ic_cross_green), null, null))
        guideItems.add(InsuranceClaimAttachGuide(GarranixApp.string(R.string.s_insurance_claim_attach_guide_emergency), pointItems))

        pointItems = ArrayList<InsuranceClaimAttachIconText>()
        pointItems.add(InsuranceClaimAttachIconText(2, GarranixApp.string(R.string.s_insurance_claim_attach_guide_detail_emergency_document), null, GarranixApp.drawable(R.drawable.ic_cross_green), null, null))
        pointItems.add(InsuranceClaimAttachIconText(2, GarranixApp.string(R.string.s_insurance_claim_attach_guide_detail_diagnosis_confirm_document), null, GarranixApp.drawable(R.drawable.ic_cross_green), null, null))
        guideItems.add(InsuranceClaimAttachGuide(GarranixApp.string(R.string.s_insurance_claim_attach_guide_diagnosis_cost), pointItems))

        pointItems = ArrayList<InsuranceClaimAttachIconText>()
        // The only row built with a second string and no icon or image resources.
        pointItems.add(InsuranceClaimAttachIconText(3, GarranixApp.string(R.string.s_insurance_claim_attach_guide_detail_family_document), GarranixApp.string(R.string.s_insurance_claim_attach_guide_detail_family_minor), null, null, null))
        guideItems.add(InsuranceClaimAttachGuide(GarranixApp.string(R.string.s_insurance_claim_attach_guide_children), pointItems))

        guideAdapter = ClaimAttachGuideListAdapter()
        binding.rvClaimAttachGuideList.adapter = guideAdapter
        binding.rvClaimAttachGuideList.layoutManager = LinearLayoutManager(listener.getActivity())
        guideAdapter.setList(guideItems)
    }

    /**
     * Exposes the listener this holder was built with.
     */
    fun getListener(): ClaimPagerAdapter.OnClaimListener {
        return listener
    }

    /**
     * The button is enabled only when the list holds more than its single extra entry, meaning at
     * least one photo is attached.
     */
    private fun updateNextButton(){
        binding.tvClaimPictureNextButton.isEnabled = (pictureAdapter.pictureList.size > 1)
    }

    /**
     * Wires click handlers, binds the picture adapter and guide list, and sets the next button
     * state from the current list size.
     */
    fun onBindView(){
        binding.tvClaimCheckFile.setOnClickListener(this)
        binding.tvClaimPictureNextButton.setOnClickListener(this)

        pictureAdapter.setCameraClickListener(this)
        binding.rvPictureList.adapter = pictureAdapter
        // Rebuilds the list when the claim is still being written or saved Uris exist: it is
        // cleared, then gets Uri.EMPTY, then the saved Uris.
        if(!listener.isWriteFinish() || listener.getAttachFileUriList().isNotEmpty()){
            val list = ArrayList<Uri>()
            pictureAdapter.clearList()
            pictureAdapter.addAttachImage(Uri.EMPTY)
            pictureAdapter.addAllList(listener.getAttachFileUriList())
            binding.rvPictureList.addItemDecoration(GridItemDecoration(Utils.dpToPx(4f)))
        }
        binding.tvClaimPictureNextButton.isEnabled = (pictureAdapter.pictureList.size > 1)
        setupGuideList()
    }

    /**
     * Adds one Uri and enables the next button, since at least one photo is now attached.
     */
    fun addPicture(uri: Uri){
        pictureAdapter.addAttachImage(uri)
        binding.tvClaimPictureNextButton.isEnabled = true
    }

    /**
     * Accepts or rejects the whole batch. For example, with 2 photos the size is 3; adding 3 more
     * gives 6, which is greater than 5, so a snackbar shows and nothing is added. Adding 2 gives
     * 5, which is accepted.
     */
    fun addAttachImage(uriList: List<Uri>){
        if(pictureAdapter.pictureList.size + uriList.size > maxPictureCount + 1){
            // 사진 4장만 첨부할 수 있습니다.
            Utils.showSnackBar(binding.clClaimAttach, R.string.s_insurance_claim_picture_max, null)
        }else {
            pictureAdapter.addAllList(uriList)
            binding.tvClaimPictureNextButton.isEnabled = true
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Opens the shared web view activity with the FAQ title and URL passed as intent
            // extras.
            R.id.tv_claim_check_file -> {
                val intent = Intent(listener.getActivity(), CommonLineProgressWebViewActivity::class.java)
                intent.putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_insurance_claim_faq_title))
                intent.putExtra("EXTRA_URL", "https://help.example/information/insurance.html")
                listener.getActivity().startActivity(intent)
            }
            R.id.tv_claim_picture_next_button -> {
                // Copies the list so that removing the final entry does not change the adapter's
                // own data.
                val temp = ArrayList<Uri>()
                temp.addAll(pictureAdapter.pictureList)
                temp.removeAt(temp.lastIndex)
                listener.setAttachFileUriList(temp)
                listener.nextPage()
            }
        }
    }

    /**
     *  이미지 첨부 버튼 클릭
     */
    override fun onAttachFile() {
        // Allowed while the size is at most 4, meaning at most 3 photos plus the extra entry. With
        // 4 photos the size is 5, so the snackbar shows instead.
        if(pictureAdapter.pictureList.size <= maxPictureCount){
            listener.getCameraPermission()
        }else{
            // 사진 4장만 첨부할 수 있습니다.
            Utils.showSnackBar(binding.clClaimAttach, R.string.s_insurance_claim_picture_max, null)
        }
    }

    /**
     *  이미지 첨부시 뜨는 바텀 다이얼로그에서 클릭시
     */
    override fun onListClick(type: Int) {
        // Any type that matches neither ordinal is ignored.
        if(type == NativeMenuType.BOTTOM_MENU_GALLERY.ordinal){
            openGallery()
        }else if(type == NativeMenuType.BOTTOM_MENU_CAMERA.ordinal){
            openCamera()
        }
    }

    /**
     *  이미지 첨부
     */
    fun showAttachPopup() {
        // Labels come from positions 0 and 1 of the string array, so that array must list the
        // gallery label before the camera label.
        val items = java.util.ArrayList<BottomMenuInfo>()
        val menuArr = GarranixApp.arrays(R.array.insurance_claim_picture)
        items.add(BottomMenuInfo(menuArr.get(0), null, NativeMenuType.BOTTOM_MENU_GALLERY.ordinal))
        items.add(BottomMenuInfo(menuArr.get(1), null, NativeMenuType.BOTTOM_MENU_CAMERA.ordinal))
        val bottomMenuDialog = BottomMenuDialog.newInstance()
        bottomMenuDialog.setOnClickListener(this)
        bottomMenuDialog.setMenuList(items, GarranixApp.string(R.string.s_insurance_claim_attach_method_type))
        // Shown through the listener's fragment under a fixed tag.
        bottomMenuDialog.show(listener.getFragment(), "insurance_claim_picture")
    }



    override fun onBottomDialogDismiss() {
        // nothing
    }

    /**
     *  첨부된 사진 확대하기
     */
    override fun detailPicture(uri: Uri) {
        // Passes the tapped Uri as a parcelable extra to the full-screen viewer.
        val intent = Intent(listener.getActivity(), ClaimPictureDetailActivity::class.java)
        intent.putExtra("EXTRA_INSURANCE_CLAIM_PICTURE", uri)
        listener.getActivity().startActivity(intent)
    }

    /**
     *  첨부될 사진 제거하기
     */
    override fun removePicture(position: Int) {
        // Only the right button, labelled with the yes string, removes the photo and then rechecks
        // whether the next button stays enabled. The left button leaves the list unchanged.
        Utils.showAlertTwoButtonDialog(listener.getFragment(), object : CommonAlertDialog.OnCommonAlertDialogListener{
            override fun onButtonClick(right: Boolean, type: Int) {
                if(right){
                    pictureAdapter.removePicture(position)
                    updateNextButton()
                }
            }
        }, null, R.string.s_insurance_claim_picture_remove, R.string.s_common_no, R.string.s_common_yes)
    }

    /**
     *  카메라로 사진 촬영
     */
    override fun takePicture() {
        // Goes straight to the camera path without the bottom menu. The permission check inside
        // openCamera still applies.
        openCamera()
    }

}
