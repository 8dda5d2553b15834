/*
 * Registers one projectile entity type and keeps its deferred register private, so
 * registerListeners is the only way to attach it to the mod event bus. A shared builder helper
 * fixes the category, size and network settings.
 */
package com.obvelix.mhmod.init;

import com.obvelix.mhmod.common.entity.WardenlikeProjectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityRegistry {

    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mhmod");

    /**
     * The supplier delays building, so getEntityType runs when the register fires: it makes a 1.25
     * by 1.25 box with tracking range 150, created through the projectile's constructor reference.
     */
    public static final RegistryObject<EntityType<WardenlikeProjectile>> WARDEN_PROJECTILE = ENTITY_TYPES.register("warden_projectile",
            () -> getEntityType(WardenlikeProjectile::new, 1.25F, 1.25F, 150));

    /**
     * Must be called with the mod bus during setup, because until then WARDEN_PROJECTILE.get() has
     * nothing to return.
     */
    public static void registerListeners(IEventBus modBus){
        ENTITY_TYPES.register(modBus);
    }

    private static <T extends Entity> EntityType<T> getEntityType(EntityType.EntityFactory<T> factory, float width, float height,
                                                                  int trackingRange) {
        // Every type from this helper is MobCategory.MISC and receives velocity updates; only the
        // size and tracking range change from call to call.
        return EntityType.Builder.<T>m_20704_(factory, MobCategory.MISC).m_20699_(width, height)
                .m_20717_(5)
                .setTrackingRange(trackingRange)
                .setShouldReceiveVelocityUpdates(true)
                .m_20712_("");
    }
}
