/*
 * Shows one ad's details in a bottom sheet and runs a two-step join through its join button, whose
 * Boolean tag picks the step. With the tag false or null, join calls presenter.participateCampaign
 * with an InstallResultCallback, unless a type "1" ad's package is already installed. With the tag
 * true, it launches the installed package and calls presenter.completeCampaign with an
 * AdSaveCallback, which sets resultSaved; onDismiss then sends the ad id to the target fragment.
 * adItem and adId must be set before the view is created.
 */
package kr.evtano.xarvis;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.evtano.xarvis.ui.view.RegularButton;
import kr.evtano.xarvis.ui.view.TextBoldView;
import kr.evtano.xarvis.ui.view.TextMediumView;
import kr.evtano.xarvis.ui.view.TextRegularView;

public class AdDetailSheet extends BaseBottomSheetFragment
    implements View.OnClickListener {

    /**
     * Created in onCreate and used by both join steps, so it exists before any click.
     */
    public CampaignService presenter;
    /**
     * Its Boolean tag selects the join step in onClick; AdSaveCallback hides the button after a
     * successful save.
     */
    public RegularButton joinButton;

    /**
     * Read by onCreateView, onClick and onDismiss; when null, view binding and the first join step
     * fall back to a no-detail toast.
     */
    public AdItem adItem;
    public String adId;
    /**
     * Set true only through markResultSaved; onDismiss reports the ad id just when it is true.
     */
    public boolean resultSaved = false;

    @Override
    public void onClick(View v) {
        String output, leftString ,rightString;
        int id = v.getId();
        if (id == R.id.join) {
            boolean btnTag = false;

            if(v.getTag() != null) {
                btnTag = (Boolean) v.getTag();
            }

            if(btnTag){
                String packageName = adItem.getPackageName();
                boolean packageNameExists = !TextUtils.isEmpty(packageName);

                // Launching needs all three: the package is installed, its name is non-empty and
                // SessionData.isInstall() is true; otherwise a not-installed dialog is shown.
                if (AppUtils.isPackageInstalled(context, packageName) && packageNameExists && SessionData.isInstall()) {
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        // getLaunchIntentForPackage returns null when the package has no launch
                        // activity; addFlags then throws and the catch below shows the join error
                        // dialog.
                        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(launchIntent);

                        String androidId = AppUtils.getAndroidId(getContext());

                        progressWrap.setVisibility(View.VISIBLE);

                        presenter.completeCampaign(androidId, new AdSaveCallback(this));
                    } catch (Exception e) {
                        leftString = getString(R.string.xarvis_common_err);
                        rightString = getString(R.string.xarvis_ad_join_error);
                        showDialog(leftString, rightString);
                    }
                }
                else {
                    leftString = getString(R.string.xarvis_common_confirm);
                    rightString = getString(R.string.xarvis_ad_join_no_install);
                    showDialog(leftString, rightString);
                }
            }
            else {
                // Without ad data this step stops with a toast before any request is made.
                if (adItem == null) {
                    Toast.makeText(getContext(), getString(R.string.xarvis_ad_no_detail_data), Toast.LENGTH_LONG).show();
                    return;
                }
                // click join button
                String androidId = AppUtils.getAndroidId(getContext());
                String packageName = adItem.getPackageName();
                boolean isPackageType = adItem.getType().equals("1");
                boolean packageNameExists = !TextUtils.isEmpty(packageName);
                boolean packageInstalled = AppUtils.isPackageInstalled(context, packageName);

                // Example: a type "1" ad whose package is installed gets the already-installed
                // dialog and no request; a type "5" ad, or any ad whose package is missing, goes
                // to participateCampaign.
                if (isPackageType && packageInstalled && packageNameExists) {
                    output = getString(R.string.xarvis_ad_join_already_installed);
                    showDialog(getString(R.string.xarvis_common_confirm), output);
                }
                else {
                    progressWrap.setVisibility(View.VISIBLE);
                    presenter.participateCampaign( adId, androidId, adItem.getAdId(), new InstallResultCallback(this, isPackageType));
                }
            }
        } else if (id == R.id.close) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.xarvis_item_ad_bottom_sheet, container, false);

        progressWrap = v.findViewById(R.id.progressbar_wrap);
        ImageView icon = v.findViewById(R.id.img);
        TextBoldView title = v.findViewById(R.id.title);
        TextRegularView type = v.findViewById(R.id.ad_type);
        TextMediumView price = v.findViewById(R.id.price);
        TextRegularView priceType = v.findViewById(R.id.price_type);
        TextRegularView summary = v.findViewById(R.id.summary);
        joinButton = v.findViewById(R.id.join);
        joinButton.setTag(false);
        joinButton.setOnClickListener(this);
        v.findViewById(R.id.close).setOnClickListener(this);

        // Any failure while binding ad data, such as a null adItem or a non-numeric type, is
        // caught so the sheet still opens and shows a toast.
        try {
            // Type "5" ads use the xarvis_ad_subs_btn label instead of the layout's default.
            if (adItem.getType().equals("5")) {
                joinButton.setText(getString(R.string.xarvis_ad_subs_btn));
            }

            ImageDownloadTask imageDownloadTask =
                new ImageDownloadTask(context, adItem.getIconImg());

            // Runs when the download ends: a saved file path is shown by URI, a failure shows the
            // no-image placeholder.
            imageDownloadTask.onDownFinishedListener = (success, filePath) -> {
                if (success) {
                    icon.setImageURI(Uri.parse(filePath));
                }
                else {
                    icon.setImageResource(R.drawable.xarvis_icon_no_image_grid);
                }
            };

            // The thread pool executor lets this download run alongside other AsyncTasks instead
            // of queuing on the serial default executor.
            imageDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            title.setText(adItem.getName());
            price.setText(AppUtils.formatNumber(String.valueOf(adItem.getPrice())));
            priceType.setText(adItem.getPriceType());
            // Integer.parseInt throws NumberFormatException for a non-numeric type, which lands in
            // the catch below.
            type.setText(AppUtils.getButtonText(false, Integer.parseInt(adItem.getType())));

            // turn escaped and real line breaks into HTML breaks and drop carriage returns and backslashes
            String summaryHtml = adItem.getSummary().replaceAll("\\\\n", "<br />").replaceAll("\\n", "<br />")
                .replaceAll("\\\\r", "").replaceAll("\\r", "").replaceAll("\\\\", "");
            // API 24 and later take the flags overload with 0; older versions only have the
            // single-argument fromHtml.
            summary.setText(Build.VERSION.SDK_INT < 24 ? Html.fromHtml(summaryHtml) : Html.fromHtml(summaryHtml, 0),
                TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            String message = adItem == null ? getString(R.string.xarvis_ad_no_detail_data)
                : getString(R.string.xarvis_ad_error);
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }

        return v;
    }

    /**
     * Sets the flag and hands the same value back; AdSaveCallback calls it with true after a save.
     */
    public static boolean markResultSaved(AdDetailSheet sheet, boolean result) {
        sheet.resultSaved = result;
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new CampaignService();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // set saved ad info to fragment
        if (resultSaved) {
            // The ad id goes under key "adid" to the target fragment's onActivityResult, with
            // RESULT_OK and getTargetRequestCode().
            Bundle bundle = new Bundle();
            bundle.putString("adid", adItem.getAdId());

            Intent intent = new Intent().putExtras(bundle);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }
}
