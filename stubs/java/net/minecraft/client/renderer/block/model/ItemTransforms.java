// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {}
