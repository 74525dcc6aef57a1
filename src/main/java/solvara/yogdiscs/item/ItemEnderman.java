/*
 * Defines a jukebox disc as a mod element. A queued supplier creates the disc, and Forge stores
 * the registered instance in the static item field. On the client that field is then mapped to its
 * inventory model.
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
public class ItemEnderman extends ElementsYogdiscsMod.ModElement {
    @GameRegistry.ObjectHolder("yogdiscs:enderman")
    public static final Item item = null;

    public ItemEnderman(ElementsYogdiscsMod instance) {
        // The number is passed to the ModElement constructor, and the disc elements shown here
        // each pass a different value.
        super(instance, 4);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new MusicDiscItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("yogdiscs:enderman", "inventory"));
    }

    /**
     * A record whose sound is read from ElementsYogdiscsMod.sounds under yogdiscs:enderman. The
     * lookup happens inside this constructor, so the map's contents at that moment decide which
     * sound the disc carries.
     */
    public static class MusicDiscItemCustom extends ItemRecord {
        public MusicDiscItemCustom() {
            super("enderman", ElementsYogdiscsMod.sounds.get(new ResourceLocation("yogdiscs:enderman")));
            func_77655_b("enderman");
            setRegistryName("enderman");
            func_77637_a(CreativeTabs.field_78026_f);
        }
    }
}
