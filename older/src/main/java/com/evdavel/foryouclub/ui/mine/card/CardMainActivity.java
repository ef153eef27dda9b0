/*
 * Hosts the coupon screen as three tabs over a ViewPager, one fragment per coupon category. Each
 * category is a CardType with a type number and a label. Each fragment receives its CardType under
 * "bundle_data" plus a fixed "type" of 100. initView relies on the lists that initData fills, and
 * tab labels can later gain a count through refreshTitleCount.
 */
package com.evdavel.foryouclub.ui.mine.card;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CardMainActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> cardFragments;

    private List<CardType> cardTypes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cardFragments = new ArrayList<>();
        cardTypes = getCardTypes();
        for (CardType cardType : cardTypes) {
            Fragment fragment = null;
            // Only types 0, 1 and 2 map to a fragment; any other type is skipped, and it would
            // then get no page.
            switch (cardType.getType()) {
                case 0:
                    fragment = new ForYouSelectionCardFragment();
                    break;
                case 1:
                    fragment = new FamilyMartCardFragment();
                    break;
                case 2:
                    fragment = new ThirdRightsCardFragment();
                    break;
            }
            Bundle data = new Bundle();
            data.putParcelable("bundle_data", cardType);
            data.putInt("type", 100);
            if (fragment != null) {
                fragment.setArguments(data);
                cardFragments.add(fragment);
            }
        }
    }
    @Override
    public void initView() {
        setTitle("卡券");
        // Linking the TabLayout first means the tabs are rebuilt from the adapter's pages once it
        // is set, so a tab exists for each fragment.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return cardFragments.get(position);
            }

            @Override
            public int getCount() {
                return cardFragments.size();
            }
          
        });
        // Tab i is labelled from cardTypes[i]. That works only while every CardType produced a
        // fragment, so tabs and types stay in the same order.
        for (CardType cardType : cardTypes) {
            tabLayout.getTabAt(cardTypes.indexOf(cardType)).setText(cardType.getContent());
        }
        // With three pages the limit is 2, which keeps every fragment alive while the user swipes.
        viewPager.setOffscreenPageLimit(cardFragments.size() - 1);
        // "bundle_from" chooses the tab to open on; without it the first tab is shown.
        int from = getIntent().getIntExtra("bundle_from", 0);
        viewPager.setCurrentItem(from);

    }

    private List<CardType> getCardTypes() {
        List<CardType> data = new ArrayList<>();
        data.add(new CardType(0, "甄会选券"));
        data.add(new CardType(1, "集享联盟券"));
        data.add(new CardType(2, "尊享权益券"));
        return data;
    }

    /**
     * Rebuilds a tab label from its type. The type must be a tab position from 0 to 2, or getTabAt
     * returns null. A count of 0 shows the bare label; type 1 with 5 gives "集享联盟券(5)".
     */
    public void refreshTitleCount(int type, int cartCount) {
        String content = "";
        switch (type) {
            case 0:
                content = "甄会选券";
                break;
            case 1:
                content = "集享联盟券";
                break;
            case 2:
                content = "尊享权益券";
                break;
        }
        if(cartCount!=0) {
            content+="(" + cartCount + ")";
        }
        tabLayout.getTabAt(type).setText(content);
    }

}
