/*
 * Template for social pages: onCreateView builds the view through createView, then either sets up
 * the default child tab on a fresh start or restores child fragments from saved state, and once
 * the activity exists it hands the activity's title bar to setupHeader.
 */
package com.syrevo.lianlian.ui.fragment.community;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrevo.lianlian.R;
import com.syrevo.lianlian.ui.widget.SocialHeader;

public abstract class SocialBaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = createView(inflater, container);
        // A null state means first creation; only then is the default tab set up, so a recreation
        // restores the existing children instead of adding duplicates.
        if (savedInstanceState == null) {
            initDefaultTab(root);
        } else {
            restoreChildFragments(root, savedInstanceState);
        }
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs in onActivityCreated because rl_title_bar belongs to the activity layout; that view
        // must be a SocialHeader.
        setupHeader(getActivity().findViewById(R.id.rl_title_bar));
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initDefaultTab(View root);

    protected abstract void restoreChildFragments(View root, Bundle savedInstanceState);

    public abstract void setupHeader(SocialHeader header);
}
