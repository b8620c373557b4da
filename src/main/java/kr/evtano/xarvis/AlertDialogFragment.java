package kr.evtano.xarvis;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Centred alert with a title, a message and one or two buttons. A click runs that button's
 * listener, if set, and then closes the dialog.
 */
public class AlertDialogFragment extends TransparentDialogFragment implements View.OnClickListener {
    public String title;
    public String message;
    public String leftText;
    public String rightText;
    public int buttonMode = 0; // 2: left & right buttons, otherwise only the left one
    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;

    public AlertDialogFragment() {
    }

    public static AlertDialogFragment newInstance() {
        return new AlertDialogFragment();
    }

    public static void setMessage(AlertDialogFragment dialogFragment, String message) {
        dialogFragment.message = message;
    }

    public static void setTitle(AlertDialogFragment dialogFragment, String title) {
        dialogFragment.title = title;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.btn_dialog_left) {
            if (leftListener != null) {
                leftListener.onClick(view);
            }
        } else if (id == R.id.btn_dialog_right) {
            if (rightListener != null) {
                rightListener.onClick(view);
            }
        }

        // Dismissal follows the listener for every click, including clicks from views other than
        // the two buttons.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xarvis_dialog_alert_fragment, container, false);

        // A colour of 0 is fully transparent.
        view.setBackgroundColor(0);

        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_dialog_contents)).setText(message);

        Button leftButton = view.findViewById(R.id.btn_dialog_left);
        Button rightButton = view.findViewById(R.id.btn_dialog_right);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        switch (buttonMode) {
            // Mode 1 relabels the left button with leftText; the default case keeps the layout's
            // own label.
            case 1:
                leftButton.setText(leftText);
                rightButton.setVisibility(View.GONE);
                view.findViewById(R.id.v_line_dialog_1).setVisibility(View.GONE);
                break;
            case 2:
                leftButton.setText(leftText);
                rightButton.setText(rightText);
                break;
            default:
                rightButton.setVisibility(View.GONE);
                view.findViewById(R.id.v_line_dialog_1).setVisibility(View.GONE);
                break;
        }

        return view;
    }

    @Override
    public void onResume() {
        // getDialog() must not be null here, so this fragment only works when shown as a dialog.
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        int width = size.x;

        // Width is 80% of the display width, e.g. 1080 px gives 864 px; height follows the
        // content.
        window.setLayout((int) (width * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        super.onResume();
    }
}
