// Stand-in for the Reflection library: calls methods by name on Target or on a class, through java.lang.reflect.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	/** Calls a public static method; types names the parameter classes ("int", "java.lang.String", ...), null for none. */
	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		return Class.forName(className).getMethod(method, classes(types)).invoke(null, args == null ? new Object[0] : args);
	}

	/** Calls a public method without parameters on Target. */
	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
		if (types == null)
			return new Class<?>[0];
		Class<?>[] c = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) {
			Class<?> p = primitive(types[i]);
			c[i] = p != null ? p : Class.forName(types[i]);
		}
		return c;
	}

	private static Class<?> primitive(String name) {
		switch (name) {
		case "int": return int.class;
		case "long": return long.class;
		case "boolean": return boolean.class;
		case "float": return float.class;
		case "double": return double.class;
		case "byte": return byte.class;
		case "short": return short.class;
		case "char": return char.class;
		default: return null;
		}
	}
}
