/*
 * Adds a dialog to the OfferwallFragment's child fragment manager under an empty tag; showDialog
 * and showError post it through runOnUiThread.
 */
package kr.evtano.xarvis;

public class ShowDialogRunnable implements Runnable {
    public final OfferwallFragment offerwall;
    public final AlertDialogFragment dialog;

    public ShowDialogRunnable(OfferwallFragment offerwallFragment, AlertDialogFragment dialogFragment) {
        offerwall = offerwallFragment;
        dialog = dialogFragment;
    }

    @Override
    public void run() {
        offerwall.getChildFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
    }
}
