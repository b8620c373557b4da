/*
 * Receives the result of one image download and shows it in the holder's image view: the
 * downloaded file path as a URI on success, or a fixed no-image drawable on failure.
 */
package kr.evtano.xarvis;

import android.net.Uri;

public class AdImageCallback implements ImageDownloadTask.DownloadListener {
    public final AdAdapter.AdViewHolder holder;

    public AdImageCallback(AdAdapter adAdapter, AdAdapter.AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDownloadResult(boolean success, String resultPath) {
        if (success) {
            holder.imageView.setImageURI(Uri.parse(resultPath));
        } else {
            holder.imageView.setImageResource(R.drawable.xarvis_icon_no_image_grid);
        }
    }
}
