/*
 * Binds a list of AdItem records into RecyclerView rows, in a grid or a list layout chosen by
 * viewMode. onCreateViewHolder picks the row layout from viewMode. onBindViewHolder fills in the
 * text, starts an asynchronous image download whose AdImageCallback writes into the same holder,
 * and attaches an AdItemClickListener that forwards taps to clickListener. When the last position
 * is bound it calls lastItemListener, which the owner can use to fetch the next page.
 */
package kr.evtano.xarvis;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.evtano.xarvis.ui.view.TextBoldView;
import kr.evtano.xarvis.ui.view.TextMediumView;
import kr.evtano.xarvis.ui.view.TextRegularView;

public class AdAdapter extends RecyclerView.Adapter {
    /**
     * The owning fragment assigns a whole new list here and then calls notifyDataSetChanged; the
     * adapter never copies or edits it.
     */
    public ArrayList<AdItem> ads;
    public Context context;
    /**
     * Read when a holder is created, to pick its layout, and when it is bound, to pick the image;
     * holders already created keep their layout, so a change needs fresh holders.
     */
    public int viewMode = 0; // 0 : grid, 1 : list

    public OnAdClickListener clickListener;
    public OnLastItemListener lastItemListener;
    public interface OnAdClickListener { void onAdClick(AdItem ad); }
    public interface OnLastItemListener { void onLastItemBound(int position); }

    public AdAdapter(Context context) {
        this.context = context;
        this.ads = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    @Override
    public long getItemId(int position) {
        // Ad IDs must be decimal strings, since Long.parseLong throws NumberFormatException
        // otherwise; with stable IDs enabled, these values identify rows across updates.
        return Long.parseLong(ads.get(position).getAdId());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AdViewHolder adViewHolder = (AdViewHolder) holder;
        // Clears any image left from the holder's previous item before the new download finishes.
        adViewHolder.imageView.setImageURI(null);

        AdItem ad = ads.get(position);
        // List mode always uses the icon; grid mode uses the grid image and falls back to the icon
        // when the grid image is null or empty.
        String url = viewMode == 1 || TextUtils.isEmpty(ad.getGridImg()) ? ad.getIconImg() : ad.getGridImg();
        adViewHolder.imageView.setClipToOutline(true);
        ImageDownloadTask task = new ImageDownloadTask(context, url);
        task.listener = new AdImageCallback(this, adViewHolder);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        adViewHolder.titleView.setText(ad.getName());
        adViewHolder.descView.setText(ad.getDesc());
        adViewHolder.priceView.setText(AppUtils.formatNumber(String.valueOf(ad.getPrice())));
        adViewHolder.priceTypeView.setText(ad.getPriceType());
        // The type string is parsed as an int, so a non-numeric type throws NumberFormatException
        // here.
        int type = Integer.parseInt(ad.getType());
        String typeStr = AppUtils.getButtonText(false, type);
        adViewHolder.adTypeView.setText(typeStr);
        adViewHolder.itemView.setOnClickListener(new AdItemClickListener(this, ad));

        // Fires on every bind of the last position, including rebinds after scrolling back to it,
        // not just the first time.
        if (position == ads.size() - 1) {
            if (lastItemListener != null) lastItemListener.onLastItemBound(position);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int layoutId = viewMode == 0 ? R.layout.xarvis_item_ad_grid : R.layout.xarvis_item_ad_list;
        View itemView = inflater.inflate(layoutId, viewGroup, false);
        return new AdViewHolder(itemView);
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public TextBoldView titleView;
        public TextRegularView descView;
        public TextMediumView priceView;
        public TextRegularView priceTypeView;
        public TextRegularView adTypeView;
        public AppCompatImageView imageView;

        public AdViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descView = itemView.findViewById(R.id.desc);
            priceView = itemView.findViewById(R.id.price);
            priceTypeView = itemView.findViewById(R.id.price_type);
            adTypeView = itemView.findViewById(R.id.ad_type);
            imageView = itemView.findViewById(R.id.img);
        }
    }
}
