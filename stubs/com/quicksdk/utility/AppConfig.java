// Stand-in for the host framework's AppConfig: the channel's settings, read from channel.properties
// on the classpath. A JVM system property of the same name, when set, wins.
package com.quicksdk.utility;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class AppConfig {

	private static final AppConfig instance = new AppConfig();

	private final Properties config = new Properties();

	private AppConfig() {
		try (InputStream in = AppConfig.class.getResourceAsStream("/channel.properties")) {
			config.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static AppConfig getInstance() {
		return instance;
	}

	public String getConfigValue(String key) {
		return System.getProperty(key, config.getProperty(key));
	}

	public String getChannelType() {
		return getConfigValue("CHANNEL_TYPE");
	}

	public String getProductCode() {
		return getConfigValue("PRODUCT_CODE");
	}
}
