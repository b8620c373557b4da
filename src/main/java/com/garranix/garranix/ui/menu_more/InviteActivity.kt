/*
 * Shows the user's friend invite code, invite count and reward points, and opens a share picker.
 * initView starts loadUserCode, which reads the stored code and fetches invite status on an IO
 * thread. The result is stored in fields on the main thread, and updateViews copies those fields
 * into the layout. The subscription is passed to addDisposable. Tapping the code copies it, and
 * the invite button opens InviteTypeSelectDialog, whose callbacks hand the share title and text to
 * the chosen share helper.
 */
package com.garranix.garranix.ui.menu_more

import android.view.LayoutInflater

import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityInviteBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.dialog.InviteTypeSelectDialog
import com.garranix.garranix.repo.UserRepo
import com.garranix.garranix.utils.ErrorControlTower
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder

class InviteActivity : ViewBindActivity<ActivityInviteBinding>() {
  /**
   * These fields stay 0 until the status call succeeds, and updateViews shows them as they are.
   */
  private var inviteCount = 0
  private var point = 0
  private var recommendPoint = 0
  private var recommendEvent = 0
  private var userCode = ""





  // 친구초대 코드 가져오기 및 카운팅
  private fun loadUserCode(){
    userCode = PrefUtils.getPreferences().getString("PREF_USER_CODE", "") as String
    addDisposable(
      UserRepo.instance.getInviteStatus()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {result->
            if (result.error != null) {
              // An invalid access token goes to ErrorControlTower as a duplicate login; any other
              // error only shows the server snackbar, and the fields and views are left unchanged.
              if (result.error?.type == "InvalidAccessTokenError") {
                ErrorControlTower.duplicateLogin(
                  supportFragmentManager
                )
              } else {
                Utils.showSnackBar(
                  binding.clInviteParent,
                  R.string.s_common_err_server,
                  null
                )
              }
            return@subscribe
            }


            // Null counts and points become 0, so updateViews always has numbers to show.
            inviteCount = result.result.count ?:0
            point = result.result.point ?:0
            recommendPoint = result.result.recommendPoint ?:0
            recommendEvent = result.result.recommendEvent ?:0
            updateViews()

        },{


          // On a failed call the views are still filled, with the stored code and whatever counts
          // were held, which are 0 if none ever arrived.
          updateViews()
          Utils.showSnackBar(binding.clInviteParent, R.string.s_common_err_server, null)
        })
    )
  }
  override fun initView() {
    loadUserCode()

    PrefUtils.getPreferences().getString("PREF_USER_NAME", "") as String

    val descText = getString(R.string.s_more_invite_share_content)
    val shareTitleText = getString(R.string.s_more_invite_share_title)

    binding.clCode.setOnClickListener {
      Utils.copyText(applicationContext, binding.tvCode.text.toString())
      Utils.showSnackBar(binding.root, R.string.s_coupon_detail_copy_complete, null)
    }

    //invite button event
    binding.tvIniviteFriend.setOnClickListener {
      InviteTypeSelectDialog.newInstance(object :InviteTypeSelectDialog.OnInviteTypeClickListener {
        override fun onBand() {
          // Band gets only the title, URL-encoded as UTF-8; the other share targets get plain
          // text.
          Utils.shareBand(this@InviteActivity, URLEncoder.encode(shareTitleText, "utf-8"))
        }

        override fun onFacebook() {
          Utils.shareFacebook(this@InviteActivity)
        }

        override fun onKakao() {
          Utils.shareKakao(this@InviteActivity, shareTitleText, descText)
        }

        override fun onMore() {
          Utils.shareText(this@InviteActivity, shareTitleText)
        }
      }).show(supportFragmentManager, "invite_type_select_dialog")
    }
  }

  private fun updateViews() {
    binding.tvInvite1Point.text = Utils.numberCommaWithPoint(recommendPoint)
    binding.tvInvite10Point.text = Utils.numberCommaWithPoint(recommendEvent)
    binding.tvCode.text = userCode
    binding.tvStatusCurrent.text = inviteCount.toString()
    // The 20-plus block shows from 20 invites up: 19 hides it and 20 shows it.
    binding.clInvite20Over.apply {
      if( inviteCount >= 20) visible() else gone()
    }
  }

  override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityInviteBinding.inflate(layoutInflater)

  override fun getToolbarLeftIcon() = R.drawable.ic_arrow_02_style_left_black

  override fun getToolbarTitle() = R.string.s_more_invite

  override fun getToolbarRightIcon() = null

  override fun getToolbarRightText() = null

  override fun clickToolbarLeftIcon() {
    finish()
  }

  override fun getToolBarBinding(): LayoutBaseToolbarBinding {
    return binding.baseToolbar
  }

}
