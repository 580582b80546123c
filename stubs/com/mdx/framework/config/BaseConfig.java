// Stands in for the outside framework's BaseConfig: the server address and the session sent with requests.
package com.mdx.framework.config;

public class BaseConfig {
	private static String userId = "";
	private static String verify = "";

	public static String getUri() {
		return System.getProperty("server.uri", "http://127.0.0.1:8086");
	}

	public static void setSession(String userId, String verify) {
		BaseConfig.userId = userId == null ? "" : userId;
		BaseConfig.verify = verify == null ? "" : verify;
	}

	public static String getUserId() {
		return userId;
	}

	public static String getVerify() {
		return verify;
	}
}
