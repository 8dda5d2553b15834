// Stand-in for Minecraft's LevelAccessor: particles, game events and sub-tick counts on top of reading and writing.
package net.minecraft.world.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public interface LevelAccessor extends EntityGetter, LevelReader, LevelWriter {
    void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

    long m_183596_();

    void m_214171_(GameEvent event, Vec3 position, GameEvent.Context context);
}
