package kr.evtano.xarvis;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Keeps every loaded item in adItems across calls, so each page is appended to the earlier ones.
 */
public class OfferListManager {
    public ArrayList<AdItem> adItems = new ArrayList<>();

    public interface OfferLoadListener {
    }

    /**
     * listener must be an OfferLoadHandler, and results reach it on the main thread. Only a
     * positive code filters by category.
     */
    public void loadOffers(Context context, int code, int page, int count, @NonNull OfferLoadListener listener) {
        OfferListRequest request = new OfferListRequest();

        request.setDeviceId(SdkUtils.getAndroidId(context));
        request.setUserId(SessionData.getUserId());
        request.setAdid(SessionData.getAdId());
        request.setIdfa(null);
        request.setAppCode(SessionData.getAppCode());
        request.setPage(page);
        request.setLimit(count);

        if (code > 0) {
            request.setCate(code);
        }

        try {
            JsonMapper jsonMapper = new JsonMapper();

            String url = "https://api.rewards.example/legacy/offerwalls";

            new HttpRequestTask(url, jsonMapper.toJson(request), (response) -> {
                try {
                    // An empty body from a failed request makes this throw, which is reported as a
                    // load error.
                    JSONObject jo = new JSONObject(response);
                    OfferListResponse res = jsonMapper.fromJson(jo, OfferListResponse.class);

                    String status = res.getStatus();
                    String msg = res.getMsg();

                    if (TextUtils.equals(res.getStatus(), "0") || TextUtils.equals(res.getStatus(), "S")) {
                        ArrayList<AdItem> list = res.getList();
                        // Filtering happens in place, so the returned size is taken before it
                        // for the end-of-list test.
                        int returnedSize = list.size();
                        removeIosItems(list);
                        adItems.addAll(list);
                        ((OfferLoadHandler) listener).onAdsLoaded(returnedSize < count, res.getTotReward(), adItems);
                    } else {
                        ((OfferLoadHandler) listener).onLoadError(res.getMsg());
                    }
                } catch (Exception ex) {
                    ((OfferLoadHandler) listener).onLoadError(ex.getMessage());
                }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception ex) {
            ((OfferLoadHandler) listener).onLoadError(ex.getMessage());
        }
    }

    /**
     * Removes through the iterator to avoid ConcurrentModificationException. Locale.ROOT keeps the
     * upper-casing of "i" the same under every device locale.
     */
    public final void removeIosItems(ArrayList<AdItem> list) {
        Iterator<AdItem> it = list.iterator();

        while (it.hasNext()) {
            AdItem item = it.next();

            if (TextUtils.equals(item.getOsType().toUpperCase(Locale.ROOT), "I")) {
                item.getAdId();
                it.remove();
            }
        }
    }
}
