// Stand-in for Forge 1.20.1.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    public <E> void addListener(Class<E> type, Consumer<E> listener) { listeners.add(new Listener(type, event -> listener.accept(type.cast(event)))); }

    // A class registers its static @SubscribeEvent methods, an object its instance ones.
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                listeners.add(new Listener(method.getParameterTypes()[0], event -> invoke(method, statics ? null : target, event)));
            }
        }
    }

    /**
     * Runs listeners in the order added, with no priority or cancelling, both of which the game's
     * bus has.
     */
    public void post(Object event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.type.isInstance(event)) {
                listener.action.accept(event);
            }
        }
    }

    private static void invoke(Method method, Object target, Object event) {
        try {
            method.invoke(target, event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private record Listener(Class<?> type, Consumer<Object> action) {}
}
