/*
 * Wraps and unwraps strings with Jasypt password-based encryption and marks each result with its
 * algorithm: "ENC(...)" for the Bouncy Castle AES-256 algorithm and "ENC2(...)" for
 * PBEWithMD5AndDES. Every path builds a new StandardPBEStringEncryptor whose password comes from
 * the APP_ENCRYPTION_PASSWORD environment variable. That variable must therefore hold the same
 * value when a string is encrypted and when it is decrypted. decryptString reads the marker to
 * pick the algorithm and passes unmarked text through.
 */
package net.ralrovik.careengine.util.security;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.jasypt.encryption.pbe.config.EnvironmentStringPBEConfig;

public class EncryptUtil {

	private static final String APP_ENCRYPTION_PASSWORD = "APP_ENCRYPTION_PASSWORD";
	private static final String PBE_WITH_MD5_AND_DES = "PBEWithMD5AndDES";
	private static final String AES = "PBEWITHSHA256AND256BITAES-CBC-BC";
	private static final String PREFIX = "ENC(";
	private static final String DES_PREFIX = "ENC2(";
	private static final String ENC_SUFFIX = ")";

	/**
	 * A null input returns null. For example, " ENC2(abc) " is trimmed, matched on "ENC2(" and
	 * reduced to "abc" before it is decrypted with DES.
	 */
	public static String decryptString(String encrypted) {		
		String original = null;
		
		if (encrypted != null) {
			encrypted = encrypted.trim();

			EnvironmentStringPBEConfig environmentStringPBEConfig = new EnvironmentStringPBEConfig();

			if (encrypted.startsWith(DES_PREFIX)) {
				environmentStringPBEConfig.setAlgorithm(PBE_WITH_MD5_AND_DES);
				encrypted = getInnerValue(encrypted, DES_PREFIX);
			} else if (encrypted.startsWith(PREFIX)) {				
				// The AES algorithm name is served by Bouncy Castle, so the provider is registered
				// before the encryptor uses it.
				Security.addProvider(new BouncyCastleProvider());
				environmentStringPBEConfig.setAlgorithm(AES);
				encrypted = getInnerValue(encrypted, PREFIX);	
			} else {
				// Text without a marker is returned trimmed but not decrypted.
				return encrypted;
			}

			environmentStringPBEConfig.setPasswordEnvName(APP_ENCRYPTION_PASSWORD);
			
			StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
			encryptor.setConfig(environmentStringPBEConfig);
			// Nothing here catches an exception from decrypt, so it reaches the caller.
			original = encryptor.decrypt(encrypted);
		}

		return original;
	}

	public static String encryptString(String original) {

		// Any failure below is printed and turned into an empty result instead of an exception.
		Security.addProvider(new BouncyCastleProvider());

		try {
			StandardPBEStringEncryptor encryptor = setAlgorithm();
			String encrypted = encryptor.encrypt(original);
			return PREFIX + encrypted + ENC_SUFFIX;
		} catch (Exception e) {
			System.out.println(e.getMessage()
					+ "\nAre the correct JCE's and Bouncy Castle installed?");
		}
		
		return "";
	}

	/**
	 * Errors are not caught here, unlike in encryptString; the "ENC2(" marker makes decryptString
	 * choose DES.
	 */
	public static String encryptStringForDES(String original) {
		StandardPBEStringEncryptor encryptor = getDESEncryptor();
		String encrypted = encryptor.encrypt(original);

		return DES_PREFIX + encrypted + ENC_SUFFIX;
	}

	// Builds the AES encryptor; the password is read from the environment.
	public static StandardPBEStringEncryptor setAlgorithm() {
		// Public callers can use the returned encryptor directly, so the provider is registered
		// here as well.
		Security.addProvider(new BouncyCastleProvider());
		StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
		EnvironmentStringPBEConfig config = new EnvironmentStringPBEConfig();
		config.setPasswordEnvName(APP_ENCRYPTION_PASSWORD);
		config.setAlgorithm(AES);
		encryptor.setConfig(config);
		return encryptor;
	}
	
	public static StandardPBEStringEncryptor getDESEncryptor() {
		StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
		EnvironmentStringPBEConfig config = new EnvironmentStringPBEConfig();
		config.setPasswordEnvName(APP_ENCRYPTION_PASSWORD);
		config.setAlgorithm(PBE_WITH_MD5_AND_DES);
		encryptor.setConfig(config);
		return encryptor;
		
	}

	/**
	 * The last character is dropped whatever it is, so input must end with ")"; for "ENC(xyz)"
	 * this is substring(4, 7), giving "xyz".
	 */
	private static String getInnerValue(String encrypted, String prefix) {
		return encrypted.substring(prefix.length(), encrypted.length()
				- ENC_SUFFIX.length());
	}

	public static void main(String[] args) {

		// Exactly one argument is required; its DES and AES forms are printed.
		if (args.length != 1) {
			throw new RuntimeException("Invalid number of arguments specified");
		}

		String input = args[0];
		
		System.out.println("MD5andDES (old): " + encryptStringForDES(input));		
		System.out.println("AES256    (new): " + encryptString(input));
	}
}
