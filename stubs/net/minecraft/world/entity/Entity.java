// Stand-in for Minecraft's Entity: position, look, motion, bounding box and ticks of anything in a level.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Nothing here raises f_19797_, which the game counts up once per tick.
 */
public abstract class Entity {
    protected final RandomSource f_19796_ = RandomSource.create();
    public int f_19797_;
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected abstract void m_8097_();

    public void m_8119_() {
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public Vec3 m_20182_() {
        return position;
    }

    public final double m_20185_() {
        return position.f_82479_;
    }

    public final double m_20186_() {
        return position.f_82480_;
    }

    public final double m_20189_() {
        return position.f_82481_;
    }

    public double m_20227_(double heightScale) {
        return m_20186_() + type.getHeight() * heightScale;
    }

    public float getEyeHeight() {
        return type.getHeight() * 0.85F;
    }

    public double getEyeY() {
        return m_20186_() + getEyeHeight();
    }

    public AABB getBoundingBox() {
        double half = type.getWidth() / 2.0D;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + type.getHeight(), m_20189_() + half);
    }

    /** The block under the feet. */
    public BlockPos m_20097_() {
        return BlockPos.containing(m_20185_(), m_20186_() - 0.2D, m_20189_());
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    /** The unit vector of the look: yaw 0 faces +z, pitch 90 faces down. */
    public final Vec3 m_20252_(float partialTicks) {
        // Unlike the game, the partial tick is ignored rather than blending the previous and
        // current rotation.
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void m_20334_(double x, double y, double z) {
        setDeltaMovement(new Vec3(x, y, z));
    }

    /** Only living entities take damage here. */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public SoundSource getSoundSource() {
        return SoundSource.NEUTRAL;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6269_(null, this, sound, getSoundSource(), volume, pitch);
    }

    public DamageSources m_269291_() {
        return level.damageSources();
    }

    public final void m_146870_() {
        // Only a flag is set, where the game also takes the entity out of its level.
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
