/*
 * Decrypts Base64 ciphertext with AES and returns the result as UTF-8 text. The key and IV strings
 * are turned into UTF-8 bytes, so their byte lengths must be 16, 24 or 32 and 16, whatever their
 * character counts. A non-empty IV selects CBC mode, while a null or empty IV selects ECB. Both
 * modes use PKCS7 padding.
 */
package hk.zalnora.news.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    /**
     * AES 解密（对称解密）
     * @param cipherText  加密后的密文（Base64编码）
     * @param key         16字节（128位）/24字节（192位）/32字节（256位）密钥
     * @param iv          16字节初始化向量（需与加密端一致，无IV传null）
     * @return 解密后的明文；密文或密钥为null时返回null
     * @throws Exception  解密异常（密钥/IV错误、填充不匹配等）
     */
    public static String decrypt(String cipherText, String key, String iv) throws Exception {
        // A missing ciphertext or key gives null instead of an exception, so callers must check
        // the result.
        if (cipherText == null || key == null) {
            return null;
        }

        // 1. 校验密钥长度（支持128/192/256位）
        byte[] keyBytes = key.getBytes("UTF-8");
        // Example: a 16-character ASCII key gives 16 * 8 = 128 bits and passes; a 20-byte key
        // gives 160 and is rejected.
        int keySize = keyBytes.length * 8;
        if (keySize != 128 && keySize != 192 && keySize != 256) {
            throw new IllegalArgumentException("密钥长度必须是16、24或32字节 (对应128/192/256位)");
        }

        // 2. 处理 IV（初始化向量）
        IvParameterSpec ivSpec = null;
        // An empty IV string counts as no IV, so it falls through to ECB mode.
        if (iv != null && !iv.isEmpty()) {
            byte[] ivBytes = iv.getBytes("UTF-8");
            if (ivBytes.length != 16) { // AES 的 IV 固定为 16 字节
                throw new IllegalArgumentException("IV长度必须是16字节");
            }
            ivSpec = new IvParameterSpec(ivBytes);
        }

        // 3. 生成密钥规格
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");

        // 4. 初始化 Cipher（模式：有IV用AES/CBC，无IV用AES/ECB，填充PKCS7Padding）
        Cipher cipher = Cipher.getInstance(ivSpec != null ? "AES/CBC/PKCS7Padding" : "AES/ECB/PKCS7Padding");
        if (ivSpec != null) {
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec); // CBC模式需要IV
        } else {
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
        }

        // 5. 解密：先 Base64 解码，再解密
        byte[] cipherBytes = Base64.decode(cipherText, Base64.DEFAULT);
        // A wrong key, IV or padding makes doFinal throw, and the exception is passed on to the
        // caller.
        byte[] plainBytes = cipher.doFinal(cipherBytes);

        return new String(plainBytes, "UTF-8"); // 转换为字符串
    }

}
