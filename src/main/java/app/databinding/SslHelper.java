package app.databinding;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL证书验证和处理工具类
 * 提供SSL连接配置、证书加载、信任管理器设置等功能
 * 支持自定义证书和双向SSL认证
 */
public class SslHelper {
    // 默认信任管理器：使用系统默认的证书校验
    public static X509TrustManager defaultTrustManager = systemTrustManager();

    // 默认主机名校验器：使用系统默认的主机名校验
    public static HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    /**
     * 获取系统默认的X509信任管理器
     * @return 系统默认的X509TrustManager
     */
    private static X509TrustManager systemTrustManager() {
        // Initialising the factory with a null KeyStore makes it use the platform's default trust
        // store. Any failure becomes an AssertionError. Because defaultTrustManager is set from
        // this method, that error surfaces as a failed class initialisation.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return findX509TrustManager(factory.getTrustManagers());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 从信任管理器数组中查找X509TrustManager
     * @param trustManagers 信任管理器数组
     * @return 找到的X509TrustManager，如果没有则返回null
     */
    public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        // Returns the first X509TrustManager in array order. An array without one yields null, and
        // a null array throws NullPointerException.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    /**
     * 创建默认的SSL配置
     * @return 默认的SSL配置对象
     */
    public static SslConfig createDefaultConfig() {
        return buildSslConfig(null, null, null);
    }

    /**
     * 创建完整的SSL配置
     * @param keyStoreStream KeyStore输入流（用于客户端证书）
     * @param password KeyStore密码
     * @param trustManager 自定义信任管理器
     * @return SSL配置对象
     */
    public static SslConfig createConfig(InputStream keyStoreStream, String password, X509TrustManager trustManager) {
        return buildSslConfig(trustManager, keyStoreStream, password);
    }

    /**
     * 通过证书文件创建SSL配置
     * @param keyStoreStream KeyStore输入流
     * @param password KeyStore密码
     * @param certStreams 证书文件输入流数组
     * @return SSL配置对象
     */
    public static SslConfig createConfigWithCerts(InputStream keyStoreStream, String password, InputStream... certStreams) {
        return buildSslConfig(null, keyStoreStream, password, certStreams);
    }

    /**
     * 创建只有自定义信任管理器的SSL配置
     * @param trustManager 自定义信任管理器
     * @return SSL配置对象
     */
    public static SslConfig createConfigWithTrust(X509TrustManager trustManager) {
        return buildSslConfig(trustManager, null, null);
    }

    /**
     * 创建只有证书文件的SSL配置
     * @param certStreams 证书文件输入流数组
     * @return SSL配置对象
     */
    public static SslConfig createConfigWithStreams(InputStream... certStreams) {
        return buildSslConfig(null, null, null, certStreams);
    }

    /**
     * 构建SSL配置对象的核心方法
     * @param trustManager 信任管理器
     * @param keyStoreStream KeyStore输入流
     * @param password KeyStore密码
     * @param certStreams 证书文件输入流数组
     * @return SSL配置对象
     */
    public static SslConfig buildSslConfig(X509TrustManager trustManager, InputStream keyStoreStream, String password, InputStream... certStreams) {
        SslConfig sslConfig = new SslConfig();
        try {
            // 加载密钥管理器 - 用于客户端证书认证
            KeyManager[] keyManagers = loadKeyManagers(keyStoreStream, password);

            // 加载信任管理器 - 用于服务器证书验证
            TrustManager[] trustManagers = loadTrustManagers(certStreams);
            // An explicit trustManager always wins. Otherwise the X509 manager built from
            // certStreams is used. The system default applies only when certStreams gives nothing,
            // because none were passed. A failed load throws instead.
            if (trustManager == null) {
                if (trustManagers != null) {
                    trustManager = findX509TrustManager(trustManagers);
                } else {
                    trustManager = defaultTrustManager;
                }
            }

            // 创建SSL上下文
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is offered. A null SecureRandom
            // leaves the random source to the provider. Only the one chosen trust manager is
            // installed.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);

            // 设置SSL配置
            sslConfig.socketFactory = sslContext.getSocketFactory();
            // The stored trust manager is the same one the context was built with, so
            // socketFactory and trustManager always match.
            sslConfig.trustManager = trustManager;
            return sslConfig;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 加载密钥管理器 - 用于客户端证书认证
     * @param keyStoreStream KeyStore输入流
     * @param password KeyStore密码
     * @return 密钥管理器数组，如果失败返回null
     */
    public static KeyManager[] loadKeyManagers(InputStream keyStoreStream, String password) {
        // Key managers are built only when both a stream and a password are given. The store must
        // be in BKS format, and the same password unlocks both the store and its keys. Any failure
        // yields null, which means no client certificate is offered.
        if (keyStoreStream != null && password != null) {
            try {
                // 加载KeyStore
                KeyStore keyStore = KeyStore.getInstance("BKS");
                keyStore.load(keyStoreStream, password.toCharArray());

                // 创建密钥管理器工厂
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagerFactory.init(keyStore, password.toCharArray());
                return keyManagerFactory.getKeyManagers();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 加载信任管理器 - 用于服务器证书验证
     * @param certStreams 证书文件输入流数组
     * @return 信任管理器数组，未提供证书时返回null
     */
    public static TrustManager[] loadTrustManagers(InputStream... certStreams) {
        // A null or empty array returns null, and buildSslConfig then falls back to the default
        // trust manager.
        if (certStreams != null && certStreams.length > 0) {
            try {
                // 创建证书工厂
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

                // 创建空的KeyStore
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null) creates an empty store that the certificates are then added to.
                keyStore.load(null);

                // 将证书文件添加到KeyStore
                int i = 0;
                for (InputStream inputStream : certStreams) {
                    // Aliases follow stream position: three streams give "0", "1" and "2". Each
                    // stream is closed after it is read. One unreadable certificate discards all
                    // of them and throws IllegalArgumentException.
                    keyStore.setCertificateEntry(Integer.toString(i), certificateFactory.generateCertificate(inputStream));

                    // 关闭输入流
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    i++;
                }

                // 创建信任管理器工厂
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                return trustManagerFactory.getTrustManagers();
            } catch (Exception e) {
                e.printStackTrace();
                throw new IllegalArgumentException(e);
            } finally {
                for (InputStream inputStream : certStreams) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            return null;
        }
    }

    /**
     * SSL配置类 - 封装SSL连接所需的组件
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;  // SSL套接字工厂
        public X509TrustManager trustManager;   // X509信任管理器
    }
}
