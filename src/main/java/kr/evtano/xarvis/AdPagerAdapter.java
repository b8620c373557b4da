/*
 * Supplies the pager with the AdListFragment instances held in ads, one page per entry, so the
 * page count and each page's fragment come straight from that list.
 */
package kr.evtano.xarvis;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdPagerAdapter extends FragmentPagerAdapter {
    public List<AdListFragment> ads = new ArrayList<>();

    public AdPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public Fragment getItem(int i) {
        return ads.get(i);
    }
}
