/*
 * Builds an OkHttpClient whose TLS layer makes no certificate or hostname checks. newOkHttpClient
 * installs a socket factory built from a trust manager that accepts every chain, plus a hostname
 * verifier that returns true for every host. Each call creates a new SSLContext, trust manager and
 * verifier, and none of them keep state.
 */
package com.garrizo.sdk.platform.okhttp.okhttpclient;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class UnSafeOkHttpsClient implements CustomOkHttpClientInterface {
    @Override
    public OkHttpClient newOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // getAllTrustSSLSocketFactory returns null when the SSL context cannot be obtained or
        // initialised, and that null is passed straight to the builder.
        builder.sslSocketFactory(getAllTrustSSLSocketFactory());
        builder.hostnameVerifier(getAllTrustHostnameVerifier());
        return builder.build();
    }

    /**
     * 获取信任所有证书的TrustManager
     */
    private TrustManager[] getAllTrustManagers() {
        // The check methods have empty bodies and never throw CertificateException, so every
        // client and server chain passes; the issuer list is an empty array rather than null.
        return new TrustManager[]{
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }
        };
    }

    /**
     * 获取信任所有的SSLFactory
     */
    private SSLSocketFactory getAllTrustSSLSocketFactory() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        if (null != sslContext) {
            try {
                // Null key managers let JSSE fall back to its provider default, while the trust
                // managers from getAllTrustManagers replace the default certificate checks.
                sslContext.init(null, getAllTrustManagers(), new SecureRandom());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                return null;
            }
            return sslContext.getSocketFactory();
        }
        return null;
    }

    /**
     * 获取信任所有主机名的验证器
     */
    private HostnameVerifier getAllTrustHostnameVerifier() {

        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Returning true accepts the connection for any hostname, whatever subject the
                // server's certificate names.
                return true;
            }
        };
    }

}
