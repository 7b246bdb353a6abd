// Stand-in for Forge's event bus: posts an event to each @SubscribeEvent method whose parameter takes it.
package net.minecraftforge.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        final List<Object> targets = new ArrayList<>();

        public void register(Object target) {
            targets.add(target);
        }

        /**
         * Unlike Forge, post returns nothing, ignores priority and keeps calling listeners after
         * the event is canceled.
         */
        public void post(Object event) {
            for (Object target : targets) {
                for (Method method : target.getClass().getMethods()) {
                    if (!method.isAnnotationPresent(SubscribeEvent.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e instanceof InvocationTargetException t ? t.getCause() : e);
                    }
                }
            }
        }
    }
}
