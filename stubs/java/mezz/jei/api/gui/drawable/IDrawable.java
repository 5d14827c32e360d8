// Stand-in for JEI.
package mezz.jei.api.gui.drawable;

public record IDrawable(Object subject, int u, int v, int width, int height) {}
