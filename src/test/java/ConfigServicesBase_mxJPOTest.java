/*
 * Exercises the trigger checks of ConfigServicesBase_mxJPO against the in-memory session store the
 * stubs provide. Before each test the store gets two Feature objects, with only o1 flagged as used
 * in an expression, and two connections whose to ends are o1 and o2, with only r1 flagged. A check
 * returns 0 to let the event go on, or throws FrameworkException with a message naming the
 * blocking Feature. The check service is a static field shared by all tests, so a test that clears
 * it relies on the After method to put it back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.StringReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.dassault_systemes.vplm.config.factory.ConfigCommonServicesFactory;
import com.dassault_systemes.vplm.config.interfaces.IConfigDictionaryCheckServices;
import com.matrixone.apps.domain.util.FrameworkException;

import matrix.db.Context;

public class ConfigServicesBase_mxJPOTest {

	/**
	 * Captured before any test swaps the factory's service, so reinstallCheckServices can restore
	 * it.
	 */
	private final IConfigDictionaryCheckServices installed = ConfigCommonServicesFactory.checkServices;
	private final Context context = new Context();
	private ConfigServicesBase_mxJPO jpo;

	@Before
	public void fillStore() throws Exception {
		// Keys use the stub Context's "<id>.<selectable>" form; r1's to end is given through
		// "to.id[connection]", and the r1 test expects its message to name that end, Color.
		context.getStore().load(new StringReader("o1.name=Color\no1.type=Feature\no1.usedInExpression=true\n"
				+ "o2.name=Size\no2.type=Feature\n"
				+ "r1.to.id[connection]=o1\nr1.usedInExpression=true\nr2.to.id[connection]=o2\n"));
		jpo = new ConfigServicesBase_mxJPO(context, new String[0]);
	}

	@After
	public void reinstallCheckServices() {
		ConfigCommonServicesFactory.checkServices = installed;
	}

	@Test
	public void deleteObjectIsCancelledWhenUsed() throws Exception {
		assertEquals(0, jpo.isDeleteEntityAuthorized(context, new String[] {"o2"}));
		assertEquals("Feature Color is used in an effectivity expression and cannot be deleted.",
				assertThrows(FrameworkException.class, () -> jpo.isDeleteEntityAuthorized(context, new String[] {"o1"})).getMessage());
		// With no check service installed, even the flagged o1 may be deleted.
		ConfigCommonServicesFactory.checkServices = null;
		assertEquals(0, jpo.isDeleteEntityAuthorized(context, new String[] {"o1"}));
	}

	@Test
	public void deleteConnectionIsCancelledWhenUsedNamingItsToEnd() throws Exception {
		assertEquals(0, jpo.isDeleteRelationAuthorized(context, new String[] {"r2"}));
		// Connection removal says "removed" where object deletion says "deleted".
		assertEquals("Feature Color is used in an effectivity expression and cannot be removed.",
				assertThrows(FrameworkException.class, () -> jpo.isDeleteRelationAuthorized(context, new String[] {"r1"})).getMessage());
	}

	@Test
	public void attributeChangeIsCancelledOnlyForANewNonEmptyValueOfAUsedObject() throws Exception {
		// Arguments are new value then old value: only Red changed to non-empty Blue on flagged o1
		// is refused.
		assertThrows(FrameworkException.class, () -> modify("o1", "Blue", "Red"));
		assertEquals(0, modify("o1", "", "Red"));
		assertEquals(0, modify("o1", "Red", "Red"));
		assertEquals(0, modify("o2", "Blue", "Red"));
	}

	private int modify(String objectId, String newValue, String oldValue) throws Exception {
		// The new value sits at index 3 and the old at index 4, after the object id and two empty
		// strings.
		return jpo.isAttributeConfigurationSelectionTypeModifyAuthorized(context, new String[] {objectId, "", "", newValue, oldValue});
	}
}
