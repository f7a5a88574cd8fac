// Stand-in for UGCKit's NetworkUtil: watches connectivity changes and tells the listener when the network is lost
// (the callers treat onNetworkAvailable as "the upload's connection broke").
package com.tencent.qcloud.ugckit.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * One shared instance per application context holds a single receiver for connectivity broadcasts;
 * the registered flag makes repeated register and unregister calls no-ops, and on API 33 and later
 * the receiver is registered as not exported.
 */
public class NetworkUtil {
    private static NetworkUtil instance;
    private final Context context;
    private NetchangeListener listener;
    private boolean registered;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if ((info == null || !info.isConnected()) && listener != null) listener.onNetworkAvailable();
        }
    };

    private NetworkUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized NetworkUtil getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new NetworkUtil(context);
        return instance;
    }

    public void setNetchangeListener(NetchangeListener listener) {
        this.listener = listener;
    }

    public void registerNetChangeReceiver() {
        if (registered) return;
        registered = true;
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else context.registerReceiver(receiver, filter);
    }

    public void unregisterNetChangeReceiver() {
        if (!registered) return;
        registered = false;
        context.unregisterReceiver(receiver);
    }

    public interface NetchangeListener {
        void onNetworkAvailable();
    }
}
