/*
 * Lazily built, process-wide wrapper around one DefaultHttpClient. It is configured with HTTP/1.1,
 * 20-second connect and read timeouts, a pooled thread-safe connection manager and strict host
 * name checks for https. getInstance() builds the client on first use under the class lock.
 * shutdown() closes the pool and clears the instance, so the next getInstance() builds a new one.
 * Every execute overload forwards to the matching DefaultHttpClient call and rewraps any failure
 * in a plain Exception whose cause is the original, so a caller that needs the specific type must
 * look at getCause(). getParams() exposes the client's parameters, and callers change them between
 * requests.
 */
package com.ralnevio.v4.net;

import android.os.Build;

import com.ralnevio.v4.util.Logger;

import java.util.concurrent.TimeUnit;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HttpContext;

/**
 * 维护连接池的单例HTTP客户端。
 */
public final class PooledHttpClient {

    /**
     * 请求使用的User-Agent。
     */
    public static final String USER_AGENT = "msp";

    /**
     * 一个 {@link PooledHttpClient} 实例化对象。
     */
    private static volatile PooledHttpClient instance;

    /**
     * 一个 {@link DefaultHttpClient} 实例化对象。
     */
    private final DefaultHttpClient client;

    /**
     * Used when the pooled manager was built. The same params object configures both the manager
     * and the client.
     */
    private PooledHttpClient(ClientConnectionManager cm, HttpParams params) {
        client = new DefaultHttpClient(cm, params);
    }

    /**
     * 使用默认连接管理器的DefaultHttpClient
     *
     * @param params
     */
    private PooledHttpClient(HttpParams params) {
        // Fallback path: DefaultHttpClient builds its own default connection manager from the
        // params instead of the pooled one set up in getInstance().
        client = new DefaultHttpClient(params);
    }

    /**
     * 获得唯一的 {@link PooledHttpClient}对象。
     *
     * @return {@link PooledHttpClient}对象。
     */
    public static synchronized PooledHttpClient getInstance() {
        // Built on first use and built again after shutdown() clears it. The class lock guards
        // this check.
        if (instance == null) {
            // http参数设置
            HttpParams params = new BasicHttpParams();
            // http 协议版本
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            // 检时连接是否有效，true 表示检时，检时需要时间影响性能，false表示不检时
            HttpConnectionParams.setStaleCheckingEnabled(params, true);
            // 关闭Expect: 100-Continue
            params.setBooleanParameter(CoreProtocolPNames.USE_EXPECT_CONTINUE, false);

            // 最大连接数
            ConnManagerParams.setMaxTotalConnections(params, 50);
            // 每个路由的最大连接数
            ConnPerRouteBean connPerRoute = new ConnPerRouteBean(30);
            // A single host may hold up to 30 of the 50 pooled connections, which leaves room for
            // other hosts. With the 1000 ms pool wait set next, a request that finds its route's
            // connections all busy fails after about one second instead of waiting for the
            // 20-second socket timeouts.
            ConnManagerParams.setMaxConnectionsPerRoute(params, connPerRoute);
            // 超时时间
            ConnManagerParams.setTimeout(params, 1000);
            // 连接超时
            HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);
            // 请求超时
            HttpConnectionParams.setSoTimeout(params, 20 * 1000);
            // 设置传输缓冲区大小
            HttpConnectionParams.setSocketBufferSize(params, 16384);
            // 默认是False。不允许请求为expectedContinue
            HttpProtocolParams.setUseExpectContinue(params, false);
            // 允许重定向
            HttpClientParams.setRedirecting(params, true);
            // 不处理认证
            HttpClientParams.setAuthenticating(params, false);
            // Applied to every request made through this client.
            HttpProtocolParams.setUserAgent(params, USER_AGENT);
            try {
                // Strict verification requires the certificate name to match the requested host,
                // and a wildcard covers only one label.
                SSLSocketFactory sslSocketFactory = SSLSocketFactory.getSocketFactory();
                sslSocketFactory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
                // 启用 SSL.
                Scheme sslScheme = new Scheme("https", sslSocketFactory, 443);
                Scheme httpScheme = new Scheme("http", PlainSocketFactory.getSocketFactory(), 80);
                SchemeRegistry schemeRegistry = new SchemeRegistry();
                // Only these two schemes can be routed, so a URL with any other scheme fails when
                // it is executed.
                schemeRegistry.register(sslScheme);
                schemeRegistry.register(httpScheme);
                // One thread-safe pool serves every thread using the singleton. It takes the
                // limits and timeouts set above from params.
                ThreadSafeClientConnManager tsccm = new ThreadSafeClientConnManager(params,
                        schemeRegistry);
                // 初始化
                instance = new PooledHttpClient(tsccm, params);
            } catch (Exception e) {
                Logger.printException(e);
                Logger.error("不应该执行到的地方");
                // If SSL or pool setup throws, a client without the pool is still stored, so the
                // caller gets a usable object.
                instance = new PooledHttpClient(params);
            }
        }
        // The same object is returned until shutdown() clears it.
        return instance;
    }

    /**
     * @return the response object as generated by the response handler.
     * @see DefaultHttpClient#execute(HttpHost, HttpRequest, ResponseHandler)
     */
    public Object execute(HttpHost target, HttpRequest request,
            ResponseHandler responseHandler) throws Exception {
        try {
            // Checked and runtime exceptions alike come back as a generic Exception wrapping the
            // original. Every overload below wraps failures the same way.
            return client.execute(target, request, responseHandler);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * @return the response object as generated by the response handler.
     * @see DefaultHttpClient#execute(HttpHost, HttpRequest, ResponseHandler, HttpContext)
     */
    public Object execute(HttpHost target, HttpRequest request,
            ResponseHandler responseHandler, HttpContext context) throws Exception {
        try {
            // The HttpContext lets the caller carry per-request state, such as cookies, across
            // calls.
            return client.execute(target, request, responseHandler, context);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * @see org.apache.http.impl.client.AbstractHttpClient#execute(HttpUriRequest, ResponseHandler)
     */
    public Object execute(HttpUriRequest request, ResponseHandler responseHandler) throws Exception {
        try {
            // With a ResponseHandler, the client consumes the entity and releases the connection
            // once the handler returns. The result is whatever the handler built.
            return client.execute(request, responseHandler);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * @see org.apache.http.impl.client.AbstractHttpClient#execute(HttpUriRequest, ResponseHandler,
     *      HttpContext)
     */
    public Object execute(HttpUriRequest request, ResponseHandler responseHandler,
            HttpContext context) throws Exception {
        try {
            return client.execute(request, responseHandler, context);
        } catch (Exception e) {
            throw new Exception(e);
        }

    }

    /**
     * @see org.apache.http.impl.client.AbstractHttpClient#execute(HttpHost, HttpRequest)
     */
    public HttpResponse execute(HttpHost target, HttpRequest request) throws Exception {
        try {
            // Without a handler, the caller owns the returned entity and must consume or close it
            // so the pooled connection goes back to the pool.
            return client.execute(target, request);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * @see org.apache.http.impl.client.AbstractHttpClient#execute(HttpHost, HttpRequest,
     *      HttpContext)
     */
    public HttpResponse execute(HttpHost target, HttpRequest request,
            HttpContext context) throws Exception {
        try {
            return client.execute(target, request, context);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * @see org.apache.http.impl.client.AbstractHttpClient#execute(HttpUriRequest)
     */
    public HttpResponse execute(HttpUriRequest request) throws Exception {
        try {
            // This is the overload RequestSender uses for both GET and POST. The target host is
            // taken from the request URI.
            return client.execute(request);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * @see org.apache.http.impl.client.AbstractHttpClient#execute(HttpUriRequest, HttpContext)
     */
    public HttpResponse execute(HttpUriRequest request, HttpContext context) throws Exception {
        try {
            return client.execute(request, context);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * Close expired connections, and on API 9+ also connections idle for 30 minutes.
     */
    public void closeIdleConnections() {
        ClientConnectionManager manager = getConnectionManager();
        if (manager != null) {
            // Both calls act only on idle connections in the pool. Connections currently leased to
            // a request are left alone.
            manager.closeExpiredConnections();
            if (Build.VERSION.SDK_INT >= 9) {
                manager.closeIdleConnections(30, TimeUnit.MINUTES);
            }
        }
    }

    /**
     * Release allocated resources.
     */
    public void shutdown() {
        ClientConnectionManager manager = getConnectionManager();
        if (manager != null) {
            // After shutdown the wrapped client can't be used, so the field is cleared and the
            // next getInstance() builds a new client. References already held still point at the
            // closed object. The field is cleared only when a manager exists.
            manager.shutdown();
            instance = null;
        }
    }

    /**
     * @see org.apache.http.impl.client.AbstractHttpClient#getParams()
     */
    public HttpParams getParams() {
        // RequestSender sets or removes the default proxy on this object before each request.
        return client.getParams();
    }

    /**
     * @see org.apache.http.impl.client.AbstractHttpClient#getConnectionManager()
     */
    public ClientConnectionManager getConnectionManager() {
        return client.getConnectionManager();
    }

}
