// Stand-in for Minecraft's Item: a registry entry with a translation key and a creative tab.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    private String translationKey;
    private CreativeTabs creativeTab;

    /**
     * Void here; Minecraft returns the Item.
     */
    public void func_77655_b(String name) {
        translationKey = "item." + name;
    }

    public void func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public CreativeTabs getCreativeTab() {
        return creativeTab;
    }
}
