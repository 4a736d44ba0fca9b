// Stand-in for Forge's EventBus. An object registers its public non-static @SubscribeEvent methods,
// a class the public static ones it declares; a post calls each handler whose parameter type the
// event is, until one cancels it.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class EventBus {
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<Object[]> handlers = new ArrayList<>();

    public void register(Object target) {
        if (!registered.add(target)) {
            return;
        }
        boolean isStatic = target instanceof Class;
        Class<?> type = isStatic ? (Class<?>) target : target.getClass();
        for (Method method : isStatic ? type.getDeclaredMethods() : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                    && Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers()) == isStatic) {
                method.setAccessible(true);
                handlers.add(new Object[] {isStatic ? null : target, method});
            }
        }
    }

    /** Returns whether the event was canceled. */
    public boolean post(Event event) {
        for (Object[] handler : new ArrayList<>(handlers)) {
            Method method = (Method) handler[1];
            if (event.isCanceled()) {
                break;
            }
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[0], event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
