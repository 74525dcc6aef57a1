/*
 * Adds one music disc to the mod. initElements queues a constructor call for the disc in the
 * shared item list. Forge injects the registered instance into the static field, and on the client
 * registerModels links that instance to its inventory model.
 */
package solvara.yogdiscs.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import solvara.yogdiscs.ElementsYogdiscsMod;

@ElementsYogdiscsMod.ModElement.Tag
public class ItemMinecraftChristmas extends ElementsYogdiscsMod.ModElement {
    @GameRegistry.ObjectHolder("yogdiscs:minecraft_christmas")
    public static final Item item = null;

    public ItemMinecraftChristmas(ElementsYogdiscsMod instance) {
        super(instance, 3);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new MusicDiscItemCustom());
    }

    /**
     * Marked client-only, so on a dedicated server this method is stripped along with its
     * references to ModelLoader and the model classes.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("yogdiscs:minecraft_christmas", "inventory"));
    }

    public static class MusicDiscItemCustom extends ItemRecord {
        public MusicDiscItemCustom() {
            // The sound is fetched from ElementsYogdiscsMod.sounds using the same
            // yogdiscs:minecraft_christmas id as the item.
            super("minecraft_christmas", ElementsYogdiscsMod.sounds.get(new ResourceLocation("yogdiscs:minecraft_christmas")));
            func_77655_b("minecraft_christmas");
            setRegistryName("minecraft_christmas");
            func_77637_a(CreativeTabs.field_78026_f);
        }
    }
}
