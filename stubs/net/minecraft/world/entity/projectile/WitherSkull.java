// Stand-in for Minecraft's WitherSkull: the wither's skull.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class WitherSkull extends AbstractHurtingProjectile {
    public WitherSkull(Level level, LivingEntity shooter, double x, double y, double z) {
        super(EntityType.WITHER_SKULL, shooter, x, y, z, level);
    }
}
