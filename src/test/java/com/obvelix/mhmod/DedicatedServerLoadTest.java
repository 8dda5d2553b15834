/*
 * Loads the mod as a dedicated server and checks that the registries and the Forge-bus fall rule
 * are present while the client-only item property and entity renderers are not.
 */
package com.obvelix.mhmod;

import static com.obvelix.mhmod.Horns.item;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

/** The mod loaded on a dedicated server: the registries and the Forge bus subscriber, without the client-only ones. */
class DedicatedServerLoadTest {
    @Test
    void aDedicatedServerLeavesTheClientSubscribersOut() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
        assertNotNull(item("dragon_horn"));
        assertTrue(ModLoadingTest.fallCancelledForDragonHornCarrier());
        // A null property and an empty renderer map show the client subscribers did not run;
        // ModLoadingTest asserts both are present under the CLIENT dist.
        assertNull(ItemProperties.getProperty(item("iron_horn"), new ResourceLocation("tooting")));
        assertTrue(EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).isEmpty());
    }
}
