// Stand-in for Forge's ModelLoader: keeps the model bound to each item and meta.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    /**
     * Public here; Forge keeps it private.
     */
    public static final Map<Item, Map<Integer, ModelResourceLocation>> customModels = new LinkedHashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
        customModels.computeIfAbsent(Objects.requireNonNull(item, "item"), key -> new LinkedHashMap<>()).put(meta, model);
    }
}
