// Stand-in for Minecraft's SmallFireball: a blaze's small fireball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Unlike the game's, it sets nothing alight and deals no damage when it hits.
 */
public class SmallFireball extends AbstractHurtingProjectile {
    public SmallFireball(Level level, LivingEntity shooter, double x, double y, double z) {
        super(EntityType.SMALL_FIREBALL, shooter, x, y, z, level);
    }
}
