// Stand-in for Minecraft's DragonFireball: the ender dragon's fireball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Unlike the game's, it leaves no lingering cloud when it hits.
 */
public class DragonFireball extends AbstractHurtingProjectile {
    public DragonFireball(Level level, LivingEntity shooter, double x, double y, double z) {
        super(EntityType.DRAGON_FIREBALL, shooter, x, y, z, level);
    }
}
