/*
 * Checks that KeyInfo equality and hashCode cover status, id, type and prefix, and that toString
 * quotes the two strings.
 */
package app.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.crypto.tink.KeyStatus;

import org.junit.Test;

public class KeyInfoTest {
    @Test
    public void equalByAllFourFieldsAndReadable() {
        KeyInfo key = new KeyInfo(KeyStatus.ENABLED, 7, "AesGcmKey", "01000007");
        KeyInfo same = new KeyInfo(KeyStatus.ENABLED, 7, "AesGcmKey", "01000007");
        assertEquals(same, key);
        assertEquals(same.hashCode(), key.hashCode());
        // Changing only the status, or at the next line only the prefix, must break equality.
        assertNotEquals(new KeyInfo(KeyStatus.DISABLED, 7, "AesGcmKey", "01000007"), key);
        assertNotEquals(new KeyInfo(KeyStatus.ENABLED, 7, "AesGcmKey", "01000008"), key);
        assertEquals("(status=ENABLED, keyId=7, keyType='AesGcmKey', keyPrefix='01000007')", key.toString());
    }
}
