/*
 * Encrypts the same text with both EncryptUtil forms and checks their ENC2( and ENC( wrappers, and
 * that the two ciphertexts differ. It then checks that decryptString undoes either form, ignores
 * surrounding spaces, and returns unwrapped text unchanged.
 */
package net.ralrovik.careengine.util.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

// Needs APP_ENCRYPTION_PASSWORD in the environment (Surefire sets it for the tests).
class EncryptUtilTest {

	@Test
	void bothFormsRoundTripAndPlainTextPassesThrough() {
		String des = EncryptUtil.encryptStringForDES("secret");
		String aes = EncryptUtil.encryptString("secret");
		assertTrue(des.startsWith("ENC2(") && des.endsWith(")"), des);
		assertTrue(aes.startsWith("ENC(") && aes.endsWith(")"), aes);
		assertNotEquals(des.substring(5), aes.substring(4));
		assertEquals("secret", EncryptUtil.decryptString(des));
		assertEquals("secret", EncryptUtil.decryptString(" " + aes + " "));
		assertEquals("plain", EncryptUtil.decryptString("plain"));
	}
}
