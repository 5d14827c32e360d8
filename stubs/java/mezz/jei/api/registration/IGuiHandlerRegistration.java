// Stand-in for JEI.
package mezz.jei.api.registration;

public class IGuiHandlerRegistration {}
