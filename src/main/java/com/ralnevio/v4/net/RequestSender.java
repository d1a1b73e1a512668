/*
 * Sends one HTTP request per call through the shared PooledHttpClient and returns the raw
 * response. execute(...) first refuses to run when NetworkUtils reports no network. It then picks
 * a proxy from the URL scheme and system properties, or from the mobile default on older APIs. It
 * builds a GET when content is empty, or a POST whose UTF-8 body and extra headers come from
 * RequestParams, and turns any failure into NetErrorException. The URL is mutable state read by
 * execute and by the proxy lookup, so setUrl must come before the call it is meant for. The
 * Context serves only the network type and connectivity checks.
 */
package com.ralnevio.v4.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

import com.alipay.sdk.exception.NetErrorException;
import com.ralnevio.v4.config.Settings;
import com.ralnevio.v4.request.RequestParams;
import com.ralnevio.v4.util.Logger;
import com.ralnevio.v4.util.NetworkType;
import com.ralnevio.v4.util.NetworkUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.zip.GZIPOutputStream;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.HttpParams;

/**
 * HTTP请求发送器。
 */
public class RequestSender {
    /** 网络地址 */
    private String url;
    /** Context */
    private Context context;

    /**
     * A sender built this way has a null URL and needs setUrl before execute.
     */
    public RequestSender(Context context) {
        this(context, null);
    }

    public RequestSender(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * 获取网络地址
     * @return the url
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * 如果content不为空则是POST模式，否则为GET。POST模式数据转成UTF-8字节数组。
     * @param content 内容
     * @param params 请求参数，可为null
     * @return {@link HttpResponse}
     * @throws NetErrorException
     */
    public HttpResponse execute(String content, RequestParams params) throws NetErrorException {
        // Fails fast without touching the client. This throw comes before the try block, so
        // nothing is logged.
        if (NetworkUtils.getNetworkType(context) == NetworkType.NONE) {
            // 没有网络
            throw new NetErrorException();
        }
        PooledHttpClient httpClient = PooledHttpClient.getInstance();
        HttpResponse response = null;
        try {
            // These are the live params of the singleton client, so a proxy set here stays for
            // every later request through any sender. It is replaced when a later call finds
            // another proxy, and removed when none is found.
            HttpParams httpParams = httpClient.getParams();

            // 设置代理。
            HttpHost proxy = getProxy();
            if (proxy != null) {
                httpParams.setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
            } else {
                httpParams.removeParameter(ConnRoutePNames.DEFAULT_PROXY);
            }

            Logger.error("requestUrl : " + url);

            HttpUriRequest httpUriRequest = null;
            // TextUtils.isEmpty treats null and "" alike, so both send a GET with no body. Any
            // non-empty string, even one space, becomes a POST.
            if (TextUtils.isEmpty(content)) {
                // GET 访问.
                httpUriRequest = new HttpGet(url);
            } else {
                // POST 访问.
                httpUriRequest = new HttpPost(url);
                // false means the body is sent as plain UTF-8 bytes with no Content-Encoding
                // header.
                ByteArrayEntity postData = buildEntity(params, content, false);
                ((HttpPost) httpUriRequest).setEntity(postData);

                // These four headers are added only for POST. Of the headers set in this method, a
                // GET gets only the params headers and the OS header.
                httpUriRequest.addHeader("Accept-Charset", "UTF-8");
                httpUriRequest.addHeader("Accept-Encoding", "gzip");
                httpUriRequest.addHeader("Connection", "Keep-Alive");
                httpUriRequest.addHeader("Keep-Alive", "timeout=180, max=100");
            }

            // Extra headers are added after the defaults, so a name that matches one above appears
            // twice instead of replacing it.
            if (params != null) {
                // 增加额外的HEADER参数.
                ArrayList<BasicHeader> headers = params.getHeaders();
                if (headers != null) {
                    for (BasicHeader header : headers) {
                        httpUriRequest.addHeader(header);
                    }
                }
            }

            // 设置OS.
            Settings settings = Settings.getInstance();
            // Settings is read on every call, so a change takes effect from the next request.
            if (settings.isOsHeaderEnabled()) {
                httpUriRequest.addHeader("OS", "Android");
            }

            // The response entity is left unread here. The caller must read or close it so the
            // pooled connection is released.
            response = httpClient.execute(httpUriRequest);

            // Only the first X-Hostname header is logged, at debug level. A missing header gives
            // an empty array, which the length check skips.
            Header[] hostNames = response.getHeaders("X-Hostname");
            if (hostNames != null && hostNames.length > 0 && hostNames[0] != null) {
                Logger.debug(response.getHeaders("X-Hostname")[0].toString());
            }

            Header[] executeTimes = response.getHeaders("X-ExecuteTime");
            if (executeTimes != null && executeTimes.length > 0 && executeTimes[0] != null) {
                Logger.debug(response.getHeaders("X-ExecuteTime")[0].toString());
            }
        } catch (NetErrorException e) {
            // Rethrown unchanged so the generic catch below doesn't log it and replace it.
            throw e;
        } catch (ConnectTimeoutException e) {
            // 连接超时.
            if (httpClient != null) {
                // A connect timeout shuts down the whole shared pool. That clears the singleton,
                // so the next request starts over with new connections.
                httpClient.shutdown();
            }
            Logger.printException(e);
            throw new NetErrorException();
        } catch (SocketException e) {
            Logger.printException(e);
            throw new NetErrorException();
        } catch (SocketTimeoutException e) {
            // 读取超时.
            Logger.printException(e);
            throw new NetErrorException();
        } catch (Exception e) {
            Logger.printException(e);
            // Other failures also end as a NetErrorException without a message. Examples are a URL
            // that HttpGet or HttpPost rejects, a proxy port that doesn't parse, or an encoding
            // error while building the body.
            throw new NetErrorException();
        }

        return response;

    }

    /**
     * 设置网络地址
     * @param url the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 解析网络地址，返回{@link URL}对象。如果解析失败则返回NULL。
     * @return {@link URL}
     */
    public URL parseUrl() {
        URL uril = null;
        try {
            // A null url also yields null, because new URL(null) throws MalformedURLException.
            uril = new URL(this.url);
        } catch (Exception e) {
            Logger.printException(e);
        }
        return uril;
    }

    /**
     * 不带请求参数发送，content为空时为GET模式。
     * @param content
     * @return
     * @throws NetErrorException
     */
    public HttpResponse executeSimple(String content) throws NetErrorException {
        return execute(content, null);
    }

    /**
     * 获取网络代理。API 11及以上读取系统属性中的代理，否则使用移动网络的默认代理。
     *
     * @return {@link HttpHost}，没有代理时为null
     */
    public HttpHost getProxy() {
        // From API 11 on, the JVM proxy properties for the URL scheme are used instead of the
        // mobile default proxy.
        if (Build.VERSION.SDK_INT >= 11) {
            return getHttpsProxy();
        } else {
            return getMobileProxy();
        }
    }

    /**
     * 移动网络下返回系统默认代理，否则返回null。
     */
    public HttpHost getMobileProxy() {
        HttpHost proxy = null;
        NetworkInfo networkInfo = getActiveNetworkInfo2();
        if (networkInfo != null && networkInfo.isAvailable()) {
            int type = networkInfo.getType();
            // Only TYPE_MOBILE uses the carrier default host and port. Wi-Fi and other types give
            // null.
            if (type == ConnectivityManager.TYPE_MOBILE) {
                String mobileHostStr = Proxy.getDefaultHost();
                int mobileProtStr = Proxy.getDefaultPort();
                // Proxy.getDefaultHost returns null when no proxy is set, which leaves the result
                // null.
                if (mobileHostStr != null) {
                    proxy = new HttpHost(mobileHostStr, mobileProtStr);
                }
            }
        }
        return proxy;
    }

    private HttpHost getHttpsProxy() {
        HttpHost proxy = null;
        String proxyHost = null;
        String proxyPort = null;
        URL url = parseUrl();
        if(url != null) {
            if ("https".equalsIgnoreCase(url.getProtocol())) {
                proxyHost = System.getProperty("https.proxyHost");
                proxyPort = System.getProperty("https.proxyPort");
            } else {
                proxyHost = System.getProperty("http.proxyHost");
                proxyPort = System.getProperty("http.proxyPort");
            }

            // When a host is set, the port property must hold a decimal number. Otherwise parseInt
            // throws NumberFormatException, which reaches execute's generic catch.
            if(!TextUtils.isEmpty(proxyHost)) {
                proxy = new HttpHost(proxyHost, Integer.parseInt(proxyPort));
            }
        }
        return proxy;
    }

    /**
     * 获取当前活动的网络信息，失败时返回null。
     */
    private NetworkInfo getActiveNetworkInfo2() {
        NetworkInfo info = null;
        ConnectivityManager connManager = null;
        try {
            // Any failure here is printed and gives null, which getMobileProxy treats as no proxy.
            connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            info = connManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * @param params {@link RequestParams}
     * @param content
     * @param isGzip 是否压缩
     * @return
     * @throws IOException
     */
    private static ByteArrayEntity buildEntity(RequestParams params, String content, boolean isGzip)
            throws IOException {
        String contentType = null;
        if (params != null) {
            contentType = params.getContentType();
            // A non-empty param name turns the body into key=value form. For example, name "data"
            // and content "abc" give "data=abc". The content is not URL-encoded.
            if (!TextUtils.isEmpty(params.getParamName()))
                content = params.getParamName() + "=" + content;
        }

        if (TextUtils.isEmpty(contentType)) {
            // Used whenever params are null or give no content type.
            contentType = "application/octet-stream;binary/octet-stream";
        }

        byte[] bytes = null;
        // Always encoded as UTF-8, whatever the content type says.
        bytes = content.getBytes("utf-8");

        ByteArrayEntity result = null;
        if (isGzip) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            GZIPOutputStream out = new GZIPOutputStream(os);
            out.write(bytes);
            // close() writes the gzip trailer, so the buffer is read only after it.
            out.close();
            bytes = os.toByteArray();
            result = new ByteArrayEntity(os.toByteArray());
            result.setContentType(contentType);
            // Marks the body as gzip so the server inflates it before reading.
            result.setContentEncoding("gzip");
        } else {
            // Plain path: the entity holds the UTF-8 bytes unchanged.
            result = new ByteArrayEntity(bytes);
            result.setContentType(contentType);
        }

        return result;
    }

}
