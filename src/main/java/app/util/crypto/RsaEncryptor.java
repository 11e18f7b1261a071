/*
 * Encrypts text with an RSA public key in PKCS#1 v1.5 blocks. setPublicKey has to succeed first to
 * parse the key. encrypt then splits the UTF-8 bytes into chunks that each fit one block, encrypts
 * every chunk, concatenates the ciphertexts and returns them as one unwrapped Base64 string.
 */
package app.util.crypto;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（RSA/ECB/PKCS1Padding），按块加密后整体 Base64 输出
 */
public class RsaEncryptor {

    /**
     * encrypt reads this key, so it relies on an earlier successful setPublicKey.
     */
    private RSAPublicKey publicKey;

    /**
     * @param key X.509 公钥的 Base64 文本，可含换行
     */
    public void setPublicKey(String key) {
        try {
            // All whitespace is stripped first, so PEM-style line breaks in the Base64 text do not
            // matter.
            byte[] encoded = Base64.decode(key.replaceAll("\\s", ""), Base64.DEFAULT);
            publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        } catch (Exception e) {
            throw new IllegalArgumentException("invalid RSA public key", e);
        }
    }

    /**
     * 加密 UTF-8 文本；PKCS#1 每块最多 (密钥字节数 - 11) 字节
     */
    public String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            // This is the modulus size in bytes minus 11 bytes of padding overhead, so a 2048-bit
            // key gives 256 - 11 = 245 plaintext bytes per chunk.
            int blockSize = (publicKey.getModulus().bitLength() + 7) / 8 - 11;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Every chunk becomes a full modulus-sized ciphertext: 300 bytes under a 2048-bit key
            // make chunks of 245 and 55 bytes, which give 512 bytes before Base64. Empty text
            // writes no blocks.
            for (int offset = 0; offset < data.length; offset += blockSize) {
                out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
