// Stand-in for the runtime's wrapper contract: a wrapper holds one Android or Java object.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
	T getObject();
	void setObject(T object);
	T getObjectOrNull();
}
