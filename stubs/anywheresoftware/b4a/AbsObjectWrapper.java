// Stand-in for the runtime's base wrapper: holds the wrapped object and converts raw objects to wrappers.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> implements ObjectWrapper<T> {
	private T object;

	@SuppressWarnings("unchecked")
	public static <W extends ObjectWrapper> W ConvertToWrapper(W wrapper, Object o) {
		wrapper.setObject(o instanceof ObjectWrapper ? ((ObjectWrapper) o).getObjectOrNull() : o);
		return wrapper;
	}

	public T getObject() {
		if (object == null)
			throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
		return object;
	}

	public T getObjectOrNull() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	@Override
	public boolean equals(Object o) {
		Object other = o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObjectOrNull() : o;
		return object == null ? other == null : object.equals(other);
	}

	@Override
	public int hashCode() {
		return object == null ? 0 : object.hashCode();
	}

	@Override
	public String toString() {
		return object == null ? "(" + getClass().getSimpleName() + ") Not initialized" : String.valueOf(object);
	}
}
