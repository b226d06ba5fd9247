package com.dassault_systemes.vplm.config.interfaces;

import matrix.db.Context;

/** Stands in for the platform's check service of the configuration dictionary. */
public interface IConfigDictionaryCheckServices {

	boolean isDeleteEntityAuthorized(Context context, String objectId);

	boolean isDeleteRelationAuthorized(Context context, String relationshipId);

	boolean isEntityUsedInVPMExpression(Context context, String objectId);
}
