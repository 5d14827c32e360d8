// Stand-in for JEI: only what this mod calls.
package mezz.jei.api.constants;

import net.minecraft.world.item.ItemStack;

public class VanillaTypes {
    public static final Class<ItemStack> ITEM_STACK = ItemStack.class;
}
