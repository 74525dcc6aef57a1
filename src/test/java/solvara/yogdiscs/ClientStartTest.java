/*
 * Checks what a client start registers. assertTenDiscsRegistered is shared with ServerStartTest.
 * It requires exactly the ten discs as items, in array order, each an ItemRecord in the Misc tab
 * with translation key item.<name> and the sound of the same name, and the same ten names as sound
 * events. The client test adds that each item has one inventory model at meta 0 and that OBJ
 * models are enabled for the yogdiscs domain.
 */
package solvara.yogdiscs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Test;

public class ClientStartTest {
    static void assertTenDiscsRegistered() {
        List<ResourceLocation> expected = new ArrayList<>();
        for (String name : new String[]{"form_this_way", "diggy_diggy_hole", "minecraft_christmas", "enderman", "how_do_i_craft_this_again",
                "wheres_the_modding_api", "moonquest", "screw_the_nether", "rubber_tree", "welcome_to_yoglabs"})
            expected.add(new ResourceLocation("yogdiscs", name));
        List<ResourceLocation> itemNames = new ArrayList<>();
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            itemNames.add(item.getRegistryName());
            // E.g. yogdiscs:moonquest must have the translation key item.moonquest.
            assertEquals(item.getRegistryName().toString().replace("yogdiscs:", "item."), item.getTranslationKey());
            assertSame(CreativeTabs.field_78026_f, item.getCreativeTab());
            // The cast fails the test with ClassCastException for any item that is not an
            // ItemRecord.
            assertSame(ForgeRegistries.SOUND_EVENTS.getValue(item.getRegistryName()), ((ItemRecord) item).getSound());
        }
        // List equality, so the registration order must match the name array; the sound check
        // below compares sets and ignores order.
        assertEquals(expected, itemNames);
        Set<ResourceLocation> soundNames = new HashSet<>();
        for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValuesCollection())
            soundNames.add(sound.getRegistryName());
        assertEquals(new HashSet<>(expected), soundNames);
    }

    @Test
    public void clientStartRegistersTheTenDiscsAndTheirModels() throws Exception {
        Loader.main(new String[0]);
        assertTenDiscsRegistered();
        assertEquals(10, ModelLoader.customModels.size());
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
            assertEquals(Collections.singletonMap(0, new ModelResourceLocation(item.getRegistryName().toString(), "inventory")), ModelLoader.customModels.get(item));
        assertEquals(Collections.singleton("yogdiscs"), OBJLoader.INSTANCE.domains);
    }
}
