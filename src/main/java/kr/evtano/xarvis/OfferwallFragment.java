/*
 * Hosts the offerwall's tabbed ad lists and the alert dialogs shown over them. After the view is
 * created it reloads session values from preferences when the app code is empty, then checks the
 * stored privacy agreement: if agreed it builds one AdListFragment per category and links tabs to
 * the pager, otherwise a two-button privacy dialog does so on agree. showDialog and showError post
 * a ShowDialogRunnable to the UI thread to add dialogs as child fragments, and pages call
 * clickOtherTabs to copy a view mode choice to every other page.
 */
package kr.evtano.xarvis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Objects;

import kr.evtano.xarvis.ui.view.CustomViewPager;

public class OfferwallFragment extends Fragment implements TabSelectionListener {
    /**
     * Pages keyed by category code, not tab position; recreated in onViewCreated and filled by
     * setupPages.
     */
    public HashMap<Integer, AdListFragment> pagesByCategory;
    /**
     * Same order as categories: position 0 is all, 1 shopping, 2 join, and setupTabs indexes it by
     * tab position.
     */
    public String[] tabTitles;
    public TabLayout tabLayout;
    public AdPagerAdapter pagerAdapter;
    public CustomViewPager viewPager;
    public FrameLayout progressWrap;
    /**
     * Category code per tab, in tab order; its length also sets the pager's offscreen limit.
     */
    public final int[] categories = new int[]{
        0,
        4,
        3
    };
    public View rootView;

    /**
     * Deny action of the privacy dialog: does nothing, so pages stay unbuilt until agreement.
     */
    private void onViewReady(View view) {
    }

    /**
     * Needs setupPages first: the tab loop reads the pager's adapter, and requireNonNull throws if
     * none is set.
     */
    public final void setupTabs() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getPosition();
                int position = tab.getPosition();
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        // setupWithViewPager fills tabs from the adapter, then the loop overwrites their text;
        // with 3 pages, tabs 0 to 2 take tabTitles[0] to [2].
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < Objects.requireNonNull(viewPager.getAdapter()).getCount(); i++) {
            Objects.requireNonNull(tabLayout.getTabAt(i)).setText(tabTitles[i]);
        }
    }

    public final void setupPages() {
        pagerAdapter = new AdPagerAdapter(getChildFragmentManager(), 1);
        for (int category : categories) {
            Bundle args = new Bundle();
            args.putString("referrer", null);
            args.putInt("cate", category);
            AdListFragment fragment = new AdListFragment();
            fragment.setArguments(args);
            fragment.tabSelectionListener = this;
            pagerAdapter.fragments.add(fragment);
            pagesByCategory.put(category, fragment);
        }

        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive, so clickOtherTabs can reach each
        // page's view.
        viewPager.setOffscreenPageLimit(categories.length);
        // Pager swipes select the matching tab, while the tab listener above moves the pager,
        // keeping both in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xarvis_fragment_offerwall, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.pager);
        pagesByCategory = new HashMap<>();

        tabTitles = new String[]{
            getString(R.string.xarvis_title_all),
            getString(R.string.xarvis_title_shopping),
            getString(R.string.xarvis_title_join),
        };

        // if SessionData.appCode is empty, restore the session values from preferences first
        if (TextUtils.isEmpty(SessionData.getAppCode())) {
            SessionData.setAdId(AppUtils.getStringPref(getContext(), "adid"));
            SessionData.setUserId(AppUtils.getStringPref(getContext(), "userId"));
            SessionData.setAppCode(AppUtils.getStringPref(getContext(), "appCode"));
            // Install state comes back as a set: flag, requested ad id and package; AdSaveCallback
            // removes these keys after a save.
            SessionData.setInstallData(
                AppUtils.getBooleanPref(getContext(), "isInstall"),
                AppUtils.getStringPref(getContext(), "reqAdid"),
                AppUtils.getStringPref(getContext(), "reqPackage"));
        }

        checkPrivacyAgreement();
    }

    private void onAgreeClicked(View view) {
        AppUtils.putBooleanPref(getActivity(), "agree", true);
        setupPages();
        setupTabs();
    }

    public final void showDialog(AlertDialogFragment dialogFragment) {
        // runOnUiThread runs at once on the UI thread and otherwise posts; getActivity must be
        // non-null here.
        getActivity().runOnUiThread(
                new ShowDialogRunnable(this, dialogFragment));
    }

    public final void checkPrivacyAgreement() {
        // 개인정보 정책 동의 확인
        if (AppUtils.getBooleanPref(getContext(), "agree")) {
            setupPages();
            setupTabs();
        } else {
            // show privacy policy info dialog
            String title = getString(R.string.xarvis_dialog_privacy_title);
            String message = getString(R.string.xarvis_dialog_privacy_terms);

            String leftString = getString(R.string.xarvis_dialog_privacy_denied);
            String rightString = getString(R.string.xarvis_dialog_privacy_agree);
            final OfferwallFragment self = this;
            View.OnClickListener onClickListener = v -> self.onViewReady(v);
            View.OnClickListener onClickListener2 = v -> self.onAgreeClicked(v);

            AlertDialogFragment dialog = AlertDialogFragment.newInstance();
            AlertDialogFragment.setTitle(dialog, title);
            AlertDialogFragment.setMessage(dialog, message);
            dialog.buttonMode = 2;
            dialog.leftText = leftString;
            dialog.rightText = rightString;
            dialog.leftListener = onClickListener;
            dialog.rightListener = onClickListener2;
            showDialog(dialog);
        }
    }

    @Override
    public void clickOtherTabs(int category, int viewModeId) {
        for (int i : pagesByCategory.keySet()) {
            if (i != category) {
                AdListFragment fragment = pagesByCategory.get(i);
                Objects.requireNonNull(fragment);
                fragment.suppressCallback = true;
                fragment.viewModeGroup.findViewById(viewModeId).performClick();
            }
        }
    }

    public void showError(String error) {
        // Null or empty text falls back to the generic error message.
        if (TextUtils.isEmpty(error)) {
            error = getString(R.string.xarvis_common_error_dialog);
        }
        String title = getString(R.string.xarvis_common_err);
        String leftString = getString(R.string.xarvis_common_confirm);

        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.title = title;
        dialog.message = error;
        dialog.buttonMode = 1;
        dialog.leftText = leftString;
        dialog.leftListener = null;
        getActivity().runOnUiThread(
                new ShowDialogRunnable(this, dialog));
    }
}
