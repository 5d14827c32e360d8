// Stand-in for Forge 1.20.1.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {}
