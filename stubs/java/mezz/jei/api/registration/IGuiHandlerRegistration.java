// Stand-in for JEI: only what this mod calls.
package mezz.jei.api.registration;

public class IGuiHandlerRegistration {}
