/*
 * Request body that carries whether a push is wanted and the push time as text, with plain getters
 * and setters.
 */
package com.syrevo.lianlian.network.model.request;

public class PutSundries {
    private boolean needPush;
    private String pushTime;

    public boolean getNeedPush() {
        return needPush;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setNeedPush(boolean needPush) {
        this.needPush = needPush;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }
}
