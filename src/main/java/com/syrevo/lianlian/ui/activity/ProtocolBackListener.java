/*
 * Finishes ProtocolActivity on click exactly as CommunityLeftClickListener does, adding only a
 * narrower constructor type.
 */
package com.syrevo.lianlian.ui.activity;

public class ProtocolBackListener extends CommunityLeftClickListener {

    public ProtocolBackListener(ProtocolActivity activity) {
        super(activity);
    }
}
