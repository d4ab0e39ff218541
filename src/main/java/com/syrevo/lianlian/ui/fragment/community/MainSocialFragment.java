/*
 * Hosts two child pages, discover and dynamic, in one container of the child fragment manager,
 * with one shown at a time. showChildFragment shows the chosen page, creating and adding it under
 * its tag on first use, and hides the other page. The shown page's name is saved with the instance
 * state. On restore, the existing children are found by tag before the saved page is shown again.
 * setupHeader gives the shared header this fragment's tab group, with a check listener built in
 * the constructor.
 */
package com.syrevo.lianlian.ui.fragment.community;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.syrevo.lianlian.R;
import com.syrevo.lianlian.ui.widget.SocialHeader;

public class MainSocialFragment extends SocialBaseFragment {

    /**
     * These tags double as page names: each is both a child fragment's tag and the value saved
     * under pageKey.
     */
    private final String discoverTag = "tag_discover";
    private final String dynamicTag = "tag_dynamic";

    private final String pageKey = "key_page";

    private DiscoverFragment discoverFragment;
    private DynamicFragment dynamicFragment;

    private RadioGroup.OnCheckedChangeListener tabCheckListener;

    public MainSocialFragment() {
        super();
        // Built once per fragment, so every setupHeader call attaches the same listener.
        tabCheckListener = new SocialRadioCheckListener(this);
    }

    final void showChildFragment(String page) {
        FragmentManager fragmentManager = getChildFragmentManager();

        Fragment current = null, previous = null;

        // Example: the first call with tag_dynamic creates dynamicFragment, adds it under that
        // tag, and hides discoverFragment if it has been added.
        if (page.equals(discoverTag)) {
            if (discoverFragment == null) {
                discoverFragment = new DiscoverFragment();
            }
            current = discoverFragment;
            previous = dynamicFragment;
        } else if (page.equals(dynamicTag)) {
            if (dynamicFragment == null) {
                dynamicFragment = new DynamicFragment();
            }
            current = dynamicFragment;
            previous = discoverFragment;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // A child that is already added is only shown again; a child that was never given a tag is
        // added under page.
        if (current.isAdded()) {
            fragmentTransaction.show(current);
        } else if (current.getTag() == null) {
            fragmentTransaction.add(R.id.fylt_child_fragment_container, current, page);
        }
        // previous stays null until the other page has been created once.
        if (previous != null && previous.isAdded()) {
            fragmentTransaction.hide(previous);
        }
        fragmentTransaction.commit();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_main_social, container, false);
    }

    @Override
    protected void initDefaultTab(View root) {
        // Discover is the page shown on a fresh start.
        showChildFragment(discoverTag);
    }

    @Override
    protected void restoreChildFragments(View root, Bundle savedInstanceState) {
        FragmentManager fragmentManager = getChildFragmentManager();

        // After recreation the child fragment manager has already restored the children, so the
        // fields are filled again by tag; either field is null if its page was never opened.
        discoverFragment = (DiscoverFragment) fragmentManager.findFragmentByTag(discoverTag);
        dynamicFragment = (DynamicFragment) fragmentManager.findFragmentByTag(dynamicTag);

        // Falls back to discover if nothing was saved under pageKey.
        String page = savedInstanceState.getString(pageKey, discoverTag);
        showChildFragment(page);

    }

    @Override
    public void setupHeader(SocialHeader header) {
        header.reset();
        header.setViewVisible(R.id.tab_group_social, true);
        header.setViewImage(R.id.btn_tab_discover_social, R.drawable.communityshequ, null);
        header.setViewImage(R.id.btn_tab_social_my, R.drawable.communitywode, null);
        RadioGroup radioGroup = header.findViewById(R.id.tab_group_social);
        radioGroup.setOnCheckedChangeListener(tabCheckListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Dynamic counts as the shown page when it exists and is not hidden; in every other case
        // discover is taken.
        Fragment child = dynamicFragment != null && !dynamicFragment.isHidden() ? dynamicFragment : discoverFragment;
        // The shown child's tag is the page name, so it survives recreation through pageKey.
        // Discover is used if no child is present.
        String currentChild = child != null ? child.getTag() : discoverTag;
        outState.putString(pageKey, currentChild);
        super.onSaveInstanceState(outState);
    }
}
