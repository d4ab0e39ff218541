/*
 * Adds nothing to Fragment, so its onCreateView gives no view.
 */
package com.syrevo.lianlian.ui.fragment.community;

import android.support.v4.app.Fragment;

public class DynamicFragment extends Fragment {
}
