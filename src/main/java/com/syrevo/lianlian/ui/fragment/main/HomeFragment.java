/*
 * Home tab page, the only main page shown here that reports being at root.
 */
package com.syrevo.lianlian.ui.fragment.main;

public class HomeFragment extends MainFragment {

    @Override
    public boolean isAtRoot() {
        return true;
    }
}
