/*
 * Keeps link navigation inside the WebView: every URL the page navigates to is loaded into the
 * same view instead of being handed to another app.
 */
package com.syrevo.lianlian.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ProtocolWebViewClient extends WebViewClient {

    public ProtocolWebViewClient(ProtocolActivity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells WebView that the URL was handled here, so it does no loading of its
        // own.
        return true;
    }
}
