/*
 * Registers one music disc. The element queues a factory for it, Forge injects the registered item
 * into the static field by id, and the client side maps that item to its inventory model. The disc
 * takes its sound from the shared sounds map.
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
public class ItemWelcomeToYoglabs extends ElementsYogdiscsMod.ModElement {
    @GameRegistry.ObjectHolder("yogdiscs:welcome_to_yoglabs")
    public static final Item item = null;

    public ItemWelcomeToYoglabs(ElementsYogdiscsMod instance) {
        super(instance, 10);
    }

    @Override
    public void initElements() {
        // The lambda defers creating the disc, along with its sound lookup, until the item list is
        // consumed elsewhere.
        elements.items.add(() -> new MusicDiscItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("yogdiscs:welcome_to_yoglabs", "inventory"));
    }

    public static class MusicDiscItemCustom extends ItemRecord {
        public MusicDiscItemCustom() {
            // The first argument is the record name, and the second is the sound read from
            // ElementsYogdiscsMod.sounds under the matching yogdiscs id.
            super("welcome_to_yoglabs", ElementsYogdiscsMod.sounds.get(new ResourceLocation("yogdiscs:welcome_to_yoglabs")));
            func_77655_b("welcome_to_yoglabs");
            setRegistryName("welcome_to_yoglabs");
            func_77637_a(CreativeTabs.field_78026_f);
        }
    }
}
