/*
 * Adds the given dialog fragment to the activity's support fragment manager under an empty tag;
 * commitAllowingStateLoss lets this run after state is saved, at the risk of losing the dialog.
 */
package kr.evtano.xarvis;

import kr.evtano.xarvis.activity.OfferwallActivity;

public class AddFragmentRunnable implements Runnable {
    public final OfferwallActivity activity;
    public final AlertDialogFragment dialog;

    public AddFragmentRunnable(OfferwallActivity offerwallActivity, AlertDialogFragment dialogFragment) {
        activity = offerwallActivity;
        dialog = dialogFragment;
    }

    @Override
    public void run() {
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
    }
}
