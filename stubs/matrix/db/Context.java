package matrix.db;

import java.util.Locale;
import java.util.Properties;

/**
 * Stands in for the platform's session: holds its objects and connections in memory, keyed
 * "<id>.<selectable>".
 */
public class Context {

	private final Properties store = new Properties();

	public Properties getStore() {
		return store;
	}

	public Session getSession() {
		return new Session();
	}

	/** Stands in for the user's session, whose language is the default locale's. */
	public static class Session {
		public String getLanguage() {
			return Locale.getDefault().getLanguage();
		}
	}
}
