// Stand-in for Forge 1.20.1: only what this mod calls.
package net.minecraftforge.registries;

public record RegisterEvent(ForgeRegistry<?> registry) {}
