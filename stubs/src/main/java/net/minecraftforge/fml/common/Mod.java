// Stand-in for Forge's Mod: marks a mod's main class, its lifecycle handlers, and the classes whose
// static handlers go on the event bus.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraftforge.fml.relauncher.Side;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    String modid();

    String name() default "";

    String version() default "";

    /** Marks a method that handles one of the loading events (pre-init, init, post-init). */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface EventHandler {
    }

    /** The class's static handlers are registered on the event bus on the sides named. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface EventBusSubscriber {
        Side[] value() default {Side.CLIENT, Side.SERVER};

        String modid() default "";
    }
}
