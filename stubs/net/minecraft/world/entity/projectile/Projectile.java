// Stand-in for Minecraft's Projectile: an owned entity that is shot and hits entities or blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public Entity getOwner() {
        return owner;
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    /** Motion along the rotation at the given speed, each component jittered by the inaccuracy. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        Vec3 direction = new Vec3(-Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot)), -Math.sin(Math.toRadians(xRot + zOffset)),
                Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot)));
        double jitter = 0.0075D * inaccuracy;
        // Minecraft also adds the shooter's motion, vertical only when airborne; this stub leaves
        // it out.
        setDeltaMovement(direction.normalize().add(f_19796_.nextGaussian() * jitter, f_19796_.nextGaussian() * jitter,
                f_19796_.nextGaussian() * jitter).scale(velocity));
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void m_8060_(BlockHitResult result) {
    }
}
