/*
 * Looks up the device's default proxy for the active network and returns it either as an Apache
 * HttpHost or as an HTTP-type java.net.Proxy, to suit the HTTP client in use. Both methods apply
 * the same rule: no active network or a Wi-Fi connection gives null, and any other connection type
 * uses the default proxy host and port.
 */
package com.meltavex.mobile.android.network.talk.messagecenter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

import org.apache.http.HttpHost;

public final class HttpProxy {
    
    /**
     * Returns the default proxy as an HttpHost for a non-wifi connection, or null
     */
    public static HttpHost getProxyHttpHost(Context context) {
        ConnectivityManager connectionManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectionManager.getActiveNetworkInfo();
        String proxyAddress = null;
        int proxyPort = 0;
        if (activeNetInfo != null) { 
            // only non-wifi connections use the default proxy
            if (activeNetInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                proxyAddress = Proxy.getDefaultHost();
                proxyPort = Proxy.getDefaultPort();
            }
        }
        
        // A null default host means no proxy is configured, so null is returned rather than a host
        // with port 0.
        return proxyAddress == null ? null : new HttpHost(proxyAddress, proxyPort);
    }

    public static java.net.Proxy getProxyNetProxy(Context context) {
        ConnectivityManager connectionManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectionManager.getActiveNetworkInfo();
        String proxyAddress = null;
        int proxyPort = 0;
        if (activeNetInfo != null) { 
            // only non-wifi connections use the default proxy
            if (activeNetInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                proxyAddress = Proxy.getDefaultHost();
                proxyPort = Proxy.getDefaultPort();
            }
        }
        
        if(proxyAddress != null) {
        	// InetSocketAddress built from a host name tries to resolve it, so this line can block
        	// on a DNS lookup.
        	SocketAddress address = new InetSocketAddress(proxyAddress, proxyPort);
        	return new java.net.Proxy(java.net.Proxy.Type.HTTP, address);
        } else {
    		return null;
    	}

    }

    
}
