/*
 * Handles a tap on one ad row by passing its AdItem to the adapter's clickListener, which is read
 * at click time so a later reassignment takes effect.
 */
package kr.evtano.xarvis;

import android.view.View;

public class AdItemClickListener implements View.OnClickListener {
    public final AdItem ad;
    public final AdAdapter adapter;

    public AdItemClickListener(AdAdapter adAdapter, AdItem ad) {
        this.adapter = adAdapter;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        adapter.clickListener.onAdClick(ad);
    }
}
