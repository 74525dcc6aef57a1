/*
 * Starts the mod as a dedicated server and requires the same ten discs and sounds as a client
 * start, but no model bindings and no OBJ domains.
 */
package solvara.yogdiscs;

import static org.junit.Assert.assertTrue;

import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.Loader;
import org.junit.Test;

public class ServerStartTest {
    @Test
    public void serverStartRegistersTheTenDiscsWithoutModels() throws Exception {
        Loader.main(new String[]{"server"});
        ClientStartTest.assertTenDiscsRegistered();
        assertTrue(ModelLoader.customModels.isEmpty());
        assertTrue(OBJLoader.INSTANCE.domains.isEmpty());
    }
}
