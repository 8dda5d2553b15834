/*
 * Defines a short-lived projectile that the thrower constructor launches using the thrower's
 * m_146909_ and m_146908_ values. Each m_8119_ call prints f_19797_, spawns five particles, and
 * removes the entity once f_19797_ passes 9. When m_5776_ on its level is false, hitting an entity
 * deals 15 damage, and hitting either an entity or a block removes the projectile.
 */
package com.obvelix.mhmod.common.entity;

import com.obvelix.mhmod.init.EntityRegistry;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class WardenlikeProjectile extends ThrowableProjectile {
    @Override
    protected void m_8097_() {

    }

    public WardenlikeProjectile(EntityType<? extends WardenlikeProjectile> type, Level world) {
        super(type, world);
    }

    public WardenlikeProjectile(Level world, LivingEntity thrower) {
        super(EntityRegistry.WARDEN_PROJECTILE.get(), thrower , world);
        this.m_37251_(thrower, thrower.m_146909_(), thrower.m_146908_(), 0.0F, 1.5F, 1.0F);

    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        System.out.println(super.f_19797_);
        makeTrail();
        // f_19797_ must exceed 9, so removal happens on the first call where it is 10 or more.
        if(super.f_19797_ > 9)this.m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        // Damage is applied on the server only so it is counted once, and the projectile goes
        // with its first hit.
        if (!this.m_9236_().m_5776_()) {
            entity.m_6469_(this.m_269291_().m_269285_(result.m_82443_()), 15.0F);
            this.m_146870_();
        }
    }

    @Override
    protected float m_7139_() {
        return 0.0F;
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        // Removal on a block hit is limited to the same m_5776_ check as the entity-hit branch.
        if (!this.m_9236_().m_5776_()) {
            this.m_146870_();
        }
    }
    private void makeTrail()
    {
        int particlesCount = 5;
        for(int i = 0; i < particlesCount; ++i) {
            double x = this.m_20185_();
            double y = this.m_20186_();
            double z = this.m_20189_();
            // The offset is half the difference of two m_188500_ draws; draws of 0.8 and 0.2 move
            // the particle 0.3 along x.
            x += 0.5D * (this.f_19796_.m_188500_() - this.f_19796_.m_188500_());
            y += 0.5D * (this.f_19796_.m_188500_() - this.f_19796_.m_188500_());
            z += 0.5D * (this.f_19796_.m_188500_() - this.f_19796_.m_188500_());
            // With a draw of 0.5 the factor is 0.75, which gives speeds of 0.1275, 0.6 and 0.5175
            // on the three axes.
            double xSpeed = (this.f_19796_.m_188501_() * 0.5F + 0.5F) * 0.17F;
            double ySpeed = (this.f_19796_.m_188501_() * 0.5F + 0.5F) * 0.8F;
            double zSpeed = (this.f_19796_.m_188501_() * 0.5F + 0.5F) * 0.69F;
            this.m_9236_().m_7106_(ParticleTypes.f_235902_, x, y, z, xSpeed, ySpeed, zSpeed);
        }
    }
}
