package com.matrixone.apps.domain;

import matrix.db.Context;

/** Stands in for the platform's business object: reads its values from the session's store. */
public class DomainObject {

	private final Context context;
	private final String id;

	private DomainObject(Context context, String id) {
		this.context = context;
		this.id = id;
	}

	public static DomainObject newInstance(Context context, String id) {
		return new DomainObject(context, id);
	}

	public String getInfo(Context context, String select) {
		return context.getStore().getProperty(id + "." + select);
	}

	public String getTypeName() {
		return getInfo(context, "type");
	}
}
