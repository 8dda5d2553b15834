// Stand-in for Minecraft's Level: blocks, entities and ticks; sounds, game events and particles are kept for reading.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
    public final RandomSource f_46441_ = RandomSource.create();
    public final boolean f_46443_;
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<EmittedGameEvent> gameEvents = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private long subTickCount;

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public int getMinBuildHeight() {
        // The build heights are fixed in this stub, while Minecraft takes them from the level's
        // dimension type.
        return -64;
    }

    @Override
    public int getHeight() {
        return 384;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // The flags and height bounds are ignored and it always returns true, whereas Minecraft
        // rejects positions outside the build height and uses the flags for updates.
        blocks.put(pos, state);
        return true;
    }

    @Override
    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    @Override
    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
        return entities.stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(e)).toList();
    }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(new Particle(particle, x, y, z));
    }

    @Override
    public long m_183596_() {
        return subTickCount++;
    }

    @Override
    public void m_214171_(GameEvent event, Vec3 position, GameEvent.Context context) {
        gameEvents.add(new EmittedGameEvent(event, position, context));
    }

    public void m_6269_(Player except, Entity source, SoundEvent sound, SoundSource category, float volume, float pitch) {
        // The sound is only recorded and the excepted player is ignored, while Minecraft plays it
        // to nearby players other than that one.
        sounds.add(new PlayedSound(sound, category, volume, pitch));
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    /** One game tick: each entity counts the tick and ticks; discarded ones leave the level. */
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) {
                entity.f_19797_++;
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }

    public record PlayedSound(SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public record EmittedGameEvent(GameEvent event, Vec3 position, GameEvent.Context context) {
    }

    public record Particle(ParticleOptions type, double x, double y, double z) {
    }
}
