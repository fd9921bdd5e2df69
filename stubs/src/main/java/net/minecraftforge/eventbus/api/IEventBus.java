// Stand-in for Forge 40 (not Forge's code): an event bus: static @SubscribeEvent methods of a registered class, or a listener for a type, are
// called in turn with each posted event of their type until one cancels it; post says whether one did.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);

	<T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

	boolean post(Event event);

	static IEventBus create() {
		return new IEventBus() {
			private final List<Consumer<Event>> listeners = new ArrayList<>();

			@Override
			public void register(Object target) {
				// Forge also takes an instance, and throws on a non-static @SubscribeEvent method
				// of a class; this stub skips it.
				for (Method method : ((Class<?>) target).getDeclaredMethods()) {
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
						method.setAccessible(true);
						addListener(method.getParameterTypes()[0].asSubclass(Event.class), event -> invoke(method, event));
					}
				}
			}

			@Override
			public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
				listeners.add(event -> {
					if (eventType.isInstance(event))
						listener.accept(eventType.cast(event));
				});
			}

			@Override
			public boolean post(Event event) {
				for (Consumer<Event> listener : List.copyOf(listeners)) {
					if (!event.isCanceled())
						listener.accept(event);
				}
				return event.isCanceled();
			}

			private void invoke(Method method, Event event) {
				try {
					method.invoke(null, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		};
	}
}
