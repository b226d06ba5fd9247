package matrix.util;

/** Stands in for the platform's message formatting: fills the ${key} placeholders. */
public class StringResource {

	public static String format(String message, String... keysAndValues) {
		for (int i = 0; i < keysAndValues.length; i += 2) {
			message = message.replace("${" + keysAndValues[i] + "}", keysAndValues[i + 1]);
		}
		return message;
	}
}
