// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
    /**
     * Accepts null elements, unlike Minecraft's list, which rejects them.
     */
    public NonNullList(List<E> elements) { super(elements); }
}
