// Stand-in for Minecraft's AbstractHurtingProjectile: a fireball-like projectile starting at its shooter, with a power; it does not fly here.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractHurtingProjectile extends Projectile {
    public double xPower;
    public double yPower;
    public double zPower;

    /** The power is the given direction scaled to 0.1. */
    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double x, double y, double z, Level level) {
        super(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_());
        setOwner(shooter);
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length != 0.0D) {
            xPower = x / length * 0.1D;
            yPower = y / length * 0.1D;
            zPower = z / length * 0.1D;
        }
    }

    @Override
    protected void m_8097_() {
    }
}
