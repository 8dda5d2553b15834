// Stand-in for Minecraft's BlockBehaviour: the base of blocks and of their states.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public abstract class BlockBehaviour {
    public abstract static class BlockStateBase {
        private final Block owner;

        protected BlockStateBase(Block owner) {
            this.owner = owner;
        }

        public Block m_60734_() {
            return owner;
        }

        public boolean isAir() {
            // Minecraft also counts void air.
            return owner == Blocks.AIR;
        }
    }
}
