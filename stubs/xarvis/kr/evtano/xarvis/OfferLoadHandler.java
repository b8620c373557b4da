// Stand-in for the Xarvis offerwall SDK's offer list callbacks.
package kr.evtano.xarvis;

import java.util.ArrayList;

public interface OfferLoadHandler extends OfferListManager.OfferLoadListener {
    void onAdsLoaded(boolean isLastPage, String totalReward, ArrayList<AdItem> ads);

    void onLoadError(String message);
}
