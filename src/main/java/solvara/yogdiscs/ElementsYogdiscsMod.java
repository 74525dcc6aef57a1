/*
 * Builds the ten disc sound events and collects the mod's element objects. The constructor fills
 * the shared static sounds map. preInit then creates one instance of each ModElement subclass
 * marked with ModElement.Tag, sorts them by sortid and calls initElements on each in that order.
 * YogdiscsMod later reads the items list and the sounds map during registration, and it passes the
 * client model event to each collected element.
 */
package solvara.yogdiscs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ElementsYogdiscsMod {
    public final List<ModElement> elements = new ArrayList<>();
    public final List<Supplier<Item>> items = new ArrayList<>();
    /**
     * Static and shared by all instances; YogdiscsMod gives each value its key as registry name,
     * so a key and its SoundEvent's name always agree.
     */
    public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

    public ElementsYogdiscsMod() {
        // Each name gives one key in the yogdiscs domain, e.g. "enderman" maps yogdiscs:enderman
        // to a SoundEvent naming that same location; HashMap keeps no order.
        for (String name : new String[]{"form_this_way", "diggy_diggy_hole", "minecraft_christmas", "enderman", "how_do_i_craft_this_again",
                "wheres_the_modding_api", "moonquest", "screw_the_nether", "rubber_tree", "welcome_to_yoglabs"})
            sounds.put(new ResourceLocation("yogdiscs", name), new SoundEvent(new ResourceLocation("yogdiscs", name)));
    }

    public void preInit(FMLPreInitializationEvent event) throws ReflectiveOperationException {
        for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
            Class<?> clazz = Class.forName(asmData.getClassName());
            // Tagged classes that are not ModElement subclasses are skipped; each element needs a
            // public constructor taking exactly this runtime class, or getConstructor throws and
            // preInit fails.
            if (ModElement.class.isAssignableFrom(clazz))
                elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
        }
        // Sorting first makes initElements run in ascending sortid, e.g. sortids 3, 1, 2 run as 1,
        // 2, 3; the sort is stable, so equal sortids keep discovery order.
        Collections.sort(elements);
        elements.forEach(ModElement::initElements);
    }

    public static class ModElement implements Comparable<ModElement> {
        @Retention(RetentionPolicy.RUNTIME)
        public @interface Tag {
        }

        protected final ElementsYogdiscsMod elements;
        protected final int sortid;

        public ModElement(ElementsYogdiscsMod elements, int sortid) {
            this.elements = elements;
            this.sortid = sortid;
        }

        public void initElements() {
        }

        @SideOnly(Side.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
        }

        @Override
        public int compareTo(ModElement other) {
            // Negative when this sortid is lower, e.g. 2 against 5 gives -3, so lower ids sort
            // first.
            return sortid - other.sortid;
        }
    }
}
