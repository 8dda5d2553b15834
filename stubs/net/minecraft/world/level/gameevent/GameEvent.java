// Stand-in for Minecraft's GameEvent: a vibration-causing event and who caused it.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    public static final GameEvent f_223696_ = new GameEvent("instrument_play");
    private final String name;

    public GameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context m_223717_(Entity source) {
            return new Context(source, null);
        }
    }
}
