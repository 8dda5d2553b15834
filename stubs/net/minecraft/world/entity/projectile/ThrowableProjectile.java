// Stand-in for Minecraft's ThrowableProjectile: flies by its motion under gravity and hits what its path crosses.
package net.minecraft.world.entity.projectile;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    /** Starts at the shooter's eyes less 0.1, owned by the shooter. */
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.getEyeY() - 0.1D, shooter.m_20189_());
        setOwner(shooter);
    }

    protected float m_7139_() {
        return 0.03F;
    }

    /**
     * Hits the nearest living entity, not its owner, whose box grown by 0.3 the path enters before
     * any block, else the first block that is not air; then moves by its motion, and gravity pulls
     * the motion down.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_();
        Vec3 motion = getDeltaMovement();
        Vec3 to = from.add(motion);
        BlockHitResult blockHit = null;
        int steps = Math.max(1, (int) Math.ceil(motion.length() * 4.0D));
        for (int i = 1; i <= steps && blockHit == null; i++) {
            Vec3 point = from.add(motion.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(point.f_82479_, point.f_82480_, point.f_82481_);
            if (!m_9236_().m_8055_(pos).isAir()) {
                blockHit = new BlockHitResult(point);
            }
        }
        double nearest = blockHit == null ? Double.MAX_VALUE : from.distanceToSqr(blockHit.getLocation());
        Entity hitEntity = null;
        for (Entity entity : m_9236_().getEntities(this, getBoundingBox().m_82363_(motion.f_82479_, motion.f_82480_, motion.f_82481_).m_82400_(1.0D),
                e -> e instanceof LivingEntity && e != getOwner())) {
            Optional<Vec3> hit = entity.getBoundingBox().m_82400_(0.3D).clip(from, to);
            if (hit.isPresent() && from.distanceToSqr(hit.get()) <= nearest) {
                nearest = from.distanceToSqr(hit.get());
                hitEntity = entity;
            }
        }
        if (hitEntity != null) {
            m_5790_(new EntityHitResult(hitEntity));
        } else if (blockHit != null) {
            m_8060_(blockHit);
        }
        m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
        // Unlike Minecraft, which also multiplies the motion by 0.99 each tick (0.8 in water),
        // this stub only takes gravity off.
        m_20334_(motion.f_82479_, motion.f_82480_ - m_7139_(), motion.f_82481_);
    }
}
