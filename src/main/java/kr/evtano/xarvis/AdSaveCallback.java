/*
 * Receives the outcome of AdDetailSheet's completion request. Errors hide the progress overlay and
 * go to the parent OfferwallFragment's error dialog; success clears the pending install state,
 * shows a one-button confirmation, marks the sheet saved and hides its join button.
 */
package kr.evtano.xarvis;

import android.view.View;

public class AdSaveCallback implements CampaignService.CompleteCallback {
    public final AdDetailSheet adSheet;

    public void showError(String output) {
        adSheet.hideProgress();
        OfferwallFragment parentFragment = (OfferwallFragment) adSheet.getParentFragment();
        parentFragment.showError(output);
    }

    public void showSaveSuccess() {
        adSheet.hideProgress();
        // Clears the in-memory install state that gates the sheet's launch step.
        SessionData.setInstallData(false, "", "");
        String stringPref = adSheet.getString(R.string.xarvis_common_confirm);
        String stringPref2 = adSheet.getString(R.string.xarvis_ad_save_ok);
        String stringPref3 = adSheet.getString(R.string.xarvis_common_close);
        OfferwallFragment parentFragment = (OfferwallFragment) adSheet.getParentFragment();

        AlertDialogFragment dialog = AlertDialogFragment.newInstance();
        AlertDialogFragment.setTitle(dialog, stringPref);
        AlertDialogFragment.setMessage(dialog, stringPref2);
        dialog.buttonMode = 1;
        dialog.leftText = stringPref3;
        dialog.leftListener = null;
        parentFragment.showDialog(dialog);

        // removing data related to pending participation
        AppUtils.removePref(adSheet.context, "isInstall");
        AppUtils.removePref(adSheet.context, "reqAdid");
        AppUtils.removePref(adSheet.context, "reqPackage");

        // Makes the sheet's onDismiss report the ad id.
        AdDetailSheet.markResultSaved(adSheet, true);
        adSheet.joinButton.setVisibility(View.GONE);
    }

    public AdSaveCallback(AdDetailSheet adDetailSheet) {
        adSheet = adDetailSheet;
    }
}
