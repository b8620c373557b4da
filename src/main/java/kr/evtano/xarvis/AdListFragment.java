/*
 * Shows one category's offers in a RecyclerView and loads them page by page through
 * OfferListManager, receiving the results itself as the OfferLoadHandler. The grid or list mode is
 * stored in the "adbc_reward" preferences under "viewType" and restored when the view is created;
 * changing it rebuilds the adapter, layout manager and decorations. Binding the last row triggers
 * loadMore, and onAdsLoaded advances page, so each successful non-refresh load moves the next
 * request forward. Progress shows in the parent OfferwallFragment, and a result from the detail
 * sheet removes that ad.
 */
package kr.evtano.xarvis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.Iterator;

import kr.evtano.xarvis.ui.view.TextMediumView;

public class AdListFragment extends Fragment implements RadioGroup.OnCheckedChangeListener, OfferLoadHandler {
    public Context context;
    public OfferListManager adLoader;
    public AdAdapter adapter;

    public RadioGroup viewModeGroup;
    public TextMediumView totalMoneyView;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;

    public String referrer;
    public TabSelectionListener listener;
    /**
     * When true, the next onCheckedChanged skips the tab listener callback and then resets this to
     * false.
     */
    public boolean suppressCallback = false;
    /**
     * Copied from the refresh flag of the latest onAdsLoaded; while true, loadMore does nothing.
     */
    public boolean refreshing = false;

    public int category = 0;
    public int viewMode = 0;
    /**
     * Index of the next page to request; it starts at 0 and rises only after a non-refresh load
     * that returned items.
     */
    public int page = 0;

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any checked id other than the two mode buttons leaves viewMode unchanged but still saves
        // it and rebuilds the list.
        if (radioGroup.getId() != R.id.viewMode) return;
        if (i == R.id.mode_grid) viewMode = 0;
        else if (i == R.id.mode_list) viewMode = 1;

        if (context != null) {
            context.getSharedPreferences("adbc_reward", 0).edit().putInt("viewType", viewMode).apply();
        }
        adapter.viewMode = viewMode;
        setupRecyclerView();
        // setupRecyclerView creates an empty adapter, so the loader's current items are handed
        // back to it before redrawing.
        adapter.ads = adLoader.adItems;
        adapter.notifyDataSetChanged();
        if (listener != null && !suppressCallback) listener.clickOtherTabs(category, i);
        suppressCallback = false;
    }
    
    private void showAdDialog(AdItem ad) {
        // In grid mode the item's icon image is overwritten with its grid image, so anything
        // reading the icon afterwards gets the grid picture; this changes the shared AdItem
        // itself.
        if (viewMode == 0 && !TextUtils.isEmpty(ad.getGridImg())) {
            ad.setIconImg(ad.getGridImg());
        }
        AdDetailSheet sheet = new AdDetailSheet();
        sheet.adItem = ad;
        sheet.adId = referrer;
        // Request code 8840 ties the sheet's result to the check in onActivityResult.
        sheet.setTargetFragment(this, 8840);
        sheet.show(((OfferwallFragment) getParentFragment()).getChildFragmentManager(), sheet.getTag());
    }

    private void loadMore(int position) {
        if (refreshing) return;
        OfferwallFragment parentFragment = (OfferwallFragment) getParentFragment();
        View rootView = parentFragment.rootView;
        if (rootView != null) {
            parentFragment.progressWrap = rootView.findViewById(R.id.progressbar_wrap);
            parentFragment.progressWrap.setVisibility(View.VISIBLE);
        }
        // Requests 20 offers for this category at the current page. For example, after the first
        // load returns items, page is 1, so reaching the last row requests page 1.
        adLoader.loadOffers(context, category, page,20, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            referrer = bundle.getString("referrer");
            category = bundle.getInt("cate");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8840 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            String adid = bundle.getString("adid");
            try {
                // Iterator.remove deletes every item whose ID matches without the
                // ConcurrentModificationException that list removal inside a for-each loop would
                // raise; TextUtils.equals also matches two null IDs.
                Iterator<AdItem> iterator = adapter.ads.iterator();
                while (iterator.hasNext()) {
                    if (TextUtils.equals(iterator.next().getAdId(), adid)) {
                        iterator.remove();
                    }
                }
                adapter.notifyDataSetChanged();
            } catch (Exception e) {}
        }
    }

    public final void setupAdapter() {
        // Each call builds a fresh adapter with an empty list, so the caller supplies ads
        // afterwards.
        adapter = new AdAdapter(context);
        adapter.viewMode = viewMode;
        // Stable IDs make RecyclerView use AdAdapter.getItemId, so every ad ID must parse as a
        // long.
        adapter.setHasStableIds(true);
        adapter.clickListener = this::showAdDialog;
        adapter.lastItemListener = this::loadMore;
    }

    public final void setupRecyclerView() {
        recyclerView.setAdapter(null);
        int count = recyclerView.getItemDecorationCount();
        // Always removing index 0 clears all decorations, because each removal shifts the rest
        // down.
        for (int i = 0; i < count; i++) recyclerView.removeItemDecorationAt(0);
        adapter = null;
        setupAdapter();
        // Two grid columns match the position % 2 column math in GridSpacingDecoration.
        recyclerView.setLayoutManager(viewMode == 0 ? new GridLayoutManager(context, 2) : new LinearLayoutManager(context));
        if (viewMode == 1) {
            recyclerView.addItemDecoration(new ListSpacingDecoration(context));
            recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
        else {
            recyclerView.addItemDecoration(new GridSpacingDecoration(context));
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is held only between onAttach and onDetach, which is why the preference
        // accesses check it for null.
        this.context = context;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View parentView = layoutInflater.inflate(R.layout.xarvis_fragment_main, viewGroup, false);
        viewModeGroup = parentView.findViewById(R.id.viewMode);
        viewMode = context == null ? 0 : context.getSharedPreferences("adbc_reward", 0).getInt("viewType", 0);
        // The saved mode is checked before the listener is attached, so this click does not run
        // onCheckedChanged while recyclerView and adapter are still unset.
        if (viewMode == 0) viewModeGroup.findViewById(R.id.mode_grid).performClick();
        else viewModeGroup.findViewById(R.id.mode_list).performClick();
        viewModeGroup.setOnCheckedChangeListener(this);
        totalMoneyView = parentView.findViewById(R.id.tot_money);
        recyclerView = parentView.findViewById(R.id.list);
        emptyLayout = parentView.findViewById(R.id.layout_empty);
        adLoader = new OfferListManager();
        OfferwallFragment parentFragment = (OfferwallFragment) getParentFragment();
        View rootView = parentFragment.rootView;
        if (rootView != null) {
            parentFragment.progressWrap = rootView.findViewById(R.id.progressbar_wrap);
            parentFragment.progressWrap.setVisibility(View.VISIBLE);
        }
        // Starts the first request with the current page, which is 0 for a new fragment, and a
        // page size of 20.
        adLoader.loadOffers(context, category, page,20, this);
        setupRecyclerView();

        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        return parentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    public void onLoadError(String message) {
        OfferwallFragment parentFragment = (OfferwallFragment) getParentFragment();
        View rootView = parentFragment.rootView;
        if (rootView != null) {
            parentFragment.progressWrap = rootView.findViewById(R.id.progressbar_wrap);
            parentFragment.progressWrap.setVisibility(View.GONE);
        }
        ((OfferwallFragment) getParentFragment()).showError(message);
    }

    public void onAdsLoaded(boolean refresh, String totalMoney, ArrayList<AdItem> ads) {
        OfferwallFragment parentFragment = (OfferwallFragment) getParentFragment();
        if (parentFragment == null) return;
        View rootView = parentFragment.rootView;
        if (rootView != null) {
            parentFragment.progressWrap = rootView.findViewById(R.id.progressbar_wrap);
            parentFragment.progressWrap.setVisibility(View.GONE);
        }
        refreshing = refresh;
        // The given list replaces the adapter's list rather than being appended to it.
        adapter.ads = ads;
        adapter.notifyDataSetChanged();

        if (ads.size() != 0) {
            emptyLayout.setVisibility(View.GONE);
            // For example, a first load of 20 items with refresh false moves page from 0 to 1; an
            // empty result or a refresh leaves page unchanged.
            if (refresh == false) page++;
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

        totalMoneyView.setText(AppUtils.formatNumber(totalMoney));
    }
}
