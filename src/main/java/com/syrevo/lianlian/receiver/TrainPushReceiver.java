/*
 * Shows the EXTRA_TEXT of each TRAIN_PUSH broadcast as a long toast; createFilter gives the
 * matching filter and register hooks a new receiver to a context.
 */
package com.syrevo.lianlian.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

public class TrainPushReceiver extends BroadcastReceiver {

    public static IntentFilter createFilter() {
        return new IntentFilter("com.syrevo.lianlian.action.TRAIN_PUSH");
    }

    /**
     * Each call registers another instance, so registering twice shows each broadcast twice.
     */
    public static void register(Context context, IntentFilter filter) {
        context.registerReceiver(new TrainPushReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, intent.getStringExtra(Intent.EXTRA_TEXT), Toast.LENGTH_LONG).show();
    }
}
