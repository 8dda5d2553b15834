// Stand-in for Forge's EventBus: delivers each posted event to the listeners whose type it fits.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    /** As the game's bus does, refuses a target that holds no @SubscribeEvent method of its kind. */
    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        int before = listeners.size();
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            // An instance's static @SubscribeEvent methods are silently skipped here, where Forge
            // throws for them.
            if (subscribe != null && Modifier.isStatic(method.getModifiers()) == isClass) {
                // The first parameter's type is taken unchecked, where Forge throws unless the
                // method has exactly one Event parameter.
                add(new Listener(subscribe.priority(), subscribe.receiveCanceled(), method.getParameterTypes()[0],
                        event -> invoke(method, isClass ? null : target, event)));
            }
        }
        if (listeners.size() == before) {
            throw new IllegalArgumentException(target + " has no @SubscribeEvent methods, but register was called anyway");
        }
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(priority, receiveCanceled, eventType, event -> consumer.accept(eventType.cast(event))));
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.eventType.isInstance(event) && (!event.isCanceled() || listener.receiveCanceled)) {
                listener.handler.accept(event);
            }
        }
        return event.isCanceled();
    }

    private void add(Listener listener) {
        listeners.add(listener);
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    private static void invoke(Method method, Object target, Event event) {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> eventType, Consumer<Event> handler) {
    }
}
