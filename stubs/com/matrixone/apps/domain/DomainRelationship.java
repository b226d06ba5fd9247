package com.matrixone.apps.domain;

import java.util.HashMap;
import java.util.Map;

import matrix.db.Context;
import matrix.util.StringList;

/** Stands in for the platform's connection: reads its values from the session's store. */
public class DomainRelationship {

	private final String id;

	private DomainRelationship(String id) {
		this.id = id;
	}

	public static DomainRelationship newInstance(Context context, String id) {
		return new DomainRelationship(id);
	}

	public Map<String, StringList> getRelationshipData(Context context, StringList selects) {
		Map<String, StringList> data = new HashMap<>();
		for (String select : selects) {
			StringList values = new StringList();
			values.addElement(context.getStore().getProperty(id + "." + select));
			data.put(select, values);
		}
		return data;
	}
}
