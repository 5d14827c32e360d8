// Stand-in for JEI: only what this mod calls.
package mezz.jei.api.gui.drawable;

public record IDrawable(Object subject, int u, int v, int width, int height) {}
