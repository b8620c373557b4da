package com.garranix.garranix.permission

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.StringRes

/**
 * Base for fluent builders. Every setter returns this cast to T, so a subclass passes itself as T
 * and chained calls keep the subclass type. Nothing is checked until checkPermissions() runs.
 */
abstract class GarranixPermissionBuilder<out T> constructor(private val context: Context) {
    private var permissions: Array<String>? = null
    private var rationaleMessage: CharSequence? = null
    private var rationaleTitle: CharSequence? = null
    private var permissionListener: PermissionListener? = null
    private var deniedMessage: CharSequence? = null
    private var deniedTitle: CharSequence? = null
    private var deniedCloseButtonText: CharSequence? = "종료"
    private var gotoSettingButton: Boolean = true
    private var gotoSettingButtonText: CharSequence? = null
    private var rationaleConfirmText: CharSequence? = "확인"

    /**
     * Unless setScreenOrientation is called, -1 is sent unchanged as the "screen_orientation"
     * extra.
     */
    private var screenOrientation: Int? = -1

    /**
     * The Int overloads resolve the text through the builder's context when the setter is called,
     * not when the request starts.
     */
    private fun loadText(@StringRes stringRes: Int): CharSequence {
        return context.getText(stringRes)
    }

    /**
     * Sets rationale's message on your own before requesting permission
     *
     * @param stringRes prompt before requesting permission
     * @return [GarranixPermissionBuilder] to construct
     */
    fun setRationaleMessage(@StringRes stringRes: Int): T {
        return setRationaleMessage(loadText(stringRes))
    }

    /**
     * Sets rationale's title on your own before requesting permission
     *
     * @param stringRes prompt before requesting permission
     * @return [GarranixPermissionBuilder] to construct
     */
    fun setRationaleTitle(@StringRes stringRes: Int): T {
        return setRationaleTitle(loadText(stringRes))
    }

    /**
     * Sets the listener that receives the permission result
     *
     * @param listener         the [PermissionListener] to listen permission
     * @return [GarranixPermissionBuilder] to construct
     */
    fun setPermissionListener(listener: PermissionListener?): T {
        permissionListener = listener
        return this as T
    }

    /**
     * Sets the message shown after permission is denied
     *
     * @param stringRes prompt after denying permission
     * @return [GarranixPermissionBuilder] to construct
     */
    fun setDeniedMessage(@StringRes stringRes: Int): T {
        return setDeniedMessage(loadText(stringRes))
    }

    /**
     * Sets the title shown after permission is denied
     *
     * @param stringRes prompt after denying permission
     * @return [GarranixPermissionBuilder] to construct
     */
    fun setDeniedTitle(@StringRes stringRes: Int): T {
        return setDeniedTitle(loadText(stringRes))
    }

    /**
     * Sets denied close button text
     */
    fun setDeniedCloseButtonText(@StringRes stringRes: Int): T {
        return setDeniedCloseButtonText(loadText(stringRes))
    }

    /**
     * The default is true. The value is sent as the "setting_button" extra.
     */
    fun setGotoSettingButton(hasSettingBtn: Boolean): T {
        gotoSettingButton = hasSettingBtn
        return this as T
    }

    /** Sets the requested screen orientation of the permission screen */
    fun setScreenOrientation(requestedOrientation: Int): T {
        screenOrientation = requestedOrientation
        return this as T
    }

    /**
     * Only the listener is required. Permissions and every text may still be null, and they are
     * then sent as null extras.
     */
    protected fun checkPermissions() {
        if (null == permissionListener) {
            throw IllegalArgumentException("You must setPermissionListener()")
        }

        // Below API 23 the listener is told "granted" at once. No activity is started and no
        // first-request mark is written.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // API 23 미만이면 체크하지 않음.
            permissionListener!!.onPermissionGranted()
            return
        }

        val intent = Intent(context, GarranixPermissionActivity::class.java)
        intent.putExtra("permissions", permissions)
        intent.putExtra("rationale_title", rationaleTitle)
        intent.putExtra("rationale_message", rationaleMessage)
        intent.putExtra("deny_title", deniedTitle)
        intent.putExtra("deny_message", deniedMessage)
        intent.putExtra("package_name", context.packageName)
        intent.putExtra("setting_button", gotoSettingButton)
        intent.putExtra("denied_dialog_close_text", deniedCloseButtonText)
        intent.putExtra("rationale_confirm_text", rationaleConfirmText)
        intent.putExtra("setting_button_text", gotoSettingButtonText)
        intent.putExtra("screen_orientation", screenOrientation)

        // The context may be a non-Activity context such as the application, and starting an
        // activity from one of those needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // FLAG_ACTIVITY_NO_USER_ACTION
        intent.addFlags(0x40000)

        // The listener is handed over through startActivity, not put in the Intent.
        GarranixPermissionActivity.startActivity(context, intent, permissionListener)

        // 첫 권한 요청임을 표시
        GarranixPermissionBase.setFirstRequest(context, permissions)
    }

    fun setRationaleMessage(rationaleMessage: CharSequence?): T {
        this.rationaleMessage = rationaleMessage
        return this as T
    }

    fun setRationaleTitle(rationaleMessage: CharSequence?): T {
        this.rationaleTitle = rationaleMessage
        return this as T
    }

    fun setDeniedMessage(denyMessage: CharSequence?): T {
        this.deniedMessage = denyMessage
        return this as T
    }

    fun setDeniedTitle(denyTitle: CharSequence?): T {
        this.deniedTitle = denyTitle
        return this as T
    }

    /**
     * This parameter is non-null, unlike the other text setters, so the close text cannot be set
     * back to null.
     */
    fun setDeniedCloseButtonText(deniedCloseButtonText: CharSequence): T {
        this.deniedCloseButtonText = deniedCloseButtonText
        return this as T
    }

    /**
     * The value is stored in gotoSettingButtonText and sent as "setting_button_text". It stays
     * null unless set.
     */
    fun setGotoSettingButtonText(rationaleConfirmText: CharSequence?): T {
        this.gotoSettingButtonText = rationaleConfirmText
        return this as T
    }

    fun setGotoSettingButtonText(@StringRes stringRes: Int): T {
        return setGotoSettingButtonText(loadText(stringRes))
    }

    fun setRationaleConfirmText(rationaleConfirmText: CharSequence): T {
        this.rationaleConfirmText = rationaleConfirmText
        return this as T
    }

    fun setRationaleConfirmText(@StringRes stringRes: Int): T {
        return setRationaleConfirmText(loadText(stringRes))
    }

    /**
     * Sets the permissions to request.
     *
     * @param permissions permissions to request
     * @return [GarranixPermissionBuilder] to construct
     */
    fun setPermissions(vararg permissions: String): T {
        // The vararg arrives as Array<out String>, and the cast lets it be stored as Array<String>
        // for the Intent extra. Passing no names stores an empty array.
        this.permissions = permissions as Array<String>
        return this as T
    }

    companion object
}
