/*
 * Shows two pages, my dynamics and my topics, in a ViewPager that stays in step with a two-button
 * RadioGroup. Checking a button moves the pager, and swiping the pager checks the matching button.
 * tabIds maps each page index to its button id: 0 is dynamics and 1 is topics.
 */
package com.syrevo.lianlian.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.syrevo.lianlian.R;
import com.syrevo.lianlian.base.AbstractBaseActivity;
import com.syrevo.lianlian.ui.adapter.TabPagerAdapter;
import com.syrevo.lianlian.ui.fragment.community.DynamicFragment;
import com.syrevo.lianlian.ui.fragment.community.MyTopicFragment;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicActivity extends AbstractBaseActivity implements
        ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    private ViewPager viewPager;
    private RadioGroup tabGroup;
    private int[] tabIds;

    @Override
    protected void initViews() {
        super.initViews();
        // The layout is set after the base initViews call, and every view looked up below comes
        // from it.
        setContentView(R.layout.activity_my_dynamic);
        findViewById(R.id.top_bar_layout_in_dynamic).setVisibility(View.GONE);
        findViewById(R.id.btn_topic_detail_content_next).setVisibility(View.GONE);
        tabIds = new int[] {R.id.btn_tab_my_dynamic, R.id.btn_tab_my_topic};
        viewPager = findViewById(R.id.viewPager_my_dynamic);
        tabGroup = findViewById(R.id.divTab_my_dynamic);
        List<String> titles = new ArrayList<String>();
        titles.add(getString(R.string.t_community_tab_my_dynamic_text));
        titles.add(getString(R.string.t_community_tab_my_topic_text));
        List<Fragment> fragments = new ArrayList<Fragment>();
        Bundle arguments = new Bundle();
        // DynamicFragment gets topic_title set to false in its arguments, while MyTopicFragment
        // gets no arguments.
        arguments.putBoolean("topic_title", false);
        DynamicFragment dynamicFragment = new DynamicFragment();
        dynamicFragment.setArguments(arguments);
        fragments.add(dynamicFragment);
        fragments.add(new MyTopicFragment());
        // titles and fragments are built in the same order, so position i pairs title i with
        // fragment i.
        viewPager.setAdapter(new TabPagerAdapter(
                getSupportFragmentManager(), getApplication(), titles, fragments));
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
        // The listener is attached before check, so check(tabIds[0]) fires onCheckedChanged, which
        // sets page 0 once more.
        tabGroup.setOnCheckedChangeListener(this);
        tabGroup.check(tabIds[0]);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any id other than the first tab's selects page 1.
        if (checkedId == tabIds[0]) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is 0 or 1, matching the length of tabIds; the resulting onCheckedChanged asks
        // for the page already shown, which does not move the pager, so the two listeners do not
        // loop.
        tabGroup.check(tabIds[position]);
    }
}
