// Stand-in for Forge's EventBus: calls the marked methods of registered objects whose parameter takes the event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class EventBus {
    private final Class<? extends Annotation> marker;
    private final List<Object> listeners = new ArrayList<>();

    public EventBus(Class<? extends Annotation> marker) {
        this.marker = marker;
    }

    public void register(Object target) {
        listeners.add(target);
    }

    /**
     * Scans each listener's public methods on every post, ignoring priority and cancellation,
     * which Forge's bus honours.
     */
    public void post(Object event) throws ReflectiveOperationException {
        for (Object listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(marker) && method.getParameterTypes()[0].isInstance(event) && takesType(method, event))
                    method.invoke(listener, event);
    }

    private static boolean takesType(Method method, Object event) {
        if (!(event instanceof RegistryEvent.Register))
            return true;
        Type parameter = method.getGenericParameterTypes()[0];
        return parameter instanceof ParameterizedType
                && ((ParameterizedType) parameter).getActualTypeArguments()[0] == ((RegistryEvent.Register<?>) event).getGenericType();
    }
}
