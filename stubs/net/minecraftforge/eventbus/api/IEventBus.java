// Stand-in for Forge's IEventBus: calls each listener whose event type matches; a canceled event goes no further.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public interface IEventBus {
	<T extends Event> void addListener(Consumer<T> listener);
	void register(Object target);
	boolean post(Event event);

	static IEventBus create() {
		return new IEventBus() {
			private final List<Consumer<Event>> listeners = new ArrayList<>();

			@SuppressWarnings("unchecked")
			@Override public <T extends Event> void addListener(Consumer<T> listener) {
				// A lambda's event type is erased, so a listener for another type shows as a cast
				// failing in the lambda itself, whose frame is hidden below this one.
				listeners.add(event -> {
					try {
						((Consumer<Event>) listener).accept(event);
					} catch (ClassCastException e) {
						if (!e.getStackTrace()[0].getMethodName().startsWith("lambda$addListener$")) throw e;
					}
				});
			}

			@Override public void register(Object target) {
				boolean statics = target instanceof Class<?>;
				Class<?> type = statics ? (Class<?>) target : target.getClass();
				for (Method method : type.getDeclaredMethods()) {
					if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) continue;
					Class<?> eventType = method.getParameterTypes()[0];
					method.setAccessible(true);
					listeners.add(event -> {
						if (!eventType.isInstance(event)) return;
						try {
							method.invoke(statics ? null : target, event);
						} catch (ReflectiveOperationException e) {
							throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
						}
					});
				}
			}

			@Override public boolean post(Event event) {
				for (var listener : List.copyOf(listeners)) {
					if (event.isCanceled()) break;
					listener.accept(event);
				}
				return event.isCanceled();
			}
		};
	}
}
