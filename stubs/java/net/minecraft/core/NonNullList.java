// Stand-in for Minecraft 1.20.1: only what this mod calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public class NonNullList<E> extends ArrayList<E> {
    public NonNullList(List<E> elements) { super(elements); }
}
