// Stand-in for the WeChat Pay demo's Util (net.sourceforge.simcpux): genPayReq signs the app's pay request from
// the prepay answer: MD5 (upper case) of appid, noncestr, package, partnerid, prepayid and timestamp in key order,
// then "&key=" and the merchant API key, a setting (empty until the app sets one). The prepay answer is the app's
// WxResEntity, read through its public fields (appid, mch_id, nonce_str, prepay_id, timeStamp).
package net.sourceforge.simcpux;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Util {

    /** The WeChat Pay merchant API key. */
    public static String apiKey = "";

    private Util() {
    }

    public static String genPayReq(Object entity) {
        String text = "appid=" + field(entity, "appid")
                + "&noncestr=" + field(entity, "nonce_str")
                + "&package=Sign=WXPay"
                + "&partnerid=" + field(entity, "mch_id")
                + "&prepayid=" + field(entity, "prepay_id")
                + "&timestamp=" + field(entity, "timeStamp")
                + "&key=" + apiKey;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object entity, String name) {
        try {
            return entity.getClass().getField(name).get(entity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no public field " + name + " in " + entity.getClass(), e);
        }
    }
}
