import java.util.Map;

import com.dassault_systemes.vplm.config.appservices.interfaces.ConfigTrace;
import com.dassault_systemes.vplm.config.factory.ConfigCommonServicesFactory;
import com.dassault_systemes.vplm.config.interfaces.IConfigDictionaryCheckServices;
import com.matrixone.apps.domain.DomainConstants;
import com.matrixone.apps.domain.DomainObject;
import com.matrixone.apps.domain.DomainRelationship;
import com.matrixone.apps.domain.util.EnoviaResourceBundle;
import com.matrixone.apps.domain.util.FrameworkException;

import matrix.db.Context;
import matrix.util.StringList;
import matrix.util.StringResource;

/**
 * Configuration Base Event Services JPO is responsible to check whether an entity
 * may be deleted, disconnected or modified
 */
public class ConfigServicesBase_mxJPO {

	/**
	 * The constructor keeps no state; each method reads everything it needs from its own
	 * arguments.
	 */
	public ConfigServicesBase_mxJPO(Context context, String[] args) throws Exception {
	}

	/**
	 * Checks whether a business object may be deleted. If
	 * IConfigDictionaryCheckServices does not authorize the deletion, the End User
	 * is notified and the deletion is cancelled by throwing an exception.
	 * 
	 * @param args
	 *            args[0] holds the id of the object to delete
	 * @return a value of 0 (zero) is required to indicate the execution was
	 *         successful
	 * @exception Exception
	 *                if operation fails or the deletion is not authorized
	 */
	public int isDeleteEntityAuthorized(Context context, String[] args) throws Exception {
		final String TOPIC = "CFG_NAVSERVICES_TRACES"; // Trace Topic //$NON-NLS-1$
		ConfigTrace.TraceIn(TOPIC, "isDeleteEntityAuthorized"); //$NON-NLS-1$
		String objectId = args[0];
		IConfigDictionaryCheckServices entityCheck = ConfigCommonServicesFactory.getConfigDictionaryCheckServices(context);
		// When no check service is available, the deletion is allowed without any check.
		if (entityCheck != null) {
			if(!entityCheck.isDeleteEntityAuthorized(context, objectId)) {
				DomainObject object = DomainObject.newInstance(context, objectId);
				String objName = object.getInfo(context, DomainConstants.SELECT_NAME);				
				String errorMsg = EnoviaResourceBundle.getProperty(context, "Effectivity", "Effectivity.Error.EffectivityUsageCannotDeleteObject", context.getSession().getLanguage());				
				String objType = object.getTypeName();
				ConfigTrace.Trace(TOPIC, "objType : " + objType + "   objName : " + objName);
				// Fills the "object_name" and "object_type" placeholders of the localized message,
				// which is read in the session language.
				errorMsg = StringResource.format(errorMsg, "object_name", objName, "object_type", objType);
				ConfigTrace.Trace(TOPIC, "errorMsg : " + errorMsg);
				// The trace scope is closed here as well, because the throw below skips the
				// TraceOut at the end of the method.
				ConfigTrace.TraceOut(TOPIC);
				throw new FrameworkException(errorMsg);
			}
		} 	
		ConfigTrace.TraceOut(TOPIC);
		return 0;
	}

	/**
	 * Trigger check run before a relationship is deleted; args[0] is the relationship id, not an
	 * object id. Returns 0 when allowed; throws FrameworkException to cancel the deletion.
	 */
	public int isDeleteRelationAuthorized(Context context, String[] args) throws Exception {
		String relationshipId = args[0];
		IConfigDictionaryCheckServices entityCheck = ConfigCommonServicesFactory.getConfigDictionaryCheckServices(context);
		if (null != entityCheck) {
			if(!entityCheck.isDeleteRelationAuthorized(context, relationshipId)) {
				DomainRelationship relObj = DomainRelationship.newInstance(context, relationshipId);
				StringList objectSelects = new StringList();
				objectSelects.addElement("to.id[connection]");
				Map<?, ?> info = relObj.getRelationshipData(context, objectSelects);
				// The selectable returns a list; only its first entry is used, so the message
				// names the object at the "to" end of the relationship.
				StringList toIds = (StringList) info.get("to.id[connection]");
				DomainObject object = DomainObject.newInstance(context,toIds.get(0));
				String objName = object.getInfo(context, DomainConstants.SELECT_NAME);				
				String errorMsg = EnoviaResourceBundle.getProperty(context, "Effectivity", "Effectivity.Error.EffectivityUsageCannotRemoveObject", context.getSession().getLanguage());				
				String objType = object.getTypeName();
				errorMsg = StringResource.format(errorMsg, "object_name", objName, "object_type", objType);
				throw new FrameworkException(errorMsg);
			}
		} 	
		return 0;
	}
	/**
	 * This Method checks if the attribute value is changed to a non-empty value
	 * and blocks the update when the entity is used in a VPM expression.
	 * 
	 * @param args
	 *            args[0] holds the object id, args[3] the new value and args[4]
	 *            the old value
	 * @return a value of 0 (zero) is required to indicate the execution was
	 *         successful
	 * @exception Exception
	 *                if operation fails or the modification is not authorized
	 */
	public int isAttributeConfigurationSelectionTypeModifyAuthorized(Context context, String[] args) throws Exception {
		String objectId = args[0];
		String newValue = args[3];
		String oldValue = args[4];

		// Clearing the value or writing back the same value is never blocked; only a change to a
		// different non-empty value is checked. A null new value would throw before any check.
		if (!newValue.isEmpty() && !newValue.equals(oldValue)) {
			IConfigDictionaryCheckServices entityCheck = ConfigCommonServicesFactory.getConfigDictionaryCheckServices(context);
			if (null != entityCheck) {
				// The check is whether the entity is used in a VPM expression, not whether the
				// modification itself is authorized.
				if(entityCheck.isEntityUsedInVPMExpression(context, objectId)) {
					DomainObject object = DomainObject.newInstance(context,objectId);
					String objName = object.getInfo(context, DomainConstants.SELECT_NAME);				                
					String objType = object.getTypeName();				
					String errorMsg = EnoviaResourceBundle.getProperty(context, "Effectivity", "Effectivity.Error.EffectivityUsageCannotModifyObject", context.getSession().getLanguage());				
					errorMsg = StringResource.format(errorMsg, "object_name", objName, "object_type", objType);
					throw new FrameworkException(errorMsg);
				}	
			}
		}
		return 0;
	}
}
