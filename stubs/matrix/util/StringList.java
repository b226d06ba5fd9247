package matrix.util;

import java.util.ArrayList;

/** Stands in for the platform's list of strings. */
public class StringList extends ArrayList<String> {

	public void addElement(String value) {
		add(value);
	}
}
