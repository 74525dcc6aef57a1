/*
 * Starts the mod as a client through Loader.main, then checks that every asset the registries
 * point to exists on the classpath under /assets/yogdiscs. It looks for an .ogg for each file that
 * sounds.json lists for a registered sound, and an item model JSON plus its layer0 texture for
 * each bound model. It also checks lang entries for each item's name and, for records, its
 * description. A missing resource or key fails through assertNotNull.
 */
package solvara.yogdiscs;

import static org.junit.Assert.assertNotNull;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Test;

public class AssetsTest {
    /**
     * Fails with the path as the message when the resource is absent, so read never opens a null
     * URL.
     */
    private static URL asset(String path) {
        URL url = AssetsTest.class.getResource("/assets/yogdiscs/" + path);
        assertNotNull(path, url);
        return url;
    }

    private static Reader read(String path) throws IOException {
        return new InputStreamReader(asset(path).openStream(), StandardCharsets.UTF_8);
    }

    @Test
    public void everythingTheClientRegisteredHasItsAssets() throws Exception {
        Loader.main(new String[0]);
        JsonObject sounds = JsonParser.parseReader(read("sounds.json")).getAsJsonObject();
        for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValuesCollection())
            for (JsonElement file : sounds.getAsJsonObject(sound.getRegistryName().toString().replace("yogdiscs:", "")).getAsJsonArray("sounds"))
                asset("sounds/" + file.getAsJsonObject().get("name").getAsString().replace("yogdiscs:", "") + ".ogg");
        for (Map<Integer, ModelResourceLocation> models : ModelLoader.customModels.values())
            for (ModelResourceLocation model : models.values()) {
                // The regex drops both the domain and the variant, so yogdiscs:enderman#inventory
                // reads models/item/enderman.json.
                JsonObject itemModel = JsonParser.parseReader(read("models/item/" + model.toString().replaceAll("yogdiscs:|#.*", "") + ".json")).getAsJsonObject();
                asset("textures/" + itemModel.getAsJsonObject("textures").get("layer0").getAsString().replace("yogdiscs:", "") + ".png");
            }
        Properties lang = new Properties();
        lang.load(read("lang/en_us.lang"));
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            // Translation keys have the form item.<name>, so an item named enderman needs
            // item.enderman.name in en_us.lang.
            assertNotNull(lang.getProperty(item.getTranslationKey() + ".name"));
            if (item instanceof ItemRecord)
                assertNotNull(lang.getProperty("item.record." + ((ItemRecord) item).getRecordName() + ".desc"));
        }
    }
}
