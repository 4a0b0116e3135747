/*
 * Gives instance methods for EncryptUtil's AES and DES encryptors; each call builds a new
 * encryptor.
 */
package net.ralrovik.careengine.util.security;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;

public class EncryptorFactory {
	
	public StandardPBEStringEncryptor getAesEncryptor() {
		return EncryptUtil.setAlgorithm();
	}
	
	public StandardPBEStringEncryptor getDESEncryptor() {
		return EncryptUtil.getDESEncryptor();
	}	

}
