/*
 * Byte and string arithmetic used to derive key material: MD5 hex digests, bytewise AND, OR and
 * XOR, and hex conversions. getNfilterPrivateCode splits a key string into 8-character groups,
 * combines groups pairwise with AND and OR, XORs the two results and hashes that to hex. getAESKey
 * XORs three strings in turn and hashes the result. getInstance hands out a lazily created shared
 * instance.
 */
package com.zenvatra.saib.util.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class KeyGenerator {
	private static KeyGenerator instance;
	
	public String generatorMD5(String param) {
		
		StringBuffer returnStr = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so the digest of non-ASCII text depends
			// on it.
			md.update(param.getBytes());
			
			byte[] mdfive = md.digest();
			returnStr = new StringBuffer();
			
			for (int i = 0; i < mdfive.length; i++) {
				// Adding 0x100 forces three hex digits and substring(1) drops the leading 1, so
				// each byte becomes exactly two lower-case digits: 0x0a becomes 0x10a, then "10a",
				// then "0a". The 16 MD5 bytes give 32 characters.
				returnStr.append(Integer.toString((mdfive[i] & 0xff) + 0x100, 16).substring(1));
			}
		
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		
		return returnStr.toString();
	
	}
	
	public String generatorMD5(byte[] param) {

		StringBuffer returnStr = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(param);

			byte[] mdfive = md.digest();
			returnStr = new StringBuffer();

			for (int i = 0; i < mdfive.length; i++) {
				returnStr.append(Integer.toString((mdfive[i] & 0xff) + 0x100, 16).substring(1));
			}

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return returnStr.toString();

	}
	
	/**
	 * Creates the shared instance on the first call; the class keeps no per-instance fields, so
	 * any instance behaves the same.
	 */
	public static KeyGenerator getInstance() {
		if(instance == null) {
			instance = new KeyGenerator();
		}
		return instance;
	}
	
	public byte[] andCalculator(byte[] leftParam, byte[] rightParam) {

		// The result has the longer length, and positions past the shorter input stay zero: inputs
		// of 8 and 10 bytes give 10 bytes with the last two zero.
		byte[] returnByte = new byte[(leftParam.length < rightParam.length) ? rightParam.length : leftParam.length];

		for(int i = 0; i < leftParam.length  && i < rightParam.length; i++) {
			returnByte[i] = (byte)(leftParam[i] & rightParam[i]);
		}
		
		return returnByte;
	}
	
	public String byteArrayToHex(byte[] buffer) {

		if (buffer == null || buffer.length == 0) return null;
		
		StringBuffer sb = new StringBuffer(buffer.length * 2);
		for (int i = 0; i < buffer.length; i++) {
			String s="0"+Integer.toHexString(buffer[i] & 0xFF);
			// Each byte is padded to two hex digits and followed by a comma, the last one
			// included, so {1, 255} gives "01,ff,".
			sb.append(s.substring(s.length()-2) + ",");
		}
		
		return sb.toString();
	} 
	

	public byte[] generatorNFilterSecretCode(String []parsingPublicKey) {
		
		byte[] secondGroup = null;
		byte[] fourthGroup = null;
		byte[] sixthGroup = null;
		byte[] eighthGroup = null;
		
		for(int i = 0; i < parsingPublicKey.length; i++) {
			
			switch(i) {
			// Only indexes 0, 2, 4 and 6 act, each pairing a group with the next one, so groups 0
			// to 7 are used and the ninth from splitPubKey is ignored.
			case 0:	secondGroup = this.andCalculator(parsingPublicKey[i].getBytes(), parsingPublicKey[i + 1].getBytes()); break;
			case 2: fourthGroup = this.andCalculator(parsingPublicKey[i].getBytes(), parsingPublicKey[i + 1].getBytes()); break;
			case 4: sixthGroup = this.orCalculator(parsingPublicKey[i].getBytes(), parsingPublicKey[i + 1].getBytes()); break; 
			case 6: eighthGroup = this.orCalculator(parsingPublicKey[i].getBytes(), parsingPublicKey[i + 1].getBytes()); break; 
			}
		}
		
		byte[] tmp = this.andCalculator(secondGroup, fourthGroup);
		
		byte[] tmp2 = this.orCalculator(sixthGroup, eighthGroup);
		
		// Both combined arrays are turned back into Strings with the default charset before the
		// XOR, whose result takes the shorter of the two re-encoded lengths.
		return this.xorCalculator(new String(tmp), new String(tmp2));
	}

	public String getAESKey(String wrappingKey, String secretCValue, String privateKey) {
		
		byte[] tmp = this.xorCalculator(secretCValue, privateKey);

		byte[] xorKeyData = this.xorCalculator(new String(tmp), wrappingKey);
		
		// The result is the 32-digit MD5 hex of secretCValue XOR privateKey, XORed again with
		// wrappingKey.
		return this.generatorMD5(xorKeyData);
	}
	
	public byte[] getNfilterPrivateCode(String publicKey) {
		String[] privateKey = this.splitPubKey(publicKey);
		byte[] secret = this.generatorNFilterSecretCode(privateKey);
		
		return this.generatorMD5(secret).getBytes();
	}
	
	public byte[] getNfilterPublicCode(String a) {

		byte[] md5a = this.generatorMD5(a).getBytes();

		// XORs the 32-character MD5 hex of a with a itself, so the result is at most 32 bytes
		// long.
		byte[] cValue = this.xorCalculator(new String(md5a), a);
		return cValue;
	}
	
	public byte[] hexToByteArray(String hex) {
		if (hex == null || hex.length() == 0) return null;
		
		// Two hex digits make one byte, and an odd trailing digit is dropped by the integer
		// division: "abc" gives one byte, 0xab.
		byte[] ba = new byte[hex.length() / 2];
		for (int i = 0; i < ba.length; i++) {
			ba[i] = (byte)Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		
		return ba;
	}


	public byte[] orCalculator(byte[] leftParam, byte[] rightParam) {
		byte[] returnByte = new byte[(leftParam.length < rightParam.length) ? rightParam.length : leftParam.length];
		
		for(int i = 0; i < leftParam.length  && i < rightParam.length; i++) {
			returnByte[i] = (byte)(leftParam[i] | rightParam[i]);
		}

		return returnByte;
	}
	

	
	public String[] splitPubKey(String pubKey) {
		
		// always nine 8-character groups
		String[] splitData = new String[9];
		
		for(int i = 0 ; i < splitData.length; i++) {
			// The key needs at least 72 characters; a shorter one makes substring throw
			// StringIndexOutOfBoundsException.
			splitData[i] = pubKey.substring(0, 8);
			pubKey = pubKey.substring(8);
		}
		
		return splitData;
		
	}
	
	public byte[] xorCalculator(String leftParam, String rightParam) {
		
		byte[] leftParamByte = leftParam.getBytes();
		byte[] rightParamByte = rightParam.getBytes();

		// Unlike AND and OR, XOR truncates to the shorter input: "abc" and "ab" give two bytes.
		byte[] returnByte = new byte[(leftParamByte.length > rightParamByte.length) ? rightParamByte.length : leftParamByte.length];
		
		for(int i = 0; i < leftParamByte.length  && i < rightParamByte.length; i++) {
			returnByte[i] = (byte)(leftParamByte[i] ^ rightParamByte[i]);
		}

		return returnByte;
	}

}
