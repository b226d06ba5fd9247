package com.matrixone.apps.domain.util;

import java.util.Locale;
import java.util.ResourceBundle;

import matrix.db.Context;

/** Stands in for the platform's message lookup: reads the resource bundle on the class path. */
public class EnoviaResourceBundle {

	public static String getProperty(Context context, String bundle, String key, String language) {
		return ResourceBundle.getBundle(bundle, new Locale(language)).getString(key);
	}
}
