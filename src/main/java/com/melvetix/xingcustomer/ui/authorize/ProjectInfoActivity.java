/*
 * Shows the user's project details as swipeable pages. onCreate requests user info through
 * UserApi, and showUserInfo stores it, sets the name, and attaches InfoPagerAdapter plus a
 * listener that highlights the dot for the selected page. It builds the dots only when there are
 * two or more items. The adapter and the dot code both read the shared userInfo field, so neither
 * may run before showUserInfo sets it. With no items, a single page is built from the user's own
 * name, phone and address.
 */
package com.melvetix.xingcustomer.ui.authorize;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvalin.android.library.basic.convert.FragmentUtils;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.BaseActivity;
import com.melvetix.common.api2.UserApi;
import com.melvetix.common.entity.original.UserInfo;
import com.melvetix.common.view2.UserInfoView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.BannerItemBinding;

/**
 * 项目信息
 */
public class ProjectInfoActivity extends BaseActivity implements UserInfoView {

    BannerItemBinding binding;

    /**
     * Null until showUserInfo runs; the adapter reads itemVOS from it on every count and page
     * request.
     */
    UserInfo userInfo;

    /**
     * Holds only the most recently created dot; the page listener works from the indicators array
     * instead.
     */
    private ImageView indicatorView;

    private ImageView[] indicators;

    @Override
    public int getContentLayout() {
        return R.layout.activity_project_info;
    }

    public void loadProjectInfo() {
        UserApi.getInstance().loadUserInfo(this);
    }

    private void createIndicators() {
        // Length matches getCount: the item count, or 1 when there are none. Example: 3 items give
        // 3 dots, the first using ic_indicator_1 and the other two ic_indicator_2.
        indicators = new ImageView[userInfo.itemVOS.size() == 0 ? 1 : userInfo.itemVOS.size()];
        for (int i = 0; i < indicators.length; i++) {
            indicatorView = new ImageView(this);
            // Each dot is 25 by 25 raw pixels, while its right-hand gap is 10 dp converted to
            // pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(25, 25);
            params.setMargins(0, 0, ScreenUtils.dpToPx(10.0F), 0);
            indicatorView.setLayoutParams(params);
            indicators[i] = indicatorView;
            indicators[i].setBackgroundResource(i == 0 ? R.drawable.ic_indicator_1
                    : R.drawable.ic_indicator_2);
            binding.viewGroup.addView(indicators[i]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BannerItemBinding) getBindView();
        loadProjectInfo();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        ViewUtils.setTextWithCursor(binding.tvName, userInfo.name);
        InfoPagerAdapter adapter = new InfoPagerAdapter(getFragmentManager());
        binding.viewPage.setAdapter(adapter);
        binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each pass re-marks the selected dot and clears any other, so selecting page 2 of
                // 3 leaves only index 2 showing ic_indicator_1.
                for (int i = 0; i < indicators.length; i++) {
                    indicators[position].setBackgroundResource(R.drawable.ic_indicator_1);
                    if (position != i) {
                        indicators[i].setBackgroundResource(R.drawable.ic_indicator_2);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // One item or none means a single page, so no dots are created.
        if (this.userInfo.itemVOS.size() > 1) {
            createIndicators();
        }
    }

    public class InfoPagerAdapter extends FragmentPagerAdapter {

        public InfoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // An empty item list still yields one page, the fallback that getItem fills from the
            // user's own fields.
            return userInfo.itemVOS.size() == 0 ?
                    1 : userInfo.itemVOS.size();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Every page gets the same three keys, name, phone and address, whichever source fills
            // them; for an item the name comes from htName.
            if (userInfo.itemVOS.size() == 0) {
                bundle.putString("name", userInfo.name);
                bundle.putString("phone", userInfo.phone);
                bundle.putString("address", userInfo.address);
            } else {
                bundle.putString("name", userInfo.itemVOS.get(position).htName);
                bundle.putString("phone", userInfo.itemVOS.get(position).phone);
                bundle.putString("address", userInfo.itemVOS.get(position).address);
            }

            return FragmentUtils.createFragment(ProjectInfoFragment.class, bundle);
        }
    }
}
