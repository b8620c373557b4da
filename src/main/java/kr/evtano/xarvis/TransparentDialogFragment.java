package kr.evtano.xarvis;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog without a title or window frame that dims the screen behind it by 0.8. setStyle sits in
 * onCreate because it must run before the dialog is created.
 */
public class TransparentDialogFragment extends DialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setting style : no title (STYLE_NO_TITLE), default theme
        setStyle(STYLE_NO_TITLE, 0);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();

        if(window != null){
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // Flag setting changes dim amount of background
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // dimAmount applies only together with FLAG_DIM_BEHIND, which is set just below.
            layoutParams.dimAmount = (float) 0.8;

            // Dim the content behind the dialog
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

            // Removing the background border
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Reassigning the attributes makes the window apply the changed values.
            window.setAttributes(layoutParams);
        }

        // setting dialog as not cancelable with touch-out
        setCancelable(false);

        // canceled on touch outside
        dialog.setCanceledOnTouchOutside(false);

        // setCancelable(false) also blocks the back key, so only code can close this dialog.
        return dialog;
    }
}
