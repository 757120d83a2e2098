// Stand-in for the host's TCConfig.
package tc4revival.config;

import java.util.concurrent.atomic.AtomicBoolean;

public class TCConfig {
	public static final Client CLIENT = new Client();
	public static class Client { public final AtomicBoolean crookedLabels = new AtomicBoolean(); }
}
