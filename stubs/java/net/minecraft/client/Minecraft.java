// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static Minecraft instance;
    public final ClientLevel f_91073_;
    public final LocalPlayer f_91074_;
    public final Font f_91062_ = new Font();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public Minecraft(ClientLevel level) {
        f_91073_ = level;
        // Made here at construction; Minecraft's is null until a world loads.
        f_91074_ = new LocalPlayer(level);
        instance = this;
    }
    public static Minecraft m_91087_() { return instance; }
    public ItemRenderer m_91291_() { return itemRenderer; }
}
