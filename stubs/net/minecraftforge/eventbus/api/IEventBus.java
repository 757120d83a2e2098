// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

public interface IEventBus {
	List<Consumer<Event>> listeners();
	static IEventBus create() { var l = new ArrayList<Consumer<Event>>(); return () -> l; }
	default boolean post(Event e) { for (var l : List.copyOf(listeners())) if (!e.isCanceled()) l.accept(e); return e.isCanceled(); }

	@SuppressWarnings("unchecked")
	default <T extends Event> void addListener(Consumer<T> l) {
		// Lambdas erase their type: another type's listener fails its cast in a hidden frame.
		listeners().add(e -> {
			try { ((Consumer<Event>) l).accept(e); } catch (ClassCastException x) { if (!x.getStackTrace()[0].getMethodName().startsWith("lambda$addListener$")) throw x; }
		});
	}

	/**
	 * Takes only a Class and invokes the annotated methods statically; Forge also accepts an
	 * instance, for instance methods.
	 */
	default void register(Object type) {
		for (var m : ((Class<?>) type).getDeclaredMethods()) if (m.isAnnotationPresent(SubscribeEvent.class)) listeners().add(e -> {
			if (m.getParameterTypes()[0].isInstance(e)) try { m.invoke(null, e); } catch (ReflectiveOperationException x) { throw new RuntimeException(x.getCause()); }
		});
	}
}
