/*
 * Enumerates encryption and masking types, each with a numeric code, a lookup name and, for some,
 * a shorter engine name. Callers resolve a type from either its name or its code through the
 * static lookups, which throw AIBException for anything unmatched. getFixedSeed128Key separately
 * maps a small key index to fixed key bytes.
 */
package com.zenvatra.saib.util.crypto;

import com.zenvatra.saib.api.AIBException;

/**
 * 암호화 타입 분리자
 */
public enum AIBCryptoType {
	
	/** 평문 */
	@SuppressWarnings("static-access")
	KW_PLAIN_TEXT(0, "PLAIN_TEXT", "PLAIN"),
	
	/** 시드 암호화 타입 */
	KW_SEED128(1, "SEED128BASE64"),
	
	/** nFilter Type */
	@SuppressWarnings("static-access")
	KW_NFILTER_FIXED(2, "NFILTER_FIXED", "FIXED"),
	
	@SuppressWarnings("static-access")
	KW_NFILTER_VARIABLE(3, "NFILTER_VARIABLE", "VARIABLE"),

	@SuppressWarnings("static-access")
	KW_MTRANSKEY_CIPHER_DATA(4, "MTRANSKEY_CIPHER_DATA", "DATA"),
	@SuppressWarnings("static-access")
	KW_MTRANSKEY_CIPHER_DATA_EX(5, "MTRANSKEY_CIPHER_DATA_EX", "DATAEX"),
	@SuppressWarnings("static-access")
	KW_MTRANSKEY_CIPHER_DATA_EX_PADDING(6, "MTRANSKEY_CIPHER_DATA_EX_PADDING", "DATAEXPADDING"),

	KW_COMBINE(7, "COMBINE"),

	/** AES256 암호화 타입 */
	KW_AES256BASE64_CBC_PKCS7(8, "AES256BASE64_CBC_PKCS7"),

	/** RSA 암호화 타입 */
	KW_RSA(9, "RSA"),
	/** 시드(고정Key) 암호화 타입 */
	KW_SEED128BASE64_FIXED(10, "SEED128BASE64_FIXED"),

	/** KISA 시드 암호화 타입 */
	KW_KISA_SEED128_ECB_BASE64_2019(11, "KISA_SEED128_ECB_BASE64_2019"),

	/** AES128 암호화 타입 */
	KW_AES128BASE64_CBC_PKCS5PADDING(12, "AES128BASE64_CBC_PKCS5PADDING"),

	/** Masking Type */
	KW_MASKING(13, "MASKING"),
	/** Replace Type */
	KW_REPLACE(14, "REPLACE"),
	/** mask(r) Type */
	KW_MASKR(15, "MASKR"),
	/** mask(m) Type */
	KW_MASKM(16, "MASKM"),

	/** AES256 암호화 타입 */
	KW_AES256BASE64_CBC_PKCS5PADDING(17, "AES256BASE64_CBC_PKCS5PADDING");


	/**
	 * Not final because only the three-argument constructor sets it, so it is null for every
	 * constant built with two arguments, such as KW_SEED128 or KW_RSA.
	 */
	private String engineCryptoName;
	private final String cryptoName;
	private final int cryptoNo;
	
	private AIBCryptoType(int cryptoNo, String cryptoName) {
		
		this.cryptoNo = cryptoNo;
		this.cryptoName = cryptoName;
	}
	
	private AIBCryptoType(int cryptoNo, String cryptoName, String engineCryptoName) {
		
		this.cryptoNo = cryptoNo;
		this.cryptoName = cryptoName;
		this.engineCryptoName = engineCryptoName;
	}

	/**
	 * Matches the full cryptoName with case-sensitive equals, so an engine name such as PLAIN
	 * finds nothing; a null name is rejected before the loop with the same exception.
	 */
	public static AIBCryptoType getAIBCryptoTypeByName(String cryptName) throws AIBException {
		
		if(cryptName == null) throw new AIBException("지원하지 않는 암호화 타입입니다.");
		
		for(AIBCryptoType type : AIBCryptoType.values()) {
			if(type.cryptoName.equals(cryptName)) return type;
		}
			
		throw new AIBException("지원하지 않는 암호화 타입입니다.");
	}
	
	/**
	 * Linear scan over values(); the codes 0 through 17 are each used once, so the first match is
	 * the only one.
	 */
	public static AIBCryptoType getAIBCryptoTypeByType(int cryptNo) throws AIBException {
		
		for(AIBCryptoType type : AIBCryptoType.values()) {
			if(type.cryptoNo == cryptNo) return type;
		}
			
		throw new AIBException("지원하지 않는 암호화 타입입니다.");
	}
	
	public static byte[] getFixedSeed128Key(int cryptNo) {
		
		// This default is returned unchanged for any index outside 0 to 4.
		byte[] fixedKey = "0000000000000000".getBytes();

		switch (cryptNo) {
		
			case 0:
				// Each case replaces the default with a Base64 constant decoded through
				// CustomBase64 with flag 0.
				fixedKey = CustomBase64.decode("JEtXSUNfI0ZDX01PQklMRQ==", 0);
				break;
				
			case 1:
				fixedKey = CustomBase64.decode("X0tXSUNLV0lDX01PQklMRQ==", 0);
				break;
				
			case 2:
				fixedKey = CustomBase64.decode("S1dJQ19fS1dJQ01PQklMRQ==", 0);
				break;
				
			case 3:
				fixedKey = CustomBase64.decode("S1dfSUNLV19JQ01PQklMRQ==", 0);
				break;
				
			case 4:
				fixedKey = CustomBase64.decode("S19XX19JQ19NX09fQklMRQ==", 0);
				break;
		}
		
		return fixedKey;
	}
	

	public String getCryptoName() {
		return cryptoName;
	}
	public int getCryptoNo() {
		return cryptoNo;
	}
	public String getEngineCryptoName() {
		return engineCryptoName;
	}
}
