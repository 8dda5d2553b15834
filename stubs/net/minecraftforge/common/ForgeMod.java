// Stand-in for Forge's ForgeMod: Forge's own swim speed attribute, registered before any mod.
package net.minecraftforge.common;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> SWIM_SPEED = RegistryObject.create(new ResourceLocation("forge", "swim_speed"), Registries.ATTRIBUTE);

    static {
        // Registered when this class loads; Forge registers it during its RegisterEvent.
        Registry.register(BuiltInRegistries.ATTRIBUTE, SWIM_SPEED.getId(), new Attribute("forge.swim_speed", 1.0D, 0.0D, 1024.0D));
    }
}
