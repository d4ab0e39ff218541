/*
 * Main tab page that keeps MainFragment's isAtRoot of false.
 */
package com.syrevo.lianlian.ui.fragment.main;

public class DataFragment extends MainFragment {
}
