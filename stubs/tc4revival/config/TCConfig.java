// Stand-in for the host mod's TCConfig.
package tc4revival.config;

public final class TCConfig {
	public static final Client CLIENT = new Client();

	public static final class Client {
		public final Value<Boolean> crookedLabels = new Value<>(false);
	}

	public static final class Value<T> {
		private volatile T value;
		Value(T value) { this.value = value; }
		public T get() { return value; }
		public void set(T value) { this.value = value; }
	}
}
