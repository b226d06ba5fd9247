package com.dassault_systemes.vplm.config.factory;

import com.dassault_systemes.vplm.config.interfaces.IConfigDictionaryCheckServices;

import matrix.db.Context;

/**
 * Stands in for the platform's service factory. Its check service finds an object or connection
 * used in an expression when "<id>.usedInExpression" is true in the session's store; null stands
 * for a platform with no check service installed.
 */
public class ConfigCommonServicesFactory {

	public static IConfigDictionaryCheckServices checkServices = new IConfigDictionaryCheckServices() {

		public boolean isDeleteEntityAuthorized(Context context, String objectId) {
			return !isEntityUsedInVPMExpression(context, objectId);
		}

		public boolean isDeleteRelationAuthorized(Context context, String relationshipId) {
			return !isEntityUsedInVPMExpression(context, relationshipId);
		}

		public boolean isEntityUsedInVPMExpression(Context context, String objectId) {
			return Boolean.parseBoolean(context.getStore().getProperty(objectId + ".usedInExpression"));
		}
	};

	public static IConfigDictionaryCheckServices getConfigDictionaryCheckServices(Context context) {
		return checkServices;
	}
}
