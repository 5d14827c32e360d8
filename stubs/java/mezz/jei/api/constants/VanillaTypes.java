// Stand-in for JEI.
package mezz.jei.api.constants;

import net.minecraft.world.item.ItemStack;

public class VanillaTypes {
    /**
     * A Class here; JEI's is an ingredient type.
     */
    public static final Class<ItemStack> ITEM_STACK = ItemStack.class;
}
