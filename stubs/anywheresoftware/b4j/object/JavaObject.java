// Stand-in for the JavaObject library: creates objects, calls methods and reads fields by name through
// java.lang.reflect. Initialized with InitializeStatic, it holds the class and calls its static members.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Holds the class: RunMethod and GetField then reach its static members. */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(findClass(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		for (Constructor<?> c : findClass(className).getConstructors()) {
			if (convert(c.getParameterTypes(), a))
				return withObject(c.newInstance(a));
		}
		throw new NoSuchMethodException(className + " has no constructor for these arguments");
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		Object target = getObject() instanceof Class ? null : getObject();
		for (Method m : publicClass().getMethods()) {
			if (m.getName().equals(method) && (target != null || Modifier.isStatic(m.getModifiers()))
					&& convert(m.getParameterTypes(), a))
				return m.invoke(target, a);
		}
		throw new NoSuchMethodException(publicClass().getName() + "." + method);
	}

	public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
		return new JavaObject().withObject(RunMethod(method, args));
	}

	public Object GetField(String field) throws Exception {
		return publicClass().getField(field).get(getObject() instanceof Class ? null : getObject());
	}

	private JavaObject withObject(Object o) {
		setObject(o);
		return this;
	}

	/** Nested classes may be named with dots ("android.os.StrictMode.ThreadPolicy.Builder"). */
	private static Class<?> findClass(String name) throws ClassNotFoundException {
		String n = name;
		while (true) {
			try {
				return Class.forName(n);
			} catch (ClassNotFoundException e) {
				int dot = n.lastIndexOf('.');
				if (dot < 0)
					throw new ClassNotFoundException(name);
				n = n.substring(0, dot) + "$" + n.substring(dot + 1);
			}
		}
	}

	/** The held class, or the first public class of the held object (methods of hidden classes can't be called). */
	private Class<?> publicClass() {
		if (getObject() instanceof Class)
			return (Class<?>) getObject();
		Class<?> c = getObject().getClass();
		while (!Modifier.isPublic(c.getModifiers()))
			c = c.getSuperclass();
		return c;
	}

	/** True when the arguments fit the parameters; strings given for enum parameters are replaced by the constant. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static boolean convert(Class<?>[] params, Object[] args) {
		if (params.length != args.length)
			return false;
		for (int i = 0; i < params.length; i++) {
			Class<?> p = params[i].isPrimitive() ? boxed(params[i]) : params[i];
			Object a = args[i];
			if (a == null ? params[i].isPrimitive() : !(p.isInstance(a) || p.isEnum() && a instanceof String))
				return false;
		}
		for (int i = 0; i < params.length; i++) {
			if (params[i].isEnum() && args[i] instanceof String)
				args[i] = Enum.valueOf((Class<Enum>) params[i], (String) args[i]);
		}
		return true;
	}

	private static Class<?> boxed(Class<?> primitive) {
		if (primitive == int.class) return Integer.class;
		if (primitive == long.class) return Long.class;
		if (primitive == boolean.class) return Boolean.class;
		if (primitive == float.class) return Float.class;
		if (primitive == double.class) return Double.class;
		if (primitive == byte.class) return Byte.class;
		if (primitive == short.class) return Short.class;
		return Character.class;
	}
}
