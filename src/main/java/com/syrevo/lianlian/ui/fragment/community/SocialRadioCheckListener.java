/*
 * Maps the social radio group to child pages: the my button shows tag_dynamic, and any other
 * checked id shows tag_discover.
 */
package com.syrevo.lianlian.ui.fragment.community;

import android.widget.RadioGroup;

import com.syrevo.lianlian.R;

public class SocialRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final MainSocialFragment fragment;

    public SocialRadioCheckListener(MainSocialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup also reports a cleared check as id -1, which falls to the discover page here.
        fragment.showChildFragment(checkedId == R.id.btn_tab_social_my ? "tag_dynamic" : "tag_discover");
    }
}
