import java.io.FileReader;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import com.matrixone.apps.domain.util.FrameworkException;

import matrix.db.Context;

/**
 * Plays the platform's part: loads the objects of a properties file into a session, creates the
 * JPO and calls the named trigger check with the remaining words as its arguments.
 */
public class ConfigServicesExample {

	public static void main(String[] args) throws Exception {
		Context context = new Context();
		try (FileReader reader = new FileReader(args[0])) {
			context.getStore().load(reader);
		}
		String[] checkArgs = Arrays.copyOfRange(args, 2, args.length);
		ConfigServicesBase_mxJPO jpo = new ConfigServicesBase_mxJPO(context, checkArgs);
		try {
			System.out.println(ConfigServicesBase_mxJPO.class.getMethod(args[1], Context.class, String[].class).invoke(jpo, context, checkArgs));
		} catch (InvocationTargetException e) {
			if (!(e.getCause() instanceof FrameworkException)) {
				throw e;
			}
			System.out.println(e.getCause().getMessage());
			System.exit(1);
		}
	}
}
