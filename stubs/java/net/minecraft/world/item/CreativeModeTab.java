// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final BiConsumer<Object, Output> displayItems;

    private CreativeModeTab(Builder builder) { title = builder.title; icon = builder.icon; displayItems = builder.displayItems; }
    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return title; }
    public ItemStack getIconItem() { return icon.get(); }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Builds the items fresh on each call with null display parameters; Minecraft fills a
        // cached list when the tab's contents are built.
        displayItems.accept(null, item -> items.add(new ItemStack(item)));
        return items;
    }

    public interface Output {
        void m_246326_(Item item);
    }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private BiConsumer<Object, Output> displayItems;

        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257501_(BiConsumer<Object, Output> displayItems) { this.displayItems = displayItems; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
