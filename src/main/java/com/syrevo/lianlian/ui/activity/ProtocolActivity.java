/*
 * Shows the protocol page in a WebView loaded from a fixed remote address, with a back button and
 * a WebView client that each receive this activity.
 */
package com.syrevo.lianlian.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.syrevo.lianlian.R;
import com.syrevo.lianlian.base.BaseActivity;

public class ProtocolActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_protocol);

        findViewById(R.id.iv_protocol_back).setOnClickListener(new ProtocolBackListener(this));

        WebView webView = findViewById(R.id.wv_protocol_content);
        // The client is set before loadUrl so it also handles this first load.
        webView.setWebViewClient(new ProtocolWebViewClient(this));
        webView.loadUrl("http://source.example/contract.html");
    }

}
