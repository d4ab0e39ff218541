/*
 * Base for the main tab pages; isAtRoot is false unless a subclass overrides it, as HomeFragment
 * does.
 */
package com.syrevo.lianlian.ui.fragment.main;

import android.support.v4.app.Fragment;

public class MainFragment extends Fragment {

    public boolean isAtRoot() {
        return false;
    }
}
