// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui;

public class Font {
    // Every character is taken as 6 pixels wide.
    public int m_92895_(String text) { return 6 * text.length(); }
}
