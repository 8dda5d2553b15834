// Stand-in for Minecraft's EntityType: a kind of entity, its factory, size and tracking settings.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * Tracking stays at the builder's defaults, range 5 and interval 3, for every type here; the
     * game gives players 32 and 2, zombies range 8, and these projectiles 4 and 10.
     */
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>createNothing(MobCategory.MISC).m_20699_(0.6F, 1.8F));
    /**
     * Zombies and the projectiles below have a factory in the game, but here each builds to null,
     * so only their constructors make them.
     */
    public static final EntityType<Zombie> ZOMBIE = register("zombie", Builder.<Zombie>createNothing(MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
    public static final EntityType<SmallFireball> SMALL_FIREBALL = register("small_fireball", Builder.<SmallFireball>createNothing(MobCategory.MISC).m_20699_(0.3125F, 0.3125F));
    public static final EntityType<DragonFireball> DRAGON_FIREBALL = register("dragon_fireball", Builder.<DragonFireball>createNothing(MobCategory.MISC).m_20699_(1.0F, 1.0F));
    public static final EntityType<WitherSkull> WITHER_SKULL = register("wither_skull", Builder.<WitherSkull>createNothing(MobCategory.MISC).m_20699_(0.3125F, 0.3125F));

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width;
    private final float height;
    private final int updateInterval;
    private final int trackingRange;
    private final boolean shouldReceiveVelocityUpdates;

    private EntityType(Builder<T> builder) {
        this.factory = builder.factory;
        this.category = builder.category;
        this.width = builder.width;
        this.height = builder.height;
        this.updateInterval = builder.updateInterval;
        this.trackingRange = builder.trackingRange;
        this.shouldReceiveVelocityUpdates = builder.shouldReceiveVelocityUpdates;
    }

    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, new ResourceLocation(id), builder.m_20712_(id));
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;
        private int updateInterval = 3;
        private int trackingRange = 5;
        private boolean shouldReceiveVelocityUpdates = true;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** A type the game never builds from its id, as for players. */
        public static <T extends Entity> Builder<T> createNothing(MobCategory category) {
            return new Builder<>((type, level) -> null, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20717_(int updateInterval) {
            this.updateInterval = updateInterval;
            return this;
        }

        public Builder<T> setTrackingRange(int trackingRange) {
            this.trackingRange = trackingRange;
            return this;
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean shouldReceiveVelocityUpdates) {
            this.shouldReceiveVelocityUpdates = shouldReceiveVelocityUpdates;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(this);
        }
    }
}
