/*
 * Handles the result of joining an ad from AdDetailSheet. The progress indicator is always hidden
 * first. A success with a notify URL records the requested ad in SessionData and in the
 * "adbc_reward" preferences, opens the URL in another activity, and can switch the join button to
 * a save label. A failure with a notify URL shows a message dialog.
 */
package kr.evtano.xarvis;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class InstallResultCallback implements CampaignService.ParticipateCallback {
    public final AdDetailSheet dialog;
    public final boolean showSaveButton;

    public void onInstallResult(boolean success, String notifyUrl, String message) {
        dialog.hideProgress();
        // A success or a failure with an empty notify URL changes nothing beyond hiding the
        // progress.
        if (success && !TextUtils.isEmpty(notifyUrl)) {
            SessionData.setInstallData(false, dialog.adItem.getAdId(), dialog.adItem.getPackageName());
            AppUtils.putBooleanPref(dialog.context, "isInstall", false);
            Context context = dialog.context;
            String adId = dialog.adItem.getAdId();
            if (context != null) {
                context.getSharedPreferences("adbc_reward", 0).edit().putString("reqAdid", adId).apply();
            }
            Context prefContext = dialog.context;
            String packageName = dialog.adItem.getPackageName();
            if (prefContext != null) {
                prefContext.getSharedPreferences("adbc_reward", 0).edit().putString("reqPackage", packageName).apply();
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(notifyUrl));
            // NEW_TASK, NO_HISTORY and CLEAR_TASK open the target in a fresh task whose activity
            // is not kept in the history stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            try {
                dialog.startActivity(intent);
            } catch (Exception e) {
                // retry without a target package
                intent.setPackage(null);
                try {
                    dialog.startActivity(intent);
                } catch (Exception ignored) {
                    // no app can open the notify URL
                }
            }
            if (showSaveButton) {
                dialog.joinButton.setText(dialog.getString(R.string.xarvis_ad_save_btn));
                // Tagging the button true records that its label was switched to save.
                dialog.joinButton.setTag(true);
            }
        } else if (!success && !TextUtils.isEmpty(notifyUrl)) {
            dialog.showDialog(dialog.getString(R.string.xarvis_common_confirm), message);
        }
    }

    public InstallResultCallback(AdDetailSheet dialog, boolean showSaveButton) {
        this.dialog = dialog;
        this.showSaveButton = showSaveButton;
    }
}
