// Stand-in for Forge 1.20.1.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

/**
 * Lacks Forge's priority and receiveCanceled elements.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {}
